/*
 * Holds one magazine order as an immutable value: user id, magazine number, status, amount,
 * message and payment text, plus two timestamps. Query handles name each stored field, and equals,
 * hashCode and toString all cover every field. Objects come only from the private constructor
 * through builder(), justId or copyOfBuilder. The builder assigns a random UUID when no id was
 * set. copyOfBuilder copies the six data fields and the id into a new builder so one or more can
 * be changed before building a separate order.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the MagazineOrder type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "MagazineOrders", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class MagazineOrder implements Model {
  public static final QueryField ID = field("MagazineOrder", "id");
  // Each handle pairs "MagazineOrder" with a stored field name, such as "userID" with its capital
  // ID. These strings must stay in step with the fields below for predicates to address them.
  public static final QueryField USER_ID = field("MagazineOrder", "userID");
  public static final QueryField MAGAZINE_NUMBER = field("MagazineOrder", "magazineNumber");
  public static final QueryField ORDER_STATUS = field("MagazineOrder", "orderStatus");
  public static final QueryField AMOUNT = field("MagazineOrder", "amount");
  public static final QueryField ORDER_MESSAGE = field("MagazineOrder", "orderMessage");
  public static final QueryField PAYMENT = field("MagazineOrder", "payment");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userID;
  // magazineNumber and amount are boxed Integers, so an unset value stays null and is kept apart
  // from 0. ObjectsCompat.equals compares them by value, so two separate Integer objects holding 5
  // count as equal.
  private final @ModelField(targetType="Int") Integer magazineNumber;
  private final @ModelField(targetType="String") String orderStatus;
  private final @ModelField(targetType="Int") Integer amount;
  private final @ModelField(targetType="String") String orderMessage;
  private final @ModelField(targetType="String") String payment;
  // The timestamps are absent from the constructor, so every order created in this class has null
  // timestamps, yet they still take part in equals, hashCode and toString.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Integer getMagazineNumber() {
      return magazineNumber;
  }
  
  public String getOrderStatus() {
      return orderStatus;
  }
  
  public Integer getAmount() {
      return amount;
  }
  
  public String getOrderMessage() {
      return orderMessage;
  }
  
  public String getPayment() {
      return payment;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private MagazineOrder(String id, String userID, Integer magazineNumber, String orderStatus, Integer amount, String orderMessage, String payment) {
    this.id = id;
    this.userID = userID;
    this.magazineNumber = magazineNumber;
    this.orderStatus = orderStatus;
    this.amount = amount;
    this.orderMessage = orderMessage;
    this.payment = payment;
  }
  
  // Two orders are equal only if all nine fields match, with null equal only to null. An order
  // with amount null is therefore not equal to one with amount 0.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      MagazineOrder magazineOrder = (MagazineOrder) obj;
      return ObjectsCompat.equals(getId(), magazineOrder.getId()) &&
              ObjectsCompat.equals(getUserId(), magazineOrder.getUserId()) &&
              ObjectsCompat.equals(getMagazineNumber(), magazineOrder.getMagazineNumber()) &&
              ObjectsCompat.equals(getOrderStatus(), magazineOrder.getOrderStatus()) &&
              ObjectsCompat.equals(getAmount(), magazineOrder.getAmount()) &&
              ObjectsCompat.equals(getOrderMessage(), magazineOrder.getOrderMessage()) &&
              ObjectsCompat.equals(getPayment(), magazineOrder.getPayment()) &&
              ObjectsCompat.equals(getCreatedAt(), magazineOrder.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), magazineOrder.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash is taken from the concatenated text of the fields in declaration order, with null
    // written as "null". For example, magazineNumber 1 with orderStatus "2x" and magazineNumber 12
    // with orderStatus "x" produce the same text when the other fields match, so they collide.
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getMagazineNumber())
      .append(getOrderStatus())
      .append(getAmount())
      .append(getOrderMessage())
      .append(getPayment())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Every value goes through String.valueOf, so unset fields print as "null" rather than
    // failing. An order with no amount shows "amount=null".
    return new StringBuilder()
      .append("MagazineOrder {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("magazineNumber=" + String.valueOf(getMagazineNumber()) + ", ")
      .append("orderStatus=" + String.valueOf(getOrderStatus()) + ", ")
      .append("amount=" + String.valueOf(getAmount()) + ", ")
      .append("orderMessage=" + String.valueOf(getOrderMessage()) + ", ")
      .append("payment=" + String.valueOf(getPayment()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static MagazineOrder justId(String id) {
    // All six data fields are null. Because equals checks every field, this order equals another
    // only when that one's data fields and timestamps are null too.
    return new MagazineOrder(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the current id and data fields to a new copy builder. The timestamps are left behind,
  // so a copy built from it has null timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      magazineNumber,
      orderStatus,
      amount,
      orderMessage,
      payment);
  }
  public interface BuildStep {
    MagazineOrder build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep magazineNumber(Integer magazineNumber);
    BuildStep orderStatus(String orderStatus);
    BuildStep amount(Integer amount);
    BuildStep orderMessage(String orderMessage);
    BuildStep payment(String payment);
  }
  

  // Each setter below overwrites one stored value and returns this, so when a field is set twice
  // the later call wins, and passing null clears it.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private Integer magazineNumber;
    private String orderStatus;
    private Integer amount;
    private String orderMessage;
    private String payment;
    @Override
     public MagazineOrder build() {
        // The random-UUID fallback applies only when id is still null. Each build() on a builder
        // without an id therefore gives a different id, while a set id is reused across builds.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new MagazineOrder(
          id,
          userID,
          magazineNumber,
          orderStatus,
          amount,
          orderMessage,
          payment);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep magazineNumber(Integer magazineNumber) {
        this.magazineNumber = magazineNumber;
        return this;
    }
    
    @Override
     public BuildStep orderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }
    
    @Override
     public BuildStep amount(Integer amount) {
        this.amount = amount;
        return this;
    }
    
    @Override
     public BuildStep orderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
        return this;
    }
    
    @Override
     public BuildStep payment(String payment) {
        this.payment = payment;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Its private constructor is called only by copyOfBuilder, which ties each copy builder to an
  // existing order. The overrides narrow every data setter's return type so chained edits keep the
  // CopyOfBuilder type, and each cast is valid because the parent setter returns this. id is not
  // overridden, so id(...) returns a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, Integer magazineNumber, String orderStatus, Integer amount, String orderMessage, String payment) {
      // The source id is set first, so build() keeps the copy's id equal to the original rather
      // than drawing a new UUID. The one exception is a source whose id was null.
      super.id(id);
      super.userId(userId)
        .magazineNumber(magazineNumber)
        .orderStatus(orderStatus)
        .amount(amount)
        .orderMessage(orderMessage)
        .payment(payment);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder magazineNumber(Integer magazineNumber) {
      return (CopyOfBuilder) super.magazineNumber(magazineNumber);
    }
    
    @Override
     public CopyOfBuilder orderStatus(String orderStatus) {
      return (CopyOfBuilder) super.orderStatus(orderStatus);
    }
    
    @Override
     public CopyOfBuilder amount(Integer amount) {
      return (CopyOfBuilder) super.amount(amount);
    }
    
    @Override
     public CopyOfBuilder orderMessage(String orderMessage) {
      return (CopyOfBuilder) super.orderMessage(orderMessage);
    }
    
    @Override
     public CopyOfBuilder payment(String payment) {
      return (CopyOfBuilder) super.payment(payment);
    }
  }
  
}

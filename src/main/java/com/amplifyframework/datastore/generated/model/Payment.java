/*
 * Holds one immutable Payment record as a DataStore model: an id, userI, orderId and status as
 * strings, a verify value kept as JSON text, an Integer amount and a message, plus createdAt and
 * updatedAt timestamps that no constructor here sets. builder() returns a Builder that gathers
 * values through chained setters and supplies a random UUID when no id was given. justId makes an
 * id-only instance without that fallback. copyOfBuilder seeds a CopyOfBuilder with the seven data
 * fields so a changed copy can be built. equals, hashCode and toString all go through the getters
 * and cover all nine fields, both timestamps included.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Payment type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Payments", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Payment implements Model {
  // Each QueryField pairs the model name "Payment" with a field name exactly as the Java field
  // below spells it, "userI" included, for building query predicates.
  public static final QueryField ID = field("Payment", "id");
  public static final QueryField USER_I = field("Payment", "userI");
  public static final QueryField ORDER_ID = field("Payment", "orderId");
  public static final QueryField STATUS = field("Payment", "status");
  public static final QueryField VERIFY = field("Payment", "verify");
  public static final QueryField AMOUNT = field("Payment", "amount");
  public static final QueryField MESSAGE = field("Payment", "message");
  // id is the only required field; build() fills it with a UUID when it is unset, but justId
  // stores its argument unchanged, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userI;
  private final @ModelField(targetType="String") String orderId;
  private final @ModelField(targetType="String") String status;
  // verify is typed as JSON in the model but is held as a plain String, so equals compares the raw
  // text: the same JSON written with different spacing or key order does not compare equal.
  private final @ModelField(targetType="AWSJSON") String verify;
  // amount is a boxed Integer, so it may be null; String.valueOf and StringBuilder print a null
  // amount as "null" and an amount of 500 as "500".
  private final @ModelField(targetType="Int") Integer amount;
  private final @ModelField(targetType="String") String message;
  // Both timestamps are read-only, not final and set by no constructor, so on objects this class
  // creates they stay null unless filled from outside, and copyOfBuilder carries neither one.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserI() {
      return userI;
  }
  
  public String getOrderId() {
      return orderId;
  }
  
  public String getStatus() {
      return status;
  }
  
  public String getVerify() {
      return verify;
  }
  
  public Integer getAmount() {
      return amount;
  }
  
  public String getMessage() {
      return message;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so outside this class instances come only through the builders or justId; the values
  // are stored as given, with no checks.
  private Payment(String id, String userI, String orderId, String status, String verify, Integer amount, String message) {
    this.id = id;
    this.userI = userI;
    this.orderId = orderId;
    this.status = status;
    this.verify = verify;
    this.amount = amount;
    this.message = message;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        // Only another Payment can be equal, and a null argument returns false here, before the
        // cast below.
        return false;
      } else {
      Payment payment = (Payment) obj;
      // ObjectsCompat.equals treats two nulls as equal, so all nine fields must match, the two
      // timestamps included.
      return ObjectsCompat.equals(getId(), payment.getId()) &&
              ObjectsCompat.equals(getUserI(), payment.getUserI()) &&
              ObjectsCompat.equals(getOrderId(), payment.getOrderId()) &&
              ObjectsCompat.equals(getStatus(), payment.getStatus()) &&
              ObjectsCompat.equals(getVerify(), payment.getVerify()) &&
              ObjectsCompat.equals(getAmount(), payment.getAmount()) &&
              ObjectsCompat.equals(getMessage(), payment.getMessage()) &&
              ObjectsCompat.equals(getCreatedAt(), payment.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), payment.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash is taken from the concatenation of all nine values' string forms: id "p1" with
    // amount 5 and all else unset gives "p1" followed by four "null"s, then "5", then three
    // "null"s. Equal objects therefore hash equally, though different values can concatenate to
    // the same string.
    return new StringBuilder()
      .append(getId())
      .append(getUserI())
      .append(getOrderId())
      .append(getStatus())
      .append(getVerify())
      .append(getAmount())
      .append(getMessage())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Missing values print as null; the verify JSON text is printed as it is stored.
    return new StringBuilder()
      .append("Payment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userI=" + String.valueOf(getUserI()) + ", ")
      .append("orderId=" + String.valueOf(getOrderId()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("verify=" + String.valueOf(getVerify()) + ", ")
      .append("amount=" + String.valueOf(getAmount()) + ", ")
      .append("message=" + String.valueOf(getMessage()) + ", ")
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
  public static Payment justId(String id) {
    // No UUID fallback applies here, so a null id stays null, and every other field is null.
    return new Payment(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Only the seven data fields are passed. A built copy has null timestamps, so it equals the
  // original only when the original's timestamps are null as well.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userI,
      orderId,
      status,
      verify,
      amount,
      message);
  }
  public interface BuildStep {
    Payment build();
    BuildStep id(String id);
    BuildStep userI(String userI);
    BuildStep orderId(String orderId);
    BuildStep status(String status);
    BuildStep verify(String verify);
    BuildStep amount(Integer amount);
    BuildStep message(String message);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userI;
    private String orderId;
    private String status;
    private String verify;
    private Integer amount;
    private String message;
    @Override
     public Payment build() {
        // A UUID is generated only when id is unset or null. The builder keeps its fields, so
        // building twice without an id gives two payments that differ only in id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Payment(
          id,
          userI,
          orderId,
          status,
          verify,
          amount,
          message);
    }
    
    @Override
     public BuildStep userI(String userI) {
        this.userI = userI;
        // Returning this lets CopyOfBuilder's overrides narrow the result with a cast.
        return this;
    }
    
    @Override
     public BuildStep orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
    
    @Override
     public BuildStep status(String status) {
        this.status = status;
        return this;
    }
    
    @Override
     public BuildStep verify(String verify) {
        this.verify = verify;
        return this;
    }
    
    @Override
     public BuildStep amount(Integer amount) {
        this.amount = amount;
        return this;
    }
    
    @Override
     public BuildStep message(String message) {
        this.message = message;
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
  

  // CopyOfBuilder is an inner class, so it is tied to the Payment that created it through
  // copyOfBuilder; it re-declares each setter except id to return CopyOfBuilder, so a chain keeps
  // that type until id() is called.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userI, String orderId, String status, String verify, Integer amount, String message) {
      super.id(id);
      // The chain starts from super.userI, whose BuildStep result is this object, so the later
      // calls run this class's overrides and reach Builder from there.
      super.userI(userI)
        .orderId(orderId)
        .status(status)
        .verify(verify)
        .amount(amount)
        .message(message);
    }
    
    @Override
     public CopyOfBuilder userI(String userI) {
      return (CopyOfBuilder) super.userI(userI);
    }
    
    @Override
     public CopyOfBuilder orderId(String orderId) {
      return (CopyOfBuilder) super.orderId(orderId);
    }
    
    @Override
     public CopyOfBuilder status(String status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder verify(String verify) {
      return (CopyOfBuilder) super.verify(verify);
    }
    
    @Override
     public CopyOfBuilder amount(Integer amount) {
      // The cast is always valid because Builder.amount returns this, and this is a CopyOfBuilder.
      return (CopyOfBuilder) super.amount(amount);
    }
    
    @Override
     public CopyOfBuilder message(String message) {
      return (CopyOfBuilder) super.message(message);
    }
  }
  
}

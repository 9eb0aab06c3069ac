/*
 * Holds one immutable PurchaseMagazine record as a DataStore model that links a user id to a
 * Magazine object, plus createdAt and updatedAt timestamps that no constructor here assigns. The
 * magazine link is declared as belonging to Magazine through the key name "magazineID", which is
 * also what the MAGAZINE_ID query field names, while the class itself stores the whole Magazine
 * object. Instances come from a Builder that supplies a random UUID when no id was set, from
 * justId, or from a CopyOfBuilder that copyOfBuilder seeds with the current id, user id and
 * magazine. equals, hashCode and toString cover all five fields.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the PurchaseMagazine type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "PurchaseMagazines", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class PurchaseMagazine implements Model {
  // The second argument of each QueryField is the stored field name, so USER_ID and MAGAZINE_ID
  // use "userID" and "magazineID", and a predicate on the magazine goes through the key name, not
  // through the magazine field.
  public static final QueryField ID = field("PurchaseMagazine", "id");
  public static final QueryField USER_ID = field("PurchaseMagazine", "userID");
  public static final QueryField MAGAZINE_ID = field("PurchaseMagazine", "magazineID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The Java field is named userID, but its getter and builder setter use userId; the builder maps
  // one name to the other.
  private final @ModelField(targetType="ID") String userID;
  // The whole Magazine object is held, and the BelongsTo annotation names "magazineID" as the key
  // that ties this record to it; no separate magazineID field exists in this class.
  private final @ModelField(targetType="Magazine") @BelongsTo(targetName = "magazineID", type = Magazine.class) Magazine magazine;
  // Read-only, not final, and set by no constructor, so on objects this class creates these stay
  // null unless filled from outside.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Magazine getMagazine() {
      return magazine;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so outside this class instances come only through the builders or justId; the
  // magazine reference is stored as given, not copied.
  private PurchaseMagazine(String id, String userID, Magazine magazine) {
    this.id = id;
    this.userID = userID;
    this.magazine = magazine;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PurchaseMagazine purchaseMagazine = (PurchaseMagazine) obj;
      // The magazine is compared with ObjectsCompat.equals, which calls Magazine's own equals when
      // both are non-null and treats two nulls as equal.
      return ObjectsCompat.equals(getId(), purchaseMagazine.getId()) &&
              ObjectsCompat.equals(getUserId(), purchaseMagazine.getUserId()) &&
              ObjectsCompat.equals(getMagazine(), purchaseMagazine.getMagazine()) &&
              ObjectsCompat.equals(getCreatedAt(), purchaseMagazine.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), purchaseMagazine.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The magazine enters the hash through its string form, so the hash depends on how Magazine
    // prints itself; equal PurchaseMagazine objects still get equal strings as long as Magazine's
    // equals and toString agree.
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getMagazine())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The magazine is printed in full through String.valueOf, nested inside this object's braces.
    return new StringBuilder()
      .append("PurchaseMagazine {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("magazine=" + String.valueOf(getMagazine()) + ", ")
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
  public static PurchaseMagazine justId(String id) {
    // No UUID fallback applies here, so the id is stored as given, and the user id, magazine and
    // timestamps are all null.
    return new PurchaseMagazine(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The current id, user id and magazine object are passed; the timestamps are not, so a built
    // copy has them null.
    return new CopyOfBuilder(id,
      userID,
      magazine);
  }
  public interface BuildStep {
    PurchaseMagazine build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep magazine(Magazine magazine);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private Magazine magazine;
    @Override
     public PurchaseMagazine build() {
        // The id falls back to a random UUID only when it is unset or null; the user id and
        // magazine may stay null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PurchaseMagazine(
          id,
          userID,
          magazine);
    }
    
    @Override
     public BuildStep userId(String userId) {
        // The parameter is spelled userId but is stored in the userID field that the constructor
        // reads.
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep magazine(Magazine magazine) {
        this.magazine = magazine;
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
  

  // CopyOfBuilder is an inner class reached only through copyOfBuilder; it narrows the userId and
  // magazine setters to return CopyOfBuilder, but id() still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, Magazine magazine) {
      super.id(id);
      // super.userId returns this object as a BuildStep, so the magazine call dispatches to the
      // override below.
      super.userId(userId)
        .magazine(magazine);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      // The cast always holds because Builder.userId returns this, a CopyOfBuilder.
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder magazine(Magazine magazine) {
      return (CopyOfBuilder) super.magazine(magazine);
    }
  }
  
}

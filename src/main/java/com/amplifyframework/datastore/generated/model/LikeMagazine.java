/*
 * Records a link between one user id and one magazine id as an immutable value. It offers query
 * handles on its fields, value equality, and a builder that fills in a random id. Objects are
 * created only by the private constructor, through builder(), justId or copyOfBuilder. The last of
 * these starts from an existing link so a changed copy can be built without touching the original.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the LikeMagazine type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "LikeMagazines", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class LikeMagazine implements Model {
  public static final QueryField ID = field("LikeMagazine", "id");
  // The field names in these QueryFields use the stored spelling "userID" and "magazineID", which
  // differs from the getter names. A predicate must use these names to reach the right column.
  public static final QueryField USER_ID = field("LikeMagazine", "userID");
  public static final QueryField MAGAZINE_ID = field("LikeMagazine", "magazineID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="ID") String magazineID;
  // Neither timestamp is set by the constructor, so instances built here carry null timestamps,
  // and those nulls take part in equality and hashing.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getMagazineId() {
      return magazineID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private LikeMagazine(String id, String userID, String magazineID) {
    this.id = id;
    this.userID = userID;
    this.magazineID = magazineID;
  }
  
  // Two links are equal only when the id, both reference ids and both timestamps all match. A
  // justId(x) instance therefore does not equal a fully set link with id x.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      LikeMagazine likeMagazine = (LikeMagazine) obj;
      return ObjectsCompat.equals(getId(), likeMagazine.getId()) &&
              ObjectsCompat.equals(getUserId(), likeMagazine.getUserId()) &&
              ObjectsCompat.equals(getMagazineId(), likeMagazine.getMagazineId()) &&
              ObjectsCompat.equals(getCreatedAt(), likeMagazine.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), likeMagazine.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash comes from the concatenated text of every field, with null written as "null". For
    // example, userID "u1" and magazineID "m" give the same string as userID "u" and magazineID
    // "1m" when the other fields match, so those two collide.
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getMagazineId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("LikeMagazine {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("magazineID=" + String.valueOf(getMagazineId()) + ", ")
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
  public static LikeMagazine justId(String id) {
    // Only the id is kept and both reference ids are null. If id is null here, the object keeps a
    // null id, because the random-UUID fallback exists only in Builder.build.
    return new LikeMagazine(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      magazineID);
  }
  public interface BuildStep {
    LikeMagazine build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep magazineId(String magazineId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String magazineID;
    @Override
     public LikeMagazine build() {
        // When no id was supplied, a fresh random UUID is chosen on each build() call. Reusing one
        // builder without an id therefore yields links with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new LikeMagazine(
          id,
          userID,
          magazineID);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep magazineId(String magazineId) {
        this.magazineID = magazineId;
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
  

  // The copy builder narrows the setter return types so chained edits keep the CopyOfBuilder type;
  // each cast is valid because the parent setter returns this. Only copyOfBuilder calls its
  // private constructor.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String magazineId) {
      // The copied id is set before the other fields, so build() reuses it rather than generating
      // one, unless the source id was null.
      super.id(id);
      super.userId(userId)
        .magazineId(magazineId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder magazineId(String magazineId) {
      return (CopyOfBuilder) super.magazineId(magazineId);
    }
  }
  
}

package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the MagaizesUsersJoin type in your schema. */
@Indexes({@Index(name = "byUsers", fields = {"userID", "magazineID"}), @Index(name = "byMagazine", fields = {"magazineID", "userID"})})
@ModelConfig(pluralName = "MagaizesUsersJoins", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class MagaizesUsersJoin implements Model {
  // These constants build query predicates. USERS and MAGAZINE point at the foreign-key columns
  // userID and magazineID, not at the nested objects.
  public static final QueryField ID = field("MagaizesUsersJoin", "id");
  public static final QueryField USERS = field("MagaizesUsersJoin", "userID");
  public static final QueryField MAGAZINE = field("MagaizesUsersJoin", "magazineID");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  // The relation is stored through the userID key named in targetName, which is also the leading
  // field of the byUsers index.
  @ModelField(targetType="Users") @BelongsTo(targetName = "userID", type = Users.class) private final Users users;
  @ModelField(targetType="Magazine") @BelongsTo(targetName = "magazineID", type = Magazine.class) private final Magazine magazine;
  @Override
  public String getId() {
      return id;
  }
  
  public Users getUsers() {
      return users;
  }
  
  public Magazine getMagazine() {
      return magazine;
  }
  
  private MagaizesUsersJoin(String id, Users users, Magazine magazine) {
    this.id = id;
    this.users = users;
    this.magazine = magazine;
  }
  
  // Equality compares the id and both related objects. An instance from justId has null relations,
  // so it never equals a fully loaded row with the same id.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      MagaizesUsersJoin magazinesUsersJoin = (MagaizesUsersJoin) obj;
      return ObjectsCompat.equals(getId(), magazinesUsersJoin.getId()) &&
              ObjectsCompat.equals(getUsers(), magazinesUsersJoin.getUsers()) &&
              ObjectsCompat.equals(getMagazine(), magazinesUsersJoin.getMagazine());
      }
  }
  
  // Hashes the joined string form of each field, with null written as "null". For example, a
  // justId instance with id abc hashes the string "abcnullnull". Because the related objects are
  // appended by their toString, the hash changes whenever their string form does.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUsers())
      .append(getMagazine())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("MagaizesUsersJoin {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("users=" + String.valueOf(getUsers()) + ", ")
      .append("magazine=" + String.valueOf(getMagazine()))
      .append("}")
      .toString();
  }
  
  // Returns the interface type, so chained calls stay on BuildStep.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   * @throws IllegalArgumentException Checks that ID is in the proper format
   */
  public static MagaizesUsersJoin justId(String id) {
    // A null id also ends up here, because UUID.fromString throws on null. It leaves this method
    // as IllegalArgumentException.
    try {
      UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
    } catch (Exception exception) {
      throw new IllegalArgumentException(
              "Model IDs must be unique in the format of UUID. This method is for creating instances " +
              "of an existing object with only its ID field for sending as a mutation parameter. When " +
              "creating a new object, use the standard builder method and leave the ID field blank."
      );
    }
    return new MagaizesUsersJoin(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      users,
      magazine);
  }
  public interface BuildStep {
    MagaizesUsersJoin build();
    BuildStep users(Users users);
    BuildStep magazine(Magazine magazine);
    BuildStep id(String id) throws IllegalArgumentException;
  }
  
  
  public static class Builder implements BuildStep {
    private String id;
    private Users users;
    private Magazine magazine;
    @Override
     public MagaizesUsersJoin build() {
        // Without an explicit id, each build() call draws a fresh random UUID, so two builds from
        // one builder give two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new MagaizesUsersJoin(
          id,
          users,
          magazine);
    }
    
    @Override
     public BuildStep users(Users users) {
        this.users = users;
        return this;
    }
    
    @Override
     public BuildStep magazine(Magazine magazine) {
        this.magazine = magazine;
        return this;
    }
    
    /**
     * Any string that UUID.fromString rejects, null included, is rethrown as
     * IllegalArgumentException with the original exception as its cause.
     */
    @Override
     public BuildStep id(String id) throws IllegalArgumentException {
        this.id = id;
        try {
            UUID.fromString(id); // Check that ID is in the UUID format - if not an exception is thrown
        } catch (Exception exception) {
          throw new IllegalArgumentException("Model IDs must be unique in the format of UUID.",
                    exception);
        }
        
        return this;
    }
  }
  

  // This is an inner class, so it is only reachable through copyOfBuilder() on an existing
  // instance. It starts from that instance's id and relations.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Users users, Magazine magazine) {
      // The id passes through the same UUID check, so copying an instance whose id is not a UUID
      // throws IllegalArgumentException here.
      super.id(id);
      super.users(users)
        .magazine(magazine);
    }
    
    /**
     * super returns this, so the cast always holds and chaining keeps the copy-builder type. id()
     * is not overridden and returns plain BuildStep.
     */
    @Override
     public CopyOfBuilder users(Users users) {
      return (CopyOfBuilder) super.users(users);
    }
    
    @Override
     public CopyOfBuilder magazine(Magazine magazine) {
      return (CopyOfBuilder) super.magazine(magazine);
    }
  }
  
}

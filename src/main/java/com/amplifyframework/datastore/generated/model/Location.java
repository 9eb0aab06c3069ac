/*
 * Holds a named location as an immutable value: an id, a name and two timestamps. The class
 * supplies query handles, value equality, a hash and a text form. New objects come from builder(),
 * whose build() picks a random UUID when no id was set, or from justId. copyOfBuilder starts a
 * builder from an existing location for an edited copy.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Location type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Locations", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Location implements Model {
  public static final QueryField ID = field("Location", "id");
  public static final QueryField NAME = field("Location", "name");
  // id is the only field marked required. Only Builder.build ensures it is non-null, while
  // justId(null) stores null as given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // These timestamps are never passed to the constructor, so they start null in every object
  // created here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private Location(String id, String name) {
    this.id = id;
    this.name = name;
  }
  
  // Equality needs id, name and both timestamps to match with null-aware comparison. Two locations
  // both named "A" with different ids are therefore not equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Location location = (Location) obj;
      return ObjectsCompat.equals(getId(), location.getId()) &&
              ObjectsCompat.equals(getName(), location.getName()) &&
              ObjectsCompat.equals(getCreatedAt(), location.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), location.getUpdatedAt());
      }
  }
  
  // Builds one string from all fields, null shown as "null", and hashes it. For example, id "x1"
  // with name "y" and id "x" with name "1y" join to the same text and hash alike.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Location {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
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
  public static Location justId(String id) {
    // Name is left null, so this object equals another location only if that one also has a null
    // name and null timestamps.
    return new Location(
      id,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name);
  }
  public interface BuildStep {
    Location build();
    BuildStep id(String id);
    BuildStep name(String name);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    @Override
     public Location build() {
        // A builder with no id set yields a new random UUID on each build(), while a set id is
        // kept unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Location(
          id,
          name);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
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
  

  // Overrides only name, narrowing its return type so a chain of edits stays a CopyOfBuilder; the
  // cast holds because the parent setter returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name) {
      // Setting the source id first lets build() reuse it instead of creating a new one.
      super.id(id);
      super.name(name);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
  }
  
}

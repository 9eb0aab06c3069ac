/*
 * Holds one horse record (name, age category, owning person id) as an immutable value, with query
 * handles, equality and a text form. The private constructor is reached only through builder(),
 * justId or copyOfBuilder. The builder gathers values and assigns a random UUID when no id was
 * set, and build() creates the object. copyOfBuilder seeds a builder from an existing horse so
 * that an edited copy can be built while the original stays unchanged.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Horse type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Horses", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Horse implements Model {
  // Each QueryField pairs the model name "Horse" with a stored field name. These strings must
  // match the field names below exactly, for example "personID" and not the getter's spelling
  // "PersonId".
  public static final QueryField ID = field("Horse", "id");
  public static final QueryField NAME = field("Horse", "name");
  public static final QueryField AGE = field("Horse", "age");
  public static final QueryField PERSON_ID = field("Horse", "personID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="HorseAge") HorseAge age;
  private final @ModelField(targetType="ID") String personID;
  // The two timestamps are not constructor parameters, so every Horse made in this class starts
  // with them null. They still count in equals, hashCode and toString.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public HorseAge getAge() {
      return age;
  }
  
  public String getPersonId() {
      return personID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private Horse(String id, String name, HorseAge age, String personID) {
    this.id = id;
    this.name = name;
    this.age = age;
    this.personID = personID;
  }
  
  // All six fields are compared with null-aware equality. Two horses with the same id but
  // different names are therefore not equal. The getClass check rejects null and other types
  // before the cast.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Horse horse = (Horse) obj;
      return ObjectsCompat.equals(getId(), horse.getId()) &&
              ObjectsCompat.equals(getName(), horse.getName()) &&
              ObjectsCompat.equals(getAge(), horse.getAge()) &&
              ObjectsCompat.equals(getPersonId(), horse.getPersonId()) &&
              ObjectsCompat.equals(getCreatedAt(), horse.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), horse.getUpdatedAt());
      }
  }
  
  // Hashes the joined string forms of the fields, with null appended as "null". For example, id
  // "ab" with name "c" and id "a" with name "bc" build the same string and so the same hash, which
  // a hash may do for unequal objects.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getAge())
      .append(getPersonId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Horse {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("age=" + String.valueOf(getAge()) + ", ")
      .append("personID=" + String.valueOf(getPersonId()) + ", ")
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
  public static Horse justId(String id) {
    return new Horse(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      age,
      personID);
  }
  public interface BuildStep {
    Horse build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep age(HorseAge age);
    BuildStep personId(String personId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private HorseAge age;
    private String personID;
    @Override
     public Horse build() {
        // A missing id is filled in only here, so two build() calls on a builder with no id give
        // two horses with different ids. An id that was set explicitly is kept as given.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Horse(
          id,
          name,
          age,
          personID);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep age(HorseAge age) {
        this.age = age;
        return this;
    }
    
    @Override
     public BuildStep personId(String personId) {
        this.personID = personId;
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
  

  // Its private constructor is called only by copyOfBuilder on an existing Horse. Each override
  // narrows the return type so an edit chain stays typed as CopyOfBuilder, and the casts hold
  // because every Builder setter returns this. id is not overridden, so id(...) returns a plain
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, HorseAge age, String personId) {
      // Storing the source id first makes build() keep it instead of drawing a new UUID. The one
      // exception is a source with a null id, such as justId(null).
      super.id(id);
      super.name(name)
        .age(age)
        .personId(personId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder age(HorseAge age) {
      return (CopyOfBuilder) super.age(age);
    }
    
    @Override
     public CopyOfBuilder personId(String personId) {
      return (CopyOfBuilder) super.personId(personId);
    }
  }
  
}

/*
 * Holds one immutable Person record as a DataStore model, with an id, a first name and a last name
 * set once through the private constructor, plus createdAt and updatedAt timestamps that no
 * constructor here assigns. A Builder from builder() collects the names through chained setters
 * and supplies a random UUID if no id was set. justId gives an id-only Person without that
 * fallback. copyOfBuilder seeds a CopyOfBuilder with the three data fields for making changed
 * copies. equals, hashCode and toString read all five fields through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Person type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "People", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Person implements Model {
  // Each QueryField pairs the model name "Person" with the name of the Java field it matches, for
  // building query predicates.
  public static final QueryField ID = field("Person", "id");
  public static final QueryField FIRST_NAME = field("Person", "firstName");
  public static final QueryField LAST_NAME = field("Person", "lastName");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String firstName;
  private final @ModelField(targetType="String") String lastName;
  // These timestamps are read-only, not final and never set by the constructor, so on objects
  // built here they are null unless filled in from outside.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getFirstName() {
      return firstName;
  }
  
  public String getLastName() {
      return lastName;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so outside this class instances come only through the builders or justId; the names
  // are stored as given, and either may be null.
  private Person(String id, String firstName, String lastName) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        // Only another Person can be equal, and null is rejected before the cast.
        return false;
      } else {
      Person person = (Person) obj;
      // ObjectsCompat.equals matches null with null, so two people with the same id and names but
      // different timestamps are not equal.
      return ObjectsCompat.equals(getId(), person.getId()) &&
              ObjectsCompat.equals(getFirstName(), person.getFirstName()) &&
              ObjectsCompat.equals(getLastName(), person.getLastName()) &&
              ObjectsCompat.equals(getCreatedAt(), person.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), person.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash is taken from the concatenated string forms: id "p", firstName "Ann" and all else
    // unset gives "pAnnnullnullnull". Equal objects always hash equally; unequal ones can collide,
    // as "Ann"+"a" and "An"+"na" show.
    return new StringBuilder()
      .append(getId())
      .append(getFirstName())
      .append(getLastName())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Person {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("firstName=" + String.valueOf(getFirstName()) + ", ")
      .append("lastName=" + String.valueOf(getLastName()) + ", ")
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
  public static Person justId(String id) {
    // The Builder is bypassed, so no UUID is generated, and both names and both timestamps are
    // null.
    return new Person(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Only id and the names are passed, so a copy built from this has null timestamps and equals
    // the original only when the original's timestamps are also null.
    return new CopyOfBuilder(id,
      firstName,
      lastName);
  }
  public interface BuildStep {
    Person build();
    BuildStep id(String id);
    BuildStep firstName(String firstName);
    BuildStep lastName(String lastName);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String firstName;
    private String lastName;
    @Override
     public Person build() {
        // A random UUID is used when id is unset or null. Other fields keep whatever the setters
        // last stored, including null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Person(
          id,
          firstName,
          lastName);
    }
    
    @Override
     public BuildStep firstName(String firstName) {
        this.firstName = firstName;
        // Returning this lets CopyOfBuilder cast the result back to its own type.
        return this;
    }
    
    @Override
     public BuildStep lastName(String lastName) {
        this.lastName = lastName;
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
  

  // CopyOfBuilder is an inner class made only through copyOfBuilder. Its overrides return
  // CopyOfBuilder so chained name changes keep that type; id() is not overridden and returns
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String firstName, String lastName) {
      super.id(id);
      // super.firstName returns this object as a BuildStep, so the lastName call dispatches to the
      // override below.
      super.firstName(firstName)
        .lastName(lastName);
    }
    
    @Override
     public CopyOfBuilder firstName(String firstName) {
      // The cast cannot fail because the superclass setter returns this, a CopyOfBuilder.
      return (CopyOfBuilder) super.firstName(firstName);
    }
    
    @Override
     public CopyOfBuilder lastName(String lastName) {
      return (CopyOfBuilder) super.lastName(lastName);
    }
  }
  
}

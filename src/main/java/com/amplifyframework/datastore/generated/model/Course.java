/*
 * Defines an immutable Course record for the Amplify DataStore model layer, made up of string
 * details and four Integer counts, together with query-field constants, value-based equality and a
 * fluent builder. New records go through builder, the BuildStep setters and build, which fills in
 * a random id when none is set. Edited copies go through copyOfBuilder, which seeds a builder from
 * the current instance, and build, which keeps the original id. Both timestamps are read-only and
 * never reach the constructor, so instances built here leave them null. The class-level config
 * grants public create, update, delete and read.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Course type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Courses", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Course implements Model {
  // Each constant names the model "Course" and one field name for query predicates. The field
  // names match the Java fields exactly, e.g. CREATED_BY uses "createdBy".
  public static final QueryField ID = field("Course", "id");
  public static final QueryField NAME = field("Course", "name");
  public static final QueryField DESCRIPTION = field("Course", "description");
  public static final QueryField IMAGE_URL = field("Course", "imageUrl");
  public static final QueryField CREATED_BY = field("Course", "createdBy");
  public static final QueryField PRICE = field("Course", "price");
  public static final QueryField STUDENTS = field("Course", "students");
  public static final QueryField LESSONS = field("Course", "lessons");
  public static final QueryField STATUS = field("Course", "status");
  // Required by its annotation. The builder path always fills it, using a random UUID when needed,
  // but justId passes its argument through unchanged.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="String") String imageUrl;
  private final @ModelField(targetType="String") String createdBy;
  // price, students, lessons and status are boxed Integers, so each can be null as well as a
  // number. A price of 0 is stored as 0 and is not equal to an unset (null) price.
  private final @ModelField(targetType="Int") Integer price;
  private final @ModelField(targetType="Int") Integer students;
  private final @ModelField(targetType="Int") Integer lessons;
  private final @ModelField(targetType="Int") Integer status;
  // createdAt and updatedAt are both read-only and non-final and are absent from the constructor
  // and builder, so every instance made in this class holds null in each.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getDescription() {
      return description;
  }
  
  public String getImageUrl() {
      return imageUrl;
  }
  
  public String getCreatedBy() {
      return createdBy;
  }
  
  public Integer getPrice() {
      return price;
  }
  
  public Integer getStudents() {
      return students;
  }
  
  public Integer getLessons() {
      return lessons;
  }
  
  public Integer getStatus() {
      return status;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances only come from Builder.build, justId or a CopyOfBuilder; it copies the
  // nine arguments as they are, with no validation.
  private Course(String id, String name, String description, String imageUrl, String createdBy, Integer price, Integer students, Integer lessons, Integer status) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.imageUrl = imageUrl;
    this.createdBy = createdBy;
    this.price = price;
    this.students = students;
    this.lessons = lessons;
    this.status = status;
  }
  
  // Compares all eleven fields, both timestamps included, after checking identity and exact class;
  // a null on both sides counts as a match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Course course = (Course) obj;
      return ObjectsCompat.equals(getId(), course.getId()) &&
              ObjectsCompat.equals(getName(), course.getName()) &&
              ObjectsCompat.equals(getDescription(), course.getDescription()) &&
              ObjectsCompat.equals(getImageUrl(), course.getImageUrl()) &&
              ObjectsCompat.equals(getCreatedBy(), course.getCreatedBy()) &&
              ObjectsCompat.equals(getPrice(), course.getPrice()) &&
              ObjectsCompat.equals(getStudents(), course.getStudents()) &&
              ObjectsCompat.equals(getLessons(), course.getLessons()) &&
              ObjectsCompat.equals(getStatus(), course.getStatus()) &&
              ObjectsCompat.equals(getCreatedAt(), course.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), course.getUpdatedAt());
      }
  }
  
  // Hashes one string joined from all eleven fields' string forms. A price of 0 contributes "0"
  // and a null price contributes "null", and justId("c") hashes "c" followed by ten "null" pieces.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getDescription())
      .append(getImageUrl())
      .append(getCreatedBy())
      .append(getPrice())
      .append(getStudents())
      .append(getLessons())
      .append(getStatus())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Prints each field as name=value in field order, with null values shown as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Course {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
      .append("createdBy=" + String.valueOf(getCreatedBy()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("students=" + String.valueOf(getStudents()) + ", ")
      .append("lessons=" + String.valueOf(getLessons()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a new, empty Builder; the BuildStep return type exposes only the setters and build.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Course justId(String id) {
    // Passes the id and eight nulls, so name, description, imageUrl, createdBy and all four counts
    // are null, as are the two timestamps.
    return new Course(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the nine constructor fields, including id, into a CopyOfBuilder. Neither timestamp is
  // carried over, so a copy built from it holds null in both.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      description,
      imageUrl,
      createdBy,
      price,
      students,
      lessons,
      status);
  }
  // Lists one setter per constructor field plus build; there are no setters for createdAt or
  // updatedAt.
  public interface BuildStep {
    Course build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep description(String description);
    BuildStep imageUrl(String imageUrl);
    BuildStep createdBy(String createdBy);
    BuildStep price(Integer price);
    BuildStep students(Integer students);
    BuildStep lessons(Integer lessons);
    BuildStep status(Integer status);
  }
  

  // Holds values between setter calls and build. Everything starts null, and setters store
  // whatever they receive, including null.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String description;
    private String imageUrl;
    private String createdBy;
    private Integer price;
    private Integer students;
    private Integer lessons;
    private Integer status;
    @Override
     public Course build() {
        // A missing id is replaced with a new random UUID on every build call, so two builds from
        // the same builder without an id produce different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Course(
          id,
          name,
          description,
          imageUrl,
          createdBy,
          price,
          students,
          lessons,
          status);
    }
    
    /**
     * Like every setter below, it overwrites the previous value and returns this builder for
     * chaining, so the last value set for a field is the one built.
     */
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
    
    @Override
     public BuildStep createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }
    
    /**
     * The value is stored unchanged; no range is enforced, so negative numbers pass through to the
     * instance.
     */
    @Override
     public BuildStep price(Integer price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep students(Integer students) {
        this.students = students;
        return this;
    }
    
    @Override
     public BuildStep lessons(Integer lessons) {
        this.lessons = lessons;
        return this;
    }
    
    @Override
     public BuildStep status(Integer status) {
        this.status = status;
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
  

  // A non-static inner class with a private constructor, created only from an existing Course
  // through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String description, String imageUrl, String createdBy, Integer price, Integer students, Integer lessons, Integer status) {
      // The id is seeded first, then the remaining eight setters are chained to load the source
      // instance's values before any caller changes.
      super.id(id);
      super.name(name)
        .description(description)
        .imageUrl(imageUrl)
        .createdBy(createdBy)
        .price(price)
        .students(students)
        .lessons(lessons)
        .status(status);
    }
    
    /**
     * Each override keeps the CopyOfBuilder type across chained calls. The cast holds because the
     * Builder setter returns this, which is this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder imageUrl(String imageUrl) {
      return (CopyOfBuilder) super.imageUrl(imageUrl);
    }
    
    @Override
     public CopyOfBuilder createdBy(String createdBy) {
      return (CopyOfBuilder) super.createdBy(createdBy);
    }
    
    @Override
     public CopyOfBuilder price(Integer price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder students(Integer students) {
      return (CopyOfBuilder) super.students(students);
    }
    
    @Override
     public CopyOfBuilder lessons(Integer lessons) {
      return (CopyOfBuilder) super.lessons(lessons);
    }
    
    @Override
     public CopyOfBuilder status(Integer status) {
      return (CopyOfBuilder) super.status(status);
    }
  }
  
}

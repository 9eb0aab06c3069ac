/*
 * Holds one immutable purchase record that links a user id to a course id, with an id and two
 * timestamps, as a DataStore Model. The constructor is private, so instances come only from
 * builder(), justId() or copyOfBuilder(); the builders collect values and build() hands them to
 * that constructor. The static QueryField constants name the model and its stored fields so query
 * predicates can refer to them. equals, hashCode and toString all read the same five values
 * through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the PurchasedCourse type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "PurchasedCourses", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class PurchasedCourse implements Model {
  // Each constant pairs the model name with a stored field name; predicates carry these strings,
  // so renaming a Java field does not change them.
  public static final QueryField ID = field("PurchasedCourse", "id");
  public static final QueryField CREATED_AT = field("PurchasedCourse", "createdAt");
  public static final QueryField USER_ID = field("PurchasedCourse", "userId");
  public static final QueryField COURSE_ID = field("PurchasedCourse", "courseId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="String") String userId;
  private final @ModelField(targetType="String") String courseId;
  // Not final and never assigned by the constructor, so a freshly made instance returns null from
  // getUpdatedAt().
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getCourseId() {
      return courseId;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes every field except updatedAt and accepts a null id, so justId(null) yields an instance
  // with no id, which build() never does.
  private PurchasedCourse(String id, Temporal.DateTime createdAt, String userId, String courseId) {
    this.id = id;
    this.createdAt = createdAt;
    this.userId = userId;
    this.courseId = courseId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PurchasedCourse purchasedCourse = (PurchasedCourse) obj;
      // Compares updatedAt too, so a copy made through copyOfBuilder(), which leaves updatedAt
      // null, is unequal to an original whose updatedAt is set.
      return ObjectsCompat.equals(getId(), purchasedCourse.getId()) &&
              ObjectsCompat.equals(getCreatedAt(), purchasedCourse.getCreatedAt()) &&
              ObjectsCompat.equals(getUserId(), purchasedCourse.getUserId()) &&
              ObjectsCompat.equals(getCourseId(), purchasedCourse.getCourseId()) &&
              ObjectsCompat.equals(getUpdatedAt(), purchasedCourse.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all five values, with null written as "null"; different
    // splits can collide, e.g. userId "ab" with courseId "c" and userId "a" with courseId "bc"
    // give the same text when the other fields match.
    return new StringBuilder()
      .append(getId())
      .append(getCreatedAt())
      .append(getUserId())
      .append(getCourseId())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("PurchasedCourse {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("userId=" + String.valueOf(getUserId()) + ", ")
      .append("courseId=" + String.valueOf(getCourseId()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the interface type, so callers chain setters and end with build(); id may be set or
  // left for build() to generate.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static PurchasedCourse justId(String id) {
    // Unlike build(), no UUID is substituted here, and the other fields stay null, so only the id
    // carries data.
    return new PurchasedCourse(
      id,
      null,
      null,
      null
    );
  }
  
  // Copies id and the three settable fields but not updatedAt, so the built copy keeps the same id
  // and has updatedAt null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      createdAt,
      userId,
      courseId);
  }
  public interface BuildStep {
    PurchasedCourse build();
    BuildStep id(String id);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep userId(String userId);
    BuildStep courseId(String courseId);
  }
  

  // Mutable and unsynchronized; each setter stores its argument and returns this, and build() may
  // be called more than once, each time reading the current values.
  public static class Builder implements BuildStep {
    private String id;
    private Temporal.DateTime createdAt;
    private String userId;
    private String courseId;
    @Override
     public PurchasedCourse build() {
        // A null id gets a fresh random UUID string on each call, so two build() calls on one
        // builder without id() yield instances with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PurchasedCourse(
          id,
          createdAt,
          userId,
          courseId);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep courseId(String courseId) {
        this.courseId = courseId;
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
  

  // An inner, non-static class whose constructor is private, so it is created only through
  // copyOfBuilder() and holds a reference to the PurchasedCourse it was made from.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Temporal.DateTime createdAt, String userId, String courseId) {
      // id is set apart from the chain because id() is not overridden here; the chained setters
      // then dispatch to the overrides below, which works since each Builder setter returns this.
      super.id(id);
      super.createdAt(createdAt)
        .userId(userId)
        .courseId(courseId);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // The cast holds because Builder's setter returns this, which is this CopyOfBuilder; the
      // covariant return keeps chained calls typed as CopyOfBuilder.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder courseId(String courseId) {
      return (CopyOfBuilder) super.courseId(courseId);
    }
  }
  
}

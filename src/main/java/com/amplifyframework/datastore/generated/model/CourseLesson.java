/*
 * Defines an immutable CourseLesson record for the Amplify DataStore model layer, holding an
 * ID-typed courseID, a name, a video URL, a list of content strings and an Integer order. Records
 * are created through builder, the BuildStep setters and build, which supplies a random id when
 * none is set, or edited through copyOfBuilder, which seeds a builder from an existing instance.
 * Equality, hashing and toString cover every field, including the read-only timestamps, which the
 * constructor never sets. The class-level config grants public create, update, delete and read.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** Model class representing the CourseLesson type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "CourseLessons", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class CourseLesson implements Model {
  public static final QueryField ID = field("CourseLesson", "id");
  // The field name here is "courseID", matching the Java field's spelling, even though the getter
  // and setter are written courseId.
  public static final QueryField COURSE_ID = field("CourseLesson", "courseID");
  public static final QueryField NAME = field("CourseLesson", "name");
  public static final QueryField VIDEO_URL = field("CourseLesson", "videoUrl");
  public static final QueryField CONTENTS = field("CourseLesson", "contents");
  public static final QueryField ORDER = field("CourseLesson", "order");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Typed ID in the annotation but not marked required, so it may be null; no check ties it to any
  // other record.
  private final @ModelField(targetType="ID") String courseID;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String videoUrl;
  // A list whose annotated target type is String. The constructor stores the reference it
  // receives, so later changes to the caller's list show through getContents and affect equals and
  // hashCode.
  private final @ModelField(targetType="String") List<String> contents;
  private final @ModelField(targetType="Int") Integer order;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getCourseId() {
      return courseID;
  }
  
  public String getName() {
      return name;
  }
  
  public String getVideoUrl() {
      return videoUrl;
  }
  
  public List<String> getContents() {
      return contents;
  }
  
  public Integer getOrder() {
      return order;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come from Builder.build, justId or a CopyOfBuilder. It assigns six
  // fields and leaves both timestamps null.
  private CourseLesson(String id, String courseID, String name, String videoUrl, List<String> contents, Integer order) {
    this.id = id;
    this.courseID = courseID;
    this.name = name;
    this.videoUrl = videoUrl;
    this.contents = contents;
    this.order = order;
  }
  
  // Matches on exact class and all eight fields; contents is compared with the list's own equals,
  // so element order matters for standard lists.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      CourseLesson courseLesson = (CourseLesson) obj;
      return ObjectsCompat.equals(getId(), courseLesson.getId()) &&
              ObjectsCompat.equals(getCourseId(), courseLesson.getCourseId()) &&
              ObjectsCompat.equals(getName(), courseLesson.getName()) &&
              ObjectsCompat.equals(getVideoUrl(), courseLesson.getVideoUrl()) &&
              ObjectsCompat.equals(getContents(), courseLesson.getContents()) &&
              ObjectsCompat.equals(getOrder(), courseLesson.getOrder()) &&
              ObjectsCompat.equals(getCreatedAt(), courseLesson.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), courseLesson.getUpdatedAt());
      }
  }
  
  // Hashes the joined string forms of all eight fields. For a standard list such as an ArrayList
  // holding "a" and "b", contents adds "[a, b]", while a null list adds "null".
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getCourseId())
      .append(getName())
      .append(getVideoUrl())
      .append(getContents())
      .append(getOrder())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("CourseLesson {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("courseID=" + String.valueOf(getCourseId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("videoUrl=" + String.valueOf(getVideoUrl()) + ", ")
      .append("contents=" + String.valueOf(getContents()) + ", ")
      .append("order=" + String.valueOf(getOrder()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns a new Builder through the BuildStep interface, ready for chained setters and build.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static CourseLesson justId(String id) {
    // Fills only the id; courseID, name, videoUrl, contents and order are passed as null.
    return new CourseLesson(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Hands the six constructor fields, id included, to a CopyOfBuilder; the contents list is passed
  // as the same reference, not a new list.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      courseID,
      name,
      videoUrl,
      contents,
      order);
  }
  public interface BuildStep {
    CourseLesson build();
    BuildStep id(String id);
    BuildStep courseId(String courseId);
    BuildStep name(String name);
    BuildStep videoUrl(String videoUrl);
    BuildStep contents(List<String> contents);
    BuildStep order(Integer order);
  }
  

  // Accumulates values until build. Fields start null and setters accept null.
  public static class Builder implements BuildStep {
    private String id;
    private String courseID;
    private String name;
    private String videoUrl;
    private List<String> contents;
    private Integer order;
    @Override
     public CourseLesson build() {
        // Without an explicit id, each build call draws a fresh random UUID, so repeated builds
        // from one builder produce different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CourseLesson(
          id,
          courseID,
          name,
          videoUrl,
          contents,
          order);
    }
    
    /**
     * The setter is named courseId but writes the courseID field, which build then passes to the
     * constructor.
     */
    @Override
     public BuildStep courseId(String courseId) {
        this.courseID = courseId;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
    
    /**
     * Stores the caller's list reference as it is, which build then hands straight to the
     * constructor.
     */
    @Override
     public BuildStep contents(List<String> contents) {
        this.contents = contents;
        return this;
    }
    
    @Override
     public BuildStep order(Integer order) {
        this.order = order;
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
  

  // A non-static inner class with a private constructor, reachable only through copyOfBuilder on
  // an existing instance.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String courseId, String name, String videoUrl, List<String> contents, Integer order) {
      // Sets the id, then chains the other five setters so that the copy starts from the source
      // instance's values.
      super.id(id);
      super.courseId(courseId)
        .name(name)
        .videoUrl(videoUrl)
        .contents(contents)
        .order(order);
    }
    
    /**
     * Narrows the return type to CopyOfBuilder so chained calls keep this type; the cast holds
     * because the Builder setter returns this.
     */
    @Override
     public CopyOfBuilder courseId(String courseId) {
      return (CopyOfBuilder) super.courseId(courseId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder contents(List<String> contents) {
      return (CopyOfBuilder) super.contents(contents);
    }
    
    @Override
     public CopyOfBuilder order(Integer order) {
      return (CopyOfBuilder) super.order(order);
    }
  }
  
}

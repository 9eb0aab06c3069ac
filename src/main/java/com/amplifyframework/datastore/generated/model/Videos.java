/*
 * Immutable record of one video entry (title, description, image and video URLs, type, creation
 * time), plus query-field constants that name each field for predicates. Instances come only from
 * the private constructor, reached through builder(), justId or copyOfBuilder. The fluent Builder
 * collects values, and build() fills in a random UUID when no id was given. CopyOfBuilder starts
 * preloaded with an existing instance's values, id included, so changing a field and calling
 * build() yields a new object with the same identity. Equality and hashing cover all eight fields,
 * including updatedAt, which neither builder can set.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Videos type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Videos", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Videos implements Model {
  // Each constant pairs the model name with one field name, for building query predicates against
  // that field.
  public static final QueryField ID = field("Videos", "id");
  public static final QueryField TITLE = field("Videos", "title");
  public static final QueryField DESCRIPTION = field("Videos", "description");
  public static final QueryField IMAGE_URL = field("Videos", "imageUrl");
  public static final QueryField VIDEO_URL = field("Videos", "videoUrl");
  public static final QueryField TYPE = field("Videos", "type");
  public static final QueryField CREATED_AT = field("Videos", "createdAt");
  // Only id is marked required; build() supplies one when the builder holds none, though justId
  // passes its argument through unchanged.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String title;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="String") String imageUrl;
  private final @ModelField(targetType="String") String videoUrl;
  private final @ModelField(targetType="String") String type;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Not final and marked read-only; it has no builder setter and the constructor does not assign
  // it, so instances made here keep the Java default of null.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getDescription() {
      return description;
  }
  
  public String getImageUrl() {
      return imageUrl;
  }
  
  public String getVideoUrl() {
      return videoUrl;
  }
  
  public String getType() {
      return type;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so builder(), justId and copyOfBuilder are the only ways to create an instance from
  // outside the class.
  private Videos(String id, String title, String description, String imageUrl, String videoUrl, String type, Temporal.DateTime createdAt) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.videoUrl = videoUrl;
    this.type = type;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // A same-reference check returns true at once; a null or a different runtime class is
      // unequal before any field is read.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Videos videos = (Videos) obj;
      // Null-safe comparison of every field, so two instances with the same id but different
      // titles are not equal.
      return ObjectsCompat.equals(getId(), videos.getId()) &&
              ObjectsCompat.equals(getTitle(), videos.getTitle()) &&
              ObjectsCompat.equals(getDescription(), videos.getDescription()) &&
              ObjectsCompat.equals(getImageUrl(), videos.getImageUrl()) &&
              ObjectsCompat.equals(getVideoUrl(), videos.getVideoUrl()) &&
              ObjectsCompat.equals(getType(), videos.getType()) &&
              ObjectsCompat.equals(getCreatedAt(), videos.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videos.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenation of all eight fields' string forms, with null appended as "null".
    // Equal instances build the same string and so get the same hash. Different splits, such as
    // title "ab" with description "c" and title "a" with description "bc", also build the same
    // string.
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getDescription())
      .append(getImageUrl())
      .append(getVideoUrl())
      .append(getType())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Videos {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
      .append("videoUrl=" + String.valueOf(getVideoUrl()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a fresh Builder with every field null; the BuildStep type lets callers chain setters
  // and finish with build().
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Videos justId(String id) {
    // The other six fields are null, so this instance does not equal a fully filled one with the
    // same id.
    return new Videos(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Hands this instance's current values, id included, to the copy builder; updatedAt is not
  // carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      description,
      imageUrl,
      videoUrl,
      type,
      createdAt);
  }
  // Every setter returns BuildStep and build() sits beside them, so any subset of fields may be
  // set in any order before building.
  public interface BuildStep {
    Videos build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep description(String description);
    BuildStep imageUrl(String imageUrl);
    BuildStep videoUrl(String videoUrl);
    BuildStep type(String type);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String description;
    private String imageUrl;
    private String videoUrl;
    private String type;
    private Temporal.DateTime createdAt;
    @Override
     public Videos build() {
        // Without an id a new random UUID is drawn on each call, so two build() calls on one
        // id-less builder give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Videos(
          id,
          title,
          description,
          imageUrl,
          videoUrl,
          type,
          createdAt);
    }
    
    @Override
     public BuildStep title(String title) {
        this.title = title;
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
     public BuildStep videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }
    
    @Override
     public BuildStep type(String type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Setting null here makes build() generate a fresh id.
        this.id = id;
        return this;
    }
  }
  

  // Inner rather than static, so it is created through copyOfBuilder() on an existing instance,
  // from which its starting values come.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, String imageUrl, String videoUrl, String type, Temporal.DateTime createdAt) {
      super.id(id);
      super.title(title)
        .description(description)
        .imageUrl(imageUrl)
        .videoUrl(videoUrl)
        .type(type)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      // The cast holds because the Builder setters return this, which is this CopyOfBuilder; the
      // narrower return type keeps a chain of calls typed as CopyOfBuilder.
      return (CopyOfBuilder) super.title(title);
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
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder type(String type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

/*
 * Defines an immutable Audios record for the Amplify DataStore model layer, with query-field
 * constants, value-based equality and a fluent builder. Instances come only from the private
 * constructor, which is reached through Builder.build, justId, or a CopyOfBuilder started by
 * copyOfBuilder. A caller fills a Builder through the BuildStep setters, and build then supplies a
 * random id if none was given and passes each field to the constructor. The class-level config
 * grants public create, update, delete and read. To change one field of an existing record,
 * copyOfBuilder seeds a builder with the current values, the caller overrides some, and build
 * returns a new instance with the same id.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Audios type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Audios", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Audios implements Model {
  // Each constant pairs the model name "Audios" with one field name for use in query predicates;
  // the second argument is spelled exactly as the Java field it stands for, e.g. IMAGE_URL uses
  // "imageUrl" and AUDIO_BY uses "audioBy".
  public static final QueryField ID = field("Audios", "id");
  public static final QueryField TITLE = field("Audios", "title");
  public static final QueryField DESCRIPTION = field("Audios", "description");
  public static final QueryField IMAGE_URL = field("Audios", "imageUrl");
  public static final QueryField URL = field("Audios", "url");
  public static final QueryField DURATION = field("Audios", "duration");
  public static final QueryField AUDIO_BY = field("Audios", "audioBy");
  public static final QueryField TAG = field("Audios", "tag");
  public static final QueryField CREATED_AT = field("Audios", "createdAt");
  // Marked isRequired. Builder.build never passes null here because it substitutes a random UUID,
  // but justId passes on whatever id it receives.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String title;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="String") String imageUrl;
  private final @ModelField(targetType="String") String url;
  private final @ModelField(targetType="Int") Integer duration;
  private final @ModelField(targetType="String") String audioBy;
  private final @ModelField(targetType="AudioTag") AudioTag tag;
  // Unlike updatedAt, createdAt is final and is set through the constructor, so callers can supply
  // it with the builder's createdAt setter.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Not a constructor argument, so instances made by this class hold null here; the field is
  // non-final and flagged isReadOnly.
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
  
  public String getUrl() {
      return url;
  }
  
  public Integer getDuration() {
      return duration;
  }
  
  public String getAudioBy() {
      return audioBy;
  }
  
  public AudioTag getTag() {
      return tag;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance comes from Builder.build, justId or a CopyOfBuilder; it assigns
  // each argument as given, with no checks and no defaults.
  private Audios(String id, String title, String description, String imageUrl, String url, Integer duration, String audioBy, AudioTag tag, Temporal.DateTime createdAt) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.url = url;
    this.duration = duration;
    this.audioBy = audioBy;
    this.tag = tag;
    this.createdAt = createdAt;
  }
  
  // Two instances are equal only when they are the same class and every field, updatedAt included,
  // matches; ObjectsCompat.equals counts two nulls as equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Audios audios = (Audios) obj;
      return ObjectsCompat.equals(getId(), audios.getId()) &&
              ObjectsCompat.equals(getTitle(), audios.getTitle()) &&
              ObjectsCompat.equals(getDescription(), audios.getDescription()) &&
              ObjectsCompat.equals(getImageUrl(), audios.getImageUrl()) &&
              ObjectsCompat.equals(getUrl(), audios.getUrl()) &&
              ObjectsCompat.equals(getDuration(), audios.getDuration()) &&
              ObjectsCompat.equals(getAudioBy(), audios.getAudioBy()) &&
              ObjectsCompat.equals(getTag(), audios.getTag()) &&
              ObjectsCompat.equals(getCreatedAt(), audios.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), audios.getUpdatedAt());
      }
  }
  
  // Hashes the concatenated string forms of all ten fields, and a null field appends "null". For
  // example, justId("a") hashes the string "a" followed by nine "null" pieces.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getDescription())
      .append(getImageUrl())
      .append(getUrl())
      .append(getDuration())
      .append(getAudioBy())
      .append(getTag())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Lists each field as name=value in declaration order, and String.valueOf prints absent values
  // as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Audios {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
      .append("url=" + String.valueOf(getUrl()) + ", ")
      .append("duration=" + String.valueOf(getDuration()) + ", ")
      .append("audioBy=" + String.valueOf(getAudioBy()) + ", ")
      .append("tag=" + String.valueOf(getTag()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns a fresh Builder typed as BuildStep, so callers chain setters and finish with build.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Audios justId(String id) {
    // Only id is supplied here; the other eight constructor arguments are null, and updatedAt
    // stays null as it does on any instance made here.
    return new Audios(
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
  
  // Carries over every constructor field, including id and createdAt, so building the copy
  // unchanged keeps the same id. updatedAt is not passed, so the copy holds null there.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      description,
      imageUrl,
      url,
      duration,
      audioBy,
      tag,
      createdAt);
  }
  // Declares one setter per constructor field plus build; id is among them, so a caller can fix
  // the id before building.
  public interface BuildStep {
    Audios build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep description(String description);
    BuildStep imageUrl(String imageUrl);
    BuildStep url(String url);
    BuildStep duration(Integer duration);
    BuildStep audioBy(String audioBy);
    BuildStep tag(AudioTag tag);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Holds pending values until build. Fields start null, and each setter stores what it is given,
  // null included.
  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String description;
    private String imageUrl;
    private String url;
    private Integer duration;
    private String audioBy;
    private AudioTag tag;
    private Temporal.DateTime createdAt;
    @Override
     public Audios build() {
        // An unset id becomes a new random UUID on each call, so calling build twice on one
        // builder without an id gives two records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Audios(
          id,
          title,
          description,
          imageUrl,
          url,
          duration,
          audioBy,
          tag,
          createdAt);
    }
    
    /**
     * Each setter overwrites the stored value and returns this builder, so the last call for a
     * field wins.
     */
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
     public BuildStep url(String url) {
        this.url = url;
        return this;
    }
    
    @Override
     public BuildStep duration(Integer duration) {
        this.duration = duration;
        return this;
    }
    
    @Override
     public BuildStep audioBy(String audioBy) {
        this.audioBy = audioBy;
        return this;
    }
    
    @Override
     public BuildStep tag(AudioTag tag) {
        this.tag = tag;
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
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class with a private constructor, so it can only be created from an
  // existing instance through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, String imageUrl, String url, Integer duration, String audioBy, AudioTag tag, Temporal.DateTime createdAt) {
      // Seeds the id first, then chains the other setters so that every value of the source
      // instance is copied before the caller changes any.
      super.id(id);
      super.title(title)
        .description(description)
        .imageUrl(imageUrl)
        .url(url)
        .duration(duration)
        .audioBy(audioBy)
        .tag(tag)
        .createdAt(createdAt);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder. The cast holds because the Builder
     * setter returns this, which is this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder title(String title) {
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
     public CopyOfBuilder url(String url) {
      return (CopyOfBuilder) super.url(url);
    }
    
    @Override
     public CopyOfBuilder duration(Integer duration) {
      return (CopyOfBuilder) super.duration(duration);
    }
    
    @Override
     public CopyOfBuilder audioBy(String audioBy) {
      return (CopyOfBuilder) super.audioBy(audioBy);
    }
    
    @Override
     public CopyOfBuilder tag(AudioTag tag) {
      return (CopyOfBuilder) super.tag(tag);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

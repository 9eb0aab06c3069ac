/*
 * Holds one immutable News record as a DataStore model: seven data fields are set once through the
 * private constructor, and an updatedAt timestamp is set by no constructor here. Instances come
 * from builder(), whose Builder collects values through chained setters and supplies a random UUID
 * when no id was given, or from justId for an instance that carries only an id. copyOfBuilder
 * seeds a CopyOfBuilder with the current values, so a caller can change a few fields and build a
 * new object while this one stays as it is. equals, hashCode and toString all read through the
 * getters and cover the same eight fields, updatedAt included.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the News type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "News", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class News implements Model {
  // Each QueryField pairs the model name "News" with one field name, matching the Java field of
  // that name below, for use in query predicates.
  public static final QueryField ID = field("News", "id");
  public static final QueryField TITLE = field("News", "title");
  public static final QueryField DESCRIPTION = field("News", "description");
  public static final QueryField IMAGE = field("News", "image");
  public static final QueryField AUTHOR = field("News", "author");
  public static final QueryField CONTENT = field("News", "content");
  public static final QueryField CREATED_AT = field("News", "createdAt");
  // id is the only field marked required; build() fills it with a UUID when it is unset, but
  // justId passes its argument through unchanged, so a null id can still reach this field that
  // way.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String title;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="String") String author;
  private final @ModelField(targetType="String") String content;
  // Unlike updatedAt below, createdAt is final, is not flagged read-only, has its own builder
  // setter and is carried over by copyOfBuilder.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // updatedAt is neither final nor assigned by any constructor, so on objects this class creates
  // it is null unless it is filled from outside; it is flagged read-only and copyOfBuilder does
  // not carry it.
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
  
  public String getImage() {
      return image;
  }
  
  public String getAuthor() {
      return author;
  }
  
  public String getContent() {
      return content;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so outside this class instances come only through the builders or justId; the
  // arguments are stored exactly as given, with no checks, so any field may be null.
  private News(String id, String title, String description, String image, String author, String content, Temporal.DateTime createdAt) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.image = image;
    this.author = author;
    this.content = content;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      News news = (News) obj;
      // ObjectsCompat.equals treats two nulls as equal, so two justId("x") objects are equal;
      // every field, updatedAt included, must match.
      return ObjectsCompat.equals(getId(), news.getId()) &&
              ObjectsCompat.equals(getTitle(), news.getTitle()) &&
              ObjectsCompat.equals(getDescription(), news.getDescription()) &&
              ObjectsCompat.equals(getImage(), news.getImage()) &&
              ObjectsCompat.equals(getAuthor(), news.getAuthor()) &&
              ObjectsCompat.equals(getContent(), news.getContent()) &&
              ObjectsCompat.equals(getCreatedAt(), news.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), news.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash is taken from the concatenated string forms of all eight getters, with a missing
    // value appended as "null": id "n1" with all else unset hashes the string "n1" followed by
    // seven "null"s. Equal objects give equal strings and so equal hashes, but id "ab" with title
    // "c" and id "a" with title "bc" build the same string, so unequal objects can share a hash.
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getDescription())
      .append(getImage())
      .append(getAuthor())
      .append(getContent())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints a missing value as null; only the last field has no trailing ", "
    // before the closing brace.
    return new StringBuilder()
      .append("News {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("author=" + String.valueOf(getAuthor()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // The Builder is returned typed as BuildStep, so callers see only the setters and build().
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static News justId(String id) {
    // This skips the Builder, so no UUID is generated: the id is used exactly as given, even if
    // null, and every other field, createdAt included, is null.
    return new News(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // The current values of the seven builder-settable fields are passed. updatedAt is not, so a
  // built copy has it null and equals the original only when the original's updatedAt is null too.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      description,
      image,
      author,
      content,
      createdAt);
  }
  // Every setter returns the builder so calls chain, and the chain ends in build().
  public interface BuildStep {
    News build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep description(String description);
    BuildStep image(String image);
    BuildStep author(String author);
    BuildStep content(String content);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String description;
    private String image;
    private String author;
    private String content;
    private Temporal.DateTime createdAt;
    @Override
     public News build() {
        // A UUID is used only when id was never set or was set to null. The builder keeps its
        // state, so two build() calls on one builder without an id give two objects that differ
        // only in id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new News(
          id,
          title,
          description,
          image,
          author,
          content,
          createdAt);
    }
    
    @Override
     public BuildStep title(String title) {
        this.title = title;
        // Returning this is what lets the CopyOfBuilder overrides cast the result back to
        // CopyOfBuilder.
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep author(String author) {
        this.author = author;
        return this;
    }
    
    @Override
     public BuildStep content(String content) {
        this.content = content;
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
  

  // CopyOfBuilder is an inner class, so it needs an enclosing News, and its private constructor is
  // reached only through copyOfBuilder. It overrides every setter except id to return
  // CopyOfBuilder, so chains keep the narrower type; id() still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, String image, String author, String content, Temporal.DateTime createdAt) {
      super.id(id);
      // super.title returns this object typed as BuildStep, so each later call in the chain
      // dispatches to this class's overrides and then on to Builder.
      super.title(title)
        .description(description)
        .image(image)
        .author(author)
        .content(content)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      // The cast always holds because Builder's setter returns this, which is a CopyOfBuilder.
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder author(String author) {
      return (CopyOfBuilder) super.author(author);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

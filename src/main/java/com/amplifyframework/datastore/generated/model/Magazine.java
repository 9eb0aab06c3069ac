/*
 * Holds one magazine record as a model object: fourteen data fields fixed at construction, two
 * one-to-many relationship lists and a read-only update timestamp. Instances come only through the
 * private constructor, which is reached by a fresh Builder, by justId for an id-only reference, or
 * by copyOfBuilder. copyOfBuilder seeds a CopyOfBuilder with the current values, so changed copies
 * can be built while the original keeps its final fields. equals, hashCode and toString all walk
 * the same fields in the same order, including updatedAt, while the two relationship lists take
 * part in none of them. The static QueryField constants name each stored field for building query
 * predicates against this model.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Magazine type in your schema. */
@ModelConfig(pluralName = "Magazines", authRules = {
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class Magazine implements Model {
  // Each constant pairs the model name with one stored field name, so callers can build predicates
  // such as TITLE.eq(...) without spelling the strings themselves. The field names here must match
  // the annotated fields below. No constant exists for likedUsers, purchasedUsers or updatedAt.
  public static final QueryField ID = field("Magazine", "id");
  public static final QueryField TITLE = field("Magazine", "title");
  public static final QueryField DESCRIPTION = field("Magazine", "description");
  public static final QueryField IMAGE_URL = field("Magazine", "imageUrl");
  public static final QueryField CREATED_AT = field("Magazine", "createdAt");
  public static final QueryField PRICE = field("Magazine", "price");
  public static final QueryField CREATOR = field("Magazine", "creator");
  public static final QueryField PDF_URL = field("Magazine", "pdfUrl");
  public static final QueryField VIEW_COUNT = field("Magazine", "viewCount");
  public static final QueryField PURCHASE_COUNT = field("Magazine", "purchaseCount");
  public static final QueryField FILE_NAME = field("Magazine", "fileName");
  public static final QueryField PDF_TOTAL_PAGE_COUNT = field("Magazine", "pdfTotalPageCount");
  public static final QueryField YEAR = field("Magazine", "year");
  public static final QueryField NUMBER = field("Magazine", "number");
  // id is the only field marked required and every other field may be null; build() fills id with
  // a random UUID string when none was given.
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="String") private final String title;
  @ModelField(targetType="String") private final String description;
  // The schema type here is JSON while the Java type is String, so this class passes the value
  // through as text and never parses it.
  @ModelField(targetType="AWSJSON") private final String imageUrl;
  // createdAt is an ordinary field supplied by the caller through the builder, unlike updatedAt
  // below, which no builder method sets.
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime createdAt;
  @ModelField(targetType="Int") private final Integer price;
  @ModelField(targetType="String") private final String creator;
  @ModelField(targetType="String") private final String pdfUrl;
  @ModelField(targetType="Int") private final Integer viewCount;
  @ModelField(targetType="Int") private final Integer purchaseCount;
  @ModelField(targetType="String") private final String fileName;
  @ModelField(targetType="Int") private final Integer pdfTotalPageCount;
  @ModelField(targetType="Int") private final Integer year;
  @ModelField(targetType="Int") private final Integer number;
  // The list is declared final and initialized to null, and no constructor or builder touches it,
  // so getLikedUsers returns null on every instance created by this class. The annotation only
  // describes the link through the magazineID field of the associated type.
  @HasMany(associatedWith = "magazineID", type = LikeMagazine.class)
  @ModelField(targetType="LikeMagazine") private final List<LikeMagazine> likedUsers = null;
  // Follows the same pattern as likedUsers: it stays null on every instance created here and is
  // described only by its annotation.
  @HasMany(associatedWith = "magazineID", type = PurchaseMagazine.class)
  @ModelField(targetType="PurchaseMagazine") private final List<PurchaseMagazine> purchasedUsers = null;
  // This field is non-final and marked read-only, and nothing in this class assigns it. Instances
  // from the builder, copyOfBuilder or justId therefore carry null here, yet it still counts in
  // equals and hashCode.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  @Override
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Integer getPrice() {
      return price;
  }
  
  public String getCreator() {
      return creator;
  }
  
  public String getPdfUrl() {
      return pdfUrl;
  }
  
  public Integer getViewCount() {
      return viewCount;
  }
  
  public Integer getPurchaseCount() {
      return purchaseCount;
  }
  
  public String getFileName() {
      return fileName;
  }
  
  public Integer getPdfTotalPageCount() {
      return pdfTotalPageCount;
  }
  
  public Integer getYear() {
      return year;
  }
  
  public Integer getNumber() {
      return number;
  }
  
  public List<LikeMagazine> getLikedUsers() {
      return likedUsers;
  }
  
  public List<PurchaseMagazine> getPurchasedUsers() {
      return purchasedUsers;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The constructor is private, so the builder path, justId and copyOfBuilder are the only ways
  // in. Arguments are stored as given with no null or range checks, so a negative price or
  // viewCount is kept unchanged.
  private Magazine(String id, String title, String description, String imageUrl, Temporal.DateTime createdAt, Integer price, String creator, String pdfUrl, Integer viewCount, Integer purchaseCount, String fileName, Integer pdfTotalPageCount, Integer year, Integer number) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.createdAt = createdAt;
    this.price = price;
    this.creator = creator;
    this.pdfUrl = pdfUrl;
    this.viewCount = viewCount;
    this.purchaseCount = purchaseCount;
    this.fileName = fileName;
    this.pdfTotalPageCount = pdfTotalPageCount;
    this.year = year;
    this.number = number;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Magazine magazine = (Magazine) obj;
      // Compares every scalar field plus updatedAt with null-safe equality and stops at the first
      // mismatch. Two magazines with the same id but different titles are therefore not equal.
      return ObjectsCompat.equals(getId(), magazine.getId()) &&
              ObjectsCompat.equals(getTitle(), magazine.getTitle()) &&
              ObjectsCompat.equals(getDescription(), magazine.getDescription()) &&
              ObjectsCompat.equals(getImageUrl(), magazine.getImageUrl()) &&
              ObjectsCompat.equals(getCreatedAt(), magazine.getCreatedAt()) &&
              ObjectsCompat.equals(getPrice(), magazine.getPrice()) &&
              ObjectsCompat.equals(getCreator(), magazine.getCreator()) &&
              ObjectsCompat.equals(getPdfUrl(), magazine.getPdfUrl()) &&
              ObjectsCompat.equals(getViewCount(), magazine.getViewCount()) &&
              ObjectsCompat.equals(getPurchaseCount(), magazine.getPurchaseCount()) &&
              ObjectsCompat.equals(getFileName(), magazine.getFileName()) &&
              ObjectsCompat.equals(getPdfTotalPageCount(), magazine.getPdfTotalPageCount()) &&
              ObjectsCompat.equals(getYear(), magazine.getYear()) &&
              ObjectsCompat.equals(getNumber(), magazine.getNumber()) &&
              ObjectsCompat.equals(getUpdatedAt(), magazine.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Concatenates the fields in the same order as equals and hashes the resulting string; each
    // null appends as the text "null", so a magazine with only id "x" set hashes "xnullnull..."
    // and so on. Equal objects produce identical strings, so the result agrees with equals.
    // Distinct objects can still collide: with all other fields equal, title "ab" with description
    // "c" gives the same string as title "a" with description "bc".
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getDescription())
      .append(getImageUrl())
      .append(getCreatedAt())
      .append(getPrice())
      .append(getCreator())
      .append(getPdfUrl())
      .append(getViewCount())
      .append(getPurchaseCount())
      .append(getFileName())
      .append(getPdfTotalPageCount())
      .append(getYear())
      .append(getNumber())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Lists the same fields as equals, each as name=value and separated by ", ". Null values print
    // as null, and text values are printed verbatim with no quoting or escaping.
    return new StringBuilder()
      .append("Magazine {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("creator=" + String.valueOf(getCreator()) + ", ")
      .append("pdfUrl=" + String.valueOf(getPdfUrl()) + ", ")
      .append("viewCount=" + String.valueOf(getViewCount()) + ", ")
      .append("purchaseCount=" + String.valueOf(getPurchaseCount()) + ", ")
      .append("fileName=" + String.valueOf(getFileName()) + ", ")
      .append("pdfTotalPageCount=" + String.valueOf(getPdfTotalPageCount()) + ", ")
      .append("year=" + String.valueOf(getYear()) + ", ")
      .append("number=" + String.valueOf(getNumber()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns a new Builder typed as BuildStep, so callers chain setters and finish with build();
  // any field may be left unset.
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
   */
  public static Magazine justId(String id) {
    // The id is stored as given, with no format check, and the thirteen other constructor
    // arguments are null. The result is useful only as a reference by id.
    return new Magazine(
      id,
      null,
      null,
      null,
      null,
      null,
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
  
  // Passes the current values, id included, to a new CopyOfBuilder. updatedAt is not among them,
  // so a copy built from it has null there.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      title,
      description,
      imageUrl,
      createdAt,
      price,
      creator,
      pdfUrl,
      viewCount,
      purchaseCount,
      fileName,
      pdfTotalPageCount,
      year,
      number);
  }
  // Each setter returns BuildStep, so a chain started from builder() stays typed as BuildStep
  // until build() produces the Magazine.
  public interface BuildStep {
    Magazine build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep description(String description);
    BuildStep imageUrl(String imageUrl);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep price(Integer price);
    BuildStep creator(String creator);
    BuildStep pdfUrl(String pdfUrl);
    BuildStep viewCount(Integer viewCount);
    BuildStep purchaseCount(Integer purchaseCount);
    BuildStep fileName(String fileName);
    BuildStep pdfTotalPageCount(Integer pdfTotalPageCount);
    BuildStep year(Integer year);
    BuildStep number(Integer number);
  }
  

  // Holds pending values that can change between calls. A Builder may be reused, and each build()
  // call takes the current values into a new Magazine.
  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String description;
    private String imageUrl;
    private Temporal.DateTime createdAt;
    private Integer price;
    private String creator;
    private String pdfUrl;
    private Integer viewCount;
    private Integer purchaseCount;
    private String fileName;
    private Integer pdfTotalPageCount;
    private Integer year;
    private Integer number;
    @Override
     public Magazine build() {
        // With no id set, each build() draws a fresh random UUID, so two build() calls on the same
        // builder without an id yield magazines with different ids. An explicit id, even a
        // non-UUID string, is used as it is.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Magazine(
          id,
          title,
          description,
          imageUrl,
          createdAt,
          price,
          creator,
          pdfUrl,
          viewCount,
          purchaseCount,
          fileName,
          pdfTotalPageCount,
          year,
          number);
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
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep price(Integer price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep creator(String creator) {
        this.creator = creator;
        return this;
    }
    
    @Override
     public BuildStep pdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        return this;
    }
    
    @Override
     public BuildStep viewCount(Integer viewCount) {
        this.viewCount = viewCount;
        return this;
    }
    
    @Override
     public BuildStep purchaseCount(Integer purchaseCount) {
        this.purchaseCount = purchaseCount;
        return this;
    }
    
    @Override
     public BuildStep fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }
    
    @Override
     public BuildStep pdfTotalPageCount(Integer pdfTotalPageCount) {
        this.pdfTotalPageCount = pdfTotalPageCount;
        return this;
    }
    
    @Override
     public BuildStep year(Integer year) {
        this.year = year;
        return this;
    }
    
    @Override
     public BuildStep number(Integer number) {
        this.number = number;
        return this;
    }
    
    /**
     * Accepts any string, including null, without validation; setting null makes the next build()
     * generate an id.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // This is a non-static inner class, so each instance is tied to the Magazine that created it.
  // Within this class only copyOfBuilder calls its private constructor.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, String imageUrl, Temporal.DateTime createdAt, Integer price, String creator, String pdfUrl, Integer viewCount, Integer purchaseCount, String fileName, Integer pdfTotalPageCount, Integer year, Integer number) {
      // id is set first through Builder.id, then the other setters are chained. Each chained call
      // after title dispatches to the overrides below, which delegate back to Builder, so the
      // stored values are the same as with direct calls.
      super.id(id);
      super.title(title)
        .description(description)
        .imageUrl(imageUrl)
        .createdAt(createdAt)
        .price(price)
        .creator(creator)
        .pdfUrl(pdfUrl)
        .viewCount(viewCount)
        .purchaseCount(purchaseCount)
        .fileName(fileName)
        .pdfTotalPageCount(pdfTotalPageCount)
        .year(year)
        .number(number);
    }
    
    /**
     * Narrows the return type to CopyOfBuilder so a caller's chain keeps the copy type; the cast
     * cannot fail because the Builder setter returns this. id() and build() are not overridden, so
     * calling id() returns a plain BuildStep.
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder price(Integer price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder creator(String creator) {
      return (CopyOfBuilder) super.creator(creator);
    }
    
    @Override
     public CopyOfBuilder pdfUrl(String pdfUrl) {
      return (CopyOfBuilder) super.pdfUrl(pdfUrl);
    }
    
    @Override
     public CopyOfBuilder viewCount(Integer viewCount) {
      return (CopyOfBuilder) super.viewCount(viewCount);
    }
    
    @Override
     public CopyOfBuilder purchaseCount(Integer purchaseCount) {
      return (CopyOfBuilder) super.purchaseCount(purchaseCount);
    }
    
    @Override
     public CopyOfBuilder fileName(String fileName) {
      return (CopyOfBuilder) super.fileName(fileName);
    }
    
    @Override
     public CopyOfBuilder pdfTotalPageCount(Integer pdfTotalPageCount) {
      return (CopyOfBuilder) super.pdfTotalPageCount(pdfTotalPageCount);
    }
    
    @Override
     public CopyOfBuilder year(Integer year) {
      return (CopyOfBuilder) super.year(year);
    }
    
    @Override
     public CopyOfBuilder number(Integer number) {
      // Like the other overrides, this one changes only the static return type. The value is
      // stored in the inherited Builder field that build() reads.
      return (CopyOfBuilder) super.number(number);
    }
  }
  
}

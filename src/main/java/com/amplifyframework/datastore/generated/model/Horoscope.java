/*
 * Defines an immutable Horoscope record for the Amplify DataStore model layer: eight free-text
 * string fields, an optional caller-set createdAt, and a read-only updatedAt. The type includes
 * query-field constants, value-based equality and a fluent builder. New records come from builder,
 * the BuildStep setters and build, which fills a missing id with a random UUID. Edited records
 * come from copyOfBuilder, which seeds a builder from the current values, including id and
 * createdAt, and build, which returns a new instance. The class-level config grants public create,
 * update, delete and read.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Horoscope type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Horoscopes", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Horoscope implements Model {
  // Each constant joins the model name "Horoscope" to one field name for query predicates; the
  // names are spelled exactly as the Java fields, e.g. SHUTEN_BARILDLAGA uses "shutenBarildlaga".
  public static final QueryField ID = field("Horoscope", "id");
  public static final QueryField BILGIIN_TOOLOL = field("Horoscope", "bilgiinToolol");
  public static final QueryField MONGOL_TOOLOL = field("Horoscope", "mongolToolol");
  public static final QueryField US_ZASUULBAL = field("Horoscope", "usZasuulbal");
  public static final QueryField BARILDLAGA = field("Horoscope", "barildlaga");
  public static final QueryField SUUDAL = field("Horoscope", "suudal");
  public static final QueryField DAY = field("Horoscope", "day");
  public static final QueryField SHUTEN_BARILDLAGA = field("Horoscope", "shutenBarildlaga");
  public static final QueryField DESC = field("Horoscope", "desc");
  public static final QueryField CREATED_AT = field("Horoscope", "createdAt");
  // Marked required. The builder path never leaves it null because build substitutes a random
  // UUID, but justId passes its argument through as is.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String bilgiinToolol;
  private final @ModelField(targetType="String") String mongolToolol;
  private final @ModelField(targetType="String") String usZasuulbal;
  private final @ModelField(targetType="String") String barildlaga;
  private final @ModelField(targetType="String") String suudal;
  // day is a plain String with no parsing or format check, so any text, or null, is stored as
  // given.
  private final @ModelField(targetType="String") String day;
  private final @ModelField(targetType="String") String shutenBarildlaga;
  private final @ModelField(targetType="String") String desc;
  // Final and passed through the constructor, so callers can set it with the builder; it is
  // compared, hashed and copied like the string fields.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Not a constructor argument, so it holds null on instances built here; it is non-final and
  // flagged isReadOnly.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getBilgiinToolol() {
      return bilgiinToolol;
  }
  
  public String getMongolToolol() {
      return mongolToolol;
  }
  
  public String getUsZasuulbal() {
      return usZasuulbal;
  }
  
  public String getBarildlaga() {
      return barildlaga;
  }
  
  public String getSuudal() {
      return suudal;
  }
  
  public String getDay() {
      return day;
  }
  
  public String getShutenBarildlaga() {
      return shutenBarildlaga;
  }
  
  public String getDesc() {
      return desc;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from Builder.build, justId or a CopyOfBuilder; it assigns all
  // ten arguments directly, without checks.
  private Horoscope(String id, String bilgiinToolol, String mongolToolol, String usZasuulbal, String barildlaga, String suudal, String day, String shutenBarildlaga, String desc, Temporal.DateTime createdAt) {
    this.id = id;
    this.bilgiinToolol = bilgiinToolol;
    this.mongolToolol = mongolToolol;
    this.usZasuulbal = usZasuulbal;
    this.barildlaga = barildlaga;
    this.suudal = suudal;
    this.day = day;
    this.shutenBarildlaga = shutenBarildlaga;
    this.desc = desc;
    this.createdAt = createdAt;
  }
  
  // Returns true for the same reference, false for null or any other class, and otherwise compares
  // every field.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Horoscope horoscope = (Horoscope) obj;
      // All eleven fields must match, updatedAt included; ObjectsCompat.equals treats two nulls as
      // equal, so two justId results with the same id compare equal.
      return ObjectsCompat.equals(getId(), horoscope.getId()) &&
              ObjectsCompat.equals(getBilgiinToolol(), horoscope.getBilgiinToolol()) &&
              ObjectsCompat.equals(getMongolToolol(), horoscope.getMongolToolol()) &&
              ObjectsCompat.equals(getUsZasuulbal(), horoscope.getUsZasuulbal()) &&
              ObjectsCompat.equals(getBarildlaga(), horoscope.getBarildlaga()) &&
              ObjectsCompat.equals(getSuudal(), horoscope.getSuudal()) &&
              ObjectsCompat.equals(getDay(), horoscope.getDay()) &&
              ObjectsCompat.equals(getShutenBarildlaga(), horoscope.getShutenBarildlaga()) &&
              ObjectsCompat.equals(getDesc(), horoscope.getDesc()) &&
              ObjectsCompat.equals(getCreatedAt(), horoscope.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), horoscope.getUpdatedAt());
      }
  }
  
  // Builds one string from all eleven fields and returns its hash. Nulls append "null", so
  // justId("h") hashes "h" followed by ten "null" pieces.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getBilgiinToolol())
      .append(getMongolToolol())
      .append(getUsZasuulbal())
      .append(getBarildlaga())
      .append(getSuudal())
      .append(getDay())
      .append(getShutenBarildlaga())
      .append(getDesc())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Prints every field as name=value in declaration order, with String.valueOf showing missing
  // values as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Horoscope {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("bilgiinToolol=" + String.valueOf(getBilgiinToolol()) + ", ")
      .append("mongolToolol=" + String.valueOf(getMongolToolol()) + ", ")
      .append("usZasuulbal=" + String.valueOf(getUsZasuulbal()) + ", ")
      .append("barildlaga=" + String.valueOf(getBarildlaga()) + ", ")
      .append("suudal=" + String.valueOf(getSuudal()) + ", ")
      .append("day=" + String.valueOf(getDay()) + ", ")
      .append("shutenBarildlaga=" + String.valueOf(getShutenBarildlaga()) + ", ")
      .append("desc=" + String.valueOf(getDesc()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns a new Builder exposed as BuildStep, so only the setters and build are visible to the
  // caller.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Horoscope justId(String id) {
    // Supplies the id followed by nine nulls, covering the eight string fields and createdAt;
    // updatedAt stays null as well.
    return new Horoscope(
      id,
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
  
  // Passes all ten constructor fields, including id and createdAt, into a CopyOfBuilder; updatedAt
  // is not carried over, so a copy built from it holds null there.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      bilgiinToolol,
      mongolToolol,
      usZasuulbal,
      barildlaga,
      suudal,
      day,
      shutenBarildlaga,
      desc,
      createdAt);
  }
  // Declares one setter for each constructor field plus build; createdAt is settable here, while
  // updatedAt is not.
  public interface BuildStep {
    Horoscope build();
    BuildStep id(String id);
    BuildStep bilgiinToolol(String bilgiinToolol);
    BuildStep mongolToolol(String mongolToolol);
    BuildStep usZasuulbal(String usZasuulbal);
    BuildStep barildlaga(String barildlaga);
    BuildStep suudal(String suudal);
    BuildStep day(String day);
    BuildStep shutenBarildlaga(String shutenBarildlaga);
    BuildStep desc(String desc);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Keeps each pending value until build. All fields start null, and setters store what they
  // receive, null included.
  public static class Builder implements BuildStep {
    private String id;
    private String bilgiinToolol;
    private String mongolToolol;
    private String usZasuulbal;
    private String barildlaga;
    private String suudal;
    private String day;
    private String shutenBarildlaga;
    private String desc;
    private Temporal.DateTime createdAt;
    @Override
     public Horoscope build() {
        // If no id was set, every build call makes a new random UUID, so two builds from one
        // builder without an id yield records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Horoscope(
          id,
          bilgiinToolol,
          mongolToolol,
          usZasuulbal,
          barildlaga,
          suudal,
          day,
          shutenBarildlaga,
          desc,
          createdAt);
    }
    
    /**
     * Like each setter that follows, it replaces the stored value and returns this builder, so the
     * last value set for a field is the one build uses.
     */
    @Override
     public BuildStep bilgiinToolol(String bilgiinToolol) {
        this.bilgiinToolol = bilgiinToolol;
        return this;
    }
    
    @Override
     public BuildStep mongolToolol(String mongolToolol) {
        this.mongolToolol = mongolToolol;
        return this;
    }
    
    @Override
     public BuildStep usZasuulbal(String usZasuulbal) {
        this.usZasuulbal = usZasuulbal;
        return this;
    }
    
    @Override
     public BuildStep barildlaga(String barildlaga) {
        this.barildlaga = barildlaga;
        return this;
    }
    
    @Override
     public BuildStep suudal(String suudal) {
        this.suudal = suudal;
        return this;
    }
    
    @Override
     public BuildStep day(String day) {
        this.day = day;
        return this;
    }
    
    @Override
     public BuildStep shutenBarildlaga(String shutenBarildlaga) {
        this.shutenBarildlaga = shutenBarildlaga;
        return this;
    }
    
    @Override
     public BuildStep desc(String desc) {
        this.desc = desc;
        return this;
    }
    
    /**
     * createdAt is the only non-string value the builder takes; it reaches the instance unchanged
     * through build.
     */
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
  

  // A non-static inner class with a private constructor, created only from an existing Horoscope
  // through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String bilgiinToolol, String mongolToolol, String usZasuulbal, String barildlaga, String suudal, String day, String shutenBarildlaga, String desc, Temporal.DateTime createdAt) {
      // Seeds the id first, then chains the nine remaining setters so that the builder starts with
      // every value of the source instance.
      super.id(id);
      super.bilgiinToolol(bilgiinToolol)
        .mongolToolol(mongolToolol)
        .usZasuulbal(usZasuulbal)
        .barildlaga(barildlaga)
        .suudal(suudal)
        .day(day)
        .shutenBarildlaga(shutenBarildlaga)
        .desc(desc)
        .createdAt(createdAt);
    }
    
    /**
     * Each override returns CopyOfBuilder so chained edits keep that type. The cast holds because
     * the Builder setter returns this, which is this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder bilgiinToolol(String bilgiinToolol) {
      return (CopyOfBuilder) super.bilgiinToolol(bilgiinToolol);
    }
    
    @Override
     public CopyOfBuilder mongolToolol(String mongolToolol) {
      return (CopyOfBuilder) super.mongolToolol(mongolToolol);
    }
    
    @Override
     public CopyOfBuilder usZasuulbal(String usZasuulbal) {
      return (CopyOfBuilder) super.usZasuulbal(usZasuulbal);
    }
    
    @Override
     public CopyOfBuilder barildlaga(String barildlaga) {
      return (CopyOfBuilder) super.barildlaga(barildlaga);
    }
    
    @Override
     public CopyOfBuilder suudal(String suudal) {
      return (CopyOfBuilder) super.suudal(suudal);
    }
    
    @Override
     public CopyOfBuilder day(String day) {
      return (CopyOfBuilder) super.day(day);
    }
    
    @Override
     public CopyOfBuilder shutenBarildlaga(String shutenBarildlaga) {
      return (CopyOfBuilder) super.shutenBarildlaga(shutenBarildlaga);
    }
    
    @Override
     public CopyOfBuilder desc(String desc) {
      return (CopyOfBuilder) super.desc(desc);
    }
    
    /**
     * Lets a copy change createdAt while keeping the same id; build then passes the new value to
     * the constructor.
     */
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

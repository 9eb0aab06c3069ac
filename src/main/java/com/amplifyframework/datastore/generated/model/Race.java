/*
 * Holds one immutable race record (title, a horse-count string, description, RaceType, a location
 * id and name, start and end times) as a DataStore Model. The private constructor is reached only
 * through builder(), justId() and copyOfBuilder(), and build() fills in a random UUID when no id
 * was given. The class-level Index annotation declares an index named byLocation on locationID.
 * The horses list is declared as the one-to-many side of RaceHorse's race link, yet nothing in
 * this class fills it. equals, hashCode and toString walk the same eleven values in the same
 * order, leaving horses out.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** Model class representing the Race type in the schema. */
@com.amplifyframework.core.model.annotations.Index(name = "byLocation", fields = {"locationID"})
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Races", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Race implements Model {
  // These constants let query predicates name a Race field; there is no constant for horses,
  // createdAt or updatedAt.
  public static final QueryField ID = field("Race", "id");
  public static final QueryField TITLE = field("Race", "title");
  public static final QueryField HORSE_COUNT = field("Race", "horseCount");
  public static final QueryField DESC = field("Race", "desc");
  public static final QueryField TYPE = field("Race", "type");
  // The second string is the stored field name, so it carries "locationID" with the capitals of
  // the field, not of the getter getLocationId().
  public static final QueryField LOCATION_ID = field("Race", "locationID");
  public static final QueryField LOCATION = field("Race", "location");
  public static final QueryField START_DATE = field("Race", "startDate");
  public static final QueryField END_DATE = field("Race", "endDate");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String title;
  // Kept as a String although named as a count; a caller needing a number must parse it, and the
  // builder passes any text, or null, through unchecked.
  private final @ModelField(targetType="ID") String horseCount;
  private final @ModelField(targetType="String") String desc;
  private final @ModelField(targetType="RaceType") RaceType type;
  // Final, initialised to null and not a constructor parameter, so getHorses() returns null for
  // every instance made here; it is not compared, hashed or printed.
  private final @ModelField(targetType="RaceHorse") @HasMany(associatedWith = "race", type = RaceHorse.class) List<RaceHorse> horses = null;
  private final @ModelField(targetType="ID") String locationID;
  private final @ModelField(targetType="String") String location;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime startDate;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime endDate;
  // Neither timestamp is set by the constructor or the builders, so both read null on a freshly
  // built Race, yet equals and hashCode include them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getHorseCount() {
      return horseCount;
  }
  
  public String getDesc() {
      return desc;
  }
  
  public RaceType getType() {
      return type;
  }
  
  public List<RaceHorse> getHorses() {
      return horses;
  }
  
  public String getLocationId() {
      return locationID;
  }
  
  public String getLocation() {
      return location;
  }
  
  public Temporal.DateTime getStartDate() {
      return startDate;
  }
  
  public Temporal.DateTime getEndDate() {
      return endDate;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Receives every final field except horses, in declaration order; title, horseCount, desc,
  // locationID and location are all Strings, so callers that swap two of them still compile.
  private Race(String id, String title, String horseCount, String desc, RaceType type, String locationID, String location, Temporal.DateTime startDate, Temporal.DateTime endDate) {
    this.id = id;
    this.title = title;
    this.horseCount = horseCount;
    this.desc = desc;
    this.type = type;
    this.locationID = locationID;
    this.location = location;
    this.startDate = startDate;
    this.endDate = endDate;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Race race = (Race) obj;
      // Null-aware comparison field by field; two races that differ only in createdAt or updatedAt
      // are unequal, while the horses list never matters because it is skipped.
      return ObjectsCompat.equals(getId(), race.getId()) &&
              ObjectsCompat.equals(getTitle(), race.getTitle()) &&
              ObjectsCompat.equals(getHorseCount(), race.getHorseCount()) &&
              ObjectsCompat.equals(getDesc(), race.getDesc()) &&
              ObjectsCompat.equals(getType(), race.getType()) &&
              ObjectsCompat.equals(getLocationId(), race.getLocationId()) &&
              ObjectsCompat.equals(getLocation(), race.getLocation()) &&
              ObjectsCompat.equals(getStartDate(), race.getStartDate()) &&
              ObjectsCompat.equals(getEndDate(), race.getEndDate()) &&
              ObjectsCompat.equals(getCreatedAt(), race.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), race.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Builds one string from the eleven values and hashes it; type contributes its constant name,
    // e.g. RaceType.ULS appends "ULS", and a null field appends "null", so title "ab" with
    // horseCount "1" and title "a" with horseCount "b1" give the same text when the rest match.
    return new StringBuilder()
      .append(getId())
      .append(getTitle())
      .append(getHorseCount())
      .append(getDesc())
      .append(getType())
      .append(getLocationId())
      .append(getLocation())
      .append(getStartDate())
      .append(getEndDate())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Each value goes through String.valueOf, so null fields print as "null" rather than throwing.
    return new StringBuilder()
      .append("Race {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("horseCount=" + String.valueOf(getHorseCount()) + ", ")
      .append("desc=" + String.valueOf(getDesc()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("locationID=" + String.valueOf(getLocationId()) + ", ")
      .append("location=" + String.valueOf(getLocation()) + ", ")
      .append("startDate=" + String.valueOf(getStartDate()) + ", ")
      .append("endDate=" + String.valueOf(getEndDate()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Start of the fluent path: set any fields, then build(); fields never set stay null.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Race justId(String id) {
    // Nine arguments: the id, then null for every other constructor parameter; no UUID is
    // generated here, so a null id stays null.
    return new Race(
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
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the nine constructor values; horses, createdAt and updatedAt are not carried, so a
    // copy built from it has null timestamps and is unequal to an original whose timestamps are
    // set.
    return new CopyOfBuilder(id,
      title,
      horseCount,
      desc,
      type,
      locationID,
      location,
      startDate,
      endDate);
  }
  // Every setter returns BuildStep, so calls may come in any order, and no field is required
  // before build().
  public interface BuildStep {
    Race build();
    BuildStep id(String id);
    BuildStep title(String title);
    BuildStep horseCount(String horseCount);
    BuildStep desc(String desc);
    BuildStep type(RaceType type);
    BuildStep locationId(String locationId);
    BuildStep location(String location);
    BuildStep startDate(Temporal.DateTime startDate);
    BuildStep endDate(Temporal.DateTime endDate);
  }
  

  // Each field mirrors a constructor parameter; the builder can be reused, and a later setter call
  // overwrites the earlier value.
  public static class Builder implements BuildStep {
    private String id;
    private String title;
    private String horseCount;
    private String desc;
    private RaceType type;
    private String locationID;
    private String location;
    private Temporal.DateTime startDate;
    private Temporal.DateTime endDate;
    @Override
     public Race build() {
        // When no id was set, each build() call draws its own random UUID, so building twice gives
        // two distinct ids; an id given through id() is kept as is.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Passes locationID under the field's own spelling; locationId() below is the only setter
        // that fills it.
        return new Race(
          id,
          title,
          horseCount,
          desc,
          type,
          locationID,
          location,
          startDate,
          endDate);
    }
    
    @Override
     public BuildStep title(String title) {
        this.title = title;
        return this;
    }
    
    @Override
     public BuildStep horseCount(String horseCount) {
        this.horseCount = horseCount;
        return this;
    }
    
    @Override
     public BuildStep desc(String desc) {
        this.desc = desc;
        return this;
    }
    
    @Override
     public BuildStep type(RaceType type) {
        this.type = type;
        return this;
    }
    
    /**
     * The parameter is spelled locationId, but it fills the locationID field that the constructor
     * and LOCATION_ID use.
     */
    @Override
     public BuildStep locationId(String locationId) {
        this.locationID = locationId;
        return this;
    }
    
    @Override
     public BuildStep location(String location) {
        this.location = location;
        return this;
    }
    
    /**
     * No check ties startDate to endDate; an end before the start is stored as given.
     */
    @Override
     public BuildStep startDate(Temporal.DateTime startDate) {
        this.startDate = startDate;
        return this;
    }
    
    @Override
     public BuildStep endDate(Temporal.DateTime endDate) {
        this.endDate = endDate;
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
  

  // Inner class tied to the Race that made it; its private constructor leaves copyOfBuilder() as
  // the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String horseCount, String desc, RaceType type, String locationId, String location, Temporal.DateTime startDate, Temporal.DateTime endDate) {
      // id() is not overridden in this class, so it is called on its own; the chain after it
      // reaches each override below because every Builder setter returns this.
      super.id(id);
      super.title(title)
        .horseCount(horseCount)
        .desc(desc)
        .type(type)
        .locationId(locationId)
        .location(location)
        .startDate(startDate)
        .endDate(endDate);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      // The cast is sound because super.title returns this; the override only narrows the return
      // type so chains stay on CopyOfBuilder.
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder horseCount(String horseCount) {
      return (CopyOfBuilder) super.horseCount(horseCount);
    }
    
    @Override
     public CopyOfBuilder desc(String desc) {
      return (CopyOfBuilder) super.desc(desc);
    }
    
    @Override
     public CopyOfBuilder type(RaceType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder locationId(String locationId) {
      return (CopyOfBuilder) super.locationId(locationId);
    }
    
    @Override
     public CopyOfBuilder location(String location) {
      return (CopyOfBuilder) super.location(location);
    }
    
    @Override
     public CopyOfBuilder startDate(Temporal.DateTime startDate) {
      return (CopyOfBuilder) super.startDate(startDate);
    }
    
    @Override
     public CopyOfBuilder endDate(Temporal.DateTime endDate) {
      // Last of the narrowing overrides; id() has none, so calling id() on a CopyOfBuilder returns
      // the plain BuildStep type.
      return (CopyOfBuilder) super.endDate(endDate);
    }
  }
  
}

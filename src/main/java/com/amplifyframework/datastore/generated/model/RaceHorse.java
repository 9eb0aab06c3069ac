/*
 * Holds one immutable entry that ties a Horse, a Race and a trainer Person together with a rank,
 * as a DataStore Model. The three links are whole objects marked BelongsTo, each naming its own
 * key field, while raceId is a separate String that nothing in this class keeps in step with race.
 * Instances come only from builder(), justId() and copyOfBuilder(), and build() supplies a random
 * UUID when no id is set. equals, hashCode and toString reach into the linked objects, so their
 * cost and output grow with what those objects hold.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the RaceHorse type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "RaceHorses", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class RaceHorse implements Model {
  public static final QueryField ID = field("RaceHorse", "id");
  // HORSE, RACE and TRAINER carry the key names raceHorseHorseId, raceHorseRaceId and
  // raceHorseTrainerId rather than horse, race and trainer, so predicates built on them name the
  // key fields that the BelongsTo annotations declare.
  public static final QueryField HORSE = field("RaceHorse", "raceHorseHorseId");
  public static final QueryField RACE = field("RaceHorse", "raceHorseRaceId");
  public static final QueryField TRAINER = field("RaceHorse", "raceHorseTrainerId");
  // Targets the plain raceId string, which is a different field from raceHorseRaceId behind RACE.
  public static final QueryField RACE_ID = field("RaceHorse", "raceId");
  public static final QueryField RANK = field("RaceHorse", "rank");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Each targetName matches the string in the matching constant above; changing one without the
  // other makes them name different fields.
  private final @ModelField(targetType="Horse") @BelongsTo(targetName = "raceHorseHorseId", type = Horse.class) Horse horse;
  private final @ModelField(targetType="Race") @BelongsTo(targetName = "raceHorseRaceId", type = Race.class) Race race;
  private final @ModelField(targetType="Person") @BelongsTo(targetName = "raceHorseTrainerId", type = Person.class) Person trainer;
  // Set only through raceId(); setting race() does not fill it, so a caller wanting both must set
  // both.
  private final @ModelField(targetType="String") String raceId;
  // Boxed so a rank can be absent; null is kept, and equals compares by value through
  // ObjectsCompat.equals.
  private final @ModelField(targetType="Int") Integer rank;
  // Neither timestamp is assigned by the constructor, so both read null on a fresh instance while
  // still taking part in equals and hashCode.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Horse getHorse() {
      return horse;
  }
  
  public Race getRace() {
      return race;
  }
  
  public Person getTrainer() {
      return trainer;
  }
  
  public String getRaceId() {
      return raceId;
  }
  
  public Integer getRank() {
      return rank;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes all final fields in declaration order; it does not compare raceId with the id of race.
  private RaceHorse(String id, Horse horse, Race race, Person trainer, String raceId, Integer rank) {
    this.id = id;
    this.horse = horse;
    this.race = race;
    this.trainer = trainer;
    this.raceId = raceId;
    this.rank = rank;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      RaceHorse raceHorse = (RaceHorse) obj;
      // Delegates to the equals of Horse, Race and Person for the links; for Race that compares
      // all eleven Race values, so two entries pointing at Race objects with the same id but
      // different other values are unequal.
      return ObjectsCompat.equals(getId(), raceHorse.getId()) &&
              ObjectsCompat.equals(getHorse(), raceHorse.getHorse()) &&
              ObjectsCompat.equals(getRace(), raceHorse.getRace()) &&
              ObjectsCompat.equals(getTrainer(), raceHorse.getTrainer()) &&
              ObjectsCompat.equals(getRaceId(), raceHorse.getRaceId()) &&
              ObjectsCompat.equals(getRank(), raceHorse.getRank()) &&
              ObjectsCompat.equals(getCreatedAt(), raceHorse.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), raceHorse.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Appending the linked objects uses their toString, so for race the hash text contains the
    // whole Race string; a rank of 3 adds "3", and a null rank adds "null".
    return new StringBuilder()
      .append(getId())
      .append(getHorse())
      .append(getRace())
      .append(getTrainer())
      .append(getRaceId())
      .append(getRank())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Nested objects print through their own toString, so a RaceHorse line contains the full Race
    // text.
    return new StringBuilder()
      .append("RaceHorse {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("horse=" + String.valueOf(getHorse()) + ", ")
      .append("race=" + String.valueOf(getRace()) + ", ")
      .append("trainer=" + String.valueOf(getTrainer()) + ", ")
      .append("raceId=" + String.valueOf(getRaceId()) + ", ")
      .append("rank=" + String.valueOf(getRank()) + ", ")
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
  public static RaceHorse justId(String id) {
    // Six constructor arguments, the id and then five nulls; no UUID is generated here, so a null
    // id stays null.
    return new RaceHorse(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the links by reference, so the copy shares the same Horse, Race and Person objects;
  // createdAt and updatedAt are not carried.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      horse,
      race,
      trainer,
      raceId,
      rank);
  }
  public interface BuildStep {
    RaceHorse build();
    BuildStep id(String id);
    BuildStep horse(Horse horse);
    BuildStep race(Race race);
    BuildStep trainer(Person trainer);
    BuildStep raceId(String raceId);
    BuildStep rank(Integer rank);
  }
  

  // Mutable and reusable; a later setter call overwrites the earlier value, and build() reads
  // whatever is set at that moment.
  public static class Builder implements BuildStep {
    private String id;
    private Horse horse;
    private Race race;
    private Person trainer;
    private String raceId;
    private Integer rank;
    @Override
     public RaceHorse build() {
        // Without an id, each build() call draws its own random UUID, so two builds from one
        // builder yield two distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new RaceHorse(
          id,
          horse,
          race,
          trainer,
          raceId,
          rank);
    }
    
    @Override
     public BuildStep horse(Horse horse) {
        this.horse = horse;
        return this;
    }
    
    @Override
     public BuildStep race(Race race) {
        this.race = race;
        return this;
    }
    
    @Override
     public BuildStep trainer(Person trainer) {
        this.trainer = trainer;
        return this;
    }
    
    /**
     * Independent of race(): passing a Race does not set this, and setting a raceId only stores
     * the string.
     */
    @Override
     public BuildStep raceId(String raceId) {
        this.raceId = raceId;
        return this;
    }
    
    @Override
     public BuildStep rank(Integer rank) {
        this.rank = rank;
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
  

  // Inner class bound to the RaceHorse it copies; its private constructor leaves copyOfBuilder()
  // as the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Horse horse, Race race, Person trainer, String raceId, Integer rank) {
      // id() has no override here, so it is called apart from the chain; the remaining setters
      // dispatch to the overrides below because each Builder setter returns this.
      super.id(id);
      super.horse(horse)
        .race(race)
        .trainer(trainer)
        .raceId(raceId)
        .rank(rank);
    }
    
    @Override
     public CopyOfBuilder horse(Horse horse) {
      return (CopyOfBuilder) super.horse(horse);
    }
    
    @Override
     public CopyOfBuilder race(Race race) {
      return (CopyOfBuilder) super.race(race);
    }
    
    @Override
     public CopyOfBuilder trainer(Person trainer) {
      return (CopyOfBuilder) super.trainer(trainer);
    }
    
    @Override
     public CopyOfBuilder raceId(String raceId) {
      return (CopyOfBuilder) super.raceId(raceId);
    }
    
    @Override
     public CopyOfBuilder rank(Integer rank) {
      // The cast is sound because super.rank returns this; the override only narrows the return
      // type so chaining stays on CopyOfBuilder.
      return (CopyOfBuilder) super.rank(rank);
    }
  }
  
}

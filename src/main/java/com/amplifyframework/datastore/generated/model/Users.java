/*
 * Holds one immutable Users record as a DataStore model: an id, username, email, phone number and
 * image URL as strings, a UserProvider and a UserType enum value, plus createdAt and updatedAt
 * timestamps that no constructor here assigns. builder() hands out a Builder whose chained setters
 * collect the values and whose build() supplies a random UUID when no id was given. justId builds
 * an id-only instance directly. copyOfBuilder seeds a CopyOfBuilder with the seven data fields so
 * a changed copy can be built. equals, hashCode and toString cover all nine fields through the
 * getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Model class representing the Users type in the schema. */
@com.amplifyframework.core.model.annotations.ModelConfig(pluralName = "Users", authRules = { @com.amplifyframework.core.model.annotations.AuthRule(allow = com.amplifyframework.core.model.AuthStrategy.PUBLIC, operations = { com.amplifyframework.core.model.ModelOperation.CREATE, com.amplifyframework.core.model.ModelOperation.UPDATE, com.amplifyframework.core.model.ModelOperation.DELETE, com.amplifyframework.core.model.ModelOperation.READ }) })
public final class Users implements Model {
  // Each QueryField pairs the model name "Users" with the name of the Java field it matches, for
  // building query predicates.
  public static final QueryField ID = field("Users", "id");
  public static final QueryField USERNAME = field("Users", "username");
  public static final QueryField EMAIL = field("Users", "email");
  public static final QueryField PHONE_NUMBER = field("Users", "phoneNumber");
  public static final QueryField IMAGE_URL = field("Users", "imageUrl");
  public static final QueryField PROVIDER = field("Users", "provider");
  public static final QueryField TYPE = field("Users", "type");
  // id is the only field marked required; build() generates a UUID when it is missing, but justId
  // stores its argument unchanged, even null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String username;
  private final @ModelField(targetType="String") String email;
  private final @ModelField(targetType="String") String phoneNumber;
  private final @ModelField(targetType="String") String imageUrl;
  // provider holds one of GOOGLE, FACEBOOK or MOBILE, and type can only be FREE or null, since
  // UserType declares just that one constant.
  private final @ModelField(targetType="UserProvider") UserProvider provider;
  private final @ModelField(targetType="UserType") UserType type;
  // Neither timestamp is final or set by the constructor, so on objects this class makes they are
  // null unless filled from outside, and copyOfBuilder does not carry them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUsername() {
      return username;
  }
  
  public String getEmail() {
      return email;
  }
  
  public String getPhoneNumber() {
      return phoneNumber;
  }
  
  public String getImageUrl() {
      return imageUrl;
  }
  
  public UserProvider getProvider() {
      return provider;
  }
  
  public UserType getType() {
      return type;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so outside this class instances come only through the builders or justId; every value
  // is stored as given, with no format checks on email, phone number or URL.
  private Users(String id, String username, String email, String phoneNumber, String imageUrl, UserProvider provider, UserType type) {
    this.id = id;
    this.username = username;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.imageUrl = imageUrl;
    this.provider = provider;
    this.type = type;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        // Only another Users object can be equal, and null returns false before the cast.
        return false;
      } else {
      Users users = (Users) obj;
      // The enum values compare by identity through their equals, and two missing values count as
      // equal, so all nine fields must match, the timestamps included.
      return ObjectsCompat.equals(getId(), users.getId()) &&
              ObjectsCompat.equals(getUsername(), users.getUsername()) &&
              ObjectsCompat.equals(getEmail(), users.getEmail()) &&
              ObjectsCompat.equals(getPhoneNumber(), users.getPhoneNumber()) &&
              ObjectsCompat.equals(getImageUrl(), users.getImageUrl()) &&
              ObjectsCompat.equals(getProvider(), users.getProvider()) &&
              ObjectsCompat.equals(getType(), users.getType()) &&
              ObjectsCompat.equals(getCreatedAt(), users.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), users.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // The hash is taken from the concatenation of each value's string form; the enums add their
    // constant names, so id "u1" with provider GOOGLE and all else unset gives "u1", four "null"s,
    // "GOOGLE", then three "null"s. Equal objects hash equally, while different field values can
    // still build the same string.
    return new StringBuilder()
      .append(getId())
      .append(getUsername())
      .append(getEmail())
      .append(getPhoneNumber())
      .append(getImageUrl())
      .append(getProvider())
      .append(getType())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The enums print by constant name, such as provider=MOBILE, because neither enum overrides
    // toString; a missing value prints as null.
    return new StringBuilder()
      .append("Users {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("username=" + String.valueOf(getUsername()) + ", ")
      .append("email=" + String.valueOf(getEmail()) + ", ")
      .append("phoneNumber=" + String.valueOf(getPhoneNumber()) + ", ")
      .append("imageUrl=" + String.valueOf(getImageUrl()) + ", ")
      .append("provider=" + String.valueOf(getProvider()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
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
  public static Users justId(String id) {
    // The Builder's UUID fallback is skipped, so the id is kept as passed, and the username,
    // contact fields, both enums and both timestamps are all null.
    return new Users(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The seven data fields are passed as they stand; the timestamps are left out, so a built copy
    // equals the original only when the original's timestamps are null.
    return new CopyOfBuilder(id,
      username,
      email,
      phoneNumber,
      imageUrl,
      provider,
      type);
  }
  public interface BuildStep {
    Users build();
    BuildStep id(String id);
    BuildStep username(String username);
    BuildStep email(String email);
    BuildStep phoneNumber(String phoneNumber);
    BuildStep imageUrl(String imageUrl);
    BuildStep provider(UserProvider provider);
    BuildStep type(UserType type);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String username;
    private String email;
    private String phoneNumber;
    private String imageUrl;
    private UserProvider provider;
    private UserType type;
    @Override
     public Users build() {
        // A fresh random UUID is used whenever id is unset or null. The builder keeps its state,
        // so building twice without an id gives two users that differ only in id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Users(
          id,
          username,
          email,
          phoneNumber,
          imageUrl,
          provider,
          type);
    }
    
    @Override
     public BuildStep username(String username) {
        this.username = username;
        // Returning this lets CopyOfBuilder's overrides cast the result back to their own type.
        return this;
    }
    
    @Override
     public BuildStep email(String email) {
        this.email = email;
        return this;
    }
    
    @Override
     public BuildStep phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
    
    @Override
     public BuildStep imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
    
    @Override
     public BuildStep provider(UserProvider provider) {
        this.provider = provider;
        return this;
    }
    
    @Override
     public BuildStep type(UserType type) {
        this.type = type;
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
  

  // CopyOfBuilder is an inner class created only by copyOfBuilder. It narrows all six data setters
  // to return CopyOfBuilder, so a chain of changes keeps that type; id() is not overridden and
  // returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String username, String email, String phoneNumber, String imageUrl, UserProvider provider, UserType type) {
      super.id(id);
      // super.username returns this object as a BuildStep, so the remaining calls in the chain
      // dispatch to this class's overrides and pass through to Builder.
      super.username(username)
        .email(email)
        .phoneNumber(phoneNumber)
        .imageUrl(imageUrl)
        .provider(provider)
        .type(type);
    }
    
    @Override
     public CopyOfBuilder username(String username) {
      return (CopyOfBuilder) super.username(username);
    }
    
    @Override
     public CopyOfBuilder email(String email) {
      return (CopyOfBuilder) super.email(email);
    }
    
    @Override
     public CopyOfBuilder phoneNumber(String phoneNumber) {
      return (CopyOfBuilder) super.phoneNumber(phoneNumber);
    }
    
    @Override
     public CopyOfBuilder imageUrl(String imageUrl) {
      return (CopyOfBuilder) super.imageUrl(imageUrl);
    }
    
    @Override
     public CopyOfBuilder provider(UserProvider provider) {
      // The cast always holds because Builder.provider returns this, which is a CopyOfBuilder.
      return (CopyOfBuilder) super.provider(provider);
    }
    
    @Override
     public CopyOfBuilder type(UserType type) {
      return (CopyOfBuilder) super.type(type);
    }
  }
  
}

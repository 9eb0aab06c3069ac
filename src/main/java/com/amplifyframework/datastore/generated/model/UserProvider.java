package com.amplifyframework.datastore.generated.model;

/** Enum representing the UserProvider type in the schema. */
public enum UserProvider {
  /**
   * These constants are the values the Users.provider field can take.
   */
  GOOGLE,
  FACEBOOK,
  MOBILE;
}

package com.amplifyframework.datastore.generated.model;

/** Enum representing the UserType type in the schema. */
public enum UserType {
  /**
   * FREE is the only constant; Users.type may also be null.
   */
  FREE;
}

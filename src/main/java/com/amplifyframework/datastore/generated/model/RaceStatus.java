package com.amplifyframework.datastore.generated.model;

/** Enum representing the RaceStatus type in the schema. */
public enum RaceStatus {
  /**
   * Names must match the schema enum values exactly, so renaming one breaks the mapping.
   */
  UPCOMING,
  ONGOING,
  COMPLETED,
  FORFEIT;
}

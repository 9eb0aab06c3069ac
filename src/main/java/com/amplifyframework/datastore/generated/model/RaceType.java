package com.amplifyframework.datastore.generated.model;

/** Enum representing the RaceType type in the schema. */
public enum RaceType {
  /**
   * Names must match the schema enum values exactly, so renaming one breaks the mapping.
   */
  IKHHURD,
  ULS,
  BUS,
  AIMAG,
  SUM,
  BUSAD;
}

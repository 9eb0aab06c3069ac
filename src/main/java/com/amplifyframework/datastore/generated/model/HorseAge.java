package com.amplifyframework.datastore.generated.model;

/** Enum representing the HorseAge type in the schema. */
public enum HorseAge {
  /**
   * Names must match the schema enum values; renaming one changes the mapping.
   */
  AZARGA,
  IKHNAS,
  SOYOLON,
  HYZAALAN,
  SHUDLEN,
  DAAGA,
  ERLIIZDEED,
  ERLIIZDUND,
  ERLIIZDOOD;
}

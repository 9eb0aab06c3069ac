package com.amplifyframework.datastore.generated.model;

/** Enum representing the AudioTag type in the schema. */
public enum AudioTag {
  /**
   * Audios.tag holds one of these constants, or null, because that field is not marked required.
   */
  STORY,
  PODCAST;
}

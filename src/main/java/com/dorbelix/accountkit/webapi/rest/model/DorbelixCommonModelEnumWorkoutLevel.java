/*
 * Maps each workout level to the lowercase string used in JSON. The @JsonAdapter annotation makes
 * Gson write and read the enum as that string instead of the constant name.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Workout level.
 */
@JsonAdapter(DorbelixCommonModelEnumWorkoutLevel.Adapter.class)
public enum DorbelixCommonModelEnumWorkoutLevel {
  
  BEGINNER("beginner"),
  
  INTERMEDIATE("intermediate"),
  
  ADVANCED("advanced");

  private final String value;

  DorbelixCommonModelEnumWorkoutLevel(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Compares each constant's string with the text, case-sensitively, and returns the first match.
   * Text that matches no constant gives null, not an exception: "Beginner" or null both return
   * null.
   */
  public static DorbelixCommonModelEnumWorkoutLevel fromValue(String text) {
    for (DorbelixCommonModelEnumWorkoutLevel b : DorbelixCommonModelEnumWorkoutLevel.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumWorkoutLevel> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumWorkoutLevel enumeration) throws IOException {
      // Writes only the mapped string, so ADVANCED goes out as "advanced".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumWorkoutLevel read(final JsonReader jsonReader) throws IOException {
      // An unknown string read from JSON becomes a null field through fromValue; it does not fail
      // the parse.
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumWorkoutLevel.fromValue(String.valueOf(value));
    }
  }
}

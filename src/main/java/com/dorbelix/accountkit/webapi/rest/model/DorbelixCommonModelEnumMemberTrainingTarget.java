/*
 * Holds the three training targets, each bound to a hyphenated string such as "keep-fit". The Gson
 * adapter named in the annotation writes that string for a constant and turns the string back into
 * the constant when reading.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Training target.
 */
@JsonAdapter(DorbelixCommonModelEnumMemberTrainingTarget.Adapter.class)
public enum DorbelixCommonModelEnumMemberTrainingTarget {
  
  LOSE_WEIGHT("lose-weight"),
  
  KEEP_FIT("keep-fit"),
  
  BUILD_MUSCLE("build-muscle");

  private final String value;

  DorbelixCommonModelEnumMemberTrainingTarget(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumMemberTrainingTarget fromValue(String text) {
    // Matching is exact: "build-muscle" gives BUILD_MUSCLE, while "Build-Muscle" gives null.
    for (DorbelixCommonModelEnumMemberTrainingTarget b : DorbelixCommonModelEnumMemberTrainingTarget.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMemberTrainingTarget> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMemberTrainingTarget enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMemberTrainingTarget read(final JsonReader jsonReader) throws IOException {
      // nextString consumes the token, and fromValue then decides between a constant and null.
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumMemberTrainingTarget.fromValue(String.valueOf(value));
    }
  }
}

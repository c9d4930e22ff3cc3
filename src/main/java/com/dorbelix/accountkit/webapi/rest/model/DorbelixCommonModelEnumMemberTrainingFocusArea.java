/*
 * Maps the four training focus areas to hyphenated lowercase strings, "whole-body", "upper-body",
 * "lower-body" and "core", and lets Gson use those strings in JSON through the nested adapter.
 * Looking up any string that is not listed returns null.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Training focus area.
 */
@JsonAdapter(DorbelixCommonModelEnumMemberTrainingFocusArea.Adapter.class)
public enum DorbelixCommonModelEnumMemberTrainingFocusArea {
  
  WHOLE_BODY("whole-body"),
  
  UPPER_BODY("upper-body"),
  
  LOWER_BODY("lower-body"),
  
  CORE("core");

  private final String value;

  DorbelixCommonModelEnumMemberTrainingFocusArea(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumMemberTrainingFocusArea fromValue(String text) {
    // Walks the constants in declaration order and stops at the first exact match. Because each
    // string is distinct, the order does not change the result, and "upper_body" with an
    // underscore finds nothing.
    for (DorbelixCommonModelEnumMemberTrainingFocusArea b : DorbelixCommonModelEnumMemberTrainingFocusArea.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMemberTrainingFocusArea> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMemberTrainingFocusArea enumeration) throws IOException {
      // Expects a non-null constant, because getValue on null would throw.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMemberTrainingFocusArea read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumMemberTrainingFocusArea.fromValue(String.valueOf(value));
    }
  }
}

/*
 * Maps the two measurement systems to lowercase wire strings; the nested Adapter writes getValue
 * and reads through fromValue, the one lookup from text back to a constant.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 计量系统
 */
@JsonAdapter(DorbelixCommonModelEnumMeasurementSystem.Adapter.class)
public enum DorbelixCommonModelEnumMeasurementSystem {
  
  METRIC("metric"),
  
  IMPERIAL("imperial");

  private final String value;

  DorbelixCommonModelEnumMeasurementSystem(String value) {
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
   * Linear search over values() comparing the wire string case-sensitively: fromValue("imperial")
   * returns IMPERIAL, while "Imperial", "IMPERIAL" or null fall through the loop and return null.
   */
  public static DorbelixCommonModelEnumMeasurementSystem fromValue(String text) {
    for (DorbelixCommonModelEnumMeasurementSystem b : DorbelixCommonModelEnumMeasurementSystem.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMeasurementSystem> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMeasurementSystem enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMeasurementSystem read(final JsonReader jsonReader) throws IOException {
      // nextString fails on a JSON null token, while an unrecognised string yields a null constant
      // rather than an exception.
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumMeasurementSystem.fromValue(String.valueOf(value));
    }
  }
}

/*
 * Maps country codes between JSON strings and enum constants, and CN is the only constant. Gson
 * finds the nested Adapter through the JsonAdapter annotation: it writes getValue and reads
 * through fromValue.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Country code of the product plans.
 */
@JsonAdapter(DorbelixApiRequestV10EnumCountryCode.Adapter.class)
public enum DorbelixApiRequestV10EnumCountryCode {
  
  CN("CN");

  private final String value;

  DorbelixApiRequestV10EnumCountryCode(String value) {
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
   * Scans values() in order. Text that matches no value gives null instead of an exception, and so
   * does a null argument. For example "cn" gives null because equals is case-sensitive, so callers
   * must check the result.
   */
  public static DorbelixApiRequestV10EnumCountryCode fromValue(String text) {
    for (DorbelixApiRequestV10EnumCountryCode b : DorbelixApiRequestV10EnumCountryCode.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixApiRequestV10EnumCountryCode> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixApiRequestV10EnumCountryCode enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixApiRequestV10EnumCountryCode read(final JsonReader jsonReader) throws IOException {
      // An unknown code in the JSON is read without error and leaves the field null.
      String value = jsonReader.nextString();
      return DorbelixApiRequestV10EnumCountryCode.fromValue(String.valueOf(value));
    }
  }
}

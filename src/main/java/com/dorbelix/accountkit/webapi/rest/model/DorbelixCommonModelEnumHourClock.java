/*
 * Names the two clock formats, H12 and H24, and binds them to the strings "12h" and "24h". The
 * attached Gson adapter writes and reads these strings in place of the constant names.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Hour clock.
 */
@JsonAdapter(DorbelixCommonModelEnumHourClock.Adapter.class)
public enum DorbelixCommonModelEnumHourClock {
  
  H12("12h"),
  
  H24("24h");

  private final String value;

  DorbelixCommonModelEnumHourClock(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Prints the wire string, so H24.toString() gives "24h". valueOf("24h") would not find the
    // constant, because valueOf looks up by constant name.
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumHourClock fromValue(String text) {
    // Tries H12 and then H24: "24h" misses the first and returns H24, while "24H" matches neither
    // and yields null.
    for (DorbelixCommonModelEnumHourClock b : DorbelixCommonModelEnumHourClock.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumHourClock> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumHourClock enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumHourClock read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumHourClock.fromValue(String.valueOf(value));
    }
  }
}

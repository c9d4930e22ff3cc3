/*
 * Lists the app version types, each tied to the lowercase string used on the wire, and attaches a
 * Gson adapter that writes and reads that string instead of the constant name. The only constant,
 * ANDROID_TV, is stored as "android-tv".
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * App version type.
 */
@JsonAdapter(DorbelixCommonModelEnumAppVersionType.Adapter.class)
public enum DorbelixCommonModelEnumAppVersionType {
  
  ANDROID_TV("android-tv");

  private final String value;

  DorbelixCommonModelEnumAppVersionType(String value) {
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
   * Scans the constants for an exact, case-sensitive match: "android-tv" gives ANDROID_TV, while
   * "ANDROID_TV", "Android-TV" or null give null.
   */
  public static DorbelixCommonModelEnumAppVersionType fromValue(String text) {
    for (DorbelixCommonModelEnumAppVersionType b : DorbelixCommonModelEnumAppVersionType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumAppVersionType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumAppVersionType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumAppVersionType read(final JsonReader jsonReader) throws IOException {
      // Any string the lookup does not recognise becomes null here instead of raising an
      // exception.
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumAppVersionType.fromValue(String.valueOf(value));
    }
  }
}

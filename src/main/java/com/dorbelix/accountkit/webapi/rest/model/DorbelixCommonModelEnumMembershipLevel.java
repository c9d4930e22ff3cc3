/*
 * Defines two membership levels, FREE and BASIC, carried in JSON as "free" and "basic". The nested
 * Gson adapter converts in both directions, and fromValue provides the reverse lookup used when
 * reading.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Membership level: FREE, or BASIC for a paid (VIP) member.
 */
@JsonAdapter(DorbelixCommonModelEnumMembershipLevel.Adapter.class)
public enum DorbelixCommonModelEnumMembershipLevel {
  
  FREE("free"),
  
  BASIC("basic");

  private final String value;

  DorbelixCommonModelEnumMembershipLevel(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the wire string rather than the constant name, so string concatenation and logs show
    // "basic", not "BASIC".
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumMembershipLevel fromValue(String text) {
    for (DorbelixCommonModelEnumMembershipLevel b : DorbelixCommonModelEnumMembershipLevel.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMembershipLevel> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMembershipLevel enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMembershipLevel read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unrecognised level such as "premium" is read as null, so code using the field must
      // allow for a missing level.
      return DorbelixCommonModelEnumMembershipLevel.fromValue(String.valueOf(value));
    }
  }
}

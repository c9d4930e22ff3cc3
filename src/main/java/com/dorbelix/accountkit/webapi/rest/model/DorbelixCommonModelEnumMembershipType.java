/*
 * Lists how a membership came about, as NONE, VIP_CARD or NON_RENEWABLE_SUBSCRIPTION. Each
 * constant maps to a hyphenated lowercase string that the attached Gson adapter reads and writes
 * instead of the enum name.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How the membership was obtained.
 */
@JsonAdapter(DorbelixCommonModelEnumMembershipType.Adapter.class)
public enum DorbelixCommonModelEnumMembershipType {
  
  NONE("none"),
  
  VIP_CARD("vip-card"),
  
  NON_RENEWABLE_SUBSCRIPTION("non-renewable-subscription");

  private final String value;

  DorbelixCommonModelEnumMembershipType(String value) {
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
   * Returns the first constant whose string equals the input exactly: "vip-card" yields VIP_CARD,
   * while "vip_card" or a null input yields null. Here null means no match, not NONE.
   */
  public static DorbelixCommonModelEnumMembershipType fromValue(String text) {
    for (DorbelixCommonModelEnumMembershipType b : DorbelixCommonModelEnumMembershipType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMembershipType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMembershipType enumeration) throws IOException {
      // Writes the hyphenated string, for example "non-renewable-subscription"; the constant must
      // not be null.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMembershipType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumMembershipType.fromValue(String.valueOf(value));
    }
  }
}

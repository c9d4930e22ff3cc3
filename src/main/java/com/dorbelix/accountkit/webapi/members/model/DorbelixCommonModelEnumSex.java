/*
 * Maps three sex values to lowercase wire strings for Gson through the nested Adapter, with
 * fromValue as the lookup from text.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 性别类型
 */
@JsonAdapter(DorbelixCommonModelEnumSex.Adapter.class)
public enum DorbelixCommonModelEnumSex {
  
  /**
   * NONE is a real value sent as none; it differs from the null that fromValue returns for text
   * matching no constant, such as Male with a capital letter.
   */
  NONE("none"),
  
  MALE("male"),
  
  FEMALE("female");

  private final String value;

  DorbelixCommonModelEnumSex(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumSex fromValue(String text) {
    for (DorbelixCommonModelEnumSex b : DorbelixCommonModelEnumSex.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumSex> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumSex enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumSex read(final JsonReader jsonReader) throws IOException {
      // Reads one string token and looks it up, so male gives MALE and any other spelling gives
      // null.
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumSex.fromValue(String.valueOf(value));
    }
  }
}

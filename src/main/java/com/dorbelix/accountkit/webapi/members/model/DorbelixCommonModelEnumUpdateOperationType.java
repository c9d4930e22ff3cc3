/*
 * Maps the three update-operation kinds to hyphenated lowercase wire strings, converted to and
 * from JSON by the nested Adapter and looked up from text by fromValue.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 更新操作类型
 */
@JsonAdapter(DorbelixCommonModelEnumUpdateOperationType.Adapter.class)
public enum DorbelixCommonModelEnumUpdateOperationType {
  
  USER_DATA("user-data"),
  
  PHOTO("photo"),
  /**
   * USER_NAME is sent as user-name, the same underscore-to-hyphen pattern as USER_DATA; its string
   * has to be written out, since the constructor only stores what it is given.
   */
  USER_NAME("user-name");

  private final String value;

  DorbelixCommonModelEnumUpdateOperationType(String value) {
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
   * Returns null for text that matches no wire string, so user_name with an underscore gives null.
   */
  public static DorbelixCommonModelEnumUpdateOperationType fromValue(String text) {
    for (DorbelixCommonModelEnumUpdateOperationType b : DorbelixCommonModelEnumUpdateOperationType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumUpdateOperationType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumUpdateOperationType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumUpdateOperationType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumUpdateOperationType.fromValue(String.valueOf(value));
    }
  }
}

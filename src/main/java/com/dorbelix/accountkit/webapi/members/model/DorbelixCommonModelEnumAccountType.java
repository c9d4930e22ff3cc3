/*
 * Maps the three account kinds to the lowercase strings used on the wire, both for Gson JSON
 * through the nested Adapter and for any caller that formats the constant with toString, such as a
 * Retrofit path parameter. Parsing goes through fromValue, so an unknown string becomes null
 * instead of an error.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 帐号类型
 */
@JsonAdapter(DorbelixCommonModelEnumAccountType.Adapter.class)
public enum DorbelixCommonModelEnumAccountType {
  
  EMAIL("email"),
  
  CELLPHONE("cellphone"),
  
  /**
   * The constant name uses an underscore but the wire form is hyphenated, so SOCIAL_ACCOUNT is
   * sent and matched as social-account.
   */
  SOCIAL_ACCOUNT("social-account");

  private final String value;

  DorbelixCommonModelEnumAccountType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DorbelixCommonModelEnumAccountType fromValue(String text) {
    for (DorbelixCommonModelEnumAccountType b : DorbelixCommonModelEnumAccountType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumAccountType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumAccountType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumAccountType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumAccountType.fromValue(String.valueOf(value));
    }
  }
}

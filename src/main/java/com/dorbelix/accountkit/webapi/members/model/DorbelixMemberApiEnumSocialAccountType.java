/*
 * Maps the six social-account providers to lowercase wire strings; the nested Adapter writes
 * getValue to JSON and reads back through fromValue.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 第三方账户类型
 */
@JsonAdapter(DorbelixMemberApiEnumSocialAccountType.Adapter.class)
public enum DorbelixMemberApiEnumSocialAccountType {
  
  FACEBOOK("facebook"),
  
  TWITTER("twitter"),
  
  QQ("qq"),
  
  WECHAT("wechat"),
  
  /**
   * APPLEID is sent as appleid, all lowercase with nothing between the two words.
   */
  APPLEID("appleid"),
  
  LINE("line");

  private final String value;

  DorbelixMemberApiEnumSocialAccountType(String value) {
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
   * Case-sensitive lookup by wire string: wechat gives WECHAT, while WeChat or an unlisted
   * provider gives null, which a deserialised binding request then holds as its type.
   */
  public static DorbelixMemberApiEnumSocialAccountType fromValue(String text) {
    for (DorbelixMemberApiEnumSocialAccountType b : DorbelixMemberApiEnumSocialAccountType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixMemberApiEnumSocialAccountType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixMemberApiEnumSocialAccountType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixMemberApiEnumSocialAccountType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixMemberApiEnumSocialAccountType.fromValue(String.valueOf(value));
    }
  }
}

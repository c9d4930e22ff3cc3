/*
 * Maps the seven verification-code purposes to hyphenated lowercase wire strings, with JSON
 * conversion through the nested Adapter and text lookup through fromValue.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 会员验证码类型
 */
@JsonAdapter(DorbelixCommonModelEnumMemberVerificationCodeType.Adapter.class)
public enum DorbelixCommonModelEnumMemberVerificationCodeType {
  
  /**
   * Each wire form is the constant name lowercased with underscores turned to hyphens, as
   * SIGN_UP_WITH_EMAIL gives sign-up-with-email; a new constant needs its string written out,
   * since nothing derives it.
   */
  SIGN_UP_WITH_EMAIL("sign-up-with-email"),
  
  SET_EMAIL("set-email"),
  
  VERIFY_EMAIL("verify-email"),
  
  SET_PASSWORD_WITH_EMAIL("set-password-with-email"),
  
  SIGN_UP_OR_LOGIN_WITH_CELLPHONE("sign-up-or-login-with-cellphone"),
  
  SET_CELLPHONE("set-cellphone"),
  
  SET_PASSWORD_WITH_CELLPHONE("set-password-with-cellphone");

  private final String value;

  DorbelixCommonModelEnumMemberVerificationCodeType(String value) {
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
   * Returns the first constant whose wire string equals text exactly; the enum name itself, such
   * as SET_EMAIL, does not match and gives null.
   */
  public static DorbelixCommonModelEnumMemberVerificationCodeType fromValue(String text) {
    for (DorbelixCommonModelEnumMemberVerificationCodeType b : DorbelixCommonModelEnumMemberVerificationCodeType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DorbelixCommonModelEnumMemberVerificationCodeType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DorbelixCommonModelEnumMemberVerificationCodeType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DorbelixCommonModelEnumMemberVerificationCodeType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DorbelixCommonModelEnumMemberVerificationCodeType.fromValue(String.valueOf(value));
    }
  }
}

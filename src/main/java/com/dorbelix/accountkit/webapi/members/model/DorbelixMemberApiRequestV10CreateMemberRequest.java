/*
 * Gson body for creating a member: a country code, a token and a verification code, each sent
 * under its capitalized JSON key. Every field starts null. Each one has a fluent setter that
 * returns this for chaining, alongside a plain getter and setter.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Creates a member from a verified cellphone number.
 */
public class DorbelixMemberApiRequestV10CreateMemberRequest {
  /**
   * SerializedName fixes the wire key, so renaming the Java field doesn't change the JSON. The
   * Gson from ApiClient.createGson doesn't serialize nulls, so an unset value is left out of the
   * body.
   */
  @SerializedName("CountryCode")
  private String countryCode = null;

  @SerializedName("Token")
  private String token = null;

  @SerializedName("VerificationCode")
  private String verificationCode = null;

  /**
   * The fluent form sets the field and returns this, as in new
   * DorbelixMemberApiRequestV10CreateMemberRequest().countryCode(c).token(t).verificationCode(v).
   */
  public DorbelixMemberApiRequestV10CreateMemberRequest countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * Get countryCode
   * @return countryCode
  **/
  @Schema(description = "")
  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public DorbelixMemberApiRequestV10CreateMemberRequest token(String token) {
    this.token = token;
    return this;
  }

  /**
   * Get token
   * @return token
  **/
  @Schema(description = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public DorbelixMemberApiRequestV10CreateMemberRequest verificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

  /**
   * Get verificationCode
   * @return verificationCode
  **/
  @Schema(description = "")
  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

}

/*
 * Gson body that asks for a verification code. It carries a code-type enum, a cellphone and a
 * country code under capitalized JSON keys, with fluent and plain setters for each.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Asks for an SMS verification code for a cellphone number.
 */
public class DorbelixMemberApiRequestV10SendVerificationCodeRequest {
  /**
   * Gson writes an enum by its constant name or by the enum's own SerializedName values; null
   * leaves the Type key out with ApiClient's Gson.
   */
  @SerializedName("Type")
  private DorbelixCommonModelEnumMemberVerificationCodeType type = null;

  @SerializedName("Cellphone")
  private String cellphone = null;

  @SerializedName("CountryCode")
  private String countryCode = null;

  /**
   * Returns this so calls chain, as in type(t).cellphone(c).countryCode(cc).
   */
  public DorbelixMemberApiRequestV10SendVerificationCodeRequest type(DorbelixCommonModelEnumMemberVerificationCodeType type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumMemberVerificationCodeType getType() {
    return type;
  }

  public void setType(DorbelixCommonModelEnumMemberVerificationCodeType type) {
    this.type = type;
  }

  public DorbelixMemberApiRequestV10SendVerificationCodeRequest cellphone(String cellphone) {
    this.cellphone = cellphone;
    return this;
  }

  /**
   * Get cellphone
   * @return cellphone
  **/
  @Schema(description = "")
  public String getCellphone() {
    return cellphone;
  }

  public void setCellphone(String cellphone) {
    this.cellphone = cellphone;
  }

  public DorbelixMemberApiRequestV10SendVerificationCodeRequest countryCode(String countryCode) {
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

  /**
   * The plain setter serves code that fills the request through bean access instead of chaining.
   */
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

}

/*
 * Carries a serial number, a description string and a Boolean validity flag, which Gson maps to
 * the JSON keys "SerialNumber", "Description" and "IsValid". All three start null, and each has a
 * getter, a setter and a fluent setter that returns this for chaining.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A VIP card by its serial number.
 */
public class DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse {
  @SerializedName("SerialNumber")
  private String serialNumber = null;

  @SerializedName("Description")
  private String description = null;

  /**
   * Boxed, so code testing it must handle null as well as true and false; writing if
   * (getIsValid()) on an unset instance throws a NullPointerException.
   */
  @SerializedName("IsValid")
  private Boolean isValid = null;

  public DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Get serialNumber
   * @return serialNumber
  **/
  @Schema(description = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public DorbelixApiResponseV10VIPCardVipCardSerialNumberResponse isValid(Boolean isValid) {
    this.isValid = isValid;
    return this;
  }

  /**
   * Get isValid
   * @return isValid
  **/
  @Schema(description = "")
  public Boolean getIsValid() {
    return isValid;
  }

  public void setIsValid(Boolean isValid) {
    this.isValid = isValid;
  }

}

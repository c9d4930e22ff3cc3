/*
 * Holds the single Boolean that Gson maps to "IsValid". Because it is boxed it can be true, false
 * or null, and it holds null until set or read, so unboxing it directly can throw.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The result of redeeming a VIP card.
 */
public class DorbelixApiResponseV10VIPCardVipCardSerialNumberRedeemResponse {
  @SerializedName("IsValid")
  private Boolean isValid = null;

  public DorbelixApiResponseV10VIPCardVipCardSerialNumberRedeemResponse isValid(Boolean isValid) {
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

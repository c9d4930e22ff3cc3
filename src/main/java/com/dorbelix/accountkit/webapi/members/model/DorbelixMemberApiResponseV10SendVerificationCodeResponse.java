package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The token that the code sent by SMS is checked against.
 */
public class DorbelixMemberApiResponseV10SendVerificationCodeResponse {
  @SerializedName("Token")
  private String token = null;

  public DorbelixMemberApiResponseV10SendVerificationCodeResponse token(String token) {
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

}

package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The JWT that the GraphQL server accepts for the member.
 */
public class DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse {
  @SerializedName("AccessToken")
  private String accessToken = null;

  public DorbelixMemberApiResponseV10CreateMemberJWTTokenResponse accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * Get accessToken
   * @return accessToken
  **/
  @Schema(description = "")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

}

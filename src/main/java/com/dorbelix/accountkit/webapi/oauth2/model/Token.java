package com.dorbelix.accountkit.webapi.oauth2.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token endpoint's answer (RFC 6749 §5.1).
 */
public class Token {
  @SerializedName("token_type")
  private String tokenType = null;

  @SerializedName("access_token")
  private String accessToken = null;

  @SerializedName("refresh_token")
  private String refreshToken = null;

  @SerializedName("expires_in")
  private Long expiresIn = null;

  public String getTokenType() {
    return tokenType;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  /**
   * Seconds the access token lives; 0 when the server gives none.
   */
  public long getExpiresIn() {
    return expiresIn == null ? 0 : expiresIn;
  }
}

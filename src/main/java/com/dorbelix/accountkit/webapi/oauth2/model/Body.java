/*
 * Holds the fields of a token request as a Gson-mapped bean whose JSON keys are the snake_case
 * names given in @SerializedName. Each field has a chaining setter that returns this, a plain
 * getter and a plain setter, so a request can be built in one expression. The Schema notes on the
 * getters say which grant_type each field belongs to. equals, hashCode and toString all cover the
 * same nine fields.
 */
package com.dorbelix.accountkit.webapi.oauth2.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class Body {
  /**
   * Per its Schema note, this takes password, social_account or cellphone-verfication-code, and
   * the note on each later field names the grant that requires it.
   */
  @SerializedName("grant_type")
  private String grantType = null;

  /**
   * Every field starts null, and a default Gson instance skips null fields when writing, so the
   * JSON holds only the keys that were set.
   */
  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("social_account_type")
  private String socialAccountType = null;

  @SerializedName("social_account_id")
  private String socialAccountId = null;

  @SerializedName("token")
  private String token = null;

  @SerializedName("verification_code")
  private String verificationCode = null;

  @SerializedName("refresh_token")
  private String refreshToken = null;

  @SerializedName("scope")
  private String scope = null;

  /**
   * Returns this so calls chain, e.g. new Body().grantType("password").username(u).password(p),
   * which leaves the other six fields null.
   */
  public Body grantType(String grantType) {
    this.grantType = grantType;
    return this;
  }

   /**
   * Get grantType
   * @return grantType
  **/
  @Schema(description = "password social_account cellphone-verfication-code")
  public String getGrantType() {
    return grantType;
  }

  /**
   * Same assignment as grantType(String) but returns nothing, for bean-style callers that need a
   * void setter.
   */
  public void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  public Body username(String username) {
    this.username = username;
    return this;
  }

   /**
   * Get username
   * @return username
  **/
  @Schema(description = "grant_type.password required")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public Body password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "grant_type.password required")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public Body socialAccountType(String socialAccountType) {
    this.socialAccountType = socialAccountType;
    return this;
  }

   /**
   * Get socialAccountType
   * @return socialAccountType
  **/
  @Schema(description = "grant_type.social_account required")
  public String getSocialAccountType() {
    return socialAccountType;
  }

  public void setSocialAccountType(String socialAccountType) {
    this.socialAccountType = socialAccountType;
  }

  public Body socialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
    return this;
  }

   /**
   * Get socialAccountId
   * @return socialAccountId
  **/
  @Schema(description = "grant_type.social_account required")
  public String getSocialAccountId() {
    return socialAccountId;
  }

  public void setSocialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
  }

  public Body token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  **/
  @Schema(description = "grant_type.cellphone-verfication-code required")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public Body verificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

   /**
   * Get verificationCode
   * @return verificationCode
  **/
  @Schema(description = "grant_type.cellphone-verfication-code required")
  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public Body refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

   /**
   * Get refreshToken
   * @return refreshToken
  **/
  @Schema(description = "grant_type.refresh_token required")
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  /**
   * The Schema note gives offline_access as the value for this field.
   */
  public Body scope(String scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  **/
  @Schema(description = "offline_access")
  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain Body, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Body body = (Body) o;
    // Objects.equals counts two nulls as equal, so two empty bodies compare equal.
    return Objects.equals(this.grantType, body.grantType) &&
        Objects.equals(this.username, body.username) &&
        Objects.equals(this.password, body.password) &&
        Objects.equals(this.socialAccountType, body.socialAccountType) &&
        Objects.equals(this.socialAccountId, body.socialAccountId) &&
        Objects.equals(this.token, body.token) &&
        Objects.equals(this.verificationCode, body.verificationCode) &&
        Objects.equals(this.refreshToken, body.refreshToken) &&
        Objects.equals(this.scope, body.scope);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the nine fields that equals compares, so equal bodies always give equal hash
    // codes.
    return Objects.hash(grantType, username, password, socialAccountType, socialAccountId, token, verificationCode, refreshToken, scope);
  }


  @Override
  public String toString() {
    // Prints one field per line in declaration order, each indented four spaces inside "class Body
    // { ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class Body {\n");
    
    sb.append("    grantType: ").append(toIndentedString(grantType)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    socialAccountType: ").append(toIndentedString(socialAccountType)).append("\n");
    sb.append("    socialAccountId: ").append(toIndentedString(socialAccountId)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a multi-line value so it stays inside the block, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}

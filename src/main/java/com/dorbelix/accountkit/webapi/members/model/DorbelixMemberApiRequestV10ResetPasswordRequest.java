/*
 * Holds the JSON body for a password reset: a token tied to a verification code, the code itself
 * and the new password, written by Gson under the keys Token, VerificationCode and Password. Each
 * field has a chaining method that returns this and a plain setter, and all three start as null;
 * the Schema required flags are documentation only, as no method here checks them.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 重置密码请求参数
 */
public class DorbelixMemberApiRequestV10ResetPasswordRequest {
  /**
   * The SerializedName keys are the JSON names, so renaming a Java field leaves the request body
   * unchanged, but changing a key does not.
   */
  @SerializedName("Token")
  private String token = null;

  @SerializedName("VerificationCode")
  private String verificationCode = null;

  @SerializedName("Password")
  private String password = null;

  public DorbelixMemberApiRequestV10ResetPasswordRequest token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Token corresponds to the verification code.
   * @return token
  **/
  @Schema(description = "Token corresponds to the verification code.", required = true)
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public DorbelixMemberApiRequestV10ResetPasswordRequest verificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

   /**
   * The verification code.
   * @return verificationCode
  **/
  @Schema(description = "The verification code.", required = true)
  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public DorbelixMemberApiRequestV10ResetPasswordRequest password(String password) {
    this.password = password;
    return this;
  }

   /**
   * The password to be updated.
   * @return password
  **/
  @Schema(description = "The password to be updated.", required = true)
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  /**
   * Equal only for the same class with all three fields matching pairwise, nulls matching nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixMemberApiRequestV10ResetPasswordRequest dorbelixMemberApiRequestV10ResetPasswordRequest = (DorbelixMemberApiRequestV10ResetPasswordRequest) o;
    return Objects.equals(this.token, dorbelixMemberApiRequestV10ResetPasswordRequest.token) &&
        Objects.equals(this.verificationCode, dorbelixMemberApiRequestV10ResetPasswordRequest.verificationCode) &&
        Objects.equals(this.password, dorbelixMemberApiRequestV10ResetPasswordRequest.password);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal requests always hash alike.
    return Objects.hash(this.token, this.verificationCode, this.password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixMemberApiRequestV10ResetPasswordRequest {\n");
    
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    // The password is printed as stored, the same way as the token and code.
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example a value a\nb becomes a, a newline, four spaces and b, and a null field prints
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }

}

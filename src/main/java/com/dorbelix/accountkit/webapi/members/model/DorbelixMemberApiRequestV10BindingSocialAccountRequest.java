/*
 * Holds the JSON body for binding a social account, a provider type and that provider's account
 * id, written by Gson under the keys SocialAccountType and SocialAccountId. Both fields start as
 * null and are filled by the chaining methods or the setters; the Schema required flag documents
 * them, but nothing here enforces it.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 绑定社交帐号请求参数
 */
public class DorbelixMemberApiRequestV10BindingSocialAccountRequest {
  @SerializedName("SocialAccountType")
  private DorbelixMemberApiEnumSocialAccountType socialAccountType = null;

  @SerializedName("SocialAccountId")
  private String socialAccountId = null;

  /**
   * Sets the field and returns this, so a request can be built in one expression by chaining
   * socialAccountType(...) and socialAccountId(...).
   */
  public DorbelixMemberApiRequestV10BindingSocialAccountRequest socialAccountType(DorbelixMemberApiEnumSocialAccountType socialAccountType) {
    this.socialAccountType = socialAccountType;
    return this;
  }

   /**
   * Get socialAccountType
   * @return socialAccountType
  **/
  @Schema(description = "", required = true)
  public DorbelixMemberApiEnumSocialAccountType getSocialAccountType() {
    return socialAccountType;
  }

  public void setSocialAccountType(DorbelixMemberApiEnumSocialAccountType socialAccountType) {
    this.socialAccountType = socialAccountType;
  }

  public DorbelixMemberApiRequestV10BindingSocialAccountRequest socialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
    return this;
  }

   /**
   * Social Account Id
   * @return socialAccountId
  **/
  @Schema(description = "Social Account Id", required = true)
  public String getSocialAccountId() {
    return socialAccountId;
  }

  public void setSocialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
  }


  /**
   * Equal only when both are exactly this class and both fields match, two nulls counting as
   * equal; the getClass check means a subclass instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixMemberApiRequestV10BindingSocialAccountRequest dorbelixMemberApiRequestV10BindingSocialAccountRequest = (DorbelixMemberApiRequestV10BindingSocialAccountRequest) o;
    return Objects.equals(this.socialAccountType, dorbelixMemberApiRequestV10BindingSocialAccountRequest.socialAccountType) &&
        Objects.equals(this.socialAccountId, dorbelixMemberApiRequestV10BindingSocialAccountRequest.socialAccountId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests hash alike.
    return Objects.hash(socialAccountType, socialAccountId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixMemberApiRequestV10BindingSocialAccountRequest {\n");
    
    sb.append("    socialAccountType: ").append(toIndentedString(socialAccountType)).append("\n");
    sb.append("    socialAccountId: ").append(toIndentedString(socialAccountId)).append("\n");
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
    // Indents every line after the first by four extra spaces so a multi-line value lines up
    // inside the block; the enum field prints its wire value, such as facebook.
    return o.toString().replace("\n", "\n    ");
  }

}

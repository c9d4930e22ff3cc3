/*
 * Holds one AuthenticationInfo entry, a social account type paired with a social account id, and
 * maps them to the JSON keys "SocialAccountType" and "SocialAccountId" through Gson. Both fields
 * start as null and have a chaining method, a getter and a void setter, and equals, hashCode and
 * toString cover both fields.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AuthenticationInfo 內容
 */
public class DorbelixMemberApiResponseV10SocialAccountValue {
  /**
   * The SerializedName string is the JSON key; changing it changes the wire format, while renaming
   * the field does not.
   */
  @SerializedName("SocialAccountType")
  private DorbelixMemberApiEnumSocialAccountType socialAccountType = null;

  @SerializedName("SocialAccountId")
  private String socialAccountId = null;

  public DorbelixMemberApiResponseV10SocialAccountValue socialAccountType(DorbelixMemberApiEnumSocialAccountType socialAccountType) {
    this.socialAccountType = socialAccountType;
    return this;
  }

   /**
   * Get socialAccountType
   * @return socialAccountType
  **/
  @Schema(description = "")
  public DorbelixMemberApiEnumSocialAccountType getSocialAccountType() {
    return socialAccountType;
  }

  public void setSocialAccountType(DorbelixMemberApiEnumSocialAccountType socialAccountType) {
    this.socialAccountType = socialAccountType;
  }

  public DorbelixMemberApiResponseV10SocialAccountValue socialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
    return this;
  }

   /**
   * Social Account Id
   * @return socialAccountId
  **/
  @Schema(description = "Social Account Id")
  public String getSocialAccountId() {
    return socialAccountId;
  }

  public void setSocialAccountId(String socialAccountId) {
    this.socialAccountId = socialAccountId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixMemberApiResponseV10SocialAccountValue dorbelixMemberApiResponseV10SocialAccountValue = (DorbelixMemberApiResponseV10SocialAccountValue) o;
    // Both fields must match, and nulls compare as equal. The parent response's list equality
    // relies on this method, element by element.
    return Objects.equals(this.socialAccountType, dorbelixMemberApiResponseV10SocialAccountValue.socialAccountType) &&
        Objects.equals(this.socialAccountId, dorbelixMemberApiResponseV10SocialAccountValue.socialAccountId);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal entries hash alike. A field changed after
    // insertion into a hash-based collection makes the entry unfindable.
    return Objects.hash(socialAccountType, socialAccountId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixMemberApiResponseV10SocialAccountValue {\n");
    
    sb.append("    socialAccountType: ").append(toIndentedString(socialAccountType)).append("\n");
    sb.append("    socialAccountId: ").append(toIndentedString(socialAccountId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Inside the parent's toString, this output is indented a second time by the parent's own
    // toIndentedString, so its field lines end up eight spaces deep.
    return o.toString().replace("\n", "\n    ");
  }
}

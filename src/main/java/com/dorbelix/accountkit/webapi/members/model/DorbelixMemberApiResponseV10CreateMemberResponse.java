/*
 * Holds the member id read from or written to the JSON key "MemberId". The fluent memberId method
 * and setMemberId assign the same field, and the fluent one returns this so calls can chain.
 */
package com.dorbelix.accountkit.webapi.members.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The id of the member created.
 */
public class DorbelixMemberApiResponseV10CreateMemberResponse {
  @SerializedName("MemberId")
  private String memberId = null;

  public DorbelixMemberApiResponseV10CreateMemberResponse memberId(String memberId) {
    this.memberId = memberId;
    return this;
  }

  /**
   * Get memberId
   * @return memberId
  **/
  @Schema(description = "")
  public String getMemberId() {
    return memberId;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

}

/*
 * Holds three values that Gson maps from the JSON keys "CodeUrl", "OrderNo" and
 * "MembershipEndDate" through @SerializedName, and back again when serialising. Each field can be
 * set through a fluent method that returns this for chaining or through a void setter, and the two
 * have the same effect. equals, hashCode and toString all cover the same three fields in the same
 * order.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse {
  @SerializedName("CodeUrl")
  private String codeUrl = null;

  @SerializedName("OrderNo")
  private String orderNo = null;

  /**
   * A threeten-bp OffsetDateTime keeps the UTC offset with the instant, and its equals compares
   * both, so two values for the same instant written with different offsets make equals() below
   * return false.
   */
  @SerializedName("MembershipEndDate")
  private OffsetDateTime membershipEndDate = null;

  public DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse codeUrl(String codeUrl) {
    this.codeUrl = codeUrl;
    return this;
  }

  /**
   * Get codeUrl
   * @return codeUrl
  **/
  @Schema(description = "")
  public String getCodeUrl() {
    return codeUrl;
  }

  public void setCodeUrl(String codeUrl) {
    this.codeUrl = codeUrl;
  }

  public DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse orderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }

  /**
   * Get orderNo
   * @return orderNo
  **/
  @Schema(description = "")
  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse membershipEndDate(OffsetDateTime membershipEndDate) {
    this.membershipEndDate = membershipEndDate;
    return this;
  }

  /**
   * Get membershipEndDate
   * @return membershipEndDate
  **/
  @Schema(description = "")
  public OffsetDateTime getMembershipEndDate() {
    return membershipEndDate;
  }

  public void setMembershipEndDate(OffsetDateTime membershipEndDate) {
    this.membershipEndDate = membershipEndDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check keeps equals symmetric: a subclass instance is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse dorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse = (DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse) o;
    return Objects.equals(this.codeUrl, dorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse.codeUrl) &&
        Objects.equals(this.orderNo, dorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse.orderNo) &&
        Objects.equals(this.membershipEndDate, dorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse.membershipEndDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hash codes; null
    // fields hash without throwing.
    return Objects.hash(codeUrl, orderNo, membershipEndDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse {\n");
    
    sb.append("    codeUrl: ").append(toIndentedString(codeUrl)).append("\n");
    sb.append("    orderNo: ").append(toIndentedString(orderNo)).append("\n");
    // Null fields print as the word null via toIndentedString, so this output cannot tell an
    // absent value from the text "null" stored in orderNo or codeUrl.
    sb.append("    membershipEndDate: ").append(toIndentedString(membershipEndDate)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}

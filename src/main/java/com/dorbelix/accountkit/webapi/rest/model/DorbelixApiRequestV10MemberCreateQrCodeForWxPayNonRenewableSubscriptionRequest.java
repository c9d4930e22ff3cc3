package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Orders a product plan price, paid by WeChat Pay through a QR code.
 */
public class DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest {
  @SerializedName("ProductPlanPriceId")
  private Integer productPlanPriceId = null;

  public DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest productPlanPriceId(Integer productPlanPriceId) {
    this.productPlanPriceId = productPlanPriceId;
    return this;
  }

  /**
   * Get productPlanPriceId
   * @return productPlanPriceId
  **/
  @Schema(description = "")
  public Integer getProductPlanPriceId() {
    return productPlanPriceId;
  }

  public void setProductPlanPriceId(Integer productPlanPriceId) {
    this.productPlanPriceId = productPlanPriceId;
  }

}

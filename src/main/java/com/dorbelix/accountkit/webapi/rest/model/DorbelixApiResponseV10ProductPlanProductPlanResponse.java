/*
 * Carries one product plan as Gson maps it from JSON: an integer id, an interval string, a billing
 * unit enum, an integer quantity and a list of price entries, each under the key named in its
 * annotation. Every field starts null and stays null until set or read, so callers must check
 * before unboxing the Integer fields. Each field has a getter, a plain setter and a fluent setter
 * returning this, and the price list can also be grown one item at a time.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * A product plan and its prices.
 */
public class DorbelixApiResponseV10ProductPlanProductPlanResponse {
  @SerializedName("ProductPlanId")
  private Integer productPlanId = null;

  @SerializedName("Interval")
  private String interval = null;

  /**
   * Read and written through the enum's own adapter, so an unknown string in the JSON arrives here
   * as null rather than as an error.
   */
  @SerializedName("BillingUnit")
  private DorbelixCommonModelEnumProductPlanBillingUnit billingUnit = null;

  @SerializedName("QuantityPerBillingUnit")
  private Integer quantityPerBillingUnit = null;

  /**
   * Null, not empty, until a setter or the first addProductPlanPricesItem call supplies a list.
   */
  @SerializedName("ProductPlanPrices")
  private List<DorbelixApiResponseV10ProductPlanProductPlanPriceResponse> productPlanPrices = null;

  public DorbelixApiResponseV10ProductPlanProductPlanResponse productPlanId(Integer productPlanId) {
    this.productPlanId = productPlanId;
    return this;
  }

  /**
   * Get productPlanId
   * @return productPlanId
  **/
  @Schema(description = "")
  public Integer getProductPlanId() {
    return productPlanId;
  }

  public void setProductPlanId(Integer productPlanId) {
    this.productPlanId = productPlanId;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanResponse interval(String interval) {
    this.interval = interval;
    return this;
  }

  /**
   * Get interval
   * @return interval
  **/
  @Schema(description = "")
  public String getInterval() {
    return interval;
  }

  public void setInterval(String interval) {
    this.interval = interval;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanResponse billingUnit(DorbelixCommonModelEnumProductPlanBillingUnit billingUnit) {
    this.billingUnit = billingUnit;
    return this;
  }

  /**
   * Get billingUnit
   * @return billingUnit
  **/
  @Schema(description = "")
  public DorbelixCommonModelEnumProductPlanBillingUnit getBillingUnit() {
    return billingUnit;
  }

  public void setBillingUnit(DorbelixCommonModelEnumProductPlanBillingUnit billingUnit) {
    this.billingUnit = billingUnit;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanResponse quantityPerBillingUnit(Integer quantityPerBillingUnit) {
    this.quantityPerBillingUnit = quantityPerBillingUnit;
    return this;
  }

  /**
   * Get quantityPerBillingUnit
   * @return quantityPerBillingUnit
  **/
  @Schema(description = "")
  public Integer getQuantityPerBillingUnit() {
    return quantityPerBillingUnit;
  }

  public void setQuantityPerBillingUnit(Integer quantityPerBillingUnit) {
    this.quantityPerBillingUnit = quantityPerBillingUnit;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanResponse productPlanPrices(List<DorbelixApiResponseV10ProductPlanProductPlanPriceResponse> productPlanPrices) {
    this.productPlanPrices = productPlanPrices;
    return this;
  }

  /**
   * Creates the ArrayList on first use, so callers need not set an empty list first; two calls on
   * a fresh instance leave a list of size 2. If a list was passed in earlier, items go into that
   * same list, and adding to an unmodifiable list throws.
   */
  public DorbelixApiResponseV10ProductPlanProductPlanResponse addProductPlanPricesItem(DorbelixApiResponseV10ProductPlanProductPlanPriceResponse productPlanPricesItem) {
    if (this.productPlanPrices == null) {
      this.productPlanPrices = new ArrayList<>();
    }
    this.productPlanPrices.add(productPlanPricesItem);
    return this;
  }

  /**
   * Get productPlanPrices
   * @return productPlanPrices
  **/
  @Schema(description = "")
  public List<DorbelixApiResponseV10ProductPlanProductPlanPriceResponse> getProductPlanPrices() {
    // Returns the stored list itself, so changes made through it alter this object.
    return productPlanPrices;
  }

  public void setProductPlanPrices(List<DorbelixApiResponseV10ProductPlanProductPlanPriceResponse> productPlanPrices) {
    this.productPlanPrices = productPlanPrices;
  }

}

/*
 * Wraps the list of product plans under the JSON key "ProductPlans". The list is null until set or
 * read, and it can also be built up one plan at a time.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The product plans of a country.
 */
public class DorbelixApiResponseV10ProductPlanProductPlansResponse {
  @SerializedName("ProductPlans")
  private List<DorbelixApiResponseV10ProductPlanProductPlanResponse> productPlans = null;

  public DorbelixApiResponseV10ProductPlanProductPlansResponse productPlans(List<DorbelixApiResponseV10ProductPlanProductPlanResponse> productPlans) {
    this.productPlans = productPlans;
    return this;
  }

  /**
   * Creates the list lazily, so the first call on a fresh instance turns null into a one-element
   * list; later calls append in call order.
   */
  public DorbelixApiResponseV10ProductPlanProductPlansResponse addProductPlansItem(DorbelixApiResponseV10ProductPlanProductPlanResponse productPlansItem) {
    if (this.productPlans == null) {
      this.productPlans = new ArrayList<>();
    }
    this.productPlans.add(productPlansItem);
    return this;
  }

  /**
   * Get productPlans
   * @return productPlans
  **/
  @Schema(description = "")
  public List<DorbelixApiResponseV10ProductPlanProductPlanResponse> getProductPlans() {
    return productPlans;
  }

  public void setProductPlans(List<DorbelixApiResponseV10ProductPlanProductPlanResponse> productPlans) {
    this.productPlans = productPlans;
  }

}

/*
 * Holds one price entry that Gson maps from JSON: an id, a list of nested extra-setting objects,
 * an amount and a nested currency object, each bound by @SerializedName. The list can be set whole
 * through productExtraSettings(...) or setProductExtraSettings(...), or grown one element at a
 * time through addProductExtraSettingsItem, which creates the list on first use. equals, hashCode
 * and toString cover the same four fields and reach into the nested objects through their own
 * methods.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorbelixApiResponseV10ProductPlanProductPlanPriceResponse {
  @SerializedName("ProductPlanPriceId")
  private Integer productPlanPriceId = null;

  /**
   * Stays null until a list is assigned or the first item is added, so callers reading it through
   * the getter must handle null as well as an empty list; the two states compare unequal in
   * equals.
   */
  @SerializedName("ProductExtraSettings")
  private List<DorbelixApiResponseV10ProductPlanProductExtraSettingResponse> productExtraSettings = null;

  /**
   * Double, so equals uses Double.equals: two NaN amounts count as equal, while 0.0 and -0.0 do
   * not.
   */
  @SerializedName("Amount")
  private Double amount = null;

  @SerializedName("Currency")
  private DorbelixApiResponseV10CurrencyResponse currency = null;

  public DorbelixApiResponseV10ProductPlanProductPlanPriceResponse productPlanPriceId(Integer productPlanPriceId) {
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

  public DorbelixApiResponseV10ProductPlanProductPlanPriceResponse productExtraSettings(List<DorbelixApiResponseV10ProductPlanProductExtraSettingResponse> productExtraSettings) {
    // Keeps the caller's list itself rather than a copy, so later calls to
    // addProductExtraSettingsItem append into that same list; an immutable list such as one from
    // Collections.emptyList() makes that add throw UnsupportedOperationException.
    this.productExtraSettings = productExtraSettings;
    return this;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanPriceResponse addProductExtraSettingsItem(DorbelixApiResponseV10ProductPlanProductExtraSettingResponse productExtraSettingsItem) {
    // Lazy creation: on an object whose list is still null, the first add makes a new ArrayList,
    // so add(a) then add(b) yields [a, b] with no prior setup.
    if (this.productExtraSettings == null) {
      this.productExtraSettings = new ArrayList<DorbelixApiResponseV10ProductPlanProductExtraSettingResponse>();
    }
    this.productExtraSettings.add(productExtraSettingsItem);
    return this;
  }

  /**
   * Get productExtraSettings
   * @return productExtraSettings
  **/
  @Schema(description = "")
  public List<DorbelixApiResponseV10ProductPlanProductExtraSettingResponse> getProductExtraSettings() {
    // Returns the live list, not a copy, so changes the caller makes to it show up in this object,
    // its hashCode and its equals.
    return productExtraSettings;
  }

  public void setProductExtraSettings(List<DorbelixApiResponseV10ProductPlanProductExtraSettingResponse> productExtraSettings) {
    this.productExtraSettings = productExtraSettings;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanPriceResponse amount(Double amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Get amount
   * @return amount
  **/
  @Schema(description = "")
  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public DorbelixApiResponseV10ProductPlanProductPlanPriceResponse currency(DorbelixApiResponseV10CurrencyResponse currency) {
    this.currency = currency;
    return this;
  }

  /**
   * Get currency
   * @return currency
  **/
  @Schema(description = "")
  public DorbelixApiResponseV10CurrencyResponse getCurrency() {
    return currency;
  }

  public void setCurrency(DorbelixApiResponseV10CurrencyResponse currency) {
    this.currency = currency;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DorbelixApiResponseV10ProductPlanProductPlanPriceResponse dorbelixApiResponseV10ProductPlanProductPlanPriceResponse = (DorbelixApiResponseV10ProductPlanProductPlanPriceResponse) o;
    // List equality is element by element in order, so the same settings in a different order make
    // two price entries unequal.
    return Objects.equals(this.productPlanPriceId, dorbelixApiResponseV10ProductPlanProductPlanPriceResponse.productPlanPriceId) &&
        Objects.equals(this.productExtraSettings, dorbelixApiResponseV10ProductPlanProductPlanPriceResponse.productExtraSettings) &&
        Objects.equals(this.amount, dorbelixApiResponseV10ProductPlanProductPlanPriceResponse.amount) &&
        Objects.equals(this.currency, dorbelixApiResponseV10ProductPlanProductPlanPriceResponse.currency);
  }

  @Override
  public int hashCode() {
    return Objects.hash(productPlanPriceId, productExtraSettings, amount, currency);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DorbelixApiResponseV10ProductPlanProductPlanPriceResponse {\n");
    
    sb.append("    productPlanPriceId: ").append(toIndentedString(productPlanPriceId)).append("\n");
    // A list prints through its own toString, such as "[a, b]" for ArrayList, and any newlines
    // inside the elements' output get the extra indent from toIndentedString.
    sb.append("    productExtraSettings: ").append(toIndentedString(productExtraSettings)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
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

/*
 * Holds one name/value pair of strings that Gson maps to the JSON keys "Name" and "Value". Both
 * fields start null, and each has a plain setter and a fluent setter that returns this.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * An extra setting of a product plan price.
 */
public class DorbelixApiResponseV10ProductPlanProductExtraSettingResponse {
  @SerializedName("Name")
  private String name = null;

  @SerializedName("Value")
  private String value = null;

  /**
   * Returns this, so name(...).value(...) builds a full instance in one expression.
   */
  public DorbelixApiResponseV10ProductPlanProductExtraSettingResponse name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DorbelixApiResponseV10ProductPlanProductExtraSettingResponse value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

}

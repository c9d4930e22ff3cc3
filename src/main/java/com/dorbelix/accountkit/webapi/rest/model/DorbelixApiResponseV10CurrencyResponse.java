/*
 * Holds a currency's Code, DisplayCode, Symbol and DecimalLength as carried in JSON. Each can be
 * set through a fluent method that returns this, or through a plain setter. No equals, hashCode or
 * toString is defined, so two instances with the same values compare unequal and print as the
 * default Object string.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A currency and how its amounts are shown.
 */
public class DorbelixApiResponseV10CurrencyResponse {
  @SerializedName("Code")
  private String code = null;

  @SerializedName("DisplayCode")
  private String displayCode = null;

  @SerializedName("Symbol")
  private String symbol = null;

  /**
   * Boxed Integer, so an absent key leaves null rather than 0. Unboxing a null into an int throws
   * NullPointerException, so callers must check first.
   */
  @SerializedName("DecimalLength")
  private Integer decimalLength = null;

  public DorbelixApiResponseV10CurrencyResponse code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Get code
   * @return code
  **/
  @Schema(description = "")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public DorbelixApiResponseV10CurrencyResponse displayCode(String displayCode) {
    this.displayCode = displayCode;
    return this;
  }

  /**
   * Get displayCode
   * @return displayCode
  **/
  @Schema(description = "")
  public String getDisplayCode() {
    return displayCode;
  }

  public void setDisplayCode(String displayCode) {
    this.displayCode = displayCode;
  }

  public DorbelixApiResponseV10CurrencyResponse symbol(String symbol) {
    this.symbol = symbol;
    return this;
  }

  /**
   * Get symbol
   * @return symbol
  **/
  @Schema(description = "")
  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public DorbelixApiResponseV10CurrencyResponse decimalLength(Integer decimalLength) {
    this.decimalLength = decimalLength;
    return this;
  }

  /**
   * Get decimalLength
   * @return decimalLength
  **/
  @Schema(description = "")
  public Integer getDecimalLength() {
    return decimalLength;
  }

  public void setDecimalLength(Integer decimalLength) {
    this.decimalLength = decimalLength;
  }

}

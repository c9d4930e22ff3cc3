/*
 * Carries the app version string sent under the JSON key "Version". The fluent version method and
 * setVersion assign the same field, which stays null until one of them is called.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Checks the app version against the latest.
 */
public class DorbelixApiRequestV10VersionCheckAppVersionRequest {
  @SerializedName("Version")
  private String version = null;

  public DorbelixApiRequestV10VersionCheckAppVersionRequest version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

}

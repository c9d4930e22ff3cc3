/*
 * Holds the fields that Gson maps to "IsForceUpdate", "LatestVersion" and "ApkLink": one Boolean
 * flag and two strings, all null until set or read. Each field has a plain setter and a fluent
 * setter, and the fluent one returns this.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The latest app version, whether it is forced, and its APK.
 */
public class DorbelixApiResponseV10VersionAppVersionResponse {
  @SerializedName("IsForceUpdate")
  private Boolean isForceUpdate = null;

  /**
   * Kept as a plain string; nothing here parses or compares version numbers.
   */
  @SerializedName("LatestVersion")
  private String latestVersion = null;

  @SerializedName("ApkLink")
  private String apkLink = null;

  public DorbelixApiResponseV10VersionAppVersionResponse isForceUpdate(Boolean isForceUpdate) {
    this.isForceUpdate = isForceUpdate;
    return this;
  }

  /**
   * Get isForceUpdate
   * @return isForceUpdate
  **/
  @Schema(description = "")
  public Boolean isIsForceUpdate() {
    // Returns the boxed flag exactly as stored, so it yields null, not false, when the JSON lacked
    // the key. Check for null before unboxing.
    return isForceUpdate;
  }

  public void setIsForceUpdate(Boolean isForceUpdate) {
    this.isForceUpdate = isForceUpdate;
  }

  public DorbelixApiResponseV10VersionAppVersionResponse latestVersion(String latestVersion) {
    this.latestVersion = latestVersion;
    return this;
  }

  /**
   * Get latestVersion
   * @return latestVersion
  **/
  @Schema(description = "")
  public String getLatestVersion() {
    return latestVersion;
  }

  public void setLatestVersion(String latestVersion) {
    this.latestVersion = latestVersion;
  }

  public DorbelixApiResponseV10VersionAppVersionResponse apkLink(String apkLink) {
    this.apkLink = apkLink;
    return this;
  }

  /**
   * Get apkLink
   * @return apkLink
  **/
  @Schema(description = "")
  public String getApkLink() {
    return apkLink;
  }

  public void setApkLink(String apkLink) {
    this.apkLink = apkLink;
  }

}

package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A subtitle of a video.
 */
public class DorbelixApiResponseV10VideoVideoSubtitle {
  @SerializedName("Language")
  private String language = null;

  @SerializedName("SubtitleUrl")
  private String subtitleUrl = null;

  public DorbelixApiResponseV10VideoVideoSubtitle language(String language) {
    this.language = language;
    return this;
  }

  /**
   * Get language
   * @return language
  **/
  @Schema(description = "")
  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public DorbelixApiResponseV10VideoVideoSubtitle subtitleUrl(String subtitleUrl) {
    this.subtitleUrl = subtitleUrl;
    return this;
  }

  /**
   * Get subtitleUrl
   * @return subtitleUrl
  **/
  @Schema(description = "")
  public String getSubtitleUrl() {
    return subtitleUrl;
  }

  public void setSubtitleUrl(String subtitleUrl) {
    this.subtitleUrl = subtitleUrl;
  }

}

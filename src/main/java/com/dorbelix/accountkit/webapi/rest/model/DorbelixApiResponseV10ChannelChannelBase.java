package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A channel a video belongs to.
 */
public class DorbelixApiResponseV10ChannelChannelBase {
  @SerializedName("ChannelId")
  private Integer channelId = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("LandscapeImage")
  private DorbelixApiResponseV10ImageResponse landscapeImage = null;

  public DorbelixApiResponseV10ChannelChannelBase channelId(Integer channelId) {
    this.channelId = channelId;
    return this;
  }

  /**
   * Get channelId
   * @return channelId
  **/
  @Schema(description = "")
  public Integer getChannelId() {
    return channelId;
  }

  public void setChannelId(Integer channelId) {
    this.channelId = channelId;
  }

  public DorbelixApiResponseV10ChannelChannelBase name(String name) {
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

  public DorbelixApiResponseV10ChannelChannelBase landscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
    this.landscapeImage = landscapeImage;
    return this;
  }

  /**
   * Get landscapeImage
   * @return landscapeImage
  **/
  @Schema(description = "")
  public DorbelixApiResponseV10ImageResponse getLandscapeImage() {
    return landscapeImage;
  }

  public void setLandscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
    this.landscapeImage = landscapeImage;
  }

}

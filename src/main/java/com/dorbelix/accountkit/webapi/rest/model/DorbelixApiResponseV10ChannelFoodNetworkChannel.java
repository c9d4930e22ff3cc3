package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A food channel.
 */
public class DorbelixApiResponseV10ChannelFoodNetworkChannel {
  @SerializedName("ChannelId")
  private Integer channelId = null;

  @SerializedName("Name")
  private String name = null;

  public DorbelixApiResponseV10ChannelFoodNetworkChannel channelId(Integer channelId) {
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

  public DorbelixApiResponseV10ChannelFoodNetworkChannel name(String name) {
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

}

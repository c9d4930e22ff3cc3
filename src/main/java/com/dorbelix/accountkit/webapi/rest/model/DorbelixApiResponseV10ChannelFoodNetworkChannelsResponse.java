package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The food channels.
 */
public class DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse {
  @SerializedName("Channels")
  private List<DorbelixApiResponseV10ChannelFoodNetworkChannel> channels = null;

  public DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse channels(List<DorbelixApiResponseV10ChannelFoodNetworkChannel> channels) {
    this.channels = channels;
    return this;
  }

  public DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse addChannelsItem(DorbelixApiResponseV10ChannelFoodNetworkChannel channelsItem) {
    if (this.channels == null) {
      this.channels = new ArrayList<>();
    }
    this.channels.add(channelsItem);
    return this;
  }

  /**
   * Get channels
   * @return channels
  **/
  @Schema(description = "")
  public List<DorbelixApiResponseV10ChannelFoodNetworkChannel> getChannels() {
    return channels;
  }

  public void setChannels(List<DorbelixApiResponseV10ChannelFoodNetworkChannel> channels) {
    this.channels = channels;
  }

}

package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The training channels.
 */
public class DorbelixApiResponseV10ChannelTrainingChannelsResponse {
  @SerializedName("Channels")
  private List<DorbelixApiResponseV10ChannelTrainingChannelBase> channels = null;

  public DorbelixApiResponseV10ChannelTrainingChannelsResponse channels(List<DorbelixApiResponseV10ChannelTrainingChannelBase> channels) {
    this.channels = channels;
    return this;
  }

  public DorbelixApiResponseV10ChannelTrainingChannelsResponse addChannelsItem(DorbelixApiResponseV10ChannelTrainingChannelBase channelsItem) {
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
  public List<DorbelixApiResponseV10ChannelTrainingChannelBase> getChannels() {
    return channels;
  }

  public void setChannels(List<DorbelixApiResponseV10ChannelTrainingChannelBase> channels) {
    this.channels = channels;
  }

}

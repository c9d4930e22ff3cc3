package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * A training channel and its videos.
 */
public class DorbelixApiResponseV10ChannelTrainingChannel {
  @SerializedName("ChannelId")
  private Integer channelId = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("LandscapeImage")
  private DorbelixApiResponseV10ImageResponse landscapeImage = null;

  @SerializedName("Videos")
  private List<DorbelixApiResponseV10VideoBasicTrainingVideo> videos = null;

  public DorbelixApiResponseV10ChannelTrainingChannel channelId(Integer channelId) {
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

  public DorbelixApiResponseV10ChannelTrainingChannel name(String name) {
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

  public DorbelixApiResponseV10ChannelTrainingChannel landscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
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

  public DorbelixApiResponseV10ChannelTrainingChannel videos(List<DorbelixApiResponseV10VideoBasicTrainingVideo> videos) {
    this.videos = videos;
    return this;
  }

  public DorbelixApiResponseV10ChannelTrainingChannel addVideosItem(DorbelixApiResponseV10VideoBasicTrainingVideo videosItem) {
    if (this.videos == null) {
      this.videos = new ArrayList<>();
    }
    this.videos.add(videosItem);
    return this;
  }

  /**
   * Get videos
   * @return videos
  **/
  @Schema(description = "")
  public List<DorbelixApiResponseV10VideoBasicTrainingVideo> getVideos() {
    return videos;
  }

  public void setVideos(List<DorbelixApiResponseV10VideoBasicTrainingVideo> videos) {
    this.videos = videos;
  }

}

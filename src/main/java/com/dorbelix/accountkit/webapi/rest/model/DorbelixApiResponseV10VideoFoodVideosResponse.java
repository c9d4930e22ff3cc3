package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Food videos.
 */
public class DorbelixApiResponseV10VideoFoodVideosResponse {
  @SerializedName("Videos")
  private List<DorbelixApiResponseV10VideoFoodVideo> videos = null;

  public DorbelixApiResponseV10VideoFoodVideosResponse videos(List<DorbelixApiResponseV10VideoFoodVideo> videos) {
    this.videos = videos;
    return this;
  }

  public DorbelixApiResponseV10VideoFoodVideosResponse addVideosItem(DorbelixApiResponseV10VideoFoodVideo videosItem) {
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
  public List<DorbelixApiResponseV10VideoFoodVideo> getVideos() {
    return videos;
  }

  public void setVideos(List<DorbelixApiResponseV10VideoFoodVideo> videos) {
    this.videos = videos;
  }

}

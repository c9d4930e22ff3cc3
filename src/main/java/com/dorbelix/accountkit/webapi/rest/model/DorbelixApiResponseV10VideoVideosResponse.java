package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Training videos.
 */
public class DorbelixApiResponseV10VideoVideosResponse {
  @SerializedName("Videos")
  private List<DorbelixApiResponseV10VideoTrainingVideo> videos = null;

  public DorbelixApiResponseV10VideoVideosResponse videos(List<DorbelixApiResponseV10VideoTrainingVideo> videos) {
    this.videos = videos;
    return this;
  }

  public DorbelixApiResponseV10VideoVideosResponse addVideosItem(DorbelixApiResponseV10VideoTrainingVideo videosItem) {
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
  public List<DorbelixApiResponseV10VideoTrainingVideo> getVideos() {
    return videos;
  }

  public void setVideos(List<DorbelixApiResponseV10VideoTrainingVideo> videos) {
    this.videos = videos;
  }

}

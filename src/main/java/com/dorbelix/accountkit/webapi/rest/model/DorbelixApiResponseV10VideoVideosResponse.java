package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DorbelixApiResponseV10VideoVideosResponse {
    @SerializedName("Videos")
    private List<DorbelixApiResponseV10VideoTrainingVideo> videos = null;

    public List<DorbelixApiResponseV10VideoTrainingVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<DorbelixApiResponseV10VideoTrainingVideo> videos) {
        this.videos = videos;
    }
}

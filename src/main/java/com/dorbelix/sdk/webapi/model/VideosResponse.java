/*
 * Gson reads the JSON Videos array into videos; getVideos returns null when it is missing.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Training videos (by ids).
 */
public class VideosResponse {
    @SerializedName("Videos")
    private List<TrainingVideo> videos = null;

    public List<TrainingVideo> getVideos() {
        return videos;
    }
}

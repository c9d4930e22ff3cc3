/*
 * Gson model: a channel's base fields plus its videos from the JSON Videos array, null if absent.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A training channel with its videos.
 */
public class TrainingChannel extends ChannelBase {
    @SerializedName("Videos")
    private List<BasicTrainingVideo> videos = null;

    public List<BasicTrainingVideo> getVideos() {
        return videos;
    }
}

package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video's signed URLs: the video and the coach's left and right motion files.
 */
public class GetVideoResponse {
    @SerializedName("VideoSignedUrl")
    private String videoSignedUrl = null;

    @SerializedName("CoachFileSignedUrlLeft")
    private String coachFileSignedUrlLeft = null;

    @SerializedName("CoachFileSignedUrlRight")
    private String coachFileSignedUrlRight = null;

    public String getVideoSignedUrl() {
        return videoSignedUrl;
    }

    public String getCoachFileSignedUrlLeft() {
        return coachFileSignedUrlLeft;
    }

    public String getCoachFileSignedUrlRight() {
        return coachFileSignedUrlRight;
    }
}

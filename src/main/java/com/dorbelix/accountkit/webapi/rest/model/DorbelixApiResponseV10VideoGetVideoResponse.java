/*
 * Carries three string fields returned to the client. Each is bound to its JSON key through Gson's
 * SerializedName and filled through a chaining method or a void setter. All three start null, and
 * equals, hashCode and toString are derived from exactly these three fields.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * No field is required or validated. An instance built with no calls holds three nulls, and
 * toString then prints each of them as null.
 */
public class DorbelixApiResponseV10VideoGetVideoResponse {
    /**
     * Get or Set VideoSignedUrl
     **/
    @SerializedName("VideoSignedUrl")
    private String videoSignedUrl = null;

    /**
     * Get or Set CoachFileSignedUrlLeft
     **/
    @SerializedName("CoachFileSignedUrlLeft")
    private String coachFileSignedUrlLeft = null;

    /**
     * Get or Set CoachFileSignedUrlRight
     **/
    @SerializedName("CoachFileSignedUrlRight")
    private String coachFileSignedUrlRight = null;


    /**
     * Returns this so that all three values can be set in one expression, for example new
     * DorbelixApiResponseV10VideoGetVideoResponse().videoSignedUrl(a).coachFileSignedUrlLeft(b).
     */
    public DorbelixApiResponseV10VideoGetVideoResponse videoSignedUrl(String videoSignedUrl) {
        this.videoSignedUrl = videoSignedUrl;
        return this;
    }

    /**
     * Get or Set VideoSignedUrl
     *
     * @return videoSignedUrl
     **/
    @Schema(description = "")
    public String getVideoSignedUrl() {
        return videoSignedUrl;
    }

    public void setVideoSignedUrl(String videoSignedUrl) {
        this.videoSignedUrl = videoSignedUrl;
    }

    public DorbelixApiResponseV10VideoGetVideoResponse coachFileSignedUrlLeft(String coachFileSignedUrlLeft) {
        this.coachFileSignedUrlLeft = coachFileSignedUrlLeft;
        return this;
    }

    /**
     * Get or Set CoachFileSignedUrlLeft
     *
     * @return coachFileSignedUrlLeft
     **/
    @Schema(description = "")
    public String getCoachFileSignedUrlLeft() {
        return coachFileSignedUrlLeft;
    }

    public void setCoachFileSignedUrlLeft(String coachFileSignedUrlLeft) {
        this.coachFileSignedUrlLeft = coachFileSignedUrlLeft;
    }

    public DorbelixApiResponseV10VideoGetVideoResponse coachFileSignedUrlRight(String coachFileSignedUrlRight) {
        this.coachFileSignedUrlRight = coachFileSignedUrlRight;
        return this;
    }

    /**
     * Get or Set CoachFileSignedUrlRight
     *
     * @return coachFileSignedUrlRight
     **/
    @Schema(description = "")
    public String getCoachFileSignedUrlRight() {
        return coachFileSignedUrlRight;
    }

    public void setCoachFileSignedUrlRight(String coachFileSignedUrlRight) {
        this.coachFileSignedUrlRight = coachFileSignedUrlRight;
    }


    /**
     * Requires the exact same class, with all three strings equal under Objects.equals. Two
     * instances whose fields are all null are therefore equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoGetVideoResponse dorbelixApiResponseV10VideoGetVideoResponse = (DorbelixApiResponseV10VideoGetVideoResponse) o;
        return Objects.equals(this.videoSignedUrl, dorbelixApiResponseV10VideoGetVideoResponse.videoSignedUrl) &&
                Objects.equals(this.coachFileSignedUrlLeft, dorbelixApiResponseV10VideoGetVideoResponse.coachFileSignedUrlLeft) &&
                Objects.equals(this.coachFileSignedUrlRight, dorbelixApiResponseV10VideoGetVideoResponse.coachFileSignedUrlRight);
    }

    /**
     * Uses the same three fields as equals, so instances that are equal produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(videoSignedUrl, coachFileSignedUrlLeft, coachFileSignedUrlRight);
    }


    @Override
    public String toString() {

        // Prints one line per field in declaration order. Each string passes through
        // toIndentedString, so any line break inside a value is followed by four spaces.
        String sb = "class DorbelixApiResponseV10VideoGetVideoResponse {\n" +
                "    videoSignedUrl: " + toIndentedString(videoSignedUrl) + "\n" +
                "    coachFileSignedUrlLeft: " + toIndentedString(coachFileSignedUrlLeft) + "\n" +
                "    coachFileSignedUrlRight: " + toIndentedString(coachFileSignedUrlRight) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing a NullPointerException from
        // toString.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

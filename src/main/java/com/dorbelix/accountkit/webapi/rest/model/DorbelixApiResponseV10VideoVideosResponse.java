/*
 * Wraps a list of training video entries under the JSON key "Videos". Equality, hash code and
 * printed form are all derived from that one list. The list stays null until a setter or the first
 * addVideosItem call supplies it.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorbelixApiResponseV10VideoVideosResponse {
    @SerializedName("Videos")
    private List<DorbelixApiResponseV10VideoTrainingVideo> videos = null;


    public DorbelixApiResponseV10VideoVideosResponse videos(List<DorbelixApiResponseV10VideoTrainingVideo> videos) {
        this.videos = videos;
        return this;
    }

    /**
     * On a fresh instance the first call replaces null with a new ArrayList. If a list was handed
     * in earlier, the item is appended to it directly, so the caller that supplied it sees the new
     * item too.
     */
    public DorbelixApiResponseV10VideoVideosResponse addVideosItem(DorbelixApiResponseV10VideoTrainingVideo videosItem) {
        if (this.videos == null) {
            this.videos = new ArrayList<DorbelixApiResponseV10VideoTrainingVideo>();
        }
        this.videos.add(videosItem);
        return this;
    }

    /**
     * Get videos
     *
     * @return videos
     **/
    @Schema(description = "")
    public List<DorbelixApiResponseV10VideoTrainingVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<DorbelixApiResponseV10VideoTrainingVideo> videos) {
        this.videos = videos;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoVideosResponse dorbelixApiResponseV10VideoVideosResponse = (DorbelixApiResponseV10VideoVideosResponse) o;
        return Objects.equals(this.videos, dorbelixApiResponseV10VideoVideosResponse.videos);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in an array, so a null list still hashes without error, and
        // equal lists give equal hashes.
        return Objects.hash(videos);
    }


    @Override
    public String toString() {

        String sb = "class DorbelixApiResponseV10VideoVideosResponse {\n" +
                "    videos: " + toIndentedString(videos) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Indents every line after the first by four spaces by rewriting each newline; a nested
        // value "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * A channel with its id, name, landscape image and list of food videos, read from and written to
 * the JSON keys ChannelId, Name, LandscapeImage and Videos. Fields start null and stay null for
 * keys the JSON leaves out. Each fluent method sets one field and returns this for chaining.
 * equals, hashCode and toString cover all four fields.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorbelixApiResponseV10ChannelFoodNetworkChannel {
    /**
     * 頻道Id
     **/
    @SerializedName("ChannelId")
    private Integer channelId = null;

    /**
     * 頻道名稱
     **/
    @SerializedName("Name")
    private String name = null;

    @SerializedName("LandscapeImage")
    private DorbelixApiResponseV10ImageResponse landscapeImage = null;

    /**
     * 頻道影片
     **/
    @SerializedName("Videos")
    private List<DorbelixApiResponseV10VideoFoodVideo> videos = null;


    public DorbelixApiResponseV10ChannelFoodNetworkChannel channelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * 頻道Id
     *
     * @return channelId
     **/
    @Schema(description = "頻道Id")
    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public DorbelixApiResponseV10ChannelFoodNetworkChannel name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 頻道名稱
     *
     * @return name
     **/
    @Schema(description = "頻道名稱")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DorbelixApiResponseV10ChannelFoodNetworkChannel landscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
        return this;
    }

    /**
     * Get landscapeImage
     *
     * @return landscapeImage
     **/
    @Schema(description = "")
    public DorbelixApiResponseV10ImageResponse getLandscapeImage() {
        return landscapeImage;
    }

    public void setLandscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
    }

    /**
     * The list is stored by reference, not copied. Later edits to the caller's list show up here,
     * and addVideosItem appends into that same list, which must accept add.
     */
    public DorbelixApiResponseV10ChannelFoodNetworkChannel videos(List<DorbelixApiResponseV10VideoFoodVideo> videos) {
        this.videos = videos;
        return this;
    }

    /**
     * Creates an empty ArrayList only while videos is null. The first call on a fresh object
     * yields a one-item list, and a list already set is appended to rather than replaced.
     */
    public DorbelixApiResponseV10ChannelFoodNetworkChannel addVideosItem(DorbelixApiResponseV10VideoFoodVideo videosItem) {
        if (this.videos == null) {
            this.videos = new ArrayList<DorbelixApiResponseV10VideoFoodVideo>();
        }
        this.videos.add(videosItem);
        return this;
    }

    /**
     * 頻道影片
     *
     * @return videos
     **/
    @Schema(description = "頻道影片")
    public List<DorbelixApiResponseV10VideoFoodVideo> getVideos() {
        // Returns the stored list itself, possibly null, so a caller that modifies it changes this
        // object and its hashCode.
        return videos;
    }

    public void setVideos(List<DorbelixApiResponseV10VideoFoodVideo> videos) {
        this.videos = videos;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Subclass instances never compare equal because getClass() must match exactly. Videos are
        // then compared by List.equals: same size and pairwise equal elements in the same order,
        // with two null lists equal but null and empty unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10ChannelFoodNetworkChannel dorbelixApiResponseV10ChannelFoodNetworkChannel = (DorbelixApiResponseV10ChannelFoodNetworkChannel) o;
        return Objects.equals(this.channelId, dorbelixApiResponseV10ChannelFoodNetworkChannel.channelId) &&
                Objects.equals(this.name, dorbelixApiResponseV10ChannelFoodNetworkChannel.name) &&
                Objects.equals(this.landscapeImage, dorbelixApiResponseV10ChannelFoodNetworkChannel.landscapeImage) &&
                Objects.equals(this.videos, dorbelixApiResponseV10ChannelFoodNetworkChannel.videos);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals. Adding a video changes the hash, so mutating
        // an object held in a hashed collection loses it there.
        return Objects.hash(channelId, name, landscapeImage, videos);
    }


    @Override
    public String toString() {

        String sb = "class DorbelixApiResponseV10ChannelFoodNetworkChannel {\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    landscapeImage: " + toIndentedString(landscapeImage) + "\n" +
                "    videos: " + toIndentedString(videos) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For videos the list's own toString wraps each video's toString in brackets, and the
        // newlines inside those are indented too, so nested videos print one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * A training channel summary with an id, a name and a landscape image, mapped to the JSON keys
 * ChannelId, Name and LandscapeImage. It is the item type of the training channels response list.
 * Each fluent method sets one field and returns this so calls chain. equals, hashCode and toString
 * all cover those three fields.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DorbelixApiResponseV10ChannelTrainingChannelBase {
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

    /**
     * Null when the JSON has no LandscapeImage key, so readers must check before using it.
     */
    @SerializedName("LandscapeImage")
    private DorbelixApiResponseV10ImageResponse landscapeImage = null;


    public DorbelixApiResponseV10ChannelTrainingChannelBase channelId(Integer channelId) {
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

    public DorbelixApiResponseV10ChannelTrainingChannelBase name(String name) {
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

    public DorbelixApiResponseV10ChannelTrainingChannelBase landscapeImage(DorbelixApiResponseV10ImageResponse landscapeImage) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the same getClass() means no subclass instance is ever equal to this one.
        // Objects.equals then treats matching null fields as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10ChannelTrainingChannelBase dorbelixApiResponseV10ChannelTrainingChannelBase = (DorbelixApiResponseV10ChannelTrainingChannelBase) o;
        return Objects.equals(this.channelId, dorbelixApiResponseV10ChannelTrainingChannelBase.channelId) &&
                Objects.equals(this.name, dorbelixApiResponseV10ChannelTrainingChannelBase.name) &&
                Objects.equals(this.landscapeImage, dorbelixApiResponseV10ChannelTrainingChannelBase.landscapeImage);
    }

    @Override
    public int hashCode() {
        // Hashes the three fields that equals compares, so equal summaries hash alike. Changing a
        // field after the object is used as a HashMap key or HashSet entry strands it under the
        // old hash.
        return Objects.hash(channelId, name, landscapeImage);
    }


    @Override
    public String toString() {

        // Nested values pass through toIndentedString, so a multi-line image description stays
        // aligned under its "landscapeImage:" label.
        String sb = "class DorbelixApiResponseV10ChannelTrainingChannelBase {\n" +
                "    channelId: " + toIndentedString(channelId) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    landscapeImage: " + toIndentedString(landscapeImage) + "\n" +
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
        // A null value prints as "null". Otherwise each newline gets four spaces after it, so "{\n
        // x\n}" becomes "{\n        x\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}

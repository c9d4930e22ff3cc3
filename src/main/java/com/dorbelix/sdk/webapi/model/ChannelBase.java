/*
 * Models a channel reference as Gson maps it: three nullable fields bound to the JSON keys
 * ChannelId, Name and LandscapeImage, each with a chaining method, a getter and a setter. equals,
 * hashCode and toString cover exactly those three fields. That is what lets BasicTrainingVideo
 * compare and print its channel list element by element.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * 頻道基礎物件
 */
public class ChannelBase {
    /**
     * The JSON keys are capitalized and Gson matches them through the annotation, so the Java
     * field names may differ from them.
     */
    @SerializedName("ChannelId")
    private Integer channelId = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("LandscapeImage")
    private ImageResponse landscapeImage = null;

    /**
     * Sets the value and returns this; for example, new ChannelBase().channelId(3).name("Yoga")
     * builds a filled instance in one expression.
     */
    public ChannelBase channelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * 頻道Id
     *
     * @return channelId
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "頻道Id")
    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public ChannelBase name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 頻道名稱
     *
     * @return name
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "頻道名稱")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChannelBase landscapeImage(ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
        return this;
    }

    /**
     * Get landscapeImage
     *
     * @return landscapeImage
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public ImageResponse getLandscapeImage() {
        return landscapeImage;
    }

    public void setLandscapeImage(ImageResponse landscapeImage) {
        this.landscapeImage = landscapeImage;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal, even with
        // matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChannelBase channelBase = (ChannelBase) o;
        return Objects.equals(this.channelId, channelBase.channelId) &&
                Objects.equals(this.name, channelBase.name) &&
                Objects.equals(this.landscapeImage, channelBase.landscapeImage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal channels hash alike. Editing a field
        // after placing the object in a HashSet leaves it under its old hash.
        return Objects.hash(channelId, name, landscapeImage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChannelBase {\n");
        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    landscapeImage: ").append(toIndentedString(landscapeImage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a multi-line landscapeImage dump
        // nests under its label; null prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}

package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

public class DorbelixApiResponseV10ChannelChannelBase {
    @SerializedName("ChannelId")
    private Integer channelId = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("LandscapeImage")
    private DorbelixApiResponseV10ImageResponse landscapeImage = null;

    public Integer getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public DorbelixApiResponseV10ImageResponse getLandscapeImage() {
        return landscapeImage;
    }
}

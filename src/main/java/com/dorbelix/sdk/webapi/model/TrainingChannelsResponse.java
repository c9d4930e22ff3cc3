/*
 * Gson fills channels from the JSON Channels array; the getter returns null when the key is
 * missing.
 */
package com.dorbelix.sdk.webapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All training channels.
 */
public class TrainingChannelsResponse {
    @SerializedName("Channels")
    private List<ChannelBase> channels = null;

    public List<ChannelBase> getChannels() {
        return channels;
    }
}

/*
 * Wraps the JSON key Channels, a list of channel summaries. The fluent channels method and
 * setChannels store a caller's list, and addChannelsItem builds one lazily. equals, hashCode and
 * toString all rest on that single list.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse {
    @SerializedName("Channels")
    private List<DorbelixApiResponseV10ChannelChannelBase> channels = null;


    /**
     * Stores the given list by reference, so later edits by the caller show up here, and
     * addChannelsItem appends into it.
     */
    public DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse channels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
        return this;
    }

    /**
     * Creates an ArrayList only when channels is null. Two calls on a fresh object give a two-item
     * list in call order.
     */
    public DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse addChannelsItem(DorbelixApiResponseV10ChannelChannelBase channelsItem) {
        if (this.channels == null) {
            this.channels = new ArrayList<DorbelixApiResponseV10ChannelChannelBase>();
        }
        this.channels.add(channelsItem);
        return this;
    }

    /**
     * Get channels
     *
     * @return channels
     **/
    @Schema(description = "")
    public List<DorbelixApiResponseV10ChannelChannelBase> getChannels() {
        // Returns the stored list itself, or null when the JSON had no Channels key and nothing
        // was added.
        return channels;
    }

    public void setChannels(List<DorbelixApiResponseV10ChannelChannelBase> channels) {
        this.channels = channels;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse dorbelixApiResponseV10ChannelFoodNetworkChannelsResponse = (DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse) o;
        // Objects.equals treats two null lists as equal and a null list as unequal to an empty
        // one. Otherwise the lists must hold pairwise equal channels in the same order.
        return Objects.equals(this.channels, dorbelixApiResponseV10ChannelFoodNetworkChannelsResponse.channels);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channels);
    }


    @Override
    public String toString() {

        String sb = "class DorbelixApiResponseV10ChannelFoodNetworkChannelsResponse {\n" +
                "    channels: " + toIndentedString(channels) + "\n" +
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
        // Indents each newline of the list's toString by four spaces, so every channel block nests
        // under the channels label.
        return o.toString().replace("\n", "\n    ");
    }

}

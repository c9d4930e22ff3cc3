/*
 * Builds one VideosApi and one ChannelsApi when constructed, each from its own builder with no
 * interceptor added, and returns those same instances from its getters on every call.
 */
package com.dorbelix.sdk.webapi;

import com.dorbelix.sdk.webapi.api.ChannelsApi;
import com.dorbelix.sdk.webapi.api.VideosApi;

public class ApiFacade {

    private VideosApi videosApi;
    private ChannelsApi channelsApi;

    public ApiFacade() {
        videosApi = new VideosApiBuilder().build();
        channelsApi = new ChannelsApiBuilder().build();
    }

    public VideosApi getVideosApi() {
        return videosApi;
    }

    public ChannelsApi getChannelsApi() {
        return channelsApi;
    }
}

/*
 * Hands the paging library a new HomePagingDataSource each time it asks for one. Every instance
 * gets the same API, language, channel list and optional free videos, so a rebuilt data source
 * pages over the same inputs.
 */
package com.dorbelix.develop.home.paging

import androidx.leanback.widget.ListRow
import androidx.paging.DataSource

import com.dorbelix.accountkit.webapi.rest.api.ChannelsApi
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannelBase
import com.dorbelix.develop.home.model.HomeVideoModel

class HomePagingDataSourceFactory(private val channelApi: ChannelsApi,
                                  private val language: String,
                                  private val channels: List<DorbelixApiResponseV10ChannelTrainingChannelBase>,
                                  private val freeVideos: List<HomeVideoModel>?)
    : DataSource.Factory<Int, ListRow>()
{
    override fun create(): DataSource<Int, ListRow>
    {
        return HomePagingDataSource(channelApi, language, channels, freeVideos)
    }
}

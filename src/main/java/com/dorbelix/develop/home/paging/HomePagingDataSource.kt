/*
 * Turns a fixed list of training channels into Leanback rows, four channels to a page, for the
 * paging library. For each page, load fetches every channel in the slice with its own API request
 * and zips the replies into one list in slice order. Each full channel reply becomes one ListRow
 * of HomeVideoModel items. The first page also gets a row of freeVideos placed on top. The next
 * key is page + 1 until the slice reaches the end of channels; after that, and after any failed
 * request, the next key is null and paging stops.
 */
package com.dorbelix.develop.home.paging

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.paging.PageKeyedDataSource

import com.dorbelix.accountkit.webapi.rest.api.ChannelsApi
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannel
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannelBase
import com.dorbelix.develop.BuildConfig
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.home.presenter.HomeVideoPresenter
import com.dorbelix.utils.LogUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class HomePagingDataSource(private val channelsApi: ChannelsApi,
                           private val language: String,
                           private val channels: List<DorbelixApiResponseV10ChannelTrainingChannelBase>,
                           private val freeVideos: List<HomeVideoModel>?)
    : PageKeyedDataSource<Int, ListRow>()
{
    private val log: LogUtil  = LogUtil.newInstance(BuildConfig.DEBUG)

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, ListRow>)
    {
        // The initial load always starts at page 0 and ignores any key requested in params.
        val page = 0
        log.d("[DEBUG]", "loadInitial start, page = $page")
        load(page)
        { data, nextPage ->
            if (freeVideos != null)
            {
                val header = HeaderItem("免費專區")

                val arrayObjectAdapter = ArrayObjectAdapter(HomeVideoPresenter())
                        .apply { this.addAll(0, freeVideos) }

                // Index 0 puts the free-videos row above the channel rows. It is added even when
                // load failed and returned no rows, so a failed first page still shows this row.
                data.add(0, ListRow(header, arrayObjectAdapter))
            }

            log.d("[DEBUG]", "loadInitial done, dataSize = ${data.size}, nextPage = $nextPage, freeVideos = $freeVideos")
            // The previous key is null and loadBefore does nothing, so pages are only ever
            // appended after page 0.
            callback.onResult(data, null, nextPage)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListRow>)
    {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListRow>)
    {
        log.d("[DEBUG]", "loadAfter start, page = ${params.key}")
        load(params.key)
        { data, nextPage ->
            log.d("[DEBUG]", "loadAfter done, dataSize = ${data.size}, nextPage = $nextPage")
            callback.onResult(data, nextPage)
        }
    }

    private fun load(page: Int,
                     doOnSuccess: (MutableList<ListRow>, Int?) -> Unit)
    {
        // Worked example with 10 channels: page 0 takes 0..4 and gives next key 1, page 1 takes
        // 4..8 and gives 2. On page 2, 12 >= 10, so it takes 8..10 and gives null. With 8
        // channels, page 1 is already the last page.
        val nextPageStart = (page + 1) * PageSize
        val isLoadingLastPage = nextPageStart >= channels.size

        val channelsSubList =
                if (isLoadingLastPage)
                {
                    channels.subList(page * PageSize, channels.size)
                }
                else
                {
                    channels.subList(page * PageSize, (page + 1) * PageSize)
                }

        // No channel left: an empty last page, as zip over no source would never emit.
        if (channelsSubList.isEmpty())
        {
            doOnSuccess(mutableListOf(), null)
            return
        }

        // Each mapped Observable is only built here. It subscribes on the io scheduler once zip
        // subscribes to it, so the requests of one page can run at the same time and doOnSuccess
        // runs off the calling thread.
        Observable.fromIterable(channelsSubList)
                .map { channelsApi.v1ChannelsTrainingChannelIdGet(it.channelId, language).subscribeOn(Schedulers.io()) }
                .toList()
                .toObservable()
                .flatMap { Observable.zip(it, {
                            val data = mutableListOf<Pair<String, List<HomeVideoModel>>>() // channel name <-> training videos

                            // Replies that are not DorbelixApiResponseV10ChannelTrainingChannel
                            // are skipped. That page then has fewer rows than channels.
                            it.forEach { channel ->
                                if (channel is DorbelixApiResponseV10ChannelTrainingChannel)
                                {
                                    val videos = channel.videos
                                            .map { v -> HomeVideoModel.fromBasicTrainingVideo(channel.channelId, v) }
                                            .toList()

                                    data.add(Pair(channel.name, videos))
                                }
                            }

                            return@zip data
                        })
                }
                .subscribe(
                { data ->
                    val rows = mutableListOf<ListRow>()

                    data.forEach {
                        val header = HeaderItem(it.first)

                        val arrayObjectAdapter = ArrayObjectAdapter(HomeVideoPresenter())
                                .apply { this.addAll(0, it.second) }

                        rows.add(ListRow(header, arrayObjectAdapter))
                    }

                    if (isLoadingLastPage)
                    {
                        doOnSuccess(rows, null)
                    }
                    else
                    {
                        doOnSuccess(rows, page + 1)
                    }
                }, {
                    // Any error yields an empty page with a null next key, which ends loading for
                    // this data source.
                    doOnSuccess(mutableListOf(), null)
                })
    }

    companion object
    {
        // Number of channels per page, and so the number of API requests made per load.
        private const val PageSize: Int = 4
    }
}

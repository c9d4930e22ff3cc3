/*
 * Builds Home's PagedList of Leanback ListRows straight from HomePagingDataSourceFactory over
 * Retrofit, without a view model. rows fetches the channels synchronously and hands them, with the
 * free videos, to the factory. Paging uses four rows per page and a prefetch distance of one,
 * loading on RxJava's io scheduler and notifying on the main thread. The tests wait for the list's
 * size and compare the row headers.
 */
package com.dorbelix.develop.home

import androidx.leanback.widget.ListRow
import androidx.paging.PagedList
import com.dorbelix.accountkit.webapi.rest.api.ChannelsApi
import com.dorbelix.accountkit.webapi.rest.api.VideosApi
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.home.paging.HomePagingDataSourceFactory
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The Explore rows page by page from the stand-in server's catalogue (five channels, two free videos). */
@RunWith(RobolectricTestRunner::class)
class HomePagingTest {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so the server is
     * started before the Retrofit client below is built.
     */
    init {
        StubServer.shared()
    }

    /**
     * Retrofit requires a base URL ending in a slash. The RxJava2 adapter makes the API calls
     * return streams that blockingFirst can wait on.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${StubServer.PORT}/rest/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    private val channelsApi = retrofit.create(ChannelsApi::class.java)

    private fun rows(freeVideos: List<HomeVideoModel>?, withChannels: Boolean = true): PagedList<ListRow> {
        val channels = if (withChannels) channelsApi.v1ChannelsTrainingGet("en").blockingFirst().channels else emptyList()
        val factory = HomePagingDataSourceFactory(channelApi = channelsApi, language = "en", channels = channels, freeVideos = freeVideos)
        return PagedList.Builder(factory.create(), PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(1).build())
            .setFetchExecutor { Schedulers.io().scheduleDirect(it) }
            .setNotifyExecutor { AndroidSchedulers.mainThread().scheduleDirect(it) }
            .build()
    }

    private fun names(list: PagedList<ListRow>) = list.snapshot().map { it.headerItem.name }

    @Test
    fun freeRowFirstThenChannelRowsFourAtATime() {
        val free = retrofit.create(VideosApi::class.java).v1VideosTrainingFreeGet("en").blockingFirst()
            .videos.map { HomeVideoModel.fromFreeTrainingVideo(it) }
        val list = rows(free)
        // The first page is the free row plus four channel rows: 1 + 4 = 5.
        assertTrue(TvHost.runUntil(10000) { list.size == 5 })
        assertEquals(listOf("免費專區", "Cardio Basics", "Strength", "Stretch", "Core"), names(list))
        assertEquals(2, list[0]!!.adapter.size())
        val card = list[1]!!.adapter.get(0) as HomeVideoModel
        assertEquals(HomeVideoModel("101", "http://127.0.0.1:18765/content/images/video-101.png", 300, 1, "Cardio Basics 1", "1"), card)

        // Index 4 is the last loaded row and lies within the prefetch distance of one, so the next
        // page is requested. With five channels that page holds one row, giving 6.
        list.loadAround(4)
        assertTrue(TvHost.runUntil(10000) { list.size == 6 })
        assertEquals("Dance", list[5]!!.headerItem.name)
    }

    @Test
    fun noChannelsStillEndsTheFirstPage() {
        val list = rows(listOf(HomeVideoModel("120", "", 240, 1, "Free Workout 1", null)), withChannels = false)
        // With no channels the first page still completes, holding only the free row.
        assertTrue(TvHost.runUntil(5000) { list.size == 1 })
        assertEquals("免費專區", list[0]!!.headerItem.name)
    }
}

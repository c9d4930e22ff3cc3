/*
 * Drives HomeViewModel against StubServer for a signed-up member and reads the row headers of its
 * homeListData. rowNames sets the membership level before creating a fresh view model, calls
 * loadHomeList, and waits for at least four rows with isLoading false. The last test removes the
 * active network and expects the load to end in AppError.networkDisconnected for either level.
 */
package com.dorbelix.develop.home

import android.content.Context
import android.net.ConnectivityManager
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Explore's rows as the member's level decides: the free row and the channels, or the channels alone for VIP. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var app: App

    @Before
    fun signedIn() {
        StubServer.shared()
        app = RuntimeEnvironment.getApplication() as App
        SignedUpMember.create()
    }

    private fun rowNames(level: String): List<String> {
        // The level is set before the view model is created and loads.
        app.userProfileType.setMembershipLevel(level)
        val viewModel = HomeViewModel(app)
        viewModel.loadHomeList()
        val loaded = TvHost.runUntil(10000) { (viewModel.homeListData.value?.size ?: 0) >= 4 && viewModel.isLoading.value == false }
        // The message reports row count, loading flag and error, so a timeout shows which part
        // never arrived.
        assertTrue("rows ${viewModel.homeListData.value?.size}, loading ${viewModel.isLoading.value}, error ${viewModel.systemError.value}", loaded)
        return viewModel.homeListData.value!!.snapshot().map { it.headerItem.name }
    }

    @Test
    fun freeMemberSeesTheFreeRowThenTheFirstFourChannels() {
        assertEquals(listOf("免費專區", "Cardio Basics", "Strength", "Stretch", "Core"), rowNames("free"))
    }

    @Test
    fun vipMemberSeesTheChannelsOnly() {
        // The level string "basic" is the one that drops the free row.
        assertEquals(listOf("Cardio Basics", "Strength", "Stretch", "Core"), rowNames("basic"))
    }

    @Test
    fun withNoNetworkTheLoadEndsInTheNoNetworkError() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        for (level in listOf("free", "basic")) {
            app.userProfileType.setMembershipLevel(level)
            val viewModel = HomeViewModel(app)
            viewModel.loadHomeList()
            assertTrue(TvHost.runUntil(10000) { viewModel.systemError.value != null })
            assertEquals(AppError.networkDisconnected, viewModel.systemError.value)
            // The level is used as the failure message, so a failure names the level; loading must
            // be back to false after the error.
            assertEquals(level, false, viewModel.isLoading.value)
        }
    }
}

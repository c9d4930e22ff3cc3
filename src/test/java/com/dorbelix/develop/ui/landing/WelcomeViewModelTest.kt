/*
 * Tests the welcome view model with no screen. A Unit pushed into its checkAppVersion input starts
 * a version check against the stub server, and the result lands in either the appVersionResponse
 * output or the systemError output. The login route is read straight from getLoginStatus after the
 * stored refresh token and profile flag are set. The forced version is cleared after each test.
 */
package com.dorbelix.develop.ui.landing

import android.content.Context
import android.net.ConnectivityManager
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.ui.landing.control.WelcomeViewModel
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import com.dorbelix.stub.server.Versions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start's decisions: the version check against the server, then the route by login state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class WelcomeViewModelTest {

    @Before
    fun server() {
        StubServer.shared()
    }

    @After
    fun current() {
        Versions.forceUpdate(null)
    }

    /**
     * Builds a new view model on each call, so two checks in one test never share outputs. It
     * waits up to 8000 ms for either output and returns even on timeout. That leaves the caller's
     * !! or type check to fail.
     */
    private fun check(): WelcomeViewModel {
        val viewModel = WelcomeViewModel(RuntimeEnvironment.getApplication())
        viewModel.input.checkAppVersion.onNext(Unit)
        TvHost.runUntil(8000) { viewModel.output.appVersionResponse.value != null || viewModel.output.systemError.value != null }
        return viewModel
    }

    @Test
    fun aCurrentAppIsNotAskedToUpdateAndANewerForcedVersionIs() {
        val current = check().output.appVersionResponse.value!!
        assertEquals(false, current.isIsForceUpdate)

        // Forcing "1.0.2" makes the next check report a forced update, whose latest version is
        // "1.0.2" and whose link is the one Versions builds for that version.
        Versions.forceUpdate("1.0.2")
        val forced = check().output.appVersionResponse.value!!
        assertEquals(true, forced.isIsForceUpdate)
        assertEquals("1.0.2", forced.latestVersion)
        assertEquals(Versions.apkLink("1.0.2"), forced.apkLink)
    }

    @Test
    fun theRouteFollowsTheStoredTokenAndTheProfile() {
        val viewModel = WelcomeViewModel(RuntimeEnvironment.getApplication())
        // With nothing stored the status is tokenEmpty; once a refresh token is stored,
        // isBasicProfileCompleted splits the route between the two other states.
        assertEquals(WelcomeViewModel.LoginStatus.tokenEmpty, viewModel.getLoginStatus())
        App.getInstance().userTokenType.refreshToken = "stored"
        App.getInstance().userProfileType.isBasicProfileCompleted = false
        assertEquals(WelcomeViewModel.LoginStatus.basicProfileUncompleted, viewModel.getLoginStatus())
        App.getInstance().userProfileType.isBasicProfileCompleted = true
        assertEquals(WelcomeViewModel.LoginStatus.basicProfileCompleted, viewModel.getLoginStatus())
    }

    @Test
    fun withNoNetworkTheCheckEndsInTheNoNetworkError() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue(check().output.systemError.value is AppError.networkDisconnected)
    }
}

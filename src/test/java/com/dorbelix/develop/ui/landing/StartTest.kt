/*
 * Drives the welcome screen as the TV launcher opens it and checks where it routes. With no stored
 * token it goes to the landing page, and with a newer forced version to the update screen. A
 * stored token leads to sign-up success or the main tabs, and having no network leads to a
 * no-internet dialog. Each test first sets the stored state, forced version or connectivity, then
 * launches and waits up to 8000 ms. The teardown closes every screen and clears the forced
 * version, so neither carries into the next test.
 */
package com.dorbelix.develop.ui.landing

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.common.view.VersionUpdateActivity
import com.dorbelix.develop.ui.landing.view.LandingPageActivity
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.signuplogin.view.LoginBaseActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpBaseActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpSuccessActivity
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
import org.robolectric.shadows.ShadowAlertDialog

/** The start: the welcome screen's logo, fade and version check, then the screen it routes to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class StartTest {

    @Before
    fun server() {
        StubServer.shared()
    }

    @After
    fun current() {
        TvHost.closeAll()
        Versions.forceUpdate(null)
    }

    /**
     * Each call launches a fresh welcome screen, so one test can launch it twice with different
     * stored state.
     */
    private fun welcome() = TvHost.launch(TvHost.launcherIntent(null))

    @Test
    fun withNoTokenTheLandingPageOffersSignUpAndLogIn() {
        val landing = TvHost.follow(welcome(), 8000)
        assertTrue(landing is LandingPageActivity)
        val signUp = landing!!.findViewById<View>(R.id.text_view_sign_up)
        // Sign up must already hold focus when the landing page appears.
        assertTrue(signUp.isFocused)
        // the remote's DOWN goes from Sign up to Log in
        assertEquals(landing.findViewById<View>(R.id.text_view_login), signUp.focusSearch(View.FOCUS_DOWN))
        signUp.performClick()
        // nextStartedActivity takes the recorded start off Robolectric's queue, so the Log in
        // click below is checked against its own start, not the sign-up one.
        assertEquals(SignUpBaseActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        landing.findViewById<View>(R.id.text_view_login).performClick()
        assertEquals(LoginBaseActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerForcedVersionOpensTheUpdateScreen() {
        Versions.forceUpdate("1.0.2")
        val update = TvHost.follow(welcome(), 8000)
        assertTrue(update is VersionUpdateActivity)
        TvHost.idle()
        val texts = TvHost.visibleTexts(update!!)
        assertTrue(texts.toString(), texts.contains(update.getString(R.string.wonderciselargesize_common_dialog_mandatoryappupdates_button)))
    }

    @Test
    fun aBuildAlreadyAtTheForcedVersionStartsAsUsual() {
        val app = RuntimeEnvironment.getApplication()
        // The installed version name is set equal to the forced "1.0.2", so the check finds
        // nothing newer and the route is the same as with no forced version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.2"
        Versions.forceUpdate("1.0.2")
        assertTrue(TvHost.follow(welcome(), 8000) is LandingPageActivity)
    }

    @Test
    fun aStoredTokenRoutesByTheProfile() {
        App.getInstance().userTokenType.refreshToken = "stored"
        App.getInstance().userProfileType.isBasicProfileCompleted = false
        val first = welcome()
        // Waits up to 8000 ms for the welcome screen to finish routing before reading the start it
        // recorded; the second launch repeats this with the profile now complete.
        TvHost.runUntil(8000) { first.isFinishing }
        assertEquals(SignUpSuccessActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        App.getInstance().userProfileType.isBasicProfileCompleted = true
        val second = welcome()
        TvHost.runUntil(8000) { second.isFinishing }
        assertEquals(MainTabActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoNetworkTheErrorDialogShows() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity manager report no connection, which must
        // end in the no-internet dialog rather than a route.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = welcome()
        TvHost.runUntil(8000) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.wonderciselargesize_common_alert_nointernet_title), shadowOf(dialog).title.toString())
    }
}

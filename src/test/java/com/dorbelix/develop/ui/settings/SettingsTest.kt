/*
 * Opens the main tab screen for a member with a completed profile and switches to the Settings
 * header. Entries of the settings menu are picked through its data binding, and the shown entry is
 * the child fragment that is resumed. About must show BuildConfig's version name. Log out must
 * start the welcome screen with a cleared task, drop the bearer token and member id, and leave the
 * profile and login preferences empty.
 */
package com.dorbelix.develop.ui.settings

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorbelix.develop.App
import com.dorbelix.develop.BuildConfig
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.FragmentLogoutBinding
import com.dorbelix.develop.databinding.FragmentSettingPageBinding
import com.dorbelix.develop.home.HomeFragment
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.landing.view.WelcomeActivity
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.settings.view.AboutFragment
import com.dorbelix.develop.ui.settings.view.LogOutFragment
import com.dorbelix.develop.ui.settings.view.SettingPageFragment
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings page of the main screen: About shows the app version; Log out clears the stores and goes back to the welcome screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class SettingsTest {

    @After
    fun close() = TvHost.closeAll()

    @Test
    fun aboutShowsTheVersionAndLogOutReturnsToWelcomeWithTheStoresCleared() {
        StubServer.shared()
        SignedUpMember.create()
        SignedUpMember.completeProfile("Ann")
        val activity = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java)) as MainTabActivity
        val browse = activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as MainBrowseFragment
        // Re-reads on each call, as the hosted page changes when a header is selected.
        val page = { browse.childFragmentManager.findFragmentById(androidx.leanback.R.id.scale_frame) }
        assertTrue(TvHost.runUntil(5000) { page() is HomeFragment })
        // Header 3 is Settings; the wait needs the page resumed, not only attached, before its
        // view binding is read.
        browse.selectedPosition = 3
        assertTrue(TvHost.runUntil(3000) { page() is SettingPageFragment && page()!!.isResumed })
        val settings = page() as SettingPageFragment
        val menu = DataBindingUtil.getBinding<FragmentSettingPageBinding>(settings.requireView())!!.verticalGridViewSettingMenu
        // The first child fragment, returned only once resumed, so a page still being swapped
        // reads as null.
        val shown = { settings.childFragmentManager.fragments.firstOrNull()?.takeIf(Fragment::isResumed) }

        // Menu position 3 opens About, and position 4 below opens Log out.
        menu.selectedPosition = 3
        assertTrue(TvHost.runUntil(3000) { shown() is AboutFragment })
        // Uses contains, since the version name may sit inside a longer text; on failure the
        // message lists every visible text.
        assertTrue(TvHost.visibleTexts(activity).toString(), TvHost.visibleTexts(activity).any { it.contains(BuildConfig.VERSION_NAME) })

        // the main screen's first sync has written its flags, so nothing writes them after the log out
        val preference = App.getInstance().loginPreference
        assertTrue(TvHost.runUntil(10000) { preference.isFetchTrainingMainEntities && preference.isFetchCourseTrainingEntities && preference.isFetchTrainingHistoryEntities })
        menu.selectedPosition = 4
        assertTrue(TvHost.runUntil(3000) { shown() is LogOutFragment })
        DataBindingUtil.getBinding<FragmentLogoutBinding>(shown()!!.requireView())!!.roundRectViewLogOut.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        // Masking with CLEAR_TASK checks that bit alone, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val app = App.getInstance()
        assertNull(app.accountKit.oAuthConfigurationProvider!!.getBearerToken())
        assertNull(app.userProfileType.memberId)
        // Both stores must be wholly empty, not merely missing the member's keys.
        assertTrue(app.userProfileType.getSharedPreferences().all.isEmpty())
        assertTrue(app.loginPreference.getSharedPreferences().all.isEmpty())
    }
}

/*
 * Opens the main tab screen for a member made by SignedUpMember and named "Ann". Its parts are
 * reached through the browse fragment at fragment_main and the page that fragment hosts in
 * leanback's scale_frame. The tests wait on the login preference's three fetch flags, move between
 * headers and pages with Back and selectedPosition, and open the leave dialog with a second Back.
 * They also click Explore's cards and check the VideoDetailActivity start and the sticky
 * ParameterForward that each click leaves. The teardown closes the screens and removes sticky
 * events, so a card's event is never read by a later test.
 */
package com.dorbelix.develop.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.home.HomeFragment
import com.dorbelix.develop.traininghistory.TrainingRecordListContainerFragment
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.main.view.AskLeaveDialogFragment
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.settings.view.SettingPageFragment
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen of a signed-in free member: the sync, the four headers and their pages, Back, and Explore's cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class MainTabActivityTest {
    private lateinit var activity: MainTabActivity
    private lateinit var browse: MainBrowseFragment

    @Before
    fun openForASignedInMember() {
        StubServer.shared()
        SignedUpMember.create()
        App.getInstance().userProfileType.name = "Ann"
        activity = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java)) as MainTabActivity
        browse = activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as MainBrowseFragment
    }

    @After
    fun dropTheVideoLeftForTheDetail() {
        TvHost.closeAll()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * The page shown for the current header, or null while none is attached.
     */
    private fun page(): Fragment? = browse.childFragmentManager.findFragmentById(androidx.leanback.R.id.scale_frame)

    @Test
    fun syncsHeadersSwitchPagesAndBackAsksToLeave() {
        val preference = App.getInstance().loginPreference
        // Waits up to 10000 ms for all three fetch flags, that is, for the sync the screen runs on
        // opening to finish.
        assertTrue(TvHost.runUntil(10000) { preference.isFetchTrainingMainEntities && preference.isFetchCourseTrainingEntities && preference.isFetchTrainingHistoryEntities })
        // Explore's channel rows have come in too, so that no answer lands after the test
        assertTrue(TvHost.runUntil(5000) { page() is HomeFragment && !browse.isShowingHeaders && TvHost.visibleTexts(activity).contains("Cardio Basics") })

        // The first Back from a page brings up the headers instead of leaving the screen.
        activity.onBackPressed()
        assertTrue(TvHost.runUntil(2000) { browse.isShowingHeaders })
        assertTrue(TvHost.visibleTexts(activity).containsAll(listOf("Ann", "Explore", "Records", "Settings")))
        // In the header list just checked, position 2 is Records and 3 is Settings.
        browse.selectedPosition = 2
        assertTrue(TvHost.runUntil(2000) { page() is TrainingRecordListContainerFragment })
        browse.selectedPosition = 3
        assertTrue(TvHost.runUntil(2000) { page() is SettingPageFragment })

        // A second Back while the headers show asks to leave with Stay and Leave, and the screen
        // must not be finishing yet.
        activity.onBackPressed()
        TvHost.idle()
        assertTrue(TvHost.visibleTexts(activity).containsAll(listOf("Stay", "Leave")))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun goingHomeWhileAskedToLeaveClosesTheAsk() {
        assertTrue(TvHost.runUntil(5000) { page() is HomeFragment && !browse.isShowingHeaders })
        activity.onBackPressed()
        assertTrue(TvHost.runUntil(2000) { browse.isShowingHeaders })
        activity.onBackPressed()
        TvHost.idle()
        // Found by its class's simple name as tag; any other tag gives null here and the cast
        // throws.
        val ask = activity.supportFragmentManager.findFragmentByTag(AskLeaveDialogFragment::class.java.simpleName) as AskLeaveDialogFragment
        assertTrue(ask.dialog!!.isShowing)

        // Pausing and stopping the screen, as going home does, must remove the ask dialog without
        // finishing the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity)
        TvHost.idle()
        assertFalse(ask.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingBeforeTheHeadersArriveEndsQuietly() {
        // Closes the screen right after opening, before server answers come in. It then runs the
        // loop for 1500 ms on a condition that never holds, so the test passes only if no late
        // answer throws.
        TvHost.closeAll()
        TvHost.runUntil(1500) { false }
    }

    @Test
    fun exploreShowsTheFreeRowThenChannelRowsWhoseCardsOpenTheVideo() {
        // Waits up to 10000 ms for the first row's title, its first card and the other text the
        // test expects.
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(activity).containsAll(listOf("免費專區", "Free Workout 1", "4")) })
        click("Free Workout 1")
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The free row's card forwards video id "116" with a null second value; the channel card
        // below forwards "101" with "1".
        assertEquals(VideoDetailActivity.ParameterForward("116", null), EventBus.getDefault().getStickyEvent(VideoDetailActivity.ParameterForward::class.java))

        (page() as HomeFragment).setSelectedPosition(1, false)
        // Selecting row 1 without animation moves to the first channel row, whose title and first
        // card must then show.
        assertTrue(TvHost.runUntil(5000) { TvHost.visibleTexts(activity).containsAll(listOf("Cardio Basics", "Cardio Basics 1", "5")) })
        click("Cardio Basics 1")
        assertEquals(VideoDetailActivity.ParameterForward("101", "1"), EventBus.getDefault().getStickyEvent(VideoDetailActivity.ParameterForward::class.java))
    }

    /**
     * Finds the TextView with this exact text, then climbs parents until one has a click listener,
     * since the card that takes clicks holds its text somewhere below it.
     */
    private fun click(text: String) {
        var card: View = textView(activity.window.decorView, text)!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly, or null.
     */
    private fun textView(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

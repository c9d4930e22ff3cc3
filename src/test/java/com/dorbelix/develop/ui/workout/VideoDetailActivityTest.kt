/*
 * Checks VideoDetailActivity under Robolectric on a TV configuration, against the shared
 * StubServer and with a signed-up member. The screen takes its video and channel from a sticky
 * ParameterForward EventBus event. open therefore sets the membership level, posts that event,
 * launches through TvHost and waits for a related video's title as the sign that loading finished.
 * Each click is judged by the next started intent. Teardown closes TvHost screens and removes
 * sticky events, so one test's video cannot reach the next test's screen.
 */
package com.dorbelix.develop.ui.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.payment.view.PaymentActivity
import com.dorbelix.develop.ui.trainingDevice.view.TrainingDeviceSelectionActivity
import com.dorbelix.develop.ui.workout.view.VideoDescriptionActivity
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Video detail of channel 1's first video: its texts, and where Start, Join VIP, More and a related card lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class VideoDetailActivityTest {

    @Before
    fun signedIn() {
        StubServer.shared()
        SignedUpMember.create()
    }

    @After
    fun dropTheVideoLeftForTheDetail() {
        TvHost.closeAll()
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun open(level: String): Activity {
        // The level decides which row shows: with "free" Join VIP is shown, and with "basic" Start
        // is shown, as the tests below assert.
        App.getInstance().userProfileType.setMembershipLevel(level)
        EventBus.getDefault().postSticky(VideoDetailActivity.ParameterForward("101", "1"))
        val activity = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java))
        // Waits up to 10 seconds for the title of a related video, used as the sign that the
        // detail loaded.
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(activity).contains("Cardio Basics 2") })
        return activity
    }

    private fun click(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        // Returns the intent the click started; callers dereference its component, so a click that
        // started nothing fails the test.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun freeMemberSeesTheVideoAndJoinsVipOrReadsMore() {
        val activity = open("free")
        val texts = TvHost.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Cardio Basics 1", "A gentle warm-up for every level.", "5")))
        assertEquals(listOf(false, true), startAndJoinVip(activity))
        assertEquals(PaymentActivity::class.java.name, click(activity, R.id.linearLayout_join_vip_parent).component!!.className)
        // More only starts the description screen; that screen is then launched on its own to
        // check that it shows the video's description.
        assertEquals(VideoDescriptionActivity::class.java.name, click(activity, R.id.linearLayout_more_parent).component!!.className)
        val description = TvHost.launch(Intent(activity, VideoDescriptionActivity::class.java))
        assertTrue(TvHost.visibleTexts(description).contains("A gentle warm-up for every level."))
    }

    @Test
    fun vipMemberStartsTheVideoOnTheDeviceSelection() {
        val activity = open("basic")
        assertEquals(listOf(true, false), startAndJoinVip(activity))
        val start = click(activity, R.id.linearLayout_start_parent)
        assertEquals(TrainingDeviceSelectionActivity::class.java.name, start.component!!.className)
        // The video id posted as the string "101" reaches the device selection as an int extra.
        assertEquals(101, start.getIntExtra("key_video_id", -1))
    }

    @Test
    fun aRelatedCardReplacesTheScreen() {
        val activity = open("free")
        // Finds the view that shows the related title, then climbs its ancestors to the first one
        // with a click listener, which is the card.
        var card: View = textView(activity.window.decorView, "Cardio Basics 2")!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        assertTrue(activity.isFinishing)
        // The card finishes this screen, starts a new detail screen and leaves a sticky event for
        // video 102 of channel 1 for that screen to read.
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(VideoDetailActivity.ParameterForward("102", "1"), EventBus.getDefault().getStickyEvent(VideoDetailActivity.ParameterForward::class.java))
    }

    @Test
    fun aVideoAskedForBeforeTheMainScreenOpensOnIt() {
        App.getInstance().userProfileType.setMembershipLevel("free")
        // Posted before MainTabActivity opens, so the main screen must start a detail screen,
        // which TvHost.follow is given 5 seconds to return.
        EventBus.getDefault().postSticky(VideoDetailActivity.ParameterForward("104", "2"))
        val main = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java))
        val detail = TvHost.follow(main, 5000)!!
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(detail).contains("Strength 1") })
    }

    @Test
    fun aLoadThatFailedRunsAgainWhenTheScreenComesBack() {
        App.getInstance().userProfileType.setMembershipLevel("free")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored; with no active network the load
        // fails and an error dialog shows.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        EventBus.getDefault().postSticky(VideoDetailActivity.ParameterForward("101", "1"))
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java).setup()
        assertTrue(TvHost.runUntil(8000) { ShadowAlertDialog.getLatestAlertDialog() != null })
        // the network is back when the user returns from the settings the error dialog opens
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Leaving the screen and coming back through restart and resume must run the failed load
        // again.
        screen.pause().stop().restart().start().resume()
        val loaded = TvHost.runUntil(10000) { TvHost.visibleTexts(screen.get()).contains("Cardio Basics 2") }
        // The screen is destroyed before the assertion, so it is torn down even when the load
        // never arrives.
        screen.pause().stop().destroy()
        assertTrue(loaded)
    }

    /** Whether the Start row and the Join VIP row show on screen: each sits in the rounded box the binding hides. */
    private fun startAndJoinVip(activity: Activity): List<Boolean> =
        listOf(R.id.linearLayout_start_parent, R.id.linearLayout_join_vip_parent).map { activity.findViewById<View>(it).isShown }

    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when no
     * view in the tree has that text.
     */
    private fun textView(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

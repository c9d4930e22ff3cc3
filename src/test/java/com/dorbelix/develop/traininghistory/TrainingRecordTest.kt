/*
 * Seeds finished training sessions through the account kit's training helper, opens
 * MainTabActivity on a TV-qualified host, and selects the Record header of MainBrowseFragment. The
 * tests read the visible texts, click rows by their text, and inspect the intents recorded by
 * Robolectric's activity shadow. One of those intents is then launched to check the result
 * screen's Done button. With no sessions, the empty page's button is expected to switch the browse
 * fragment to Explore.
 */
package com.dorbelix.develop.traininghistory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelix.accountkit.data.entity.TrainingMainEntity
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultActivity
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultWithoutDeviceActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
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
import java.util.Date

/** The Record page of the main screen: the member's sessions and the results they open, or the empty page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class TrainingRecordTest {

    @After
    fun close() = TvHost.closeAll()

    @Before
    fun signedIn() {
        StubServer.shared()
        SignedUpMember.create()
    }

    /**
     * Every session shares video 101, a rate of 80, a 300 s video and strength 1; name, device
     * mapping, calories, duration and time vary.
     */
    private fun save(name: String, device: Int, calories: Int, seconds: Int, at: Date) {
        val session = TrainingMainEntity().apply {
            videoId = 101
            memberDeviceMappingId = device
            dateTime = at
            this.calories = calories
            trainingTimeInSeconds = seconds
            trainingRate = 80
            fileLengthInSeconds = 300
            setFinished(true)
            imageUrl = "http://127.0.0.1:${StubServer.PORT}/content/images/video-101.png"
            this.name = name
            strength = 1
        }
        // test() subscribes a TestObserver, and one emitted value marks the save as done.
        val saved = App.getInstance().accountKit.trainingHelper.addTrainingMainEntity(session).test()
        assertTrue(TvHost.runUntil(10000) { saved.valueCount() == 1 })
    }

    private fun recordPage(): Pair<Activity, MainBrowseFragment> {
        val activity = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java))
        val browse = (activity as MainTabActivity).supportFragmentManager.findFragmentById(R.id.fragment_main) as MainBrowseFragment
        // The browse adapter is ready once it holds all four headers; position 2 is the Record
        // page.
        assertTrue(TvHost.runUntil(10000) { browse.adapter != null && browse.adapter.size() == 4 })
        browse.selectedPosition = 2
        return activity to browse
    }

    private fun click(activity: Activity, text: String): Intent {
        var view: View = textView(activity.window.decorView, text)!!
        // Climbs from the text to the first ancestor with a click listener, so the row rather than
        // the label takes the click.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // The intent is only recorded by the shadow, so the caller can inspect it or launch it.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun sessionsNewestFirstWithTheWeekAndTheirResults() {
        val now = System.currentTimeMillis()
        // One second older, so it sorts below the newer session.
        save("Older session", 0, 80, 300, Date(now - 1000))
        save("Newer session", 5, 120, 600, Date(now))
        val (activity, _) = recordPage()
        // These are the week's totals: 300 s + 600 s = 900 s, shown as 15 minutes, and 80 + 120 =
        // 200 calories.
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(activity).containsAll(listOf("15", "200", "Newer session")) })
        // The session with device mapping 5 opens the result with a device; the one with 0 opens
        // the result without.
        val withDevice = click(activity, "Newer session")
        assertEquals(TrainingResultActivity::class.java.name, withDevice.component!!.className)
        // Newest first puts the older session at position 1, and scrolling there brings it on
        // screen.
        activity.findViewById<RecyclerView>(R.id.vertical_grid_view_training_record).scrollToPosition(1)
        assertTrue(TvHost.runUntil(5000) { TvHost.visibleTexts(activity).contains("Older session") })
        assertEquals(TrainingResultWithoutDeviceActivity::class.java.name, click(activity, "Older session").component!!.className)

        val result = TvHost.launch(withDevice)
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(result).contains("Newer session") })
        result.findViewById<View>(R.id.textView_done).performClick()
        assertTrue(result.isFinishing)
        // Done finishes the result screen and starts MainTabActivity.
        assertEquals(MainTabActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun noSessionsShowTheEmptyPageWhoseButtonGoesToExplore() {
        val (activity, browse) = recordPage()
        assertTrue(TvHost.runUntil(10000) { TvHost.visibleTexts(activity).containsAll(listOf("No training records yet", "Go to Explore")) })
        activity.findViewById<View>(R.id.textView_start_workout).performClick()
        TvHost.idle()
        // Position 1 is the Explore header.
        assertEquals(1, browse.selectedPosition)
    }

    /**
     * Searches depth-first in child order; the first exact match wins.
     */
    private fun textView(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

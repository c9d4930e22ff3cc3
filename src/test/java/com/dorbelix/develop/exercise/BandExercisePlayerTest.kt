package com.dorbelix.develop.exercise

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbelix.ble.BandFacade
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.exercise.view.ExerciseScoreFragment
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultActivity
import com.dorbelix.stub.band.BleProcess
import com.dorbelix.stub.band.StandInBand
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.MediaDecoders
import com.dorbelix.stub.media.PacedAudioTrack
import com.dorbelix.stub.server.MediaApi
import com.dorbelix.stub.server.StubServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The exercise player opened with the connected stand-in band, as the device selection opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [PacedAudioTrack::class])
class BandExercisePlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the instance again after BandFacade.init has run in setup.
     */
    private val facade get() = BandFacade.getInstance()
    private lateinit var band: StandInBand
    private var controller: ActivityController<ExerciseVideoPlayerActivity>? = null
    /**
     * JUnit makes a fresh instance for each test method, so these two starts are taken anew each
     * time. runUntil measures real time and looper time from them.
     */
    private val realStart = System.currentTimeMillis()
    private val clockStart = SystemClock.uptimeMillis()

    @Before
    fun bandConnected() {
        StubServer.shared()
        SignedUpMember.create()
        MediaDecoders.install()
        BleProcess.forget()
        band = StandInBand.install(app)
        BandFacade.init(app)
        band.bindTo(byteArrayOf(1, 0, 0, 0, 0, 0))
        // commit() writes synchronously, so the stored address is already in place when the
        // reconnect below reads it.
        facade.mDeviceSharedPreferences.edit().putString("device_address", band.address).commit()
        // the device selection reconnects the stored band and opens the player with the device
        facade.mBraceletManager.connectWithRetryOnce(false).blockingAwait()
        // the band follows the coach's left-wrist motion in time with the video (raw 1/2048 g; the
        // mirrored profile turns y back); its first packet, 5 samples in, starts the video
        band.setMotion { i -> MediaApi.coachSample(maxOf(0, i - 5), false).let { intArrayOf(it[0] * 8, -it[1] * 8, it[2] * 8) } }
    }

    @After
    fun closed() {
        // Moves the activity through pause, stop and destroy in lifecycle order.
        controller?.pause()?.stop()?.destroy()
        // Ends the connection made in setup.
        facade.mBraceletManager.disconnect()
    }

    private fun open(): ExerciseVideoPlayerActivity {
        val intent = Intent(app, ExerciseVideoPlayerActivity::class.java)
            .putExtra(ExerciseVideoPlayerActivity.KEY_VIDEO_ID, 101)
            .putExtra(ExerciseVideoPlayerActivity.KEY_IS_WITH_DEVICE, true)
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that @After can tear the activity down.
        controller = Robolectric.buildActivity(ExerciseVideoPlayerActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** Lets real time pass with the main looper's clock kept level with it: the band streams in real time. */
    private fun runUntil(timeoutMillis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // This is real elapsed time minus looper elapsed time. For example, after 1000 ms of
            // real time and 940 ms of looper time, the looper idles 60 ms.
            val behind = System.currentTimeMillis() - realStart - (SystemClock.uptimeMillis() - clockStart)
            // maxOf keeps the duration at zero or above when the looper is already level or ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, behind)))
            if (done()) return true
            // Sleeping gives the band's real-time stream room to deliver packets between polls.
            Thread.sleep(20)
        }
        // One last check once the deadline has passed, so a condition met during the final sleep
        // still counts.
        return done()
    }

    private fun ExerciseVideoPlayerActivity.player() = findViewById<PlayerView>(R.id.playerView)!!.player

    private fun ExerciseVideoPlayerActivity.view(id: Int) = findViewById<View>(id)!!

    private fun ExerciseVideoPlayerActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * The view's player can be null. The comparison with true turns a missing player into "not
     * playing".
     */
    private fun ExerciseVideoPlayerActivity.playing() =
        player()?.let { it.playWhenReady && it.playbackState == Player.STATE_READY } == true

    /** Opens the player; the video waits for the band's first motion packet, then plays. */
    private fun openAndStartExercise(): ExerciseVideoPlayerActivity {
        // Holding the motion keeps the first packet back, so the video cannot start yet.
        band.holdMotion(true)
        val screen = open()
        // Waits until the band reports mode 1, which the failure message calls exercise mode.
        val exercising = runUntil(20_000) { band.mode() == 1 }
        assertTrue("exercise mode: " + ExerciseScreen.describe(screen), exercising)
        // Waits one more second with the motion held, so the next assertion shows the video has
        // not started on its own.
        runUntil(1000) { false }
        assertFalse(screen.player()!!.playWhenReady)
        band.holdMotion(false)
        // A position above zero shows the video is advancing, not just ready.
        assertTrue("playing", runUntil(5000) { screen.playing() && screen.player()!!.currentPosition > 0 })
        return screen
    }

    @Test
    fun aWholeSessionScoresTheBandsMotionSavesItAndOpensTheResult() {
        val screen = openAndStartExercise()
        // the ready notice names the device
        val ready = (screen.view(R.id.linearLayout_device_ready) as ViewGroup).getChildAt(0) as TextView
        assertTrue(ready.text.toString(), ready.text.contains(screen.getString(R.string.wonderciselargesize_common_device_title_wonderciseband)))
        val timeline = screen.view(R.id.constraintLayout_score_timeline)
        val shown = ArrayList<Int>()
        // The condition always returns false, so this samples for the full 15 s. toIntOrNull drops
        // text that is not a number.
        runUntil(15_000) {
            if (timeline.visibility == View.VISIBLE) screen.text(R.id.textView_score_timeline_score).toIntOrNull()?.let { shown.add(it) }
            false
        }
        // At least three numeric readings are needed, and their mean must be at least 60.
        assertTrue("timeline scores $shown", shown.size >= 3 && shown.average() >= 60)
        // the badge shows once the video is 10 s in (its poll checks each second)
        assertTrue("heart rate", runUntil(5000) { screen.view(R.id.exercise_video_player_activity_heart_rate_layout).visibility == View.VISIBLE })
        // The badge's value is the same one the saved record holds as its average heart rate
        // further down.
        assertEquals("72", screen.text(R.id.exercise_video_player_activity_heart_rate_text))
        // No battery level is set in this test, and the low-battery notice has no animation
        // running.
        assertNull(screen.view(R.id.linearLayout_low_battery).animation)

        val scoreScreen = { screen.supportFragmentManager.findFragmentByTag(ExerciseScoreFragment::class.java.simpleName) }
        // Allows up to 150 s for the video to play through to the score screen.
        val scored = runUntil(150_000) { scoreScreen() != null }
        assertTrue("score screen: " + ExerciseScreen.describe(screen), scored)
        // This is the rate the score fragment was given, compared with the saved record's rate
        // below.
        val shownRate = scoreScreen()!!.requireArguments().getInt("arg.exercise.score")
        var started: Intent? = null
        // Captures the intent the screen started, to check its target and read its record id.
        assertTrue("result", runUntil(15_000) { shadowOf(screen).nextStartedActivity?.also { started = it } != null })
        assertEquals(TrainingResultActivity::class.java.name, started!!.component!!.className)
        val mainId = started!!.getStringExtra("key_training_main_id")!!

        // the record, its segment scores and heart rates, as the result screen reads them back
        val helper = App.getInstance().accountKit.trainingHelper
        val main = helper.getTrainingMainEntity(mainId).subscribeOn(Schedulers.io()).test()
        val scores = helper.getAllTrainingScoreEntities(mainId).subscribeOn(Schedulers.io()).test()
        val heartRates = helper.getAllTrainingHeartRateEntities(mainId).subscribeOn(Schedulers.io()).test()
        // Each read runs on the io scheduler. The wait ends once three values have arrived across
        // the three observers.
        assertTrue(runUntil(10_000) { main.valueCount() + scores.valueCount() + heartRates.valueCount() == 3 })
        val record = main.values()[0]
        assertEquals(101, record.videoId)
        assertTrue("rate ${record.trainingRate}", record.trainingRate >= 60)
        assertEquals(record.trainingRate, shownRate)
        assertEquals(72, record.averageHeartRate)
        // The saved session has two segment scores.
        assertEquals(2, scores.values()[0].size)
        // At least 30 heart-rate entries were saved, and every one holds 72.
        assertTrue(heartRates.values()[0].size >= 30 && heartRates.values()[0].all { it.heartRate == 72 })
    }

    @Test
    fun aLowBatteryShowsItsNoticeAndPauseAndResumeSwitchTheBandsMode() {
        // The level is set before the screen opens, so the notice can appear during the exercise.
        band.setBatteryPercent(30)
        val screen = openAndStartExercise()
        // An animation on the notice is taken as the notice being shown.
        assertTrue("low battery", runUntil(15_000) { screen.view(R.id.linearLayout_low_battery).animation != null })

        // Calls the controller's pause handler directly. The band should then switch to mode 2.
        screen.onExerciseVideoControllerPause()
        assertTrue("band paused", runUntil(5000) { band.mode() == 2 })
        assertFalse(screen.player()!!.playWhenReady)
        // Resuming must put the band back in mode 1 and restart playback.
        screen.onExerciseVideoControllerResume()
        assertTrue("band exercising", runUntil(10_000) { band.mode() == 1 && screen.playing() })
    }

    /** The band goes out of range: the video pauses under the reconnect panel. */
    private fun ExerciseVideoPlayerActivity.droppedBand(): View {
        // The band stops answering, as if it were out of range.
        band.goAway()
        // The screen should stop playback once it notices the lost connection.
        assertTrue("disconnected pause", runUntil(15_000) { !player()!!.playWhenReady })
        val reconnect = view(R.id.exercise_video_player_activity_reconnect_operation_layout)
        assertEquals(View.VISIBLE, reconnect.visibility)
        // The mask is shown along with the reconnect panel.
        assertEquals(View.VISIBLE, view(R.id.constraintLayout_exercise_video_player_activity_mask).visibility)
        return reconnect
    }

    @Test
    fun aDroppedBandPausesForReconnectingAndTheReconnectedBandResumesTheExerciseAndItsScoring() {
        val screen = openAndStartExercise()
        val timeline = screen.view(R.id.constraintLayout_score_timeline)
        val score = { screen.text(R.id.textView_score_timeline_score).toIntOrNull() }
        // Waits until a numeric score shows, so scoring has started before the band drops.
        assertTrue("scored", runUntil(20_000) { timeline.visibility == View.VISIBLE && score() != null })
        val reconnect = screen.droppedBand()
        // The reconnect panel itself is passed as the clicked view.
        screen.onReconnectClick(reconnect)
        // The connected panel showing marks a successful reconnect.
        assertTrue("reconnected", runUntil(15_000) { screen.view(R.id.exercise_video_player_activity_connected_operation_layout).visibility == View.VISIBLE })
        assertTrue("band exercising", runUntil(15_000) { band.mode() == 1 && screen.playing() })
        // The mask must be hidden again once the exercise resumes.
        assertEquals(View.GONE, screen.view(R.id.constraintLayout_exercise_video_player_activity_mask).visibility)
        // the timeline ticks on with scores, not "--"
        runUntil(3000) { false }
        val shown = ArrayList<Int?>()
        // Samples the score for 5 s. A null entry means the text was not a number.
        runUntil(5000) { shown.add(score()); false }
        assertEquals(View.VISIBLE, timeline.visibility)
        assertTrue("timeline after reconnect ${shown.distinct()}", shown.all { it != null })
    }

    @Test
    fun aDroppedBandThatDoesNotAnswerCanBeLeftAndTheVideoCarriesOnWithoutScoring() {
        val screen = openAndStartExercise()
        val reconnect = screen.droppedBand()
        // the band answers no reconnect: Cancel, shown after 2 s, brings the reconnect panel back
        band.refuseConnections(true)
        // With connections refused, this reconnect attempt cannot succeed.
        screen.onReconnectClick(reconnect)
        val connecting = screen.view(R.id.exercise_video_player_activity_connecting_operation_layout)
        val cancel = screen.view(R.id.button_connecting)
        // The connecting panel shows straight away. The Cancel button appears on it later.
        assertEquals(View.VISIBLE, connecting.visibility)
        assertTrue("cancel shown", runUntil(5000) { cancel.visibility == View.VISIBLE })
        cancel.performClick()
        assertTrue("reconnect panel", runUntil(3000) { reconnect.visibility == View.VISIBLE })
        assertEquals(View.GONE, connecting.visibility)
        // Leaving the reconnect panel carries on with the video without the band.
        screen.onCancelReconnectClick(reconnect)
        assertTrue("playing", runUntil(5000) { screen.playing() })
        // Two more seconds of play show that the video keeps running and does not stop again.
        runUntil(2000) { false }
        assertTrue("plays on", screen.playing())
        assertEquals(View.GONE, screen.view(R.id.constraintLayout_score_timeline).visibility)
        assertEquals(View.GONE, screen.view(R.id.exercise_video_player_activity_heart_rate_layout).visibility)
        // Mode 0 on the band, with the timeline and heart-rate views hidden, shows that scoring is
        // off.
        assertEquals(0, band.mode())
    }
}

package com.dorbelix.develop.exercise

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import com.dorbelix.accountkit.data.entity.TrainingMainEntity
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.MediaDecoders
import com.dorbelix.stub.server.StubServer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The exercise player screen without a device, as the video detail screen opens it, for a newly
 * signed-up member; and time for it. The looper clock is kept with real time, as on a TV there is
 * one clock: the screen times a session by the wall clock (System.currentTimeMillis, which
 * Robolectric leaves real in the app's classes) and ExoPlayer's audio position mixes the audio
 * output's position (PacedAudioTrack, which plays by the looper clock) with System.nanoTime.
 */
object ExerciseScreen {
    const val VIDEO_ID = 101

    fun open(): ActivityController<ExerciseVideoPlayerActivity> {
        StubServer.shared()
        SignedUpMember.create()
        MediaDecoders.install()
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ExerciseVideoPlayerActivity::class.java,
            Intent(app, ExerciseVideoPlayerActivity::class.java)
                .putExtra(ExerciseVideoPlayerActivity.KEY_VIDEO_ID, VIDEO_ID)
                .putExtra(ExerciseVideoPlayerActivity.KEY_IS_WITH_DEVICE, false)
        ).setup()
    }

    /** Lets up to timeoutMillis of real time pass, the looper clock kept with it. */
    fun run(timeoutMillis: Long, done: () -> Boolean = { false }): Boolean {
        val realStart = System.nanoTime()
        val clockStart = SystemClock.uptimeMillis()
        while (true) {
            Thread.sleep(10)
            val real = (System.nanoTime() - realStart) / 1_000_000
            val behind = clockStart + real - SystemClock.uptimeMillis()
            if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind))
            if (done()) return true
            if (real >= timeoutMillis) return false
        }
    }

    fun player(screen: ExerciseVideoPlayerActivity) = screen.findViewById<PlayerView>(R.id.playerView)!!.player as SimpleExoPlayer?

    /** Plays from the start until the playhead passes the given position; fails, saying where the player stands, if it does not. */
    fun playTo(screen: ExerciseVideoPlayerActivity, positionMs: Long) {
        val reached = run(positionMs + 30_000) { (player(screen)?.currentPosition ?: 0) >= positionMs }
        assertTrue(describe(screen), reached)
    }

    /** Where the screen's player and the member stand, for the message of a wait that failed. */
    fun describe(screen: ExerciseVideoPlayerActivity): String = player(screen).let {
        "player state ${it?.playbackState}, play ${it?.playWhenReady} at ${it?.currentPosition} ms, error ${it?.playerError}, " +
            "signed in ${App.getInstance().accountKit.oAuthConfigurationProvider?.getBearerToken() != null}"
    }

    fun press(screen: ExerciseVideoPlayerActivity, keyCode: Int) {
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        TvHost.idle()
    }

    /** Clicks the view once it shows (the controller windows fade in and out). */
    fun click(screen: ExerciseVideoPlayerActivity, id: Int) {
        run(5_000) { screen.findViewById<View>(id)?.isShown == true }
        screen.findViewById<View>(id)!!.performClick()
        TvHost.idle()
    }

    /** What the server holds for the member, read from it after the app's saves (a network read queues behind them). */
    fun <T> fromServer(read: Single<T>): T {
        val reading = read.subscribeOn(Schedulers.io()).test()
        TvHost.runUntil(20_000) { reading.isTerminated }
        return reading.assertNoErrors().values()[0]
    }

    fun savedRecords(): List<TrainingMainEntity> =
        fromServer(App.getInstance().accountKit.trainingHelper.getAllTrainingMainEntities(false))
}

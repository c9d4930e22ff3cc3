/*
 * Launches GarminExerciseVideoPlayerActivity on a TV-qualified Robolectric host against
 * StubServer, with a signed-up member. Each test checks that video playback progresses, whether or
 * not a watch address is passed. play builds the activity, runs it through setup and waits on the
 * PlayerView's position, so a test passes only once playback has actually moved.
 */
package com.dorbelix.develop.garmin

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.dorbelix.develop.R
import com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel
import com.dorbelix.develop.exercise.view.GarminExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.MediaDecoders
import com.dorbelix.stub.server.StubServer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The watch player opened with a watch's address, as the device selection does: the refused SDK has no watch connected. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class GarminExercisePlayerTest {

    /**
     * Runs before each test, before any activity is built.
     */
    @Before
    fun signIn() {
        StubServer.shared()
        SignedUpMember.create()
        MediaDecoders.install()
    }

    /** Opens the player on video 101 with the given extras and waits until it has played past 1 s. */
    private fun play(extras: Intent.() -> Unit): GarminExerciseVideoPlayerActivity {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(GarminExerciseVideoPlayerActivity::class.java,
            Intent(app, GarminExerciseVideoPlayerActivity::class.java)
                .putExtra(GarminExerciseVideoPlayerActivity.KEY_VIDEO_ID, 101).apply(extras)
        ).setup().get()

        val player = screen.findViewById<PlayerView>(R.id.playerView)
        // currentPosition is in milliseconds; while no player is attached the position counts as
        // 0, so waiting continues.
        assertTrue(TvHost.runUntil(20_000) { (player.player?.currentPosition ?: 0) > 1000 })
        return screen
    }

    @Test
    fun withTheWatchNotConnectedTheVideoPlaysWithoutIt() {
        val screen = play { putExtra(GarminExerciseVideoPlayerActivity.KEY_GARMIN_DEVICE_ADDRESS, "C0:FF:EE:00:00:01") }
        // The name is read from the ViewModel scoped to this activity, the same instance the
        // screen uses.
        assertEquals("", ViewModelProviders.of(screen).get(ExerciseVideoPlayerViewModel::class.java).deviceName.value)
    }

    @Test
    fun aCourseVideoPlaysToo() {
        // A course id is passed instead of a watch address; the test passes once play's position
        // check succeeds.
        play { putExtra("courseId", 7) }
    }
}

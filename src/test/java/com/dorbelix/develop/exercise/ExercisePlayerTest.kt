package com.dorbelix.develop.exercise

import android.content.Intent
import com.dorbelix.develop.R
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.MediaDecoders
import com.dorbelix.stub.media.PacedAudioTrack
import com.dorbelix.stub.server.StubServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The exercise player through its own screen, against the stand-in server and media decoders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [PacedAudioTrack::class])
class ExercisePlayerTest {

    @Test
    fun withoutDeviceTheSignedVideoBuffersAndPlaysWithTheClock() {
        StubServer.shared()
        SignedUpMember.create()
        MediaDecoders.install()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ExerciseVideoPlayerActivity::class.java,
            Intent(app, ExerciseVideoPlayerActivity::class.java)
                .putExtra(ExerciseVideoPlayerActivity.KEY_VIDEO_ID, 101)
                .putExtra(ExerciseVideoPlayerActivity.KEY_IS_WITH_DEVICE, false)
        ).setup().get()
        val view = screen.findViewById<PlayerView>(R.id.playerView)
        assertTrue(TvHost.runUntil(20_000) { (view.player?.currentPosition ?: 0) > 1000 })
        val from = view.player!!.currentPosition
        TvHost.runUntil(3_000) { false }
        assertEquals(Player.STATE_READY, view.player!!.playbackState)
        assertTrue(view.player!!.currentPosition - from in 2000..4500)
    }
}

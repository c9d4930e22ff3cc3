package com.dorbelix.develop.exercise

import com.dorbelix.develop.App
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.trainingHistory.view.TrainingResultWithoutDeviceActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.PacedAudioTrack
import com.dorbelix.stub.server.MediaApi
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The exercise player through its own screen, against the stand-in server and media decoders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [PacedAudioTrack::class])
class ExercisePlayerTest {
    private var screen: ActivityController<ExerciseVideoPlayerActivity>? = null

    @After
    fun close() {
        // the screen's onDestroy clears the exercising flag it set on the band facade, which outlives a test
        screen?.close()
    }

    /** The whole video (64 s) plays, so the session of more than a minute is saved. */
    @Test
    fun withoutDeviceTheSignedVideoPlaysToItsEndAndTheSessionIsSaved() {
        val screen = ExerciseScreen.open().also { this.screen = it }.get()
        ExerciseScreen.playTo(screen, 1000)
        val player = ExerciseScreen.player(screen)!!
        val from = player.currentPosition
        ExerciseScreen.run(3_000)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.currentPosition - from in 2500..3500)

        // at the end the screen releases the player at its last position and the training finishes
        assertTrue(ExerciseScreen.run(MediaApi.VIDEO_SECONDS * 1000L + 20_000) { shadowOf(screen).peekNextStartedActivity() != null })
        assertTrue(player.currentPosition >= MediaApi.VIDEO_SECONDS * 1000L)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(screen.isFinishing)

        val result = shadowOf(screen).nextStartedActivity
        assertEquals(TrainingResultWithoutDeviceActivity::class.java.name, result.component!!.className)
        val record = ExerciseScreen.savedRecords().single()
        assertEquals(result.getStringExtra("key_training_main_id"), record.trainingMainId)
        assertEquals(ExerciseScreen.VIDEO_ID, record.videoId)
        assertEquals("Cardio Basics 1", record.name)
        assertTrue(record.trainingTimeInSeconds in 60..MediaApi.VIDEO_SECONDS)
        assertEquals(true, record.isFinished())
        val history = ExerciseScreen.fromServer(App.getInstance().accountKit.trainingHelper.getAllTrainingHistoryEntities(false))
        assertEquals(listOf(record.trainingMainId), history.map { it.recordId })
    }
}

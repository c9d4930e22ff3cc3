/*
 * These tests open the no-device player through ExerciseScreen and, before each test, play it to 5
 * s. They then drive it with remote keys via ExerciseScreen.press and view clicks via
 * ExerciseScreen.click. ExerciseScreen.run lets real time pass with the looper clock kept level,
 * optionally until a condition holds. The checks cover pausing and resuming, the time bar, replay,
 * switching the audio track, and leaving a short session without saving it. Each test closes its
 * controller afterwards.
 */
package com.dorbelix.develop.exercise

import android.view.KeyEvent
import android.widget.CheckedTextView
import android.widget.ProgressBar
import android.widget.TextView
import com.dorbelix.develop.R
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.exercise.view.TrackSelectionView
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.PacedAudioTrack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The controller over the playing video without a device: the play/pause and back keys open it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [PacedAudioTrack::class])
class ExerciseControllerTest {
    private lateinit var controller: ActivityController<ExerciseVideoPlayerActivity>
    private lateinit var screen: ExerciseVideoPlayerActivity

    @Before
    fun play() {
        controller = ExerciseScreen.open()
        screen = controller.get()
        // Starting at 5 s or later is what lets the time-bar test expect a progress of at least
        // 5000.
        ExerciseScreen.playTo(screen, 5_000)
    }

    @After
    fun close() {
        // the screen's onDestroy clears the exercising flag it set on the band facade, which outlives a test
        controller.close()
    }

    /**
     * A getter, so each use reads the current player from the view.
     */
    private val player get() = ExerciseScreen.player(screen)!!

    /**
     * isPlaying is required as well as playWhenReady, so a player that is not actually playing
     * does not count.
     */
    private fun playing() = player.playWhenReady && player.isPlaying

    @Test
    fun pausesAndResumes() {
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(player.playWhenReady)
        assertEquals("Cardio Basics 1", screen.findViewById<TextView>(R.id.text_view_title)!!.text.toString())
        val paused = player.currentPosition
        // Three seconds pass while paused, and the position must not move.
        ExerciseScreen.run(3_000)
        assertEquals(paused, player.currentPosition)

        ExerciseScreen.click(screen, R.id.imageView_resume)
        assertTrue(ExerciseScreen.run(3_000) { playing() })
        val resumed = player.currentPosition
        // Resuming picks up within 500 ms of the paused position.
        assertTrue(resumed - paused in 0..500)
        ExerciseScreen.run(2_000)
        // Two seconds of run must move the playhead by 1.5 to 2.5 s.
        assertTrue(player.currentPosition - resumed in 1500..2500)
        // Once playback resumes, the resume control is no longer in the view tree.
        assertNull(screen.findViewById(R.id.imageView_resume))
    }

    /** OK on the remote opens the controller; its time bar stands at the playhead, further on each time. */
    @Test
    fun okOpensTheControllerWithItsTimeBarAtThePlayhead() {
        val bar = { screen.findViewById<ProgressBar>(R.id.progressbar_time_bar)!! }
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(player.playWhenReady)
        assertTrue(bar().isShown && bar().width > 0 && !bar().isIndeterminate)
        // The bar's maximum is the video's duration in milliseconds.
        assertEquals(player.duration.toInt(), bar().max)
        val first = bar().progress
        assertTrue(first >= 5_000)

        ExerciseScreen.click(screen, R.id.imageView_resume)
        assertTrue(ExerciseScreen.run(3_000) { playing() })
        ExerciseScreen.run(2_000)
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(player.playWhenReady)
        // The range allows for about 2 s of play plus up to 3 s spent waiting for playback to
        // resume.
        assertTrue(bar().progress - first in 1500..3500)
    }

    @Test
    fun replaysFromTheStart() {
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        ExerciseScreen.click(screen, R.id.image_view_replay)
        ExerciseScreen.click(screen, R.id.image_view_replay)
        assertTrue(ExerciseScreen.run(3_000) { playing() })
        // After the replay clicks and resuming, the position lies within the first 3 s.
        assertTrue(player.currentPosition < 3_000)
    }

    @Test
    fun changesTheAudioTrack() {
        assertEquals("en", player.audioFormat!!.language)
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        ExerciseScreen.click(screen, R.id.image_view_audio)
        val tracks = screen.findViewById<TrackSelectionView>(R.id.exo_track_selection_view)!!
        // Each child of the track view is one audio-track row.
        val rows = (0 until tracks.childCount).map { tracks.getChildAt(it) as CheckedTextView }
        assertEquals(listOf("English", "Chinese"), rows.map { it.text.toString() })
        // English is checked, matching the starting "en" audio format.
        assertEquals(listOf(true, false), rows.map { it.isChecked })

        rows[1].performClick()
        // Selecting the second row switches the playing audio to "zh".
        assertTrue(ExerciseScreen.run(3_000) { playing() && player.audioFormat?.language == "zh" })
        assertTrue(screen.findViewById<TextView>(R.id.textView_subtitle)!!.text.contains("Chinese"))
    }

    @Test
    fun leavesAShortSessionWithoutSavingIt() {
        // The back key pauses the video, and the leave control can then be clicked.
        ExerciseScreen.press(screen, KeyEvent.KEYCODE_BACK)
        assertFalse(player.playWhenReady)
        ExerciseScreen.click(screen, R.id.imageView_leave)
        assertTrue(ExerciseScreen.run(3_000) { screen.isFinishing })
        // Leaving after about 5 s starts no result screen, and the server holds no record for the
        // member.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(emptyList<Any>(), ExerciseScreen.savedRecords())
    }
}

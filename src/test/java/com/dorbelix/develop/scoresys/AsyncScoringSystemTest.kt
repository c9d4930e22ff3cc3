/*
 * Scores a synthetic workout end to end through AsyncScoringSystem. An in-test CoachDataFetcher
 * supplies two segments and a 30-second coach motion, and the band is fed the same motion. A
 * listener's latch marks the end of scoring. The result is then read per segment and for the whole
 * training.
 */
package com.dorbelix.develop.scoresys

import com.dorbelix.scoresys.CoachDataFetcher
import com.dorbelix.scoresys.ScoringSystemFactory
import com.dorbelix.scoresys.data.CoachData
import com.dorbelix.scoresys.data.LegacyCoachData
import com.dorbelix.scoresys.device.DeviceProfileBuilder
import com.dorbelix.scoresys.device.DeviceType
import com.dorbelix.scoresys.device.SensorSupport
import com.dorbelix.scoresys.device.SensorSupportBuilder
import com.dorbelix.scoresys.sensor.Accelerometer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sin

/** Per-segment scores of a training: each segment gets the scores of the windows inside it. */
@RunWith(RobolectricTestRunner::class)
class AsyncScoringSystemTest {
    /**
     * 30 seconds at the profile's 25 samples per second gives 750 frames.
     */
    private val frames = 30 * 25

    /**
     * x completes one sine period every 50 frames (2 s at 25 Hz), y is phase-shifted by one
     * radian, and z is constant. Frame 0 is (0, 101, 256).
     */
    private fun coachFrame(i: Int) = intArrayOf(
        (200 * sin(i * Math.PI / 25)).roundToInt(), (120 * sin(i * Math.PI / 25 + 1)).roundToInt(), 256)

    @Test
    fun aSegmentWithoutScoresKeepsTheLaterSegmentsInPlace() {
        val fetcher = object : CoachDataFetcher {
            override fun fetch(support: SensorSupport?): CoachData? = null
            override fun fetchLegacy(deviceType: DeviceType?) = LegacyCoachData().apply {
                // the first segment is shorter than one scoring window, so no score falls inside it
                workout_segments_ms = arrayOf(intArrayOf(2000, 4000), intArrayOf(6000, 29000))
                motions = arrayOf(LegacyCoachData.Motion().apply {
                    // Three values per frame, 2250 in all.
                    data = (0 until frames).flatMap { coachFrame(it).toList() }.toIntArray(); skip = 50
                })
            }
            override fun getMaximumCoachDataSupport(): SensorSupport = SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER).build()
        }
        val profile = DeviceProfileBuilder(DeviceType.Left.WRIST_BAND).setSamplingRate(25)
            .setSensors(Accelerometer(2048.0)).build()
        val system = AsyncScoringSystem(ScoringSystemFactory.getInstance().createSystem(fetcher, true, profile), 1.0f)
        // Released once by onEnded; the await below fails the test after 20 s.
        val ended = CountDownLatch(1)
        system.setAsyncScoringSystemListener(object : AsyncScoringSystem.AsyncScoringSystemListener {
            override fun onScore(score: Int, timestampInMilliseconds: Long) = 500L // playhead on time
            override fun onEnded() = ended.countDown()
        })
        // the band follows the coach (raw units 1/2048 g; the mirrored profile turns y back)
        for (i in 0 until frames) system.feedRaw(coachFrame(i).let { intArrayOf(it[0] * 8, -it[1] * 8, it[2] * 8) })
        // Declares the feed complete; onEnded is expected after this.
        system.stopFeeding()
        assertTrue(ended.await(20, TimeUnit.SECONDS))

        val result = system.getTrainingResult()
        assertNull(result.workoutSegmentResultList[0].workoutSegmentScore)
        val second = result.workoutSegmentResultList[1].workoutSegmentScore!!
        assertTrue("segment score $second", second >= 80)
        // The training rate equals the only scored segment's score, so the unscored segment does
        // not pull it down.
        assertEquals(second, result.trainingRate)
        system.release()
    }
}

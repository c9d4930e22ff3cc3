/*
 * Feeds 30 seconds of synthetic accelerometer frames at 25 Hz into a ScoringSystem and checks the
 * scores it reports against the coach motion. score builds a system over a fetcher that offers
 * only legacy coach data and registers a Run listener. It then feeds every frame, stops feeding,
 * checks that the listener received as many results as the system holds, and releases the system.
 * The second test builds coach data in the newer format for 6-axis and 9-axis bands and feeds the
 * gyroscope and magnetometer as zeros. A user who follows the coach must average at least 80, and
 * one standing still at most 30.
 */
package com.dorbelix.scoresys

import com.dorbelix.scoresys.data.CoachData
import com.dorbelix.scoresys.data.LegacyCoachData
import com.dorbelix.scoresys.device.DeviceProfileBuilder
import com.dorbelix.scoresys.device.DeviceType
import com.dorbelix.scoresys.device.SensorSupport
import com.dorbelix.scoresys.device.SensorSupportBuilder
import com.dorbelix.scoresys.sensor.Accelerometer
import com.dorbelix.scoresys.sensor.Gyroscope
import com.dorbelix.scoresys.sensor.Magnetometer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.roundToInt
import kotlin.math.sin

/** The native scorer compares each window of the user's motion with the coach's at the same time. */
@RunWith(RobolectricTestRunner::class)
class ScoringSystemTest {
    /**
     * 750 frames: 30 seconds at the 25 Hz the profiles set, so each frame spans 40 ms.
     */
    private val frames = 30 * 25
    /**
     * Frames the legacy coach motion skips; at 40 ms a frame, the first window begins at 50 × 40 =
     * 2000 ms.
     */
    private val skip = 50

    /** coach raw accelerometer (1/256 g): gravity on z and a 0.5 Hz arm swing on x and y */
    private fun coachFrame(i: Int) = intArrayOf(
        (200 * sin(i * Math.PI / 25)).roundToInt(), (120 * sin(i * Math.PI / 25 + 1)).roundToInt(), 256)

    /**
     * Collects what the system reports through its listener: each result, the time the coach data
     * ended, and whether feeding stopped.
     */
    private class Run : ScoringSystem.ScoringSystemListener {
        val results = ArrayList<ScoringSystem.ScoringResult>()
        var coachEnd = -1L
        var stopped = false
        override fun onFeedingStopped() { stopped = true }
        override fun onScoringResultUpdated(result: ScoringSystem.ScoringResult) { results.add(result) }
        override fun onCoachDataEnded(timestampInMilliseconds: Long) { coachEnd = timestampInMilliseconds }
    }

    private fun score(user: (Int) -> IntArray): Run {
        val fetcher = object : CoachDataFetcher {
            // fetch returns null, so only the legacy motion is offered to score against.
            override fun fetch(support: SensorSupport?): CoachData? = null
            override fun fetchLegacy(deviceType: DeviceType?) = LegacyCoachData().apply {
                motions = arrayOf(LegacyCoachData.Motion().apply {
                    // The coach motion is the frames flattened into x, y, z triples, 750 × 3 ints.
                    data = (0 until frames).flatMap { coachFrame(it).toList() }.toIntArray(); this.skip = this@ScoringSystemTest.skip
                })
            }
            override fun getMaximumCoachDataSupport(): SensorSupport = SensorSupportBuilder(SensorSupport.IMU.ACCELEROMETER).build()
        }
        // The accelerometer is declared with 2048.0, matching the band's raw 1/2048 g units, eight
        // times finer than the coach's 1/256 g.
        val profile = DeviceProfileBuilder(DeviceType.Left.WRIST_BAND).setSamplingRate(25)
            .setSensors(Accelerometer(2048.0)).build()
        val system = ScoringSystemFactory.getInstance().createSystem(fetcher, true, profile)
        val run = Run()
        system.setScoringSystemListener(run)
        for (i in 0 until frames) system.feedRaw(user(i))
        system.stopFeeding()
        // Every result sent to the listener must also be held by the system, checked before
        // release.
        assertEquals(run.results.size, system.getScoringResults().size)
        system.release()
        return run
    }

    @Test
    fun followingTheCoachScoresHigherThanStandingStill() {
        // the band's raw units are 1/2048 g and the mirrored profile turns y back
        val following = score { coachFrame(it).let { c -> intArrayOf(c[0] * 8, -c[1] * 8, c[2] * 8) } }
        // A steady 1 g on z only: the coach's gravity without any of its swing.
        val still = score { intArrayOf(0, 0, 2048) }

        val first = following.results.first()
        // The first window starts after the skipped frames, at 2000 ms, and spans 5000 ms.
        assertEquals(skip * 40L, first.beginTimeInMilliseconds)
        assertEquals(first.beginTimeInMilliseconds + 5000, first.endTimeInMilliseconds)
        assertEquals(still.results.size, following.results.size)
        val followingMean = following.results.map { it.score }.average()
        val stillMean = still.results.map { it.score }.average()
        assertTrue("following $followingMean, still $stillMean", followingMean >= 80 && stillMean <= 30)
        assertTrue(following.results.all { it.score in 0..100 })
        // Coach data ends at 750 × 40 = 30000 ms.
        assertEquals(frames * 40L, following.coachEnd)
        assertTrue(following.stopped)
    }

    @Test
    fun aBandWithGyroscopeIsScoredAgainstTheCoachsMultiAxisData() {
        // a 6-axis band and a 9-axis band, each with coach data of its own axes (in g; gyroscope
        // and magnetometer still), following the coach
        for (axes in listOf(6, 9)) {
            val coach = CoachData().apply {
                sensor = CoachData.Sensor().apply { axis_number = axes; data_rate_hz = 25 }
                dtw = CoachData.DTWConfigs().apply { window_size = 5; sliding_step = 1; lookbackward = 1; lookforward = 1 }
                video = CoachData.VideoInfo().apply { workout_segments_ms = arrayOf(intArrayOf(0, frames * 40)) }
                // Each coach frame is the swing in g (256 becomes 1.0) followed by axes − 3 zeros,
                // giving 6 or 9 values per frame.
                motion_right = (0 until frames).flatMap { i -> coachFrame(i).map { it / 256.0 } + List(axes - 3) { 0.0 } }.toDoubleArray()
            }
            val fetcher = object : CoachDataFetcher {
                override fun fetch(support: SensorSupport?) = coach
                override fun fetchLegacy(deviceType: DeviceType?): LegacyCoachData? = null
                override fun getMaximumCoachDataSupport(): SensorSupport = SensorSupportBuilder(
                    if (axes == 6) SensorSupport.IMU.ACCELEROMETER_GYROSCOPE else SensorSupport.IMU.ACCELEROMETER_GYROSCOPE_MAGNETOMETER).build()
            }
            val builder = DeviceProfileBuilder(DeviceType.Left.WRIST_BAND).setSamplingRate(25)
            if (axes == 6) builder.setSensors(Accelerometer(2048.0), Gyroscope(16.4))
            else builder.setSensors(Accelerometer(2048.0), Gyroscope(16.4), Magnetometer(6.0))
            val system = ScoringSystemFactory.getInstance().createSystem(fetcher, true, builder.build())
            val run = Run()
            system.setScoringSystemListener(run)
            // mirrored, the profile reads the band's raw values (1/2048 g) on the coach's axes
            for (i in 0 until frames) {
                val still = intArrayOf(0, 0, 0)
                // The accelerometer in 1/2048 g is the coach frame times 8; the gyroscope and
                // magnetometer read zero, as the coach's do.
                val accelerometer = coachFrame(i).map { it * 8 }.toIntArray()
                if (axes == 6) system.feedRaw(accelerometer, still) else system.feedRaw(accelerometer, still, still)
            }
            system.stopFeeding()
            system.release()
            val mean = run.results.map { it.score }.average()
            // Each band kind must produce at least one score, and its scores must average at least
            // 80.
            assertTrue("$axes axes: ${run.results.size} scores, mean $mean", run.results.isNotEmpty() && mean >= 80)
        }
    }
}

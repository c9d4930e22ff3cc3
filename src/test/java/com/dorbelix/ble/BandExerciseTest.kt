/*
 * Drives the band classes against StandInBand under Robolectric. Each test installs a band, then
 * scans, connects and runs exercise mode or a bind through the app's managers. Callbacks are
 * collected in copy-on-write lists that waitFor polls from the test thread. BleProcess.forget runs
 * before each test, and the helper and scanner are obtained through getInstance.
 */
package com.dorbelix.ble

import com.dorbelix.ble.model.ScanRecord
import com.dorbelix.ble.util.BluetoothCommand
import com.dorbelix.ble.v1_2.model.Accelerator200C
import com.dorbelix.ble.v1_3_nineaxis.ProtocolHandler
import com.dorbelix.ble.v1_3_nineaxis.model.Motion9Axis200C
import com.dorbelix.stub.band.BleProcess
import com.dorbelix.stub.band.StandInBand
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The band layer against the stand-in band: scan, connect, exercise mode with motion data, and a bind on a link that is down. */
@RunWith(RobolectricTestRunner::class)
class BandExerciseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newProcess() = BleProcess.forget()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls every 20 ms for up to 5 seconds. The condition is checked before the deadline, so
        // a condition that already holds returns at once; after the deadline the assertion fails
        // with the description.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun scanFindsTheBandByNameAndService() {
        val band = StandInBand.install(app)
        // Copy-on-write lists let callbacks append while the test thread reads.
        val found = CopyOnWriteArrayList<Pair<String, ScanRecord>>()
        val manager = AppScanBraceletBleManager(AppBleScanner.getInstance(app))
        manager.setOnAppManagerScanDeviceCallback { device, record -> found.add(device.address to record) }
        // The scan is started and then stopped at once. The assertion below requires the band to
        // have been reported exactly once, by address.
        manager.scanDevice(true)
        manager.scanDevice(false)
        assertEquals(listOf(band.address), found.map { it.first })
        // The hardware type is read from the band's scan record.
        assertEquals("B1", found[0].second.hardwareDeviceType)
    }

    @Test
    fun exerciseModeStreamsMotionHeartRateAndStops() {
        val band = StandInBand.install(app)
        // Sample i is (i, -i, 2048), so the first ten expected samples are [0,0,2048], [1,-1,2048]
        // up to [9,-9,2048].
        band.setMotion { i -> intArrayOf(i, -i, 2048) }
        val helper = AppNewBleHelper.getInstance(app)
        val protocol = ProtocolHandler(helper)
        assertTrue(helper.connect(band.address))
        waitFor("connection") { helper.isConnected }
        // blockingGet waits for service discovery to finish before any exercise command is sent.
        protocol.discoverServices().blockingGet()

        val events = CopyOnWriteArrayList<String>()
        val packets = CopyOnWriteArrayList<Motion9Axis200C>()
        val samples = CopyOnWriteArrayList<IntArray>()
        val exercise = AppExercise9AxisBleManager(protocol)
        val data = ExerciseDataHandler()
        data.observableExerciseData().subscribe { samples.add(it) }
        exercise.setOnExerciseCallback(object : OnExerciseBleCallback {
            override fun onExerciseStart() { events.add("start") }
            override fun onExercisePause() { events.add("pause") }
            override fun onExerciseStop() { events.add("stop") }
            override fun onExerciseError() { events.add("error") }
            override fun onExerciseData(value: Accelerator200C?) {}
            // Each packet goes to the list and also to the data handler, whose observable feeds
            // the samples list.
            override fun onExerciseData(value: Motion9Axis200C) { packets.add(value); data.putMotion9Axis200C(value, 0) }
            override fun onExerciseHeartRate(BPM: Int) { events.add("hr $BPM") }
            override fun onExerciseBatteryPercent(percent: Int) { events.add("battery $percent") }
        })
        exercise.startExerciseMode()
        // Waits for the battery report of 80 and at least ten samples.
        waitFor("heart rate and battery") { events.contains("battery 80") && samples.size >= 10 }
        assertEquals("start", events[0])
        // Only the first packet carries information; every later packet has none.
        assertTrue(packets[0].information != null && packets.drop(1).all { it.information == null })
        assertEquals((0 until 10).map { listOf(it, -it, 2048) }, samples.take(10).map { it.toList() })
        assertTrue(events.contains("hr 72"))

        exercise.stopExerciseMode()
        // Stopping counts as done once the stop callback has fired and the band reports mode 3.
        waitFor("stop") { events.contains("stop") && band.mode() == 3 }
        assertTrue(!events.contains("error"))
        helper.tryDisconnect()
    }

    @Test
    fun bindingOnALinkThatIsDownFails() {
        val band = StandInBand.install(app)
        val helper = AppNewBleHelper.getInstance(app)
        val protocol = ProtocolHandler(helper)
        assertTrue(helper.connect(band.address))
        waitFor("connection") { helper.isConnected }
        protocol.discoverServices().blockingGet()
        // The link is taken down before the bind, so the bind is attempted on a disconnected link.
        helper.tryDisconnect()

        val preferences = app.getSharedPreferences("band_test", 0)
        // The same preferences object is passed for both preference parameters.
        val bind = AppConnectBraceletBleManager(protocol, preferences, preferences)
            .bindObservable(byteArrayOf(1, 0, 0, 0, 0, 0)).test()
        // awaitTerminalEvent returns false on timeout, so a bind that never ends fails here
        // instead of hanging.
        assertTrue(bind.awaitTerminalEvent(5, TimeUnit.SECONDS))
        bind.assertError(BluetoothCommand.BluetoothCommandException::class.java)
    }
}

/*
 * Drives the device-selection screen under Robolectric on a TV configuration, with a StandInBand
 * installed for the BLE scan to find, or with no band so the searching state shows. Each screen is
 * opened through launch, which records its controller in screens so the @After step can tear it
 * down and disconnect the bracelet manager. waitFor pumps the main looper until a condition holds.
 * The pairing tests step the screen sequence by hand: the selection screen pauses, the pairing
 * screen launches over it, its result is fed back, and the selection screen resumes before the
 * stored address, band state and connected row are checked.
 */
package com.dorbelix.develop.ui.trainingDevice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.HorizontalGridView
import com.dorbelix.ble.BandFacade
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityTrainingDeviceSelectionBinding
import com.dorbelix.develop.databinding.AdapterDetectedDeviceBinding
import com.dorbelix.develop.exercise.ExerciseScreen
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.common.view.FaqFragment
import com.dorbelix.develop.ui.common.view.WebViewActivity
import com.dorbelix.develop.ui.trainingDevice.view.TrainingDeviceSelectionActivity
import com.dorbelix.develop.ui.trainingHistory.view.PairingDeviceTipActivity
import com.dorbelix.stub.band.BleProcess
import com.dorbelix.stub.band.StandInBand
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.media.MediaDecoders
import com.dorbelix.stub.media.PacedAudioTrack
import com.dorbelix.stub.server.StubServer
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The device-selection screen and the pairing screen it opens, with the stand-in band. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS, shadows = [PacedAudioTrack::class])
class TrainingDeviceSelectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val facade = BandFacade.getInstance()
    /**
     * The user code a paired band is expected to hold; the stored-band test binds the band to the
     * same bytes before opening the screen.
     */
    private val defaultUserCode = byteArrayOf(1, 0, 0, 0, 0, 0)
    private val screens = ArrayList<ActivityController<out Activity>>()

    @Before
    fun newProcess() {
        // Each test starts from a fresh BleProcess and with fine location granted, which Android
        // requires before a BLE scan.
        BleProcess.forget()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun bandOutOfRange() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // BandFacade is reached through getInstance, so a band left connected would carry into the
        // next test.
        facade.mBraceletManager.disconnect()
    }

    /**
     * The band is installed first and BandFacade is initialised only after it, the order every
     * test with a band follows.
     */
    private fun bandInRange(): StandInBand = StandInBand.install(app).also { BandFacade.init(app) }

    /**
     * Polls every 20 ms for up to 10 seconds of wall-clock time, idling the main looper each round
     * so posted callbacks run, while the sleep lets work on other threads advance; the test fails
     * with the given description once the deadline passes.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so callers get a shown
     * screen.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { screens.add(it) }

    private fun open(): TrainingDeviceSelectionActivity {
        // The video id given here is the one assertOpensPlayer expects to find in the player's
        // intent.
        val intent = Intent(app, TrainingDeviceSelectionActivity::class.java).putExtra("key_video_id", ExerciseScreen.VIDEO_ID)
        val activity = launch(TrainingDeviceSelectionActivity::class.java, intent).get()
        // Runs whatever the screen posted while resuming, before any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The content view's first child is the data-bound root, so its binding can be fetched back;
     * the !! fails the test if the layout was not bound.
     */
    private fun TrainingDeviceSelectionActivity.screen() = DataBindingUtil.getBinding<ActivityTrainingDeviceSelectionBinding>(
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * A RecyclerView creates its item views only during layout, so the grid is measured and laid
     * out at 1920×1080 before childCount is read.
     */
    private fun HorizontalGridView.laidOut() = also {
        it.measure(1920, 1080)
        it.layout(0, 0, 1920, 1080)
    }

    private fun TrainingDeviceSelectionActivity.detected() = screen().horizontalGridViewDetected.laidOut()

    private fun TrainingDeviceSelectionActivity.connected() = screen().horizontalGridViewConnected.laidOut()

    private fun TrainingDeviceSelectionActivity.searching() = screen().relativeLayoutSearching.visibility

    /**
     * The fallback passed to getBooleanExtra is the opposite of the expected value, so a missing
     * key_is_with_device extra fails. The selection screen must also finish itself, and the intent
     * is returned so a test can launch the player from it.
     */
    private fun assertOpensPlayer(activity: Activity, withDevice: Boolean): Intent {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExerciseVideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals(ExerciseScreen.VIDEO_ID, started.getIntExtra("key_video_id", -1))
        assertEquals(withDevice, started.getBooleanExtra("key_is_with_device", !withDevice))
        assertTrue(activity.isFinishing)
        return started
    }

    @Test
    fun scanListsTheBandUnderDetectedDevices() {
        val band = bandInRange()
        val activity = open()
        // Exactly one card is expected; once it shows, the searching layout must be gone.
        waitFor("the band in the detected row") { activity.detected().childCount == 1 }
        val card = DataBindingUtil.getBinding<AdapterDetectedDeviceBinding>(activity.detected().getChildAt(0))!!
        assertEquals(band.address, card.textViewDetectedDeviceAddress.text.toString())
        assertEquals(View.GONE, activity.searching())
    }

    @Test
    fun withNoBandAroundItShowsSearching() {
        // No band is installed and only the adapter is switched on, so the scan can run; two
        // seconds of looper time then pass with nothing detected.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        BandFacade.init(app)
        val activity = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, activity.detected().childCount)
        assertEquals(View.VISIBLE, activity.searching())
    }

    @Test
    fun needHelpOpensTheSupportPage() {
        bandInRange()
        val activity = open()
        activity.findViewById<View>(R.id.text_view_need_help).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The page is launched from the intent the click started, to check which fragment it
        // hosts.
        val page = launch(WebViewActivity::class.java, started).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.fragments.single() is FaqFragment)
    }

    @Test
    fun skipOpensThePlayerWithoutADevice() {
        bandInRange()
        val activity = open()
        activity.findViewById<View>(R.id.text_view_skip).performClick()
        assertOpensPlayer(activity, withDevice = false)
    }

    /** Presses the detected band, pairs it on the pairing screen over this one, and goes back. */
    private fun pairTheDetectedBand(band: StandInBand): Pair<TrainingDeviceSelectionActivity, PairingDeviceTipActivity> {
        val activity = open()
        // launch appended this screen's controller last, and its lifecycle is driven by hand
        // below.
        val selection = screens.last()
        waitFor("the band in the detected row") { activity.detected().childCount == 1 }
        DataBindingUtil.getBinding<AdapterDetectedDeviceBinding>(activity.detected().getChildAt(0))!!
            .constraintLayoutRoot.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PairingDeviceTipActivity::class.java.name, started.component!!.className)
        assertEquals(band.address, started.getStringExtra("EXTRA_BUNDLE_ADDRESS"))
        // Follows the order Android uses when one activity starts over another: the caller pauses,
        // the new screen is set up, and then the caller stops.
        selection.pause()
        val pairing = launch(PairingDeviceTipActivity::class.java, started).get()
        selection.stop()
        // The pairing outcome shows as a toast; the three further seconds give the pairing screen
        // time to finish itself, which the next assertion requires.
        waitFor("the pairing result") { ShadowToast.getLatestToast() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(pairing.isFinishing)
        // Delivers the pairing screen's result code to the selection screen before it restarts and
        // resumes.
        shadowOf(activity).receiveResult(started, shadowOf(pairing).resultCode, null)
        selection.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to pairing
    }

    @Test
    fun pairingBindsInitialisesStoresAndThePressedBandStartsThePlayerWithTheBand() {
        // A signed-up member with height 183 and weight 77, the shared StubServer and the media
        // decoders, so that pairing can write the profile to the band and the player can decode
        // the video.
        StubServer.shared()
        SignedUpMember.create()
        SignedUpMember.completeProfile("Ann", height = 183.0, weight = 77.0)
        MediaDecoders.install()
        val band = bandInRange()
        val (activity, pairing) = pairTheDetectedBand(band)
        assertTrue(ShadowToast.showedCustomToast(
            app.getString(R.string.wonderciselargesize_common_toast_connectionsuccess), R.id.text_view_toast))
        assertEquals(Activity.RESULT_OK, shadowOf(pairing).resultCode)
        assertArrayEquals(defaultUserCode, band.boundUserCode())
        assertTrue(band.isLoggedIn)
        assertEquals(listOf(183, 77), band.valueOf(0x2001).take(2).map { it.toInt() and 0xFF })  // the member's height and weight
        assertEquals(0x04, band.valueOf(0x2008)[0].toInt() and 0xFF)        // settings reset: Android, mode 0, 24-hour
        assertEquals(band.address, facade.mDeviceSharedPreferences.getString("device_address", null))
        // After a successful pairing the band moves out of the detected row and into the connected
        // one.
        waitFor("the band in the connected row") { activity.connected().childCount == 1 }
        assertEquals(0, activity.detected().childCount)

        activity.connected().getChildAt(0).performClick()
        val player = launch(ExerciseVideoPlayerActivity::class.java, assertOpensPlayer(activity, withDevice = true)).get()
        // Allows 30 seconds for the band to report mode 1 while the player is ready, playing and
        // past position 0.
        assertTrue("the band exercising and the video playing", ExerciseScreen.run(30_000) {
            band.mode() == 1 && ExerciseScreen.player(player)?.let {
                it.playWhenReady && it.playbackState == Player.STATE_READY && it.currentPosition > 0 } == true
        })
    }

    @Test
    fun aBandAnsweringBindWithTimeoutShowsTheFailureAndStoresNothing() {
        val band = bandInRange()
        // With the bind answered by a timeout, pairing must show the timeout toast, return
        // RESULT_CANCELED, store no address and leave the connected row empty.
        band.answerBindWithTimeout(true)
        val (activity, pairing) = pairTheDetectedBand(band)
        assertTrue(ShadowToast.showedCustomToast(
            app.getString(R.string.wonderciselargesize_common_toast_connectiontimeout), R.id.text_view_toast))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pairing).resultCode)
        assertNull(facade.mDeviceSharedPreferences.getString("device_address", null))
        assertEquals(0, activity.connected().childCount)
    }

    @Test
    fun storedBandReconnectsAndOpensThePlayerWithTheDevice() {
        val band = bandInRange()
        // A band already bound to the expected user code, with its address stored, must be
        // connected and logged in when the screen opens, with no pairing step.
        band.bindTo(defaultUserCode)
        facade.mDeviceSharedPreferences.edit().putString("device_address", band.address).commit()
        val activity = open()
        waitFor("the band in the connected row") { activity.connected().childCount == 1 }
        assertTrue(band.isLoggedIn)
        activity.connected().getChildAt(0).performClick()
        assertOpensPlayer(activity, withDevice = true)
    }
}

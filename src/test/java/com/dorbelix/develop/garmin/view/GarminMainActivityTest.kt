/*
 * Opens GarminMainActivity with a ScannedDevice in its intent and walks both choices of the hint
 * fragment. Each test acts through the fragment's own callbacks and idles the main looper so
 * posted work runs. It then checks that the activity finishes with RESULT_CANCELED; the agree path
 * first passes through GarminPairLoadingFragment's failure message.
 */
package com.dorbelix.develop.garmin.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dorbelix.develop.R
import com.dorbelix.stub.host.TvHost
import com.garmin.health.DeviceModel
import com.garmin.health.ScannedDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Device selection opens the pairing screen with a scanned watch: the hint, then pairing, which the refused SDK fails. */
@RunWith(RobolectricTestRunner::class)
class GarminMainActivityTest {

    private fun open(): GarminMainActivity {
        // The second argument is the friendly name the hint later shows as its title.
        val watch = ScannedDevice("C0:FF:EE:00:00:01", "vivoactive 3", "2700", DeviceModel.VIVOACTIVE_3, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), GarminMainActivity::class.java)
            .putExtra("EXTRA_BUNDLE_SCANNED_DEVICE", watch)
        return TvHost.launch(intent) as GarminMainActivity
    }

    @After
    fun close() = TvHost.closeAll()

    /**
     * The cast fails if anything other than the hint fragment occupies the container.
     */
    private fun hint(activity: GarminMainActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.frame_layout_container_main) as GarminHintDialogFragment

    @Test
    fun hintNamesTheWatchAndDisagreeCancels() {
        val activity = open()
        val hint = hint(activity)
        assertEquals("vivoactive 3", hint.guidanceStylist.titleView.text.toString())
        // Actions are ordered agree then disagree, so index 1 below is disagree and index 0 is
        // agree.
        assertEquals(listOf(activity.getString(R.string.agree), activity.getString(R.string.disagree)),
            hint.actions.map { it.title.toString() })
        hint.onGuidedActionClicked(hint.actions[1])
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun agreeStartsPairingWhichTheRefusedSdkFailsThenCancel() {
        val activity = open()
        val hint = hint(activity)
        hint.onGuidedActionClicked(hint.actions[0])
        shadowOf(Looper.getMainLooper()).idle()

        // The loading fragment is looked up by its simple class name, used as its tag.
        val loading = activity.supportFragmentManager
            .findFragmentByTag(GarminPairLoadingFragment::class.java.simpleName) as GarminPairLoadingFragment
        assertEquals(activity.getString(R.string.did_fail_to_pair), loading.message.toString())
        // The listener is called with a null view, so it must not depend on the clicked view.
        loading.buttonClickListener.onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}

/*
 * Opens GarminMainActivity for one scanned Garmin device passed under EXTRA_BUNDLE_SCANNED_DEVICE,
 * and reports whether that activity finished with RESULT_OK.
 */
package com.dorbelix.develop.ui.trainingDevice.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.garmin.health.ScannedDevice
import com.dorbelix.develop.garmin.view.GarminMainActivity

class GarminActivityResultContract : ActivityResultContract<ScannedDevice, Boolean>() {

    companion object {
        const val EXTRA_BUNDLE_SCANNED_DEVICE = "EXTRA_BUNDLE_SCANNED_DEVICE"
    }

    override fun createIntent(context: Context, input: ScannedDevice): Intent {
        return Intent(context, GarminMainActivity::class.java).apply {
            // The receiving activity must read the device back under this same key.
            putExtra(EXTRA_BUNDLE_SCANNED_DEVICE, input)
        }
    }

    /**
     * Any code other than RESULT_OK, including a cancel, yields false; result data is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}

/*
 * Launches PairingDeviceTipActivity with a band address under EXTRA_BUNDLE_ADDRESS and turns the
 * finished activity's result into a Boolean.
 */
package com.dorbelix.develop.ui.trainingDevice.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dorbelix.develop.ui.trainingHistory.view.PairingDeviceTipActivity

class DorbelixBandPairingActivityResultContract : ActivityResultContract<String, Boolean>() {

    companion object {
        const val EXTRA_BUNDLE_ADDRESS = "EXTRA_BUNDLE_ADDRESS"
    }

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, PairingDeviceTipActivity::class.java).apply {
            putExtra(EXTRA_BUNDLE_ADDRESS, input)
        }
    }

    /**
     * Only RESULT_OK gives true, so a cancel or any other code gives false; the returned intent is
     * never read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}

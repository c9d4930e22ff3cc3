/*
 * Asks the user to confirm pairing with the device held in the shared view model, shown as a
 * leanback guided step with one agree and one disagree action. The choice is not acted on here: it
 * is posted as a Destination to the view model, and GarminMainActivity, which observes it, shows
 * the loading screen or closes.
 */
package com.dorbelix.develop.garmin.view

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import com.garmin.health.DeviceModel
import com.dorbelix.develop.R
import com.dorbelix.develop.garmin.control.GarminMainViewModel

class GarminHintDialogFragment : GuidedStepSupportFragment() {

    companion object {
        private const val ACTION_ID_POSITIVE: Long = 1
        private const val ACTION_ID_NEGATIVE: Long = 2
    }

    /**
     * Scoped to the host activity, so this is the same instance GarminMainActivity configures and
     * observes.
     */
    private val mainViewModel by activityViewModels<GarminMainViewModel>()

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        val scannedDevice = mainViewModel.willPairDevice.value

        // With no device to pair, the title shows the literal text "null".
        val title = scannedDevice?.friendlyName() ?: "null"
        val description = getString(R.string.sure_to_start_pairing)
        val icon = requireContext().getDrawable(DeviceModel.getDeviceImage(scannedDevice?.deviceModel()))

        // Empty breadcrumb, so only the title, description and icon are shown.
        return GuidanceStylist.Guidance(title, description, "", icon)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {

        val startAction = GuidedAction
            .Builder(requireContext())
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.agree)).build()
        actions.add(startAction)

        val cancelAction = GuidedAction
            .Builder(requireContext())
            .id(ACTION_ID_NEGATIVE)
            .title(getString(R.string.disagree)).build()
        actions.add(cancelAction)
    }


    override fun onGuidedActionClicked(action: GuidedAction) {

        // Ids come from the companion constants, and any other id does nothing.
        when (action.id) {
            // 同意，开始连接
            ACTION_ID_POSITIVE -> {
                // postValue hands the value to the main thread later, so the activity reacts after
                // this click handler returns.
                mainViewModel.destination.postValue(Destination.Loading)
            }
            // 拒绝，离开远程连接界面
            ACTION_ID_NEGATIVE -> {
                mainViewModel.destination.postValue(Destination.Cancel)
            }
        }
    }

}

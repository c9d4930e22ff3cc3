/*
 * Shows a Leanback guided step for when an SMS code did not arrive. It uses a guidance layout
 * without an icon, shows a title and an explanation, and offers a single "got it" action. Clicking
 * that action pops the activity's fragment back stack, which removes this step.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.os.Bundle
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction
import com.dorbelix.develop.R

class DidNotReceiveSmsCodeDialogFragment : GuidedStepSupportFragment() {

    companion object {
        /**
         * This ID is set on the only action and checked again when a click arrives.
         */
        private const val ACTION_ID_POSITIVE: Long = 1
    }

    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return object : GuidanceStylist() {
            override fun onProvideLayoutId(): Int {
                return R.layout.layout_guidestep_without_icon
            }
        }
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(
            getString(R.string.wonderciselargesizesignup_common_didnotreceivesmscode_pagetitle),
            getString(R.string.wonderciselargesizesignup_common_dialog_didnotreceivesmscode_content),
            "",
            null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {

        val positiveAction: GuidedAction = GuidedAction.Builder(requireContext())
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.wonderciselargesizesignup_common_button_gotit))
            .build()
        actions.add(positiveAction)
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        // Clicks with any other ID are ignored, so the step stays on screen.
        if (action.id == ACTION_ID_POSITIVE) {
            requireActivity().apply {
                supportFragmentManager.popBackStack()
            }
        }
    }
}

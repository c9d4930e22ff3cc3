/*
 * Shows a leanback guided-step confirmation after a membership is redeemed, with a title, a
 * subtitle, an image and one acknowledge button. The custom stylist supplies the layout and
 * onCreateGuidance fills it. onCreateActions adds the single button, and its id is checked again
 * on click. On click the fragment reads the flow case from the activity-scoped
 * RedeemMembershipViewModel and opens the next screen for that case.
 */
package com.dorbelix.develop.ui.common.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity

class RedeemMembershipSuccessDialogFragment : GuidedStepSupportFragment() {

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity get through activityViewModels; only its membershipFlowCase is read here.
     */
    private val mainViewModel: RedeemMembershipViewModel by activityViewModels()

    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return object : GuidanceStylist() {
            override fun onProvideLayoutId(): Int = R.layout.layout_guidestep
        }
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(
            getString(R.string.wonderciselargesize_common_dialog_redeemsuccessfully_title),
            getString(R.string.wonderciselargesize_common_dialog_redeemsuccessfully_subtitle),
            "",
            requireContext().getDrawable(R.drawable.img_ai_234_x_234_successfully))
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val action = GuidedAction.Builder(requireContext())
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.wonderciselargesize_common_dialog_button_gotit))
            .build()
        actions.add(action)
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        if (action.id == ACTION_ID_POSITIVE) {
            when (mainViewModel.membershipFlowCase) {
                is MembershipFlowCase.beginnerGuide -> {
                    requireActivity().apply {
                        val intent = Intent(requireActivity(), MainTabActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the current task before
                        // starting, so MainTabActivity becomes its root and back cannot return to
                        // the screens that led here.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
                is MembershipFlowCase.account -> {
                    requireActivity().apply {
                        val intent = Intent(requireActivity(), MainTabActivity::class.java)
                        startActivity(intent)
                    }
                }
                is MembershipFlowCase.training -> {
                    requireActivity().apply {
                        val intent = Intent(requireActivity(), VideoDetailActivity::class.java)
                        startActivity(intent)
                    }
                }
                else -> { }
            }
        }
    }

    companion object {
        private const val ACTION_ID_POSITIVE = 1L
    }
}

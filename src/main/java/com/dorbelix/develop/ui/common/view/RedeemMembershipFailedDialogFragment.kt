/*
 * Shows the leanback guided-step dialog for a failed redeem. It uses a custom guidance layout, a
 * title, an error message and a failure icon, and offers two actions. It reads membershipFlowCase
 * from the view model it shares with the host activity. One action finishes the host activity. The
 * other opens a next screen chosen by the flow case.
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

class RedeemMembershipFailedDialogFragment : GuidedStepSupportFragment() {

    /**
     * activityViewModels returns the host activity's instance, so membershipFlowCase is the value
     * configured from that activity's payload.
     */
    private val mainViewModel: RedeemMembershipViewModel by activityViewModels()

    companion object {
        // These ids only need to differ. onGuidedActionClicked matches clicks by them.
        private const val ACTION_ID_POSITIVE =1L
        private const val ACTION_ID_NEGATIVE =2L
    }

    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return object : GuidanceStylist() {
            override fun onProvideLayoutId(): Int {
                return R.layout.layout_guidestep
            }
        }
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(
            getString(R.string.wonderciselargesize_common_dialog_redeemfailed_title),
            getString(R.string.wonderciselargesize_common_dialog_redeemfailed_erromessage),
            "",
            requireContext().getDrawable(R.drawable.img_ai_234_x_234_failed)
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        //Action Try Again
        actions.add(GuidedAction.Builder(requireContext())
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.wonderciselargesize_common_dialog_button_tryagain))
            .build())

        //Action I Got it
        actions.add(GuidedAction.Builder(requireContext())
            .id(ACTION_ID_NEGATIVE)
            .title(getString(R.string.wonderciselargesize_common_dialog_button_gotit))
            .build())
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        when (action.id) {
            // Finishing the host activity also removes this fragment with it.
            ACTION_ID_POSITIVE -> {
                //Close activity
                requireActivity().finish()
            }
            ACTION_ID_NEGATIVE -> {
                // If the flow case matches none of the branches below, the click does nothing. The
                // redeem activity is not finished in any branch.
                val membershipFlowCase = mainViewModel.membershipFlowCase
                if (membershipFlowCase is MembershipFlowCase.beginnerGuide) {
                    //To Main Tab Activity
                    requireActivity().startActivity(
                        Intent(requireActivity(), MainTabActivity::class.java).apply {
                            // CLEAR_TASK with NEW_TASK empties the current task, so
                            // MainTabActivity becomes its only activity and Back does not return
                            // to the guide flow.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                } else if (membershipFlowCase is MembershipFlowCase.account) {
                    //To Main Tab Activity
                    requireActivity().startActivity(
                        Intent(requireActivity(), MainTabActivity::class.java)
                    )
                } else if (membershipFlowCase is MembershipFlowCase.training) {
                    //To Video Detail Activity
                    requireActivity().startActivity(
                        Intent(requireActivity(), VideoDetailActivity::class.java)
                    )
                }
            }
        }
    }
}

/*
 * Shows the user's membership state and routes to the screens that change it. The layout binds to
 * AccountMembershipViewModel. Both redeem links, one in the main layout and one in the included
 * free-member section, open MembershipCodeActivity in the account flow, while the free section's
 * promotion link opens PaymentActivity. onResume asks the view model to refresh, so the state is
 * reloaded whenever the fragment comes back to the foreground.
 */
package com.dorbelix.develop.ui.account.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentAccountMembershipBinding
import com.dorbelix.develop.ui.account.control.AccountMembershipViewModel
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.view.MembershipCodeActivity
import com.dorbelix.develop.ui.payment.view.PaymentActivity
import com.dorbelix.utils.ext.parameterForward

class AccountMembershipFragment : BaseFragment() {

    private lateinit var binding: FragmentAccountMembershipBinding
    private val viewModel: AccountMembershipViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountMembershipBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //-- ACTIVE EVENTS --//
        binding.textViewRedeemMembership.setOnClickListener()
        {
            // The cast requires the host activity to be a BaseActivity, since parameterForward is
            // called on it to build the intent.
            startActivity(
                (requireActivity() as BaseActivity).parameterForward(
                    MembershipCodeActivity::class.java,
                    MembershipCodeActivity.ParameterForward(MembershipFlowCase.account)
                )
            )
        }

        //-- FREE EVENTS --//
        binding.includeAccountMembershipFree.textViewPromotion.setOnClickListener {

            startActivity(Intent(requireActivity(), PaymentActivity::class.java))
        }

        binding.includeAccountMembershipFree.textViewRedeemMembership.setOnClickListener()
        {
            startActivity(
                (requireActivity() as BaseActivity).parameterForward(
                    MembershipCodeActivity::class.java,
                    MembershipCodeActivity.ParameterForward(MembershipFlowCase.account)
                )
            )
        }

        return binding.root
    }

    /**
     * Runs on every return to the foreground, including after the payment or code screens close,
     * so the shown membership follows any change made there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateMembership()
    }

}

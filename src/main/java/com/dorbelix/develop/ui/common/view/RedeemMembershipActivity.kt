/*
 * Runs the screen where a membership is redeemed. onCreate takes a one-time ParameterForward
 * payload from EventBus, passes it to the view model, binds the layout and wires taps into the
 * view model's inputs. bindOutput then turns the view model's outputs into UI: a progress dialog,
 * a success or failure guided-step fragment in the dialog container, or base-class error handling.
 * The payload is read and passed to the view model before the layout is bound.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.lifecycle.Observer
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityRedeemMembershipBinding
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.WebViewURLType
import com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel
import com.dorbelix.utils.ext.parameterForward
import org.greenrobot.eventbus.EventBus

class RedeemMembershipActivity : BaseActivity() {

    private lateinit var binding: ActivityRedeemMembershipBinding
    private val viewModel: RedeemMembershipViewModel by viewModels()

    /**
     * Read as a sticky EventBus event in onCreate and handed whole to viewModel.configure.
     */
    data class ParameterForward(
        var membershipFlowCase: MembershipFlowCase,
        var serialNumber: String,
        var description: String,
        var isValid: Boolean
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Receive From Eventbus
        val pForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        // Clearing the sticky event stops a later creation from reading a stale payload. On
        // recreation the event is gone and configure is skipped, while the state from viewModels()
        // survives.
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        pForward?.let {
            viewModel.configure(it)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_membership)
        binding.viewModel = viewModel
        // A lifecycle owner lets LiveData expressions in the layout update while this activity is
        // active.
        binding.lifecycleOwner = this

        binding.textViewRedeem.setOnClickListener {
            // Only signals the view model. The outcome comes back through output.isLoading and
            // output.redeemResult.
            viewModel.input.redeemButtonTapped.onNext(Unit)
        }

        binding.textViewTerms.setOnClickListener {
            startActivity(parameterForward(WebViewActivity::class.java, WebViewActivity.ParameterForward(
                WebViewURLType.SERVICES_TERMS_VIP
            )))
        }

        bindOutput()

        // Posting waits until the views are attached and laid out, so the D-pad focus request
        // takes effect.
        binding.root.post {
            binding.textViewRedeem.requestFocus()
        }
    }

    private fun bindOutput() {
        viewModel.output.isLoading.observe(this, Observer<Boolean> {
            if (it) showProgressDialog() else dismissProgressDialog()
        })

        // Both dialogs go into frameLayoutDialogContainer. The failed dialog shares this
        // activity's view model through activityViewModels.
        viewModel.output.redeemResult.observe(this, Observer<Boolean> {
            if (it) {
                //show success dialog
                GuidedStepSupportFragment.add(
                    supportFragmentManager,
                    RedeemMembershipSuccessDialogFragment(),
                    binding.frameLayoutDialogContainer.id
                )
            } else {
                //show failed dialog
                GuidedStepSupportFragment.add(
                    supportFragmentManager,
                    RedeemMembershipFailedDialogFragment(),
                    binding.frameLayoutDialogContainer.id
                )
            }
        })

        viewModel.output.systemError.observe(this, Observer<AppError> {
            handleAppError(it)
        })
    }

}

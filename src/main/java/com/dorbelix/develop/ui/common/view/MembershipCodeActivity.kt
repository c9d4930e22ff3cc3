/*
 * Lets the user enter a membership serial number and send it to MembershipCodeViewModel, which
 * reports loading, validation, success and errors back through LiveData. Flow parameters arrive as
 * a sticky EventBus event that is read once and, if present, passed to configure before the layout
 * is bound. Text edits and send taps are pushed into the view model's input subjects. bindOutput
 * observes the outputs: it shows or hides a progress dialog, clears the field on an invalid code,
 * opens RedeemMembershipActivity with the success payload, or passes errors to handleAppError.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityMembershipCodeBinding
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.control.MembershipCodeViewModel
import com.dorbelix.utils.ext.parameterForward
import org.greenrobot.eventbus.EventBus

class MembershipCodeActivity : BaseActivity() {

    data class ParameterForward(
            var membershipFlowCase: MembershipFlowCase
    )

    private val viewModel by viewModels<MembershipCodeViewModel>()
    private lateinit var binding: ActivityMembershipCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parameterForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        if (parameterForward != null) {
            viewModel.configure(parameterForward)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_code)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Input is capped at 10 characters and upper-cased while typing, so the view model only
        // receives upper-case values of that length or shorter.
        binding.editTextSerialNumber.filters = arrayOf(InputFilter.LengthFilter(10), InputFilter.AllCaps())
        binding.editTextSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is not forwarded, so clearing the field leaves the view model holding
                // the last non-empty value.
                if (s.toString().isNotEmpty()) {
                    viewModel.input.serialNumberValueChanged.onNext(s.toString())
                }
            }
        })
        binding.textViewSend.setOnClickListener {
            viewModel.input.sendButtonTapped.onNext(Unit)
        }
        bindOutput()
    }

    private fun bindOutput() {
        viewModel.output.isLoading.observe(this, Observer {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.output.isVisibleSerialNumberValidError.observe(this, Observer {
            if (it) {
                // Clearing the field fires onTextChanged with empty text, which the check in the
                // watcher skips, so nothing new is sent to the view model.
                binding.editTextSerialNumber.text.clear()
                binding.editTextSerialNumber.requestFocus()
            }
        })

        viewModel.output.getMembershipSuccess.observe(this, Observer {
            startActivity(parameterForward(RedeemMembershipActivity::class.java, it))
        })

        viewModel.output.systemError.observe(this, Observer {
            handleAppError(it)
        })
    }
}

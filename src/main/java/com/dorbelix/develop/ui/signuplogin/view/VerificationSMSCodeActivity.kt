/*
 * Screen where the user types an SMS verification code to finish sign-up or login. onCreate reads
 * the hand-over parameters, configures the view model, binds the layout, and forwards text edits
 * and taps into the view model's input subjects. It then subscribes to the output LiveData and
 * only after that emits the load signal. The output handlers toggle a progress dialog, render the
 * resend label's countdown, clear the field on errors, and choose between the main tabs and the
 * sign-up success screen.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.lifecycle.Observer
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBinding
import com.dorbelix.develop.ui.common.GetCodeState
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel
import com.dorbelix.utils.ext.showToast
import org.greenrobot.eventbus.EventBus

class VerificationSMSCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityVerificationSmsCodeBinding
    private val viewModel: VerificationSMSCodeViewModel by viewModels()

    /**
     * Carries the token and phone details the previous screen posts as a sticky event; it is
     * passed whole to the view model's configure.
     */
    data class ParameterForward(var token: String, var e164MobileNumber: String, var countryCode: String, var callingCode: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parameters are handed over from the previous screen as a sticky event
        val parameterForward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        // The sticky event is removed right after reading, so a later instance of this screen
        // cannot pick up stale parameters; when none was posted, configure is skipped.
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        if (parameterForward != null) {
            viewModel.configure(parameterForward)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_sms_code)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.editTextVerificationCode.doOnTextChanged { text, _, _, _ ->
            if (text.toString().isNotEmpty()) {
                viewModel.input.verificationCodeValueChanged.onNext(text.toString())
            }
        }

        binding.textViewNext.setOnClickListener {
            viewModel.input.nextButtonTapped.onNext(Unit)
        }

        binding.textViewNotReceive.setOnClickListener {
            // The help dialog is placed inside the layout's own frame container rather than shown
            // as a separate window.
            GuidedStepSupportFragment.add(supportFragmentManager, DidNotReceiveSmsCodeDialogFragment(), binding.frameLayoutDialogContainer.id)
        }

        binding.textViewResend.setOnClickListener {
            viewModel.input.resendButtonTapped.onNext(Unit)
        }

        // Observers are registered before load is emitted, so the results of the initial load have
        // handlers in place.
        bindOutput()

        viewModel.input.load.onNext(Unit)

        GlideApp.with(this).load(R.drawable.img_photo_1147_x_1081_sign).into(binding.imageViewBackground)
    }

    private fun bindOutput() {
        viewModel.output.isLoading.observe(this, Observer {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
        viewModel.output.resendVerificationCodeSuccess.observe(this, Observer {
            showToast(
                getString(R.string.wonderciselargesizesignup_common_verificationcode_toast_verificationsent)
            )
        })
        // True goes to the main tabs with CLEAR_TASK and NEW_TASK, so the sign-up screens leave
        // the back stack; false opens the success screen on top of this one.
        viewModel.output.signUpOrLoginSuccess.observe(this, Observer {
            if (it) {
                val intent = Intent(this, MainTabActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                val intent = Intent(this, SignUpSuccessActivity::class.java)
                startActivity(intent)
            }
        })
        // initiate and resend render the same link-coloured resend text; counting greys the label
        // and formats the remaining seconds into the string, so seconds = 30 shows the countdown
        // text with 30.
        viewModel.output.getCodeState.observe(this, Observer {
            when (it) {
                is GetCodeState.initiate -> {
                    binding.textViewResend.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.a828db1_link
                        )
                    )
                    binding.textViewResend.text = this.getString(R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resend)
                }
                is GetCodeState.counting -> {
                    binding.textViewResend.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.a7c7c7c
                        )
                    )
                    binding.textViewResend.text = this.getString(
                        R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resendcd,
                        it.seconds
                    )
                }
                is GetCodeState.resend -> {
                    binding.textViewResend.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.a828db1_link
                        )
                    )
                    binding.textViewResend.text = this.getString(R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resend)
                }
            }
        })
        // Only a true value clears and refocuses the field; false leaves the typed code as it is.
        viewModel.output.isVisibleCodeMismatchError.observe(this, Observer {
            if (it) {
                binding.editTextVerificationCode.text.clear()
                focusInputField()
            }
        })
        // Handled the same way as a code mismatch: a true value clears the input and puts focus
        // back for a new attempt.
        viewModel.output.isVisibleTokenTimeoutError.observe(this, Observer {
            if (it) {
                binding.editTextVerificationCode.text.clear()
                focusInputField()
            }
        })
        // Any emitted error clears the field before BaseActivity's handleAppError deals with it.
        viewModel.output.systemError.observe(this, Observer {
            binding.editTextVerificationCode.text.clear()
            handleAppError(it)
        })
    }

    private fun focusInputField() {
        binding.editTextVerificationCode.requestFocus()
    }
}

package com.dorbelix.develop.ui.signuplogin

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBinding
import com.dorbelix.develop.databinding.FragmentSignUpLoginMobileBinding
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel
import com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel
import com.dorbelix.develop.ui.signuplogin.view.SignUpBaseActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpLoginMobileFragment
import com.dorbelix.develop.ui.signuplogin.view.SignUpSuccessActivity
import com.dorbelix.develop.ui.signuplogin.view.VerificationSMSCodeActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.Members
import com.dorbelix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.random.Random

/** Sign-up with a new mobile number: number, SMS code, then the sign-up success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class SignUpTest {

    @Before
    fun server() {
        StubServer.shared()
    }

    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun aNewNumberSignsUpWithTheTextedCode() {
        val signUp = Robolectric.buildActivity(SignUpBaseActivity::class.java).setup().get()
        TvHost.idle()
        val fragment = signUp.supportFragmentManager.fragments.first { it is SignUpLoginMobileFragment }
        val mobile = DataBindingUtil.getBinding<FragmentSignUpLoginMobileBinding>(fragment.requireView())!!
        val viewModel = ViewModelProvider(signUp)[SignUpLoginBaseViewModel::class.java]

        mobile.editTextMobileNumber.setText("123456")
        mobile.textViewNext.performClick()
        TvHost.runUntil(3000) { viewModel.output.isVisibleMobileNumberFormatError.value == true }
        assertEquals(true, viewModel.output.isVisibleMobileNumberFormatError.value)

        val number = "139" + (10_000_000 + Random.nextInt(89_999_999))
        mobile.editTextMobileNumber.setText(number)
        mobile.textViewNext.performClick()
        val verify = TvHost.follow(signUp, 8000) as VerificationSMSCodeActivity
        val code = Members.codeSentTo("+86$number")
        val binding: ActivityVerificationSmsCodeBinding = bindingOf(verify)
        val codeViewModel = ViewModelProvider(verify as FragmentActivity)[VerificationSMSCodeViewModel::class.java]

        binding.editTextVerificationCode.setText(if (code == "000000") "111111" else "000000")
        binding.textViewNext.performClick()
        assertTrue(TvHost.runUntil(8000) { codeViewModel.output.isVisibleCodeMismatchError.value == true })

        binding.editTextVerificationCode.setText(code)
        binding.textViewNext.performClick()
        TvHost.runUntil(8000) { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals(SignUpSuccessActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }
}

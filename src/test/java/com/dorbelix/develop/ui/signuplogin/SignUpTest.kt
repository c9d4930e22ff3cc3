/*
 * Walks sign-up against the stub server with fresh random numbers. The mobile form rejects a bad
 * number, a valid one moves to the code screen, a wrong code shows the mismatch error, and the
 * code the server sent starts the sign-up success screen. A second test picks Taiwan in the
 * calling code picker and checks the code went to the +886 number. It then drives the resend
 * countdown with a TestScheduler in place of Rx's computation timer. Bindings are read from each
 * screen's content view, and the remote's OK is sent as DPAD_CENTER key events. The teardown
 * closes screens and restores the schedulers.
 */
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
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.dorbelix.develop.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.random.Random

/** Sign-up with a new mobile number: number, SMS code, then the sign-up success screen; the country code picker and the resend countdown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class SignUpTest {

    @Before
    fun server() {
        StubServer.shared()
    }

    @After
    fun realTimers() {
        TvHost.closeAll()
        RxJavaPlugins.reset()
    }

    /**
     * The binding type comes from the caller, and the cast is unchecked, so a mismatch shows up
     * only where the result is used as that type.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun aNewNumberSignsUpWithTheTextedCode() {
        val signUp = Robolectric.buildActivity(SignUpBaseActivity::class.java).setup().get()
        TvHost.idle()
        val fragment = signUp.supportFragmentManager.fragments.first { it is SignUpLoginMobileFragment }
        val mobile = DataBindingUtil.getBinding<FragmentSignUpLoginMobileBinding>(fragment.requireView())!!
        val viewModel = ViewModelProvider(signUp)[SignUpLoginBaseViewModel::class.java]

        // Six digits must be refused with the format error rather than moving on.
        mobile.editTextMobileNumber.setText("123456")
        mobile.textViewNext.performClick()
        TvHost.runUntil(3000) { viewModel.output.isVisibleMobileNumberFormatError.value == true }
        assertEquals(true, viewModel.output.isVisibleMobileNumberFormatError.value)

        // A random 11-digit number starting 139. nextInt gives 0 to 89,999,998, so 0 makes
        // "13910000000" and the top value makes "13999999998".
        val number = "139" + (10_000_000 + Random.nextInt(89_999_999))
        mobile.editTextMobileNumber.setText(number)
        TvHost.idle()
        // the remote reaches Next below the number and presses it
        assertEquals(mobile.textViewNext, mobile.editTextMobileNumber.focusSearch(View.FOCUS_DOWN))
        // Pressed with the remote's OK instead of performClick, so the key path to Next is
        // exercised too.
        press(signUp, mobile.textViewNext)
        val verify = TvHost.follow(signUp, 8000) as VerificationSMSCodeActivity
        val code = Members.codeSentTo("+86$number")
        val binding: ActivityVerificationSmsCodeBinding = bindingOf(verify)
        val codeViewModel = ViewModelProvider(verify as FragmentActivity)[VerificationSMSCodeViewModel::class.java]

        // A code sure to differ from the sent one: "111111" when the sent code is "000000",
        // otherwise "000000".
        binding.editTextVerificationCode.setText(if (code == "000000") "111111" else "000000")
        binding.textViewNext.performClick()
        assertTrue(TvHost.runUntil(8000) { codeViewModel.output.isVisibleCodeMismatchError.value == true })

        binding.editTextVerificationCode.setText(code)
        TvHost.idle()
        // Next must also sit below the code field for the remote to reach it.
        assertEquals(binding.textViewNext, binding.editTextVerificationCode.focusSearch(View.FOCUS_DOWN))
        press(verify, binding.textViewNext)
        // Waits up to 8000 ms for a start to be queued, without taking it off the queue.
        TvHost.runUntil(8000) { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals(SignUpSuccessActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }

    @Test
    fun aChosenCountryCodeIsUsedForSendingAndResendCountsDown() {
        // The resend countdown runs on Rx's computation timer: this clock stands in for the minute
        val clock = TestScheduler()
        // Set before the screen opens, so the countdown started on the code screen runs on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val signUp = Robolectric.buildActivity(SignUpBaseActivity::class.java).setup().get()
        TvHost.idle()
        // Finds the resumed mobile form anew on each call, because picking a country changes which
        // fragment is showing.
        val form = {
            DataBindingUtil.getBinding<FragmentSignUpLoginMobileBinding>(
                signUp.supportFragmentManager.fragments.first { it is SignUpLoginMobileFragment && it.isResumed }.requireView())!!
        }
        assertEquals("+86", form().textViewMobileCallingCode.text.toString())

        form().linearLayoutMobileCallingCode.performClick()
        // The picker opens with a "Taiwan" row, waited for up to 5000 ms.
        assertTrue(TvHost.runUntil(5000) { textView(signUp.window.decorView, "Taiwan") != null })
        var row: View = textView(signUp.window.decorView, "Taiwan")!!
        // Climbs from the row's text to the first ancestor that takes clicks.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(TvHost.runUntil(3000) { signUp.supportFragmentManager.fragments.any { it is SignUpLoginMobileFragment && it.isResumed } })
        val mobile = form()
        assertEquals("+886", mobile.textViewMobileCallingCode.text.toString())

        // A random 9-digit number starting 91. nextInt gives 0 to 8,999,998, so 0 makes
        // "911000000".
        val number = "91" + (1_000_000 + Random.nextInt(8_999_999))
        mobile.editTextMobileNumber.setText(number)
        mobile.textViewNext.performClick()
        val verify = TvHost.follow(signUp, 8000) as VerificationSMSCodeActivity
        // The code is recorded under the +886 number, so the chosen calling code went into the
        // send.
        assertTrue(Members.codeSentTo("+886$number") != null)
        val resend = bindingOf<ActivityVerificationSmsCodeBinding>(verify).textViewResend

        // After 1 s the button reads 59 and can be neither focused nor pressed; 59 s more, 60 in
        // all, brings back the plain resend text and focus.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        TvHost.idle()
        assertEquals(verify.getString(R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resendcd, 59), resend.text.toString())
        assertFalse(resend.isFocusable)
        assertFalse(resend.isEnabled)
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        TvHost.idle()
        assertEquals(verify.getString(R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resend), resend.text.toString())
        assertTrue(resend.isFocusable)

        // A resend shows the sent toast and restarts the countdown, so 1 s later the button reads
        // 59 again.
        resend.performClick()
        val toast = verify.getString(R.string.wonderciselargesizesignup_common_verificationcode_toast_verificationsent)
        assertTrue(TvHost.runUntil(8000) { ShadowToast.getTextOfLatestToast() == toast })
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        TvHost.idle()
        assertEquals(verify.getString(R.string.wonderciselargesizesignup_common_verificationcode_textbutton_resendcd, 59), resend.text.toString())
    }

    /** The remote's OK on a control: it takes focus, then DPAD_CENTER goes down and up. */
    private fun press(screen: Activity, control: View) {
        // Focus must be granted first, or the key events would go to another view.
        assertTrue(control.requestFocus())
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
    }

    /**
     * Depth-first search for the first TextView, in child order, whose text equals the given text
     * exactly, or null.
     */
    private fun textView(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

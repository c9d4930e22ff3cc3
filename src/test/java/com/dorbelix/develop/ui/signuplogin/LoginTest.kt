/*
 * Runs login against the stub server. A member made by SignedUpMember with a completed profile
 * types the number on the mobile form and reaches the code screen. There the member types the code
 * the server recorded for that number and must land on the main screen in a new, cleared task. A
 * second test opens the code screen directly from a sticky ParameterForward. It checks that the
 * remote's OK on "didn't receive the code" shows a help step, which its one action closes.
 */
package com.dorbelix.develop.ui.signuplogin

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.leanback.app.GuidedStepSupportFragment
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBinding
import com.dorbelix.develop.databinding.FragmentSignUpLoginMobileBinding
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.signuplogin.view.LoginBaseActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpLoginMobileFragment
import com.dorbelix.develop.ui.signuplogin.view.VerificationSMSCodeActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.Members
import com.dorbelix.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Login with a registered number, and the "didn't receive the code" help on the code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class LoginTest {

    @After
    fun close() = TvHost.closeAll()

    @Before
    fun server() {
        StubServer.shared()
    }

    /**
     * The activity's data binding, taken from the first child of its content view.
     */
    private fun codeBinding(verify: VerificationSMSCodeActivity): ActivityVerificationSmsCodeBinding =
        DataBindingUtil.getBinding(verify.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun aRegisteredNumberWithACompleteProfileLogsInToTheMainScreen() {
        val cellphone = SignedUpMember.create()
        SignedUpMember.completeProfile("Ann")

        val login = Robolectric.buildActivity(LoginBaseActivity::class.java).setup().get()
        TvHost.idle()
        val fragment = login.supportFragmentManager.fragments.first { it is SignUpLoginMobileFragment }
        val mobile = DataBindingUtil.getBinding<FragmentSignUpLoginMobileBinding>(fragment.requireView())!!
        // The form starts on the +86 calling code, so only the national part of the stored number
        // is typed.
        mobile.editTextMobileNumber.setText(cellphone.removePrefix("+86"))
        mobile.textViewNext.performClick()
        // The screen followed from login must be the code screen, or the cast fails.
        val verify = TvHost.follow(login, 8000) as VerificationSMSCodeActivity
        val binding = codeBinding(verify)
        // Members.codeSentTo gives the code the stub server sent to this number, so the correct
        // code is typed.
        binding.editTextVerificationCode.setText(Members.codeSentTo(cellphone))
        binding.textViewNext.performClick()
        // peekNextStartedActivity leaves the start queued, so nextStartedActivity below still gets
        // it.
        TvHost.runUntil(8000) { shadowOf(verify).peekNextStartedActivity() != null }
        val main = shadowOf(verify).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, main.component!!.className)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags requires both bits set, whatever else the intent carries.
        assertEquals(newTask, main.flags and newTask)
    }

    @Test
    fun didNotReceiveTheCodeShowsHelpUntilGotIt() {
        // Posted sticky before the build, so the screen can still receive it when it registers
        // while starting.
        EventBus.getDefault().postSticky(VerificationSMSCodeActivity.ParameterForward("token", "+8613912345678", "CN", "+86"))
        val verify = Robolectric.buildActivity(VerificationSMSCodeActivity::class.java).setup().get()
        // the remote's OK on the focused "didn't receive the code"
        assertTrue(codeBinding(verify).textViewNotReceive.requestFocus())
        // A DOWN then UP of DPAD_CENTER is how the remote's OK reaches the focused control.
        verify.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        verify.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        TvHost.idle()
        // The guided step fragment on top, or null once none is shown.
        val help = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(verify.supportFragmentManager)
        val texts = TvHost.visibleTexts(verify)
        assertTrue(texts.toString(), texts.contains(verify.getString(R.string.wonderciselargesizesignup_common_dialog_didnotreceivesmscode_content)))
        // single() also fails if the help offers more or fewer than one action.
        help.onGuidedActionClicked(help.actions.single())
        TvHost.idle()
        // After the action the help step must be gone from the fragment manager.
        assertNull(GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(verify.supportFragmentManager))
    }
}

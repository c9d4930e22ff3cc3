/*
 * Drives MembershipCodeActivity for a newly signed-up member through its binding and view model,
 * then follows it to RedeemMembershipActivity. The flow case arrives as a sticky EventBus event
 * posted before the activity is built. Each refused serial must raise the view model's error flag,
 * show the error text and clear the field. The accepted serial leads to the redeem screen, where
 * the redeem click must end on the success dialog and give the local profile the basic level.
 */
package com.dorbelix.develop.ui.common

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.lifecycle.ViewModelProvider
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityMembershipCodeBinding
import com.dorbelix.develop.databinding.ActivityRedeemMembershipBinding
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.common.control.MembershipCodeViewModel
import com.dorbelix.develop.ui.common.view.MembershipCodeActivity
import com.dorbelix.develop.ui.common.view.RedeemMembershipActivity
import com.dorbelix.develop.ui.common.view.RedeemMembershipSuccessDialogFragment
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Activity

/** VIP card: a used or made-up serial is refused; a valid one is redeemed and makes the member VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class VipCardTest {

    @After
    fun close() = TvHost.closeAll()

    /**
     * The data-binding root is the first child of the content view; the type the caller expects
     * picks T.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun aUsedOrMadeUpSerialIsRefusedAndAValidOneMakesTheMemberVip() {
        StubServer.shared()
        SignedUpMember.create()
        // Posted sticky before the build, so the activity finds it when it is created.
        EventBus.getDefault().postSticky(MembershipCodeActivity.ParameterForward(MembershipFlowCase.account))
        val code = Robolectric.buildActivity(MembershipCodeActivity::class.java).setup().get()
        val binding: ActivityMembershipCodeBinding = bindingOf(code)
        val viewModel = ViewModelProvider(code)[MembershipCodeViewModel::class.java]

        // Both serials must be refused in the same way, so they go through one loop.
        for (serial in listOf("VIP1000099", "VIP5550123")) {
            binding.editTextSerialNumber.setText(serial)
            binding.textViewSend.performClick()
            // The wait's result is not checked here; the next line fails with the serial as its
            // message if the flag never rose.
            TvHost.runUntil(8000) { viewModel.output.isVisibleSerialNumberValidError.value == true }
            assertEquals(serial, true, viewModel.output.isVisibleSerialNumberValidError.value)
            assertTrue(TvHost.visibleTexts(code).contains(code.getString(R.string.vip_card_serial_number_error)))
            // The field is emptied after each refusal, so the next setText starts from an empty
            // field.
            assertEquals("", binding.editTextSerialNumber.text.toString())
        }

        binding.editTextSerialNumber.setText("VIP1000001")
        binding.textViewSend.performClick()
        // A valid serial opens the redeem screen instead of showing an error.
        val redeem = TvHost.follow(code, 8000) as RedeemMembershipActivity
        bindingOf<ActivityRedeemMembershipBinding>(redeem).textViewRedeem.performClick()
        // The success dialog is a guided step on the redeem activity; the assertion after the wait
        // confirms it appeared.
        TvHost.runUntil(8000) {
            GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(redeem.supportFragmentManager) is RedeemMembershipSuccessDialogFragment
        }
        assertTrue(GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(redeem.supportFragmentManager) is RedeemMembershipSuccessDialogFragment)
        // Redeeming the card must give the local profile the basic level.
        assertEquals("basic", App.getInstance().userProfileType.membershipLevel)
    }
}

/*
 * Checks the plan selection view model for a signed-up free member against the stub server. load
 * fills the month and year plans, and checkMemberStatus on the year plan must answer with a
 * forward whose second value is false.
 */
package com.dorbelix.develop.ui.payment

import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Payment: the plans come from the server; a free member is sent on to pay, not to success. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class PaymentPlansTest {

    @Test
    fun thePlansLoadAndAFreeMemberGoesOnToPay() {
        StubServer.shared()
        SignedUpMember.create()
        val viewModel = PaymentPlanSelectionViewModel(RuntimeEnvironment.getApplication())
        viewModel.load()
        // Only the month plan is waited for, so the year plan must be set by then for the next
        // assertion to pass.
        TvHost.runUntil(8000) { viewModel.paymentPlanMonth.value != null }
        val year = viewModel.paymentPlanYear.value
        assertNotNull(year)
        assertNotNull(viewModel.paymentPlanMonth.value)

        viewModel.checkMemberStatus(year!!)
        TvHost.runUntil(8000) { viewModel.parameterForward.value != null }
        assertEquals(false, viewModel.parameterForward.value!!.second)
    }
}

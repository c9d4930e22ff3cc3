/*
 * Drives PaymentActivity for a signed-up member. Once the loading dialog is gone, the 12-month
 * plan is clicked, and the fragment in fragment_container_view shows the next step. A free member
 * gets the plan detail with its QR code and stays there while the detail view model polls
 * membership on Rx's computation scheduler, here swapped for a TestScheduler. A member made VIP
 * through the vip cards API goes to the success page. The plan detail, its order and its QR code
 * survive a recreate. Every screen opened is kept, so the teardown can close it and restore the
 * real schedulers.
 */
package com.dorbelix.develop.ui.payment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.payment.view.PaymentActivity
import com.dorbelix.develop.ui.payment.view.PaymentPlanDetailFragment
import com.dorbelix.develop.ui.payment.view.PaymentSuccessFragment
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import androidx.lifecycle.ViewModelProvider
import com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Payment through the screens: a free member gets a plan's QR code and stays unpaid while the screen polls; a VIP goes to success. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class PaymentTest {

    @Before
    fun member() {
        StubServer.shared()
        SignedUpMember.create()
    }

    /**
     * Controllers of every screen open() has built, in order, so the teardown reaches each one.
     */
    private val screens = mutableListOf<ActivityController<PaymentActivity>>()

    /** Closes the screens, so that no membership polling outlives the test and signs a later test's member out. */
    @After
    fun realTimers() {
        // Each screen is paused, stopped and destroyed in lifecycle order, ending its polling
        // before the next test's member exists.
        screens.forEach { it.pause().stop().destroy() }
        RxJavaPlugins.reset()
    }

    private fun open() = Robolectric.buildActivity(PaymentActivity::class.java).setup().also { screens += it }

    private fun current(payment: PaymentActivity): Fragment? =
        payment.supportFragmentManager.findFragmentById(R.id.fragment_container_view)

    /**
     * The default argument calls open() on each call made without a screen, so such calls build
     * and register a new screen.
     */
    private fun pickTheYearPlan(screen: ActivityController<PaymentActivity> = open()): PaymentActivity {
        val payment = screen.get()
        // Waits up to 8000 ms for the ProgressDialogFragment to be gone. It then runs the loop a
        // fixed 3000 ms, since that condition never holds, before the plan is clicked.
        TvHost.runUntil(8000) { !payment.supportFragmentManager.fragments.any { it.tag == "ProgressDialogFragment" } }
        TvHost.runUntil(3000) { false }
        current(payment)!!.requireView().findViewById<View>(R.id.item_vip_12month).performClick()
        return payment
    }

    @Test
    fun aFreeMemberGetsTheQrCodeAndStaysUnpaid() {
        // The membership polling runs on Rx's computation timer: this clock lets its interval pass
        val clock = TestScheduler()
        // Set before any screen opens, so the polling the screen starts takes its timer from this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val payment = pickTheYearPlan()
        TvHost.runUntil(8000) { current(payment) is PaymentPlanDetailFragment }
        val detail = current(payment)!!.requireView()
        TvHost.runUntil(8000) { detail.findViewById<ImageView>(R.id.imageView_payment_plan_qrcode).drawable != null }
        assertNotNull(detail.findViewById<ImageView>(R.id.imageView_payment_plan_qrcode).drawable)

        // Scoping the provider to the detail fragment returns that fragment's own view model, the
        // one holding isVip.
        val polling = ViewModelProvider(current(payment)!!)[PaymentPlanDetailViewModel::class.java]
        // Moving the clock 15 s lets the polling fire without waiting in real time. The member is
        // still free, so isVip turns false while the page, the QR code and the "free" level all
        // stay.
        clock.advanceTimeBy(15, TimeUnit.SECONDS)
        assertTrue(TvHost.runUntil(8000) { polling.isVip.value == false })
        assertTrue(current(payment) is PaymentPlanDetailFragment)
        assertNotNull(detail.findViewById<ImageView>(R.id.imageView_payment_plan_qrcode).drawable)
        assertEquals("free", App.getInstance().userProfileType.membershipLevel)

        // Pressing finish payment while unpaid leaves the detail page in place after 3000 ms.
        detail.findViewById<View>(R.id.roundRectView_finish_payment).performClick()
        TvHost.runUntil(3000) { false }
        assertTrue(current(payment) is PaymentPlanDetailFragment)
    }

    @Test
    fun aRecreatedScreenKeepsThePlansPageAndItsQrCode() {
        val screen = open()
        pickTheYearPlan(screen)
        TvHost.runUntil(8000) { (current(screen.get()) as? PaymentPlanDetailFragment)
            ?.let { ViewModelProvider(it)[PaymentPlanDetailViewModel::class.java].detailModel.value } != null }
        // The order held before the recreate; assertSame then demands the very same object
        // afterwards, which holds only if the view model outlived the recreate instead of loading
        // anew.
        val order = ViewModelProvider(current(screen.get())!!)[PaymentPlanDetailViewModel::class.java].detailModel.value
        screen.recreate()
        TvHost.runUntil(3000) { false }
        val kept = current(screen.get())
        assertTrue(kept is PaymentPlanDetailFragment)
        assertSame(order, ViewModelProvider(kept!!)[PaymentPlanDetailViewModel::class.java].detailModel.value)
        assertNotNull(kept.requireView().findViewById<ImageView>(R.id.imageView_payment_plan_qrcode).drawable)
    }

    @Test
    fun aVipMemberGoesToTheSuccessPage() {
        // Redeems a VIP card serial through the API and blocks for its first answer, so the member
        // is already VIP when the payment screen opens.
        App.getInstance().accountKit.vipCardsApi.v1VipCardsSerialNumberRedeemPut("VIP1000002").blockingFirst()
        val payment = pickTheYearPlan()
        TvHost.runUntil(8000) { current(payment) is PaymentSuccessFragment }
        assertTrue(current(payment) is PaymentSuccessFragment)
    }
}

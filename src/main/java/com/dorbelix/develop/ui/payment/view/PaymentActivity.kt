/*
 * Hosts the payment flow in one fragment container and moves between the plan selection, plan
 * detail and success screens. Fragments call its public navigation methods, and each call replaces
 * whatever fragment the container currently holds.
 */
package com.dorbelix.develop.ui.payment.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityPaymentBinding
import com.dorbelix.develop.ui.payment.model.PaymentPlanModel
import com.dorbelix.utils.ext.lazyCreateBinding

class PaymentActivity : BaseActivity() {

    private val binding by lazyCreateBinding<ActivityPaymentBinding>(R.layout.activity_payment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy binding here forces its initializer to run before any fragment
        // transaction targets the container.
        binding
        // After recreation the fragment manager restores the previous screen, so the first screen
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            goToPlanSelection()
        }
    }

    fun goToPlanSelection() {
        replaceFragment(PaymentPlanSelectionFragment())
    }

    fun goToPlanDetail(paymentPlanModel: PaymentPlanModel) {
        replaceFragment(PaymentPlanDetailFragment.newInstance(paymentPlanModel))
    }

    fun goToPaymentSuccess() {
        replaceFragment(PaymentSuccessFragment())
    }

    private fun replaceFragment(fragment: Fragment) {

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment)
            .commit()
    }

}

/*
 * Shows a payment-success screen and then closes its host activity automatically. onCreateView
 * inflates the layout, and onViewCreated posts a finish of the activity to the main looper with a
 * 3000 ms delay.
 */
package com.dorbelix.develop.ui.payment.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentPaymentSuccessBinding

class PaymentSuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * finish is called through activity?, so if the fragment is already detached when the 3000 ms
     * elapse, nothing is finished.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 停留 3 秒後關閉頁面
        Handler(Looper.getMainLooper()).postDelayed({ activity?.finish() }, 3000)
    }
}

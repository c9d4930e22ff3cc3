/*
 * Shows one chosen payment plan, received as an argument, with its QR code and a button that
 * checks membership status. The view model is configured with the plan in onCreateView. Its
 * LiveData then drives the progress dialog, error handling and the QR image. When isVip becomes
 * true, the fragment navigates to the success screen through PaymentActivity. A back press returns
 * to plan selection.
 */
package com.dorbelix.develop.ui.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentPaymentPlanDigitalBinding
import com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel
import com.dorbelix.develop.ui.payment.model.PaymentPlanModel
import com.dorbelix.utils.ParcelableArg

class PaymentPlanDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentPlanDigitalBinding

    private val viewModel: PaymentPlanDetailViewModel by viewModels()

    /**
     * The ParcelableArg delegate backs this property and newInstance sets it. onCreateView casts
     * it to PaymentPlanModel, so a fragment built without newInstance fails there.
     */
    private var paymentPlanModel by ParcelableArg("PaymentPlanModel")

    companion object{

        fun newInstance(paymentPlanModel: PaymentPlanModel): PaymentPlanDetailFragment {
            val args = PaymentPlanDetailFragment().apply {
                this.paymentPlanModel = paymentPlanModel
            }
            return args
        }
    }

    override fun handleOnBackPress(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This cast requires the fragment to be hosted by PaymentActivity.
        requireActivity().let {
            (it as PaymentActivity).goToPlanSelection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentPlanDigitalBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentPlanDetailFragment.viewModel
        }

        viewModel.configure(paymentPlanModel as PaymentPlanModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
        bindViews()
    }

    private fun bindViews(){

        binding.roundRectViewFinishPayment.requestFocus()
        binding.roundRectViewFinishPayment.setOnClickListener {
            // The result is not handled here; it arrives through isVip, which bindData observes.
            viewModel.checkMemberStatusManually()
        }
    }

    private fun bindData() {
        viewModel.isLoading.observe(viewLifecycleOwner){
            if(it){
                (requireActivity() as? BaseActivity)?.showProgressDialog()
            }else{
                (requireActivity() as? BaseActivity)?.dismissProgressDialog()
            }
        }

        viewModel.appError.observe(viewLifecycleOwner){
            (requireActivity() as? BaseActivity)?.handleAppError(it)
        }

        viewModel.detailModel.observe(viewLifecycleOwner){
            binding.imageViewPaymentPlanQrcode.setImageDrawable(it.qrCodeRoundedDrawable)
        }

        // False values do nothing. On true, the dialog is dismissed first because this fragment is
        // then replaced by the success screen.
        viewModel.isVip.observe(viewLifecycleOwner){
            if(it){
                (requireActivity() as? BaseActivity)?.dismissProgressDialog()
                (requireActivity() as PaymentActivity).goToPaymentSuccess()
            }
        }
    }

}

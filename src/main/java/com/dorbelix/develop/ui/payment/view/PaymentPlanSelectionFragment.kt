/*
 * Shows the membership plan choices in a payment flow and sends the user on to the next screen.
 * onCreateView inflates a data-bound layout tied to a view-model. onViewCreated then sets up
 * observers for the view-model's error, loading and forward signals, calls load(), and wires the
 * plan tiles and links. Clicking a tile passes that plan's value to checkMemberStatus, and the
 * forward pair it produces decides whether the host shows the success screen or the plan detail.
 */
package com.dorbelix.develop.ui.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentPaymentPlanSelectionBinding
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.WebViewURLType
import com.dorbelix.develop.ui.common.view.MembershipCodeActivity
import com.dorbelix.develop.ui.common.view.WebViewActivity
import com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel
import com.dorbelix.utils.ext.parameterForward

class PaymentPlanSelectionFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentPlanSelectionBinding
    private val viewModel: PaymentPlanSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentPlanSelectionBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData used in layout expressions refresh the views,
        // and assigning viewModel exposes it to those expressions.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindData runs first, so the observers exist and load() has started before bindViews
        // wires clicks and gives the 12-month tile default focus.
        bindData()
        bindViews()
    }

    private fun bindData() {
        // 顯示錯誤訊息
        viewModel.appError.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.handleAppError(it)
        }

        // 顯示載入進度條
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The progress dialog is shown or dismissed only when the host is a BaseActivity; any
            // other host silently ignores loading changes.
            if (it) (requireActivity() as? BaseActivity)?.showProgressDialog()
            else (requireActivity() as? BaseActivity)?.dismissProgressDialog()
        }

        // 收到跳轉訊號，跳至指定畫面
        viewModel.parameterForward.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.dismissProgressDialog()
            // The pair's second value picks the route: true goes to the payment success screen,
            // false opens the plan detail for the plan in first. The host must be PaymentActivity,
            // because this cast is not a safe cast and would throw otherwise.
            if (it.second) (requireActivity() as PaymentActivity).goToPaymentSuccess()
            else (requireActivity() as PaymentActivity).goToPlanDetail(it.first)
        }

        // 要求 ViewModel 載入資料
        viewModel.load()
    }

    /**
     * Focus drives the highlight: each tile's border switches between the dp_5 and dp_0
     * dimensions, so only the focused plan shows a border.
     */
    private fun bindViews() {
        // 綁定會員方案 12 個月
        binding.itemVip12month.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.itemVip12month.borderWidth = resources.getDimension(R.dimen.dp_5)
            else binding.itemVip12month.borderWidth = resources.getDimension(R.dimen.dp_0)
        }
        binding.itemVip12month.setOnClickListener {
            // The yearly plan value must already be set when the tile is clicked; if that LiveData
            // is still empty, !! throws.
            viewModel.checkMemberStatus(viewModel.paymentPlanYear.value!!)
        }
        // 綁定會員方案 3 個月
        binding.itemVip3month.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.itemVip3month.borderWidth = resources.getDimension(R.dimen.dp_5)
            else binding.itemVip3month.borderWidth = resources.getDimension(R.dimen.dp_0)
        }
        binding.itemVip3month.setOnClickListener {
            viewModel.checkMemberStatus(viewModel.paymentPlanSeason.value!!)
        }
        // 綁定會員方案 1 個月
        binding.itemVip1month.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.itemVip1month.borderWidth = resources.getDimension(R.dimen.dp_5)
            else binding.itemVip1month.borderWidth = resources.getDimension(R.dimen.dp_0)
        }
        binding.itemVip1month.setOnClickListener {
            viewModel.checkMemberStatus(viewModel.paymentPlanMonth.value!!)
        }
        // 綁定 會員序號兌換
        binding.textViewRedeemMembership.setOnClickListener {
            // Opens membership code redemption, started in the account flow case.
            startActivity(
                parameterForward(
                    requireActivity(),
                    MembershipCodeActivity::class.java,
                    MembershipCodeActivity.ParameterForward(MembershipFlowCase.account)
                )
            )
        }
        // 綁定 服務條款說明
        binding.textViewTermsVip.setOnClickListener {
            // Opens a web view showing the VIP service terms.
            startActivity(
                parameterForward(
                    requireActivity(),
                    WebViewActivity::class.java,
                    WebViewActivity.ParameterForward(WebViewURLType.SERVICES_TERMS_VIP)
                )
            )
        }
        // 設定預設選到 12 個月方案
        binding.itemVip12month.requestFocus()
    }
}

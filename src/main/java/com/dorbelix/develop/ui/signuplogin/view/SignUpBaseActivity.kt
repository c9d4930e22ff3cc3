/*
 * Runs the sign-up entry screen with the same view model and outputs as the login screen. A
 * loading flag toggles the progress dialog, a successful SMS send opens the code entry screen with
 * its result forwarded, and errors go to the base class. The source is marked as signUp, then the
 * ids are set and the mobile number fragment is added.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivitySignUpBaseBinding
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel
import com.dorbelix.utils.ext.parameterForward

class SignUpBaseActivity : TransformContainerActivity() {
    private lateinit var binding: ActivitySignUpBaseBinding
    private val viewModel by viewModels<SignUpLoginBaseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_base)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This marks requests as sign-up; the login screen sends login here.
        viewModel.input.source.onNext(SignUpLoginBaseViewModel.Source.signUp)

        //收集输出
        viewModel.output.isLoading.observe(this) {
            if (it) showProgressDialog()
            else dismissProgressDialog()
        }

        viewModel.output.sendVerificationSMSCodeSuccess.observe(this) {
            //发送验证码成功跳转输入验证码页面
            startActivity(parameterForward(VerificationSMSCodeActivity::class.java, it))
        }

        viewModel.output.systemError.observe(this) {
            handleAppError(it)
        }

        //设置两个重要元素的id
        binding.fragmentLayoutContainer.id = containerFragmentId
        binding.viewMask.id = maskViewId

        GlideApp.with(this)
            .load(R.drawable.img_photo_1147_x_1081_sign)
            .into(binding.imageViewBackground)

        //添加默认验证页面
        addAsContainer(SignUpLoginMobileFragment(), false, false)
    }
}

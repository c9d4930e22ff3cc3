/*
 * Hosts the phone-number step of sign-up or login and forwards user input to a view model scoped
 * to the host activity. Typing and the next button push events into the view model's input
 * streams. The view model's output flags drive this view, and a format-error flag moves focus back
 * to the number field. The calling-code row opens a country-code picker only when the host is a
 * TransformContainerActivity. The terms and policy links each open the web view screen with a
 * different page type.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentSignUpLoginMobileBinding
import com.dorbelix.develop.ui.common.WebViewURLType
import com.dorbelix.develop.ui.common.view.WebViewActivity
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel
import com.dorbelix.utils.ext.parameterForward

class SignUpLoginMobileFragment : BaseFragment() {
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * get this same instance and its state outlives this fragment's view.
     */
    private val mainViewModel: SignUpLoginBaseViewModel by activityViewModels()
    private lateinit var binding: FragmentSignUpLoginMobileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_login_mobile, container, false)
        binding.viewModel = mainViewModel
        // Binding to the view lifecycle lets LiveData in the layout stop updating when the view is
        // destroyed, even if the fragment instance is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // With any other host activity the safe cast yields null and the tap does nothing; when it
        // works, the picker is put on the back stack and the mask fades.
        binding.linearLayoutMobileCallingCode.setOnClickListener {
            (requireActivity() as? TransformContainerActivity)?.run {
                this.addAsContainer(CountryCodeSelectionFragment(), true, true)
            }
        }
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            // Sends every intermediate edit as a full string, so validation sees each keystroke
            // and not just the final value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mainViewModel.input.accountValueChanged.onNext(s.toString())
            }
        }
        binding.editTextMobileNumber.addTextChangedListener(textWatcher)
        binding.textViewNext.setOnClickListener {
            mainViewModel.input.nextButtonTapped.onNext(Unit)
        }
        binding.textViewTerms.setOnClickListener {
            // Both links differ only in the page type passed to WebViewActivity.
            val param = WebViewActivity.ParameterForward(WebViewURLType.SERVICES_TERMS)
            startActivity(requireActivity().parameterForward(WebViewActivity::class.java, param))
        }
        binding.textViewPolicy.setOnClickListener {
            val param = WebViewActivity.ParameterForward(WebViewURLType.PRIVACY_POLICY)
            startActivity(requireActivity().parameterForward(WebViewActivity::class.java, param))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true moves focus; false or null leaves focus where it is.
        mainViewModel.output.isVisibleMobileNumberFormatError.observe( viewLifecycleOwner, Observer { visibility ->
            if(visibility == true) {
                binding.editTextMobileNumber.requestFocus()
            }
        })
    }
}

/*
 * Shows the weight step of the profile flow. Next stores the radio group's weight in the
 * activity-scoped view model and asks it to update the profile. The step advances only when
 * updateProfileResult delivers a success, and a failure goes to the host activity's error
 * handling.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.AppError
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileWeightBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel
import com.dorbelix.utils.EventObserver
import com.dorbelix.utils.Result

class ProfileWeightFragment : BaseFragment() {

    private val viewModel by viewModels<ProfileBaseViewModel>(
        ownerProducer = { requireActivity() }
    )

    private lateinit var bindings: FragmentProfileWeightBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentProfileWeightBinding.inflate(inflater,container,false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewNext.setOnClickListener {
            // Assigned synchronously with value rather than posted, so the weight is already in
            // the view model when updateProfile is called on the next line.
            viewModel.weight.value = bindings.radioGroupWeight.getCurrentValue()
            viewModel.updateProfile()
        }

        viewModel.weight.observe(viewLifecycleOwner) {
            bindings.radioGroupWeight.setCurrentValue(it)
        }

        // Observing a Result makes navigation depend on the outcome of the update rather than on
        // the click itself.
        viewModel.updateProfileResult.observe(viewLifecycleOwner, EventObserver { result: Result<Boolean, AppError> ->
            when(result) {
                is Result.Success -> {
                    viewModel.nextStep()
                }
                is Result.Failure -> {
                    // Throws ClassCastException if the host activity is not a BaseActivity.
                    val activity = requireActivity() as BaseActivity
                    activity.handleAppError(result.failure)
                }
            }
        })

        bindings.textViewNext.requestFocus()
    }

    override fun handleOnBackPress(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Moves the shared flow back one step after the base class handles the press.
        viewModel.previousStep()
    }
}

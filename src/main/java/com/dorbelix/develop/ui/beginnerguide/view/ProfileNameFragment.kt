/*
 * Shows the name step of the profile flow, binding the activity-scoped ProfileBaseViewModel into
 * the layout and advancing the shared flow when Next is tapped.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileNameBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel

class ProfileNameFragment : BaseFragment() {

    private lateinit var bindings: FragmentProfileNameBinding
    /**
     * Activity-scoped, so this step shares state with the height and weight steps.
     */
    private val viewModel by viewModels<ProfileBaseViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentProfileNameBinding.inflate(inflater,container,false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the height step, this copies no view value into the view model before advancing.
        bindings.textViewNext.setOnClickListener {
            viewModel.nextStep()
        }

        bindings.textViewNext.requestFocus()

    }

    override fun handleOnBackPress(): Boolean {
        return true
    }

    /**
     * Only the base class handles back here; unlike the other steps, previousStep is not called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}

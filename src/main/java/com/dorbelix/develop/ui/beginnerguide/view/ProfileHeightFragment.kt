/*
 * Shows the height step of a profile flow: an observer copies the stored height into the radio
 * group, and Next writes the group's choice back and advances the shared flow.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileHeightBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel

class ProfileHeightFragment : BaseFragment() {

    /**
     * Scoped to the activity, so all profile step fragments share one instance and its values
     * survive moving between steps.
     */
    private val viewModel by viewModels<ProfileBaseViewModel>(
        ownerProducer = { requireActivity() }
    )

    private lateinit var bindings: FragmentProfileHeightBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        bindings =  FragmentProfileHeightBinding.inflate(inflater,container,false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewNext.setOnClickListener {
            // postValue queues the update, so observers see the new height only after this click
            // handler returns.
            viewModel.height.postValue(bindings.radioGroupHeight.getCurrentValue())
            viewModel.nextStep()
        }

        viewModel.height.observe(viewLifecycleOwner) {
            bindings.radioGroupHeight.setCurrentValue(it)
        }

        bindings.textViewNext.requestFocus()
    }

    override fun handleOnBackPress(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base class's back handling, then moves the shared flow one step back.
        viewModel.previousStep()
    }
}

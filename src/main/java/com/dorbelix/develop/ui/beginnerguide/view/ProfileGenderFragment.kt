/*
 * Gender step of the beginner guide: mirrors the shared ViewModel's checked gender id into a radio
 * group and moves that ViewModel forward on Next or back on back press.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileGenderBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel

class ProfileGenderFragment : BaseFragment() {
    /**
     * Activity-scoped, so the gender choice is shared with the other guide screens.
     */
    private val viewModel: ProfileBaseViewModel by viewModels({ requireActivity() })
    private lateinit var bindings: FragmentProfileGenderBinding

    override fun handleOnBackPress(): Boolean = true

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.previousStep()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = FragmentProfileGenderBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewNext.setOnClickListener {
            // Unlike the birthday step, nothing is read from the radio group before advancing.
            viewModel.nextStep()
        }

        // The observed value is a radio button view id passed straight to check.
        viewModel.genderCheckedId.observe(viewLifecycleOwner) { p ->
            bindings.radioGroupGender.check(p)
        }
        bindings.textViewNext.requestFocus()
    }
}

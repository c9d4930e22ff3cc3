/*
 * Birthday step of the beginner guide: restores the stored birthday into a date radio group, saves
 * the picked date to the activity-shared ViewModel and steps it forward or back.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileBirthdayBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel

class ProfileBirthdayFragment : BaseFragment() {
    /**
     * Activity-scoped, so all guide screens in this activity share one instance and its values.
     */
    private val viewModel: ProfileBaseViewModel by viewModels({ requireActivity() })
    private lateinit var bindings: FragmentProfileBirthdayBinding

    override fun handleOnBackPress(): Boolean = true

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.previousStep()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = FragmentProfileBirthdayBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewNext.setOnClickListener {
            // With no date picked, the stored birthday stays as is but the step still advances;
            // postValue applies the date later, after nextStep returns.
            bindings.radioGroupBirthday.getSelectedDate()?.let { date ->
                viewModel.birthday.postValue(date)
            }

            viewModel.nextStep()
        }

        // A recreated view gets the latest birthday redelivered and re-checks it.
        viewModel.birthday.observe(viewLifecycleOwner) { birthday ->
            bindings.radioGroupBirthday.setBirth(birthday)
        }

        bindings.textViewNext.requestFocus()
    }
}

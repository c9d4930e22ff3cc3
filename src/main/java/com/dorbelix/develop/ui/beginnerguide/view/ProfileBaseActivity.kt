/*
 * Hosts the profile setup flow and owns the step view model, which the step fragments reach
 * through requireActivity(). Whenever profileStep changes, the observer replaces the fragment in
 * the container with the screen for that step, from 1 to 7. A separate observer on isLoading shows
 * or dismisses a progress dialog.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.os.Bundle
import androidx.activity.viewModels
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityProfileBaseBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel
import com.dorbelix.utils.ext.lazyCreateBinding

class ProfileBaseActivity : BaseActivity() {
    /**
     * The binding is created on first access, which happens in onCreate after super.onCreate.
     */
    private val bindings: ActivityProfileBaseBinding by lazyCreateBinding(R.layout.activity_profile_base)
    private val viewModel: ProfileBaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.apply {
            lifecycleOwner = this@ProfileBaseActivity
            viewModel = this@ProfileBaseActivity.viewModel
        }

        // setup observer for change fragment
        viewModel.profileStep.observe(this) { step -> changeFragment(step) }
        // setup observer for loading progress dialog
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }

        }
    }

    /**
     * Maps a step number to a new fragment, e.g. 4 puts in ProfileBirthdayFragment. Any value
     * outside 1 to 7 leaves the transaction empty, so committing it changes nothing.
     */
    private fun changeFragment(step: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        when (step) {
            1 -> {
                // profile name
                transaction.replace(R.id.fragment_container_view, ProfileNameFragment())
            }
            2 -> {
                // profile avatar
                transaction.replace(R.id.fragment_container_view, ProfileAvatarFragment())
            }
            3 -> {
                // profile gender
                transaction.replace(R.id.fragment_container_view, ProfileGenderFragment())
            }
            4 -> {
                // profile birthday
                transaction.replace(R.id.fragment_container_view, ProfileBirthdayFragment())
            }
            5 -> {
                // profile height
                transaction.replace(R.id.fragment_container_view, ProfileHeightFragment())
            }
            6 -> {
                // profile weight
                transaction.replace(R.id.fragment_container_view, ProfileWeightFragment())
            }
            7 -> {
                // profile completed
                transaction.replace(R.id.fragment_container_view, ProfileCompletedFragment())
            }
            else -> {
            }
        }
        // Unlike commit(), this does not throw when state has already been saved, but such a
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

}

/*
 * Final step of the beginner guide: Next opens the main tab screen in a fresh task, and Next gets
 * focus once the view is laid out.
 */
package com.dorbelix.develop.ui.beginnerguide.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentProfileCompletedBinding
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel
import com.dorbelix.develop.ui.main.view.MainTabActivity

class ProfileCompletedFragment : BaseFragment() {
    private val viewModel: ProfileBaseViewModel by viewModels({ requireActivity() })
    private lateinit var bindings: FragmentProfileCompletedBinding

    override fun handleOnBackPress(): Boolean = true

    override fun onBackPressed() {
        // Unlike the other steps, back does not call previousStep, so the shared step is not moved
        // back from here.
        super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = FragmentProfileCompletedBinding.inflate(inflater, container, false)
        bindings.lifecycleOwner = this
        bindings.viewModel = viewModel
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.textViewNext.setOnClickListener {
            val activity = requireActivity()
            val intent = Intent(requireActivity(), MainTabActivity::class.java)
            // CLEAR_TASK with NEW_TASK finishes the current task, this activity included, so
            // MainTabActivity becomes the new root and back cannot return to the guide.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
        // Posted so focus is requested after the view is attached and laid out.
        bindings.root.post {
            bindings.textViewNext.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        bindings.textViewNext.requestFocus()
    }
}

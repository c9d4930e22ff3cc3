/*
 * Shows a single logout tile whose click asks the hosting activity to log out. The binding gets
 * this fragment as lifecycle owner, so LiveData bound in the layout is observed only while the
 * fragment's lifecycle is active.
 */
package com.dorbelix.develop.ui.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentLogoutBinding

class LogOutFragment : BaseFragment() {
    private lateinit var binding: FragmentLogoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plain cast requires the host to be a BaseActivity, and any other host makes the
        // click throw ClassCastException.
        binding.roundRectViewLogOut.setOnClickListener {
            (requireActivity() as BaseActivity).logout()
        }
    }
}

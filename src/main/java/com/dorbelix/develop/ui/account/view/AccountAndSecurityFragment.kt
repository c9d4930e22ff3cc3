/*
 * Builds the account-and-security screen by inflating its bound layout and passing in the
 * signed-in user's mobile number from the AccountKit singleton.
 */
package com.dorbelix.develop.ui.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbelix.accountkit.AccountKit
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentAccountAndSecurityBinding

class AccountAndSecurityFragment : BaseFragment() {

    private lateinit var binding: FragmentAccountAndSecurityBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountAndSecurityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Read once per view creation, so a profile change shows only after the view is rebuilt.
        binding.mobileNumber = AccountKit.getInstance().userProfileType.mobileNumber
        return binding.root
    }

}

/*
 * Inflates the about screen's layout and gives it a fixed version string through data binding,
 * with no listeners or other state.
 */
package com.dorbelix.develop.ui.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment() {
    private lateinit var binding: FragmentAboutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // A literal here, so the layout shows this exact text and does not read anything from the
        // package at run time.
        binding.version = "1.0.1"
        return binding.root
    }
}

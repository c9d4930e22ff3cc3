/*
 * Shows two focusable rounded tiles that call gotoDisplaySettings or gotoNetworkSettings on the
 * hosting activity when clicked. A focus change switches a tile's border between a colored 2.5 dp
 * outline and a transparent color, so the focused tile stands out during key navigation. The
 * binding is set in onCreateView and the listeners are attached in onViewCreated, which runs after
 * it, so binding is always initialised when used.
 */
package com.dorbelix.develop.ui.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import io.github.florent37.shapeofview.shapes.RoundRectView
import com.github.mikephil.charting.utils.Utils
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentGeneralSettingBinding

class GeneralSettingFragment : BaseFragment() {
    private lateinit var binding: FragmentGeneralSettingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda's view parameter shadows the fragment's view, and the cast holds because this
        // listener is only set on a RoundRectView.
        binding.roundRectViewBrightness.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                setFocusedBorder(view as RoundRectView)
            } else {
                setUnFocusedBorder(view as RoundRectView)
            }
        }

        binding.roundRectViewNetwork.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                setFocusedBorder(view as RoundRectView)
            } else {
                setUnFocusedBorder(view as RoundRectView)
            }
        }
        // The safe cast makes the click do nothing when the host is not a BaseActivity, rather
        // than throwing.
        binding.roundRectViewBrightness.setOnClickListener {
            (requireActivity() as? BaseActivity)?.gotoDisplaySettings()
        }
        binding.roundRectViewNetwork.setOnClickListener {
            (requireActivity() as? BaseActivity)?.gotoNetworkSettings()
        }
    }

    private fun setFocusedBorder(view: RoundRectView) {
        view.setBorderColor(ContextCompat.getColor(view.context, R.color.content_1))
        // The width is converted from dp to pixels at the device density on every focus gain.
        view.borderWidth = Utils.convertDpToPixel(2.5f)
    }

    private fun setUnFocusedBorder(view: RoundRectView) {
        // Only the color is reset, so the width keeps the value setFocusedBorder last gave it
        // until the tile is focused again.
        view.setBorderColor(ContextCompat.getColor(view.context, R.color.transparent))
    }
}

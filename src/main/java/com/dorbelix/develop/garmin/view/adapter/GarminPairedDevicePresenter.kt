/*
 * Shows a Garmin Device as a focusable leanback card. The presenter builds one
 * GarminPairedDeviceView per view holder and casts each bound item to Device. The view pushes that
 * device into its data binding, and selection changes are copied into the binding's isFocus flag
 * so the layout can restyle the selected card.
 */
package com.dorbelix.develop.garmin.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.Presenter
import com.garmin.health.Device
import com.dorbelix.develop.databinding.AdapterGarminPairedDeviceBinding

internal class GarminPairedDevicePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(GarminPairedDeviceView(parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        })
    }

    /**
     * A null item, or an item that is not a Device, throws ClassCastException here.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as GarminPairedDeviceView).bind(item as Device)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // no-op
    }

    class GarminPairedDeviceView(context: Context) : BaseCardView(context) {

        private val binding: AdapterGarminPairedDeviceBinding

        init {
            val inflater = LayoutInflater.from(context)
            binding = AdapterGarminPairedDeviceBinding.inflate(inflater, this, true)
        }

        fun bind(device: Device) {
            binding.device = device
            // executePendingBindings evaluates the binding expressions right away rather than on
            // the next frame, so the card shows the new device before it is drawn again.
            binding.executePendingBindings()
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            binding.isFocus = selected
            binding.executePendingBindings()
        }
    }
}

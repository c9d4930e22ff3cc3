/*
 * Shows a Garmin ScannedDevice as a focusable leanback card. The presenter builds one
 * GarminScannedDeviceView per view holder and casts each bound item to ScannedDevice. The view
 * hands that device to its data binding and copies selection state into the binding's isFocus
 * flag, so the card's look follows focus.
 */
package com.dorbelix.develop.garmin.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.Presenter
import com.garmin.health.ScannedDevice
import com.dorbelix.develop.databinding.AdapterGarminScannedDeviceBinding

internal class GarminScannedDevicePresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(GarminScannedDeviceView(parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        })
    }

    /**
     * A null item, or an item that is not a ScannedDevice, throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as GarminScannedDeviceView).bind(item as ScannedDevice)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // no-op
    }

    class GarminScannedDeviceView(context: Context) : BaseCardView(context) {

        private val binding: AdapterGarminScannedDeviceBinding

        init {
            val inflater = LayoutInflater.from(context)
            binding = AdapterGarminScannedDeviceBinding.inflate(inflater, this, true)
        }

        fun bind(device: ScannedDevice) {
            binding.device = device
            binding.executePendingBindings()
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            // Runs after super.setSelected so the view's own selected state is already updated
            // when the binding is refreshed.
            binding.isFocus = selected
            binding.executePendingBindings()
        }
    }
}

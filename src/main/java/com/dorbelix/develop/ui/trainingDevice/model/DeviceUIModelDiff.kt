package com.dorbelix.develop.ui.trainingDevice.model

import androidx.leanback.widget.DiffCallback

/**
 * A device is the same item while its address is the same; its row is redrawn when any shown
 * value changes.
 */
object DeviceUIModelDiff : DiffCallback<DeviceUIModel>() {
    override fun areItemsTheSame(oldItem: DeviceUIModel, newItem: DeviceUIModel): Boolean {
        return oldItem.address == newItem.address
    }

    override fun areContentsTheSame(oldItem: DeviceUIModel, newItem: DeviceUIModel): Boolean {
        return oldItem == newItem
    }
}

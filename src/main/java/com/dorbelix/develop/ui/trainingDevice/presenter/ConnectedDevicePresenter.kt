/*
 * Leanback presenter for connected-device cards. It inflates a data-binding layout per holder, and
 * on bind it routes clicks on the card's root view to onClickListener with the bound model. Items
 * that are not DeviceUIModel, or holders of another type, are silently ignored.
 */
package com.dorbelix.develop.ui.trainingDevice.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.dorbelix.develop.databinding.AdapterConnectedDeviceBinding
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel

class ConnectedDevicePresenter : Presenter() {
    /**
     * Read when a click happens, so assigning it after items are bound still works.
     */
    var onClickListener: ((DeviceUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = AdapterConnectedDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ConnectedDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder as? ConnectedDeviceViewHolder)?.let {
            when (item) {
                is DeviceUIModel -> {
                    // Set again on each bind, so a reused view reports the item it was most
                    // recently bound to.
                    it.view.setOnClickListener {
                        onClickListener?.invoke(item)
                    }
                    it.bind(item)
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    class ConnectedDeviceViewHolder(
        private val binding: AdapterConnectedDeviceBinding
    ) : BaseShadowViewHolder<DeviceUIModel>(binding.root) {

        override fun bind(deviceUIModel: DeviceUIModel) {
            super.bind(deviceUIModel)
            binding.deviceModel = deviceUIModel
            // Evaluates the binding now, not on the next frame, so a reused card does not briefly
            // show the previous device.
            binding.executePendingBindings()
        }
    }
}

/*
 * Leanback presenter for detected-device cards that works like the connected-device one. The
 * difference is that clicks are taken from the layout's constraintLayoutRoot, not from the
 * holder's root view. The binding is public so the presenter can reach that inner view.
 */
package com.dorbelix.develop.ui.trainingDevice.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.dorbelix.develop.databinding.AdapterDetectedDeviceBinding
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel

class DetectedDevicePresenter : Presenter() {
    /**
     * Looked up at click time, so it can be assigned or replaced after binding.
     */
    var onClickListener: ((DeviceUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = AdapterDetectedDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DetectedDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        (viewHolder as? DetectedDeviceViewHolder)?.let {
            when (item) {
                is DeviceUIModel -> {
                    // Replaced on every bind, so a recycled card always reports its current item.
                    it.binding.constraintLayoutRoot.setOnClickListener {
                        onClickListener?.invoke(item)
                    }
                    it.bind(item)
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    class DetectedDeviceViewHolder(
        val binding: AdapterDetectedDeviceBinding
    ) : BaseShadowViewHolder<DeviceUIModel>(binding.root) {

        override fun bind(deviceUIModel: DeviceUIModel) {
            super.bind(deviceUIModel)
            binding.deviceModel = deviceUIModel
            // Applies the new model at once, so a reused card does not show stale device data.
            binding.executePendingBindings()
        }
    }
}

/*
 * Turns three kinds of device source into one display model holding a name, an image resource, an
 * address and a type. A band is known only by its address, while a paired Garmin Device and a scan
 * result each supply their own name, image and address. Only the scan-result path keeps the
 * original ScannedDevice; the other two leave it null.
 */
package com.dorbelix.develop.ui.trainingDevice.model

import android.content.Context
import androidx.annotation.DrawableRes
import com.garmin.health.Device
import com.garmin.health.DeviceModel
import com.garmin.health.ScannedDevice
import com.dorbelix.develop.R

/**
 * Data class equality includes garminScannedDevice, so the same device built from a scan and from
 * a Device compares unequal.
 */
data class DeviceUIModel(
    val name: String,
    @DrawableRes val drawableRes: Int,
    val address: String,
    val deviceType: DeviceType,
    val garminScannedDevice: ScannedDevice? = null
) {

    enum class DeviceType {
        DorbelixBand, Garmin
    }

    companion object {
        /**
         * Name and image come from fixed resources, so only the address tells two such models
         * apart.
         */
        fun from(context: Context, address: String): DeviceUIModel {
            return DeviceUIModel(
                name = context.getString(R.string.wonderciselargesize_common_device_title_wonderciseband),
                drawableRes = R.drawable.img_device_178_x_178_wonderciseband,
                address = address,
                deviceType = DeviceType.DorbelixBand
            )
        }

        /**
         * The image comes from the Device itself, and no scan result is attached.
         */
        fun from(garminDevice: Device): DeviceUIModel {
            return DeviceUIModel(
                name = garminDevice.friendlyName(),
                drawableRes = garminDevice.image(),
                address = garminDevice.address(),
                deviceType = DeviceType.Garmin
            )
        }

        /**
         * The image is looked up from the scanned device's model, and the ScannedDevice is kept so
         * later code can still reach the scan result.
         */
        fun from(scannedDevice: ScannedDevice): DeviceUIModel {
            return DeviceUIModel(
                name = scannedDevice.friendlyName(),
                drawableRes = DeviceModel.getDeviceImage(scannedDevice.deviceModel()),
                address = scannedDevice.address(),
                deviceType = DeviceType.Garmin,
                garminScannedDevice = scannedDevice
            )
        }
    }
}

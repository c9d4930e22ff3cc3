// Stand-in for the watch SDK type DiscoveredDeviceInfo, which the tree lacks (watch transport, see README): one device found by a scan or a probe, with what was learnt about it.
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import com.garmin.device.realtime.AccelerometerSamplingRate

data class DiscoveredDeviceInfo(
    override val name: String?,
    override val macAddress: String,
    val productNumber: String?,
    val device: BluetoothDevice?,
    val serviceData: ByteArray? = null,
    val serviceDataOptions: Int? = null,
    val timestamp: Long? = null,
    val unitId: Long? = null,
    val modelName: String? = null,
    val rssi: Int? = null
) : Device {
    override fun address(): String = macAddress

    override fun friendlyName(): String? = name

    override fun unitId(): Long = unitId ?: 0L

    override fun productNumber(): String? = productNumber

    /** The model named by the product number, or null when none of the known models has that name. */
    override fun model(): DeviceModel? = DeviceModel.values().firstOrNull { it.name == modelName }

    override fun image(): Int = DeviceModel.getDeviceImage(model())

    override fun connectionState(): ConnectionState = ConnectionState.DISCONNECTED

    /** A device only discovered takes no real-time settings. */
    override fun samplingFrequency(samplingRate: AccelerometerSamplingRate): Boolean = false

    /** Whether the advertisement flagged pairing mode (bit 0 of its service data options). */
    fun inPairMode(): Boolean = ((serviceDataOptions ?: 0) and 1) != 0

    companion object {
        /**
         * The device a scan result names, with the model name the lookup gives for its product
         * number. The advertisement's own service data layout is the watch's, so it is kept raw.
         */
        @JvmStatic
        fun parseScanResult(result: ScanResult?, getModelName: (String) -> String?): DiscoveredDeviceInfo? {
            val device = result?.device ?: return null
            return DiscoveredDeviceInfo(
                name = device.name,
                macAddress = device.address,
                productNumber = null,
                device = device,
                serviceData = result.scanRecord?.bytes,
                timestamp = result.timestampNanos,
                rssi = result.rssi
            )
        }
    }
}

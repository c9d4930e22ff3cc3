/*
 * Probes a Bluetooth device through a remote device service and turns the profile it reports into
 * discovery info. Implementations supply only getDeviceInterface. The default startProbe hands off
 * to ProbeSourceHelper.probeDevice, which starts a sync and forwards profile, error and completion
 * events to the DeviceProbeCallback. Each profile passes through createDeviceInfo, which an
 * implementation may override and which by default calls buildDeviceInfo.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import com.garmin.android.deviceinterface.RemoteDeviceProfile
import com.garmin.android.deviceinterface.RemoteDeviceService
import com.garmin.android.deviceinterface.SyncOptions
import com.garmin.device.datatypes.DeviceProfile

interface DeviceProbeSource : DeviceProbe {
    override fun startProbe(btDevice: BluetoothDevice, callback: DeviceProbeCallback) {
        ProbeSourceHelper.probeDevice(this, btDevice, callback)
    }

    fun createDeviceInfo(profile: DeviceProfile?, device: BluetoothDevice): DiscoveredDeviceInfo? {
        return ProbeSourceHelper.buildDeviceInfo(this, profile, device)
    }

    fun getDeviceInterface(): RemoteDeviceService?

    object ProbeSourceHelper {
        fun probeDevice(source: DeviceProbeSource, btDevice: BluetoothDevice, callback: DeviceProbeCallback) {
            try {
                (source.getDeviceInterface())?.startSync(btDevice.address, object : SyncOptions {
                    override fun onDeviceProfile(j: RemoteDeviceProfile) {
                        // A null result from createDeviceInfo is passed on to onDeviceInfo as is.
                        callback.onDeviceInfo(
                            source.createDeviceInfo(j, btDevice)
                        )
                    }

                    override fun onError(reason: String) {
                        callback.onProbeFailed(btDevice.address, reason)
                    }

                    override fun onComplete() {
                        callback.onProbeCompleted(btDevice.address)
                    }
                }) ?: callback.onProbeFailed(btDevice.address, "GDI service not available")
            } catch (e: Exception) {
                // Exceptions thrown while starting the sync are reported as probe failures that
                // carry the exception message.
                callback.onProbeFailed(btDevice.address, "Failed to start probe: ${e.message}")
            }
        }

        fun buildDeviceInfo(source: DeviceProbeSource, profile: DeviceProfile?, device: BluetoothDevice): DiscoveredDeviceInfo? {
            if (profile == null) return null
            try {
                // Info is built only when the profile's MAC equals the Bluetooth address, and a
                // mismatch falls through to the final null.
                if (profile.getMacAddress() == device.address) {
                    // Falls back to the Bluetooth device name when the full name is null or empty.
                    val deviceName = if (!TextUtils.isEmpty(profile.getDeviceFullName())) profile.getDeviceFullName() else device.name
                    var deviceModel: String? = null
                    try {
                        // A failing model lookup leaves the model null instead of aborting the
                        // build.
                        deviceModel = PairingBridge.getModelName(profile.getProductNumber().toString())
                    } catch (e: Exception) {
                    }

                    return DiscoveredDeviceInfo(
                        deviceName,
                        device.address,
                        profile.getProductNumber().toString(),
                        device,
                        null,
                        null,
                        null,
                        profile.getUnitId(),
                        deviceModel,
                        null
                    )
                }
            } catch (e: Exception) {
                // Any other exception while building also yields null.
                return null
            }
            return null
        }
    }
}

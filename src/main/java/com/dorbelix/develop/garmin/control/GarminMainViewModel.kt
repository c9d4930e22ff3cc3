/*
 * Holds LiveData shared by the Garmin screens: the scanned device to pair, a target device and the
 * navigation destination.
 */
package com.dorbelix.develop.garmin.control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garmin.health.Device
import com.garmin.health.ScannedDevice
import com.dorbelix.develop.garmin.view.Destination

class GarminMainViewModel: ViewModel() {

    val willPairDevice: MutableLiveData<ScannedDevice> = MutableLiveData()
    val targetDevice: MutableLiveData<Device> = MutableLiveData()
    val destination: MutableLiveData<Destination> = MutableLiveData()

    fun configuration(scannedDevice: ScannedDevice) {
        // postValue can be called from any thread, and observers receive both values later on the
        // main thread.
        willPairDevice.postValue(scannedDevice)
        destination.postValue(Destination.Hint)
    }

}

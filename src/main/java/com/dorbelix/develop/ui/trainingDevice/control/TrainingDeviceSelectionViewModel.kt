/*
 * Keeps two observable lists of device UI models, detected and connected, for a device selection
 * screen. When registered as a lifecycle observer and its owner reaches ON_CREATE, it subscribes
 * to the band manager's connection stream and adds or removes the paired band by its stored
 * address. The public add and remove methods edit the current list in place and post that same
 * instance to observers. The subscription is held in a CompositeDisposable that is cleared in
 * onCleared.
 */
package com.dorbelix.develop.ui.trainingDevice.control

import android.Manifest
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.dorbelix.ble.BandFacade
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrainingDeviceSelectionViewModel(private val app: Application) : AndroidViewModel(app), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Both lists start as empty mutable lists, so the value!! reads below do not hit null unless a
     * caller posts null.
     */
    val detectedDevices = MutableLiveData<MutableList<DeviceUIModel>>(mutableListOf())

    val connectedDevices = MutableLiveData<MutableList<DeviceUIModel>>(mutableListOf())

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the connection subscription made in onCreate, so no add or remove runs
        // after the view model is cleared.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val bandFacade = BandFacade.getInstance()
        // Events are observed on the main thread, so the list edits below run there.
        val disposable = bandFacade.mBraceletManager
            .observeConnected()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bandConnected ->
                val pairedBandAddress =
                    bandFacade.mDeviceSharedPreferences.getString("device_address", null)
                        ?: return@subscribe
                // A null stored device_address drops the event; true adds a model built from that
                // address, false removes every connected entry with it.
                if (bandConnected) {
                    addConnectedDevice(DeviceUIModel.from(app, pairedBandAddress))
                } else {
                    removeConnectedDevice(pairedBandAddress)
                }
            }
        compositeDisposable.add(disposable)
    }

    fun addDetectedDevice(deviceUIModel: DeviceUIModel) {
        // Duplicates are judged by address alone, so a second model with the same address is
        // ignored even if other fields differ.
        val originDetectedDevices = detectedDevices.value!!
        if (
            originDetectedDevices.filter {
                it.address == deviceUIModel.address
            }.isNotEmpty()
        ) {
            return
        }
        originDetectedDevices.add(deviceUIModel)
        // The list is already changed in place, so value shows it at once; postValue schedules the
        // observer notification on the main thread.
        detectedDevices.postValue(originDetectedDevices)
    }

    fun addConnectedDevice(deviceUIModel: DeviceUIModel) {
        val originConnectedDevices = connectedDevices.value!!
        // This check uses DeviceUIModel equality, not the address match used for detected devices.
        if (originConnectedDevices.contains(deviceUIModel)) {
            return
        }
        originConnectedDevices.add(deviceUIModel)
        connectedDevices.postValue(originConnectedDevices)
    }

    fun removeDetectedDevice(address: String) {
        val originDetectedDevices = detectedDevices.value!!
        // removeAll returns true only when something was removed, so an unknown address posts
        // nothing.
        if (originDetectedDevices.removeAll { it.address == address })
            detectedDevices.postValue(originDetectedDevices)
    }

    fun removeConnectedBandDevice() {
        val originConnectedDevices = connectedDevices.value!!
        // Removes every band entry whatever its address.
        if (originConnectedDevices.removeAll { it.deviceType == DeviceUIModel.DeviceType.DorbelixBand })
            connectedDevices.postValue(originConnectedDevices)
    }

    fun removeConnectedGarminDevice() {
        val originConnectedDevices = connectedDevices.value!!
        if (originConnectedDevices.removeAll { it.deviceType == DeviceUIModel.DeviceType.Garmin })
            connectedDevices.postValue(originConnectedDevices)
    }


    fun removeConnectedDevice(address: String) {
        val originConnectedDevices = connectedDevices.value!!
        if (originConnectedDevices.removeAll { it.address == address })
            connectedDevices.postValue(originConnectedDevices)
    }

    companion object {
        private val AppNeededPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}

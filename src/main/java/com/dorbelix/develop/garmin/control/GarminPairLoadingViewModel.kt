/*
 * Holds pairing progress as LiveData starting at Pairing, plus an auth code string with no initial
 * value.
 */
package com.dorbelix.develop.garmin.control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GarminPairLoadingViewModel: ViewModel() {

    enum class PairingStatus {
        Success, Failure, Pairing, Auth, Connected
    }

    val pairingStatus: MutableLiveData<PairingStatus> = MutableLiveData(PairingStatus.Pairing)
    val inputAuthCode: MutableLiveData<String> = MutableLiveData()

}

/*
 * Loads one stored training record for the result screen and exposes its fields as LiveData for
 * the view to observe. configure posts the profile name and avatar, then starts the record load,
 * which fills the date, rate, video length, calories and split training time. isLoading brackets
 * the request, and this class never writes the heart-rate fields, so they keep "--".
 */
package com.dorbelix.develop.ui.trainingHistory.control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorbelix.accountkit.AccountKit
import com.dorbelix.accountkit.data.entity.TrainingMainEntity
import com.dorbelix.utils.LogUtil
import com.dorbelix.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrainingResultWithoutDeviceViewModel : ViewModel() {
    val imageAvatarUrl = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val trainingMainEntity = MutableLiveData<TrainingMainEntity>()

    /**
     * These defaults stay visible until the record arrives, and remain if loading fails.
     */
    var dateTime = MutableLiveData<String>("")
    var trainingRate = MutableLiveData<Int>(0)
    var trainingVideoLengthMinute = MutableLiveData<Int>(0)
    var trainingTimeMinute = MutableLiveData<String>("00")
    var trainingTimeSeconds = MutableLiveData<String>("00")
    var calories = MutableLiveData<String>("0")
    var highestHeartRate = MutableLiveData<String>("--")
    var lowHeartRate = MutableLiveData<String>("--")
    var averageHeartRate = MutableLiveData<String>("--")
    var heartRateZone = MutableLiveData<String>("--")

    var isLoading = MutableLiveData<Boolean>(false)


    private val accountKit = AccountKit.getInstance()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing drops a pending load so its callbacks stop posting once the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun configure(trainingMainId: String) {
        name.postValue(accountKit.userProfileType.name)
        imageAvatarUrl.postValue(accountKit.userProfileType.selife)
        getTrainingMainEntity(trainingMainId)
    }

    /**
     * Each call adds another subscription, so two calls run two loads and the last result posted
     * wins.
     */
    fun getTrainingMainEntity(trainingMainId: String) {
        val disposable = accountKit.trainingHelper.getTrainingMainEntity(trainingMainId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoading.postValue(true)
            }
            .doFinally {
                isLoading.postValue(false)
            }
            .subscribe({
                trainingMainEntity.postValue(it)
                // Integer division drops the remainder, so 119 seconds shows as 1 minute.
                trainingVideoLengthMinute.postValue(it.fileLengthInSeconds/60)
                dateTime.postValue(Utils.convertDateToRecordFormat(it.dateTime))
                trainingRate.postValue(it.trainingRate)
                calories.postValue(it.calories.toString())
                setTrainingTime(it.trainingTimeInSeconds)
            },{
                // Failure only logs and leaves the earlier or default values in place.
                LogUtil.ww("[DEBUG]","getTrainingMainEntity failed : $it")
            })
        compositeDisposable.add(disposable)
    }



    /**
     * For example, 125 becomes "02" and "05"; minutes are not capped, so 6000 seconds gives "100".
     */
    private fun setTrainingTime(value:Int) {
        val min = value/60
        val sec = value%60
        trainingTimeMinute.postValue(String.format("%02d",min))
        trainingTimeSeconds.postValue(String.format("%02d",sec))
    }
}

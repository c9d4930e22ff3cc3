/*
 * Loads every training record from AccountKit's training helper on an IO thread, maps each to a
 * list model, sorts newest first and publishes the list through LiveData. Before the list reaches
 * the main thread, this week's calorie and minute totals are posted as well. isLoading is true
 * from subscription until completion or error. The subscription is held in a composite disposable
 * that is disposed in onCleared.
 */
package com.dorbelix.develop.traininghistory

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorbelix.accountkit.AccountKit
import com.dorbelix.develop.traininghistory.model.TrainingRecordListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrainingRecordListViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val accountKit: AccountKit = AccountKit.getInstance()

    private val compositeDisposable = CompositeDisposable()

    /**
     * True when the loaded list is non-empty; false on an empty list or any error.
     */
    val hasData: MutableLiveData<Boolean> = MutableLiveData()
    val trainingRecords: MutableLiveData<List<TrainingRecordListModel>> = MutableLiveData()
    val trainingMinutes: MutableLiveData<Int> = MutableLiveData()
    val trainingKCalories: MutableLiveData<Int> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun fetchTrainingRecords() {
        compositeDisposable.add(
            accountKit.trainingHelper
                .getAllTrainingMainEntities(true)
                .toObservable()
                .flatMapIterable { it }
                .map { TrainingRecordListModel.fromTrainingRecord(it) }
                .sorted { o1, o2 ->
                    when {
                        // Reverses natural order so later times come first, e.g. times 200 and 100
                        // sort as 200, then 100.
                        o1.dateTime.time.compareTo(o2.dateTime.time) > 0 -> {
                            return@sorted -1
                        }
                        o1.dateTime.time.compareTo(o2.dateTime.time) < 0 -> {
                            return@sorted 1
                        }
                        else -> {
                            return@sorted 0
                        }
                    }
                }
                .toList()
                .toObservable()
                .map {
                    // Runs on the IO thread (before observeOn), which is why computeWeeklyData
                    // uses postValue.
                    computeWeeklyData(it)
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.postValue(true) }
                .doFinally { isLoading.postValue(false) }
                .subscribe(
                    /* onNext = */{
                    // On the main thread here, so setValue applies at once, while the posted list
                    // arrives later.
                    hasData.value = it.isNotEmpty()
                    trainingRecords.postValue(it)
                },
                    /* onError = */{
                    // On error, earlier records and weekly totals keep their last values.
                    hasData.value = false
                }
                )
        )
    }

    private fun computeWeeklyData(trainingRecords: List<TrainingRecordListModel>) {
        val thisWeekRecords = trainingRecords.asSequence()
            .filter { WeekCheckUtil.isDateInCurrentWeek(checkDate = it.dateTime) }
        this.trainingKCalories.postValue(thisWeekRecords.sumBy { it.calories })
        // Seconds are summed before the integer division, so 90 s + 90 s gives 3 minutes; any
        // leftover seconds are dropped.
        this.trainingMinutes.postValue(thisWeekRecords.sumBy { it.trainingTimeInSeconds } / 60)
    }
}

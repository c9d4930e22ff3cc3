/*
 * ViewModel base that owns a CompositeDisposable, which is disposed in onCleared. It also supplies
 * a transformer that subscribes on the IO scheduler and delivers results on the Android main
 * thread.
 */
package com.dorbelix.develop.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Subscriptions that subclasses add here end together with the ViewModel.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}

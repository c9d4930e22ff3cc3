/*
 * Exposes a Completable that fetches the current member from the REST API, stores the response on
 * the app's user profile, and reports loading and errors through LiveData. Nothing runs until the
 * caller subscribes.
 */
package com.dorbelix.develop.ui.account.control

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.base.BaseViewModel
import io.reactivex.Completable

class AccountPageViewModel(app: Application) : BaseViewModel(app) {
    var isLoading = MutableLiveData<Boolean>(false)
    var systemError = MutableLiveData<AppError>()

    /**
     * Only the first emission is used, and an empty stream becomes an error.
     */
    fun fetchRestMember(): Completable = App.getInstance().accountKit.restMembersApi.v1MembersMeGet()
        .firstOrError()
        .doOnSubscribe { isLoading.postValue(true) }
        .doFinally { isLoading.postValue(false) }
        .doOnSuccess { response ->
            App.getInstance().userProfileType.restMemberResponse = response
        }
        .doOnError { thr ->
            systemError.postValue(AppError.convertAppError(thr))
        }
        .ignoreElement()
}

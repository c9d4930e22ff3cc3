/*
 * Backs the payment plan selection screen. It loads the product plans for country code CN in the
 * app's language and publishes them as year, season and month plans. When a plan is picked, it
 * fetches the current member and forwards the plan with a flag that marks a BASIC membership. Both
 * requests turn errors into Result.Failure values posted to appError. They set isLoading while
 * subscribed and keep their subscriptions in compositeDisposable.
 */
package com.dorbelix.develop.ui.payment.controller

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10EnumCountryCode
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberMemberResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumMembershipLevel
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.ui.payment.model.PaymentPlanModel
import com.dorbelix.utils.Result

import io.reactivex.Observable

class PaymentPlanSelectionViewModel(private val app: Application) : BaseViewModel(app) {

    private val api = App.instance.accountKit.productPlansApi

    val paymentPlanYear = MutableLiveData<PaymentPlanModel>()
    val paymentPlanSeason = MutableLiveData<PaymentPlanModel>()
    val paymentPlanMonth = MutableLiveData<PaymentPlanModel>()
    /**
     * The Boolean is true only when the fetched member's membershipLevel equals BASIC; any other
     * level gives false.
     */
    val parameterForward = MutableLiveData<Pair<PaymentPlanModel, Boolean>>()

    val isLoading = MutableLiveData<Boolean>()
    val appError = MutableLiveData<AppError>()

    fun checkMemberStatus(paymentPlanModel: PaymentPlanModel) {
        // isLoading goes true when the request is subscribed and false in doFinally, so it also
        // resets after a Failure result.
        val disposable = fetchMemberStatus()
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally {isLoading.postValue(false)}
            .compose(applySchedulers())
            .subscribe { result ->
                when (result) {
                    is Result.Success -> {
                        // The member response is stored on the shared user profile before
                        // parameterForward is posted, so observers reacting to the post can
                        // already read it.
                        App.instance.userProfileType.restMemberResponse = result.value
                        parameterForward.postValue(
                            Pair(
                            paymentPlanModel,
                            result.value.membershipLevel == DorbelixCommonModelEnumMembershipLevel.BASIC
                        ))
                    }
                    is Result.Failure -> appError.postValue(result.failure)
                }
            }
        compositeDisposable.addAll(disposable)
    }

    /**
     * Reads the three plans by position: index 0 is year, 1 is season and 2 is month.
     */
    fun load() {
        val disposable = getProductPlans()
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally {isLoading.postValue(false)}
            .compose(applySchedulers())
            .subscribe { result ->
                when (result) {
                    is Result.Success -> {
                        // Plans are expected in the order year, season, month
                        paymentPlanYear.postValue(result.value[0])
                        paymentPlanSeason.postValue(result.value[1])
                        paymentPlanMonth.postValue(result.value[2])
                    }
                    is Result.Failure -> appError.postValue(result.failure)
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Flattens the response's productPlans, converts each one and collects them into a single
     * list, so Success is emitted once with all plans.
     */
    private fun getProductPlans(): Observable<Result<List<PaymentPlanModel>, AppError>> = api.v1ProductPlansCountryCodeGet(
        DorbelixApiRequestV10EnumCountryCode.CN,
        app.getString(R.string.wonderciselargesize_language_code)
    )
        .flatMapIterable { it.productPlans }
        .map { PaymentPlanModel.fromResponse(it) }
        .toList()
        .toObservable()
        .map<Result<List<PaymentPlanModel>, AppError>> { Result.Success(it) }
        .onErrorReturn { Result.Failure(AppError.convertAppError(it)) }

    /**
     * Because onErrorReturn turns any request error into a Failure value, the subscriber in
     * checkMemberStatus receives errors as results and needs no error callback.
     */
    private fun fetchMemberStatus(): Observable<Result<DorbelixApiResponseV10MemberMemberResponse, AppError>> = App.instance.accountKit.restMembersApi.v1MembersMeGet()
        .map<Result<DorbelixApiResponseV10MemberMemberResponse, AppError>> { r -> Result.Success(r) }
        .onErrorReturn { e -> Result.Failure(AppError.convertAppError(e)) }
}

/*
 * Drives a payment-plan detail screen. It requests a QR code from the WxPay subscription endpoint
 * for one plan price and renders it as a rounded bitmap. It then publishes that bitmap with the
 * user's profile fields and keeps asking the members API for the current membership. configure
 * starts both streams once, and a manual check can run alongside them. The QR request and the
 * manual check raise isLoading while in flight, and polling skips its ticks during that time.
 * Results and failures reach the view only through the LiveData fields, which are all written with
 * postValue, and every subscription is held by compositeDisposable.
 */
package com.dorbelix.develop.ui.payment.controller

import android.app.Application

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.MutableLiveData

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10MemberMemberResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumMembershipLevel
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.ui.payment.model.PaymentPlanDetailModel
import com.dorbelix.develop.ui.payment.model.PaymentPlanModel
import com.dorbelix.utils.Result
import com.dorbelix.utils.Utils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class PaymentPlanDetailViewModel(private val app: Application) : BaseViewModel(app) {
    /**
     * Set only when both the QR request and the bitmap rendering succeed; failures go to appError
     * instead.
     */
    val detailModel = MutableLiveData<PaymentPlanDetailModel>()

    /**
     * True while the QR request or a manual check is in flight; the polling stream reads it to
     * decide whether to skip a tick.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Shared error sink for the QR request, manual checks and every failed poll, so a failing
     * server can post a new error every poll period.
     */
    val appError = MutableLiveData<AppError>()
    /**
     * Posted true exactly when the fetched membershipLevel equals BASIC, and false for any other
     * level.
     */
    val isVip = MutableLiveData<Boolean>()

    private val api = App.instance.accountKit.restMembersApi

    private var configured = false

    /**
     * Starts the QR request and the polling stream once per ViewModel: a view made again for the
     * same ViewModel (the screen re-created with this plan's page kept) keeps them.
     */
    fun configure(paymentPlanModel: PaymentPlanModel) {
        if (configured) return
        configured = true
        generateQRCode(paymentPlanModel)
        poolingMemberStatus()
    }

    /**
     * Runs one immediate member fetch and handles the result the same way a poll does. Because it
     * raises isLoading, polling ticks that fire meanwhile are dropped.
     */
    fun checkMemberStatusManually() {
        val checkMemberStatus =
                fetchMemberStatus()
                        .doOnSubscribe { isLoading.postValue(true) }
                        .doFinally { isLoading.postValue(false) }
                        .compose(applySchedulers())
                        .subscribe { result ->
                            when (result) {
                                is Result.Success -> {
                                    // Stores the latest member response on the app-wide profile
                                    // object before notifying the view.
                                    App.instance.userProfileType.restMemberResponse = result.value
                                    isVip.postValue(
                                            result.value.membershipLevel == DorbelixCommonModelEnumMembershipLevel.BASIC
                                    )
                                }
                                is Result.Failure -> {
                                    appError.postValue(result.failure)
                                }
                                else -> {
                                }
                            }
                        }
        compositeDisposable.addAll(checkMemberStatus)
    }

    /**
     * Polls every POOLING_INTERVAL_IN_SECOND seconds after an initial
     * POOLING_START_DELAY_IN_SECOND delay. Because retry resubscribes to interval itself, a
     * skipped tick restarts the schedule. For example, with 10 and 5, a tick skipped at 20 s means
     * the next poll comes at 30 s, then 35 s. Request errors never reach retry, since
     * fetchMemberStatus turns them into Failure values, so polling continues after them.
     */
    private fun poolingMemberStatus() {
        val checkMemberStatus =
                Observable.interval(POOLING_START_DELAY_IN_SECOND, POOLING_INTERVAL_IN_SECOND, TimeUnit.SECONDS)
                        .flatMap {
                            // While a manual check is running, fail this tick; retry() resubscribes to the polling
                            if (isLoading.value == true) {
                                throw IllegalStateException("checkMemberStatusManually")
                            }
                            // flatMap does not wait for the previous fetch, so a new request
                            // starts on every tick even if an earlier one has not returned yet.
                            fetchMemberStatus()
                        }
                        .retry()
                        .compose(applySchedulers())
                        .subscribe { result ->
                            when (result) {
                                is Result.Success -> {
                                    App.instance.userProfileType.restMemberResponse = result.value
                                    isVip.postValue(
                                            result.value.membershipLevel == DorbelixCommonModelEnumMembershipLevel.BASIC
                                    )
                                }
                                is Result.Failure -> {
                                    appError.postValue(result.failure)
                                }
                                else -> {
                                }
                            }
                        }
        compositeDisposable.add(checkMemberStatus)
    }

    /**
     * Wraps the members "me" call so it never emits an error. Each response becomes Success, and
     * any thrown error becomes Failure via AppError.convertAppError, which lets both callers
     * handle every outcome inside subscribe.
     */
    private fun fetchMemberStatus(): Observable<Result<DorbelixApiResponseV10MemberMemberResponse, AppError>> {
        return App.instance.accountKit.restMembersApi.v1MembersMeGet()
                .map<Result<DorbelixApiResponseV10MemberMemberResponse, AppError>> {
                    Result.Success<DorbelixApiResponseV10MemberMemberResponse, AppError>(it)
                }
                .onErrorReturn {
                    Result.Failure<DorbelixApiResponseV10MemberMemberResponse, AppError>(
                            AppError.convertAppError(
                                    it
                            )
                    )
                }
    }

    /**
     * Builds the request from the plan's productPlanPriceId, then turns the returned codeUrl into
     * a square QR bitmap. Its side is the dp_385 dimension in pixels, wrapped in a drawable with a
     * dp_15 corner radius. onErrorReturn sits after map, so both request failures and encoding
     * failures end up as Failure on appError.
     */
    private fun generateQRCode(paymentPlanModel: PaymentPlanModel) {
        val req =
                DorbelixApiRequestV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionRequest()
        req.productPlanPriceId = paymentPlanModel.productPlanPriceId
        val generateQR =
                api.v1MembersMeNonRenewableSubscriptionsWxPayQrCodePost(req)
                        .compose(applySchedulers())
                        .doOnSubscribe { isLoading.postValue(true) }
                        .doFinally { isLoading.postValue(false) }
                        .map<Result<Pair<DorbelixApiResponseV10MemberCreateQrCodeForWxPayNonRenewableSubscriptionResponse, RoundedBitmapDrawable>, AppError>> { response ->
                            val dimension = app.resources.getDimensionPixelSize(R.dimen.dp_385)
                            val qrCodeEncoder = BarcodeEncoder()
                            val qrBitmap = qrCodeEncoder.encodeBitmap(
                                    response.codeUrl, BarcodeFormat.QR_CODE, dimension, dimension
                            )
                            val dr = RoundedBitmapDrawableFactory.create(app.resources, qrBitmap)
                            dr.cornerRadius = app.resources.getDimension(R.dimen.dp_15)
                            Result.Success(Pair(response, dr))
                        }
                        .onErrorReturn { Result.Failure(AppError.convertAppError(it)) }
                        .subscribe {
                            if (it is Result.Success) {
                                // A missing profile name or selife falls back to an empty string,
                                // so the model always gets non-null text.
                                val name = App.instance.userProfileType.name ?: ""
                                val selife = App.instance.userProfileType.selife ?: ""
                                val planDisplayName = paymentPlanModel.planDisplayName
                                val amountDisplayName = paymentPlanModel.amountDisplayName
                                // The displayed end date comes from the server response, not from
                                // the plan model.
                                val endDate =
                                        Utils.convertDateToVIPFormat(it.value.first.membershipEndDate)
                                val qrCode = it.value.second

                                detailModel.postValue(
                                        PaymentPlanDetailModel(
                                                name,
                                                selife,
                                                planDisplayName,
                                                amountDisplayName,
                                                endDate,
                                                qrCode
                                        )
                                )
                            } else if (it is Result.Failure) {
                                appError.postValue(it.failure)
                            }
                        }
        compositeDisposable.add(generateQR)
    }

    companion object {
        /**
         * Both values are seconds, as passed to interval with TimeUnit.SECONDS.
         */
        private const val POOLING_INTERVAL_IN_SECOND = 5L
        private const val POOLING_START_DELAY_IN_SECOND = 10L
    }
}

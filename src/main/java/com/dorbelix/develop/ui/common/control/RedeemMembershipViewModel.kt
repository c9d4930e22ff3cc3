/*
 * Drives the membership redemption screen: configure copies the forwarded serial number and
 * description into state and LiveData, and each emission on input.redeemButtonTapped sends that
 * serial number to the redeem API. A valid redemption also refreshes the signed-in member record
 * kept on the app instance before the outcome is reported. Results and errors reach the view only
 * through the Output LiveData fields, posted from a background thread.
 */
package com.dorbelix.develop.ui.common.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.data.DefaultUserProfileType
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.view.RedeemMembershipActivity
import com.dorbelix.utils.Result

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class RedeemMembershipViewModel(application: Application) : BaseViewModel(application) {
    class Input {
        val redeemButtonTapped = PublishSubject.create<Unit>()
    }

    class Output {
        val serialNumber = MutableLiveData<String>()
        val description = MutableLiveData<String>()
        val isLoading = MutableLiveData<Boolean>()
        val redeemResult = MutableLiveData<Boolean>()
        val systemError = MutableLiveData<AppError>()
    }

    var input = Input()
    var output = Output()

    private val userProfileType:DefaultUserProfileType = App.getInstance().userProfileType
    var membershipFlowCase: MembershipFlowCase = MembershipFlowCase.beginnerGuide
    private var serialNumber = ""

    /**
     * Should run before the first tap, because the tap handler reads serialNumber when each tap
     * arrives rather than when the stream is built.
     */
    fun configure(parameterForward: RedeemMembershipActivity.ParameterForward) {
        membershipFlowCase = parameterForward.membershipFlowCase
        serialNumber = parameterForward.serialNumber
        output.serialNumber.postValue(parameterForward.serialNumber)
        output.description.postValue(parameterForward.description)
    }

    init {
        /**
         * Redeem Membership
         */
        compositeDisposable.add(input.redeemButtonTapped
            .flatMapSingle() {
                // Loading is cleared in the subscriber once the Single emits, whether it carries
                // success or failure.
                output.isLoading.postValue(true)
                redeemMembership(serialNumber)
            }
            .subscribe {
                output.isLoading.postValue(false)
                // The Single from redeemMembership never errors, so every outcome arrives here as
                // a Result and the tap stream stays subscribed for later taps.
                when(it) {
                    is Result.Success -> {
                        output.redeemResult.postValue(it.value)
                    }
                    is Result.Failure -> {
                        output.systemError.postValue(it.failure)
                    }
                }
            })
    }

    /**
     * 兌換會員
     * @param serialNumber 序號
     */
    private fun redeemMembership(serialNumber: String): Single<Result<Boolean, AppError>> {
        // Success(true) means the serial was accepted and the member profile was refreshed;
        // Success(false) means the server reported it invalid and no refresh is made; a failure of
        // either call becomes Failure with the converted AppError.
        return App.getInstance().accountKit.vipCardsApi
            .v1VipCardsSerialNumberRedeemPut(serialNumber)
            .firstOrError().flatMap<Result<Boolean, AppError>> { responseVipRedeemSerialNumber ->
                if (responseVipRedeemSerialNumber.isValid) {
                    //更新會員資料
                    App.getInstance().accountKit.restMembersApi
                        .v1MembersMeGet().firstOrError().map {
                            //更新本地會員資料
                            App.getInstance().userProfileType.restMemberResponse=it
                            Result.Success<Boolean,AppError>(responseVipRedeemSerialNumber.isValid)
                        }
                }
                else{
                    Single.just(Result.Success<Boolean,AppError>(responseVipRedeemSerialNumber.isValid))
                }
            }
            .onErrorReturn {
                Result.Failure<Boolean, AppError>(AppError.convertAppError(it))
            }
            .subscribeOn(Schedulers.io())
    }



}

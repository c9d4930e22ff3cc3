/*
 * Validates a membership serial number entered on a screen. The view pushes text changes and taps
 * into the Input subjects, and the subscriptions made once in init turn them into Output LiveData.
 * Text is stored in serialNumber, and send is enabled only at length 10. Each tap sets loading,
 * queries the VIP cards API on the io scheduler, and then posts the redeem parameters, an
 * invalid-number error or a system error. Call configure before sending, because the flow case it
 * sets is copied into each result.
 */
package com.dorbelix.develop.ui.common.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.ui.common.MembershipFlowCase
import com.dorbelix.develop.ui.common.view.MembershipCodeActivity
import com.dorbelix.develop.ui.common.view.RedeemMembershipActivity
import com.dorbelix.utils.Result

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/*
 * Output 中有多個 LiveData 可以合併成一個 LiveData
 * */
class MembershipCodeViewModel(var app:Application): BaseViewModel(app) {
    val input = Input()
    var output = Output()
        private set
    /**
     * Defaults to beginnerGuide until configure runs. It is read when a response is mapped, so the
     * value at that moment is what gets forwarded.
     */
    var membershipFlowCase:MembershipFlowCase = MembershipFlowCase.beginnerGuide
    var serialNumber:String = ""


    init {
        val serialNumberDisposable = input.serialNumberValueChanged.subscribe {
            serialNumber = it
            output.isVisibleSerialNumberValidError.postValue(false)
            // Only exactly 10 characters enable send; 9 or 11 keep it disabled. Any edit also
            // hides an earlier invalid-number error.
            output.isEnableSendButton.postValue(it.length == 10)
        }
        compositeDisposable.add(serialNumberDisposable)

        val sendDisposable = input.sendButtonTapped
            .flatMapSingle { _ ->
                output.isLoading.postValue(true)
                // Uses the serialNumber current at tap time. flatMapSingle runs requests
                // concurrently, so a tap while one is pending starts another.
                return@flatMapSingle getMembershipValid(serialNumber)
            }
            .subscribe { result ->
                output.isLoading.postValue(false)
                // isLoading is already reset, so it turns off for a valid, invalid or failed
                // result alike.
                if (result is Result.Success){
                    if (result.value.isValid){
                        output.getMembershipSuccess.postValue(result.value)
                    }else{
                        // The number was checked but is not valid, so send stays disabled until
                        // the text changes again.
                        output.isEnableSendButton.postValue(false)
                        output.isVisibleSerialNumberValidError.postValue(true)
                    }
                }else if (result is Result.Failure){
                    output.systemError.postValue(result.failure)
                }
            }
        compositeDisposable.add(sendDisposable)
    }

    fun configure(parameterForward: MembershipCodeActivity.ParameterForward){
        membershipFlowCase = parameterForward.membershipFlowCase
        // Only the beginner guide flow shows the skip button; the other cases hide it.
        if (membershipFlowCase == MembershipFlowCase.beginnerGuide){
            output.isVisibleSkipButton.postValue(true)
        }else{
            output.isVisibleSkipButton.postValue(false)
        }
    }

    /**
     * Errors come back as Failure instead of being thrown, so the sendButtonTapped subscription
     * never terminates and later taps still work.
     */
    private fun getMembershipValid(serialNumber:String): Single<Result<RedeemMembershipActivity.ParameterForward, AppError>> {
        return App.getInstance().accountKit.vipCardsApi.v1VipCardsSerialNumberGet(
                serialNumber,
                app.getString(R.string.wonderciselargesize_language_code)
        )
            .firstOrError()
            .map {
                // The cast widens Success to the Result type so that map and onErrorReturn produce
                // one common type.
                return@map Result.Success<RedeemMembershipActivity.ParameterForward, AppError>(
                        RedeemMembershipActivity.ParameterForward(
                                membershipFlowCase,
                                it.serialNumber,
                                it.description,
                                it.isValid
                        )
                )as Result<RedeemMembershipActivity.ParameterForward, AppError>
            }
            .onErrorReturn { Result.Failure(AppError.convertAppError(it)) }
            .subscribeOn(Schedulers.io())
    }

    class Input(){
        val serialNumberValueChanged: PublishSubject<String> = PublishSubject.create()
        val sendButtonTapped: PublishSubject<Unit> = PublishSubject.create()
    }

    /**
     * The false initial values keep skip hidden, the error hidden and send disabled until input
     * arrives; isLoading starts with no value.
     */
    class Output(){
        /* 跳過 button 顯示/隱藏 */
        val isVisibleSkipButton : MutableLiveData<Boolean> = MutableLiveData(false)

        val isLoading = MutableLiveData<Boolean>()

        /* 序號顯示是否為正確 */
        val isVisibleSerialNumberValidError: MutableLiveData<Boolean> = MutableLiveData(false)

        /* "傳送"按鈕是否開啟 */
        val isEnableSendButton : MutableLiveData<Boolean> = MutableLiveData(false)

        /* 是否取得資訊 */
        val getMembershipSuccess = MutableLiveData<RedeemMembershipActivity.ParameterForward>()

        val systemError = MutableLiveData<AppError>()
    }
}

/*
 * Drives the SMS verification screen of the cellphone sign-up or login flow. The screen pushes
 * events into the Input subjects, the subscriptions set up in init turn them into API calls, and
 * the results are posted to the Output LiveData fields. configure must run before any resend or
 * next tap, because both read the token and phone fields it fills; until then those fields are
 * empty strings. After the next tap, the sign-up or login chain goes create member, then OAuth
 * login, then two profile fetches, and ends in a single Boolean. Every network error is folded
 * into a Result.Failure so the event streams never end with an error.
 */
package com.dorbelix.develop.ui.signuplogin.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.accountkit.webapi.BearerToken
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumMemberVerificationCodeType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10CreateMemberRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SendVerificationCodeRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.ui.common.GetCodeState
import com.dorbelix.develop.ui.signuplogin.view.VerificationSMSCodeActivity
import com.dorbelix.utils.Result

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class VerificationSMSCodeViewModel(app: Application) : BaseViewModel(app) {

    var app = app

    /**
     * One-time token from the previous screen. It is sent with sign-up and login, and is replaced
     * whenever a resend succeeds.
     */
    private var token: String = ""
    private var e164MobileNumber: String = ""
    private var countryCode: String = ""
    private var callingCode: String = ""

    /**
     * Last code typed on the screen. nextButtonTapped reads it at tap time instead of taking it
     * from the event.
     */
    private var verificationCode: String = ""

    /**
     * Copies the forwarded parameters into the fields that sendVerificationCode and signUpOrLogin
     * read later.
     */
    fun configure(parameterForward: VerificationSMSCodeActivity.ParameterForward) {
        token = parameterForward.token
        e164MobileNumber = parameterForward.e164MobileNumber
        countryCode = parameterForward.countryCode
        callingCode = parameterForward.callingCode

        // 初始化顯示行動電話號碼
        output.e164MobileNumber.postValue(parameterForward.e164MobileNumber)
    }

    /**
     * Event entry points for the view; each subject is subscribed exactly once, in init.
     */
    class Input {
        val load = PublishSubject.create<Unit>()
        val verificationCodeValueChanged = PublishSubject.create<String>()
        val resendButtonTapped = PublishSubject.create<Unit>()
        val nextButtonTapped = PublishSubject.create<Unit>()
    }

    /**
     * State for the view to observe. Values are set with postValue because results arrive on the
     * io scheduler rather than the main thread.
     */
    class Output {
        val e164MobileNumber = MutableLiveData<String>()
        val isLoading = MutableLiveData<Boolean>()

        /**
         * Starts disabled; only countDown enables it, once the timer reaches zero.
         */
        val isResendButtonEnabled = MutableLiveData<Boolean>(false)

        val isNextButtonEnabled = MutableLiveData<Boolean>(false)
        val getCodeState = MutableLiveData<GetCodeState>()

        val resendVerificationCodeSuccess = MutableLiveData<Unit>()

        /**
         * Carries isBasicProfileCompleted from the member profile, so the view can choose where to
         * go after success.
         */
        val signUpOrLoginSuccess = MutableLiveData<Boolean>()

        val isVisibleCodeMismatchError = MutableLiveData<Boolean>()
        val isVisibleTokenTimeoutError = MutableLiveData<Boolean>()
        val systemError = MutableLiveData<AppError>()
    }


    val input = Input()
    val output = Output()

    /**
     * All subscriptions go into compositeDisposable so they end together with the view model.
     */
    init {
        input.load
                .subscribe {
                    /*
                        進了 SMS 驗證畫面要馬上顯示重新發送和計時進度
                    */
                    countDown()
                }
                .also { compositeDisposable.add(it) }

        input.verificationCodeValueChanged
                .subscribe {
                    // The check is a minimum length, not an exact one: "123" keeps next disabled,
                    // while "1234" and "12345" both enable it.
                    verificationCode = it

                    // 驗證碼到了四位數，下一步按鈕才可點
                    output.isNextButtonEnabled.postValue(it.length >= 4)

                    // 每次有異動，隱藏錯誤提示詢息
                    output.isVisibleCodeMismatchError.postValue(false)
                    output.isVisibleTokenTimeoutError.postValue(false)
                }
                .also { compositeDisposable.add(it) }

        // flatMapSingle starts a new request for each tap without cancelling one already in
        // flight. Because failures come back as Result values, one failed request does not end the
        // stream, and later taps still work.
        input.resendButtonTapped
                .flatMapSingle {
                    output.isLoading.postValue(true)

                    sendVerificationCode(countryCode, e164MobileNumber)
                }
                .subscribe {
                    // Runs for both outcomes, so the loading indicator is cleared on success and
                    // on failure.
                    output.isLoading.postValue(false)
                    when (it) {
                        is Result.Success -> {
                            token = it.value // 更新一次性代號

                            output.resendVerificationCodeSuccess.postValue(Unit)

                            // 上一次的計時有可能還沒歸零，要再重新計時
                            countDown()
                        }
                        is Result.Failure -> output.systemError.postValue(it.failure)
                    }
                }
                .also { compositeDisposable.add(it) }

        // Passes the current token and code, so a token refreshed by a resend is used on the next
        // attempt.
        input.nextButtonTapped
                .flatMapSingle {
                    output.isLoading.postValue(true)

                    signUpOrLogin(token, verificationCode)
                }.subscribe {
                    output.isLoading.postValue(false)
                    when(it) {
                        is Result.Success -> output.signUpOrLoginSuccess.postValue(it.value) // isBasicProfileCompleted
                        is Result.Failure -> {
                            // Stays disabled after a failure until the code text changes again,
                            // which re-enables it through verificationCodeValueChanged.
                            output.isNextButtonEnabled.postValue(false)
                            when(it.failure) {
                                is AppError.apiError -> {
                                    when(it.failure.reason) {
                                        // 一次性通行代號過期
                                        is AppError.ApiErrorReason.invalidToken -> output.isVisibleTokenTimeoutError.postValue(true)

                                        // 註冊失敗
                                        is AppError.ApiErrorReason.accountNotExist -> {
                                            // A missing account is shown with the same timeout
                                            // flag as an invalid token, not with a separate
                                            // message.
                                            output.isVisibleTokenTimeoutError.postValue(true)
                                        }

                                        // 登入失敗
                                        is AppError.ApiErrorReason.verificationCodeMismatch -> output.isVisibleCodeMismatchError.postValue(true)

                                        // 其他的一律當作不可預期的失敗
                                        else -> output.systemError.postValue(it.failure)
                                    }
                                }
                                else -> output.systemError.postValue(it.failure)
                            }
                        }
                    }
                }
                .also { compositeDisposable.add(it) }
    }

    /**
     * Asks for a new code of the sign-up-or-login type and returns the new token, or the converted
     * AppError as a Failure.
     */
    private fun sendVerificationCode(countryCode: String, cellphone: String): Single<Result<String, AppError>> {
        val languageCode = app.getString(R.string.wonderciselargesize_language_code)
        val request = DorbelixMemberApiRequestV10SendVerificationCodeRequest().also {
            it.type = DorbelixCommonModelEnumMemberVerificationCodeType.SIGN_UP_OR_LOGIN_WITH_CELLPHONE
            it.cellphone = cellphone
            it.countryCode = countryCode
        }

        // firstOrError takes only the first emission of the API Observable; an empty stream
        // becomes an error, which onErrorReturn then turns into a Failure.
        return App.instance.accountKit.basicAuthMembersApi
                .v1MembersSendVerificationCodePost(languageCode, request)
                .firstOrError()
                .map<Result<String, AppError>> { Result.Success(it.token) }
                .onErrorReturn { Result.Failure(AppError.convertAppError(it)) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The countryCode is taken from the field while token and code come from the arguments. The
     * result is Success(isBasicProfileCompleted) or the first Failure met along the chain.
     */
    private fun signUpOrLogin(token: String, code: String): Single<Result<Boolean, AppError>> {

        val request = DorbelixMemberApiRequestV10CreateMemberRequest()
        request.countryCode = countryCode
        request.token = token
        request.verificationCode = code

        /*
            先註冊，如果成功的話在登入取得 bearer token
            如果電話已經被註冊了，那就逕入登入
         */
        return App.instance.accountKit.basicAuthMembersApi.v1MembersPost(request)
                .firstOrError()
                .map<Result<String, AppError>> { Result.Success(it.memberId) }
                .onErrorReturn { Result.Failure(AppError.convertAppError(it)) }
                .flatMap {
                    // A successful member creation is followed by a login with the same token and
                    // code.
                    when (it) {
                        is Result.Success -> {
                            loginByVerificationCode(token, code)
                        }
                        is Result.Failure -> {
                            // 電話已經註冊過的會員直接登入
                            if (it.failure == AppError.apiError(AppError.ApiErrorReason.cellphoneAlreadySignedUp)) {
                                loginByVerificationCode(token, code)
                            } else {
                                // Any other creation error skips both login and profile fetch and
                                // is passed through, retyped as Failure<Unit, AppError>.
                                Single.just(Result.Failure<Unit, AppError>(it.failure))
                            }
                        }
                    }
                }
                .flatMap {
                    // Fetches the profile only after the login step has stored the bearer token.
                    when (it) {
                        is Result.Success -> {
                            getMemberProfile()
                        }
                        is Result.Failure -> {
                            Single.just(Result.Failure<DorbelixMemberApiResponseV10GetMemberResponse, AppError>(it.failure))
                        }
                    }
                }
                .map<Result<Boolean, AppError>> {
                    // Keeps only the isBasicProfileCompleted flag from the profile response.
                    when (it) {
                        is Result.Success -> {
                            Result.Success(it.value.isBasicProfileCompleted)
                        }
                        is Result.Failure -> {
                            Result.Failure(it.failure)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Makes an OAuth token request with the cellphone-verification-code grant, the SMS token and
     * the code, asking for offline_access.
     */
    private fun loginByVerificationCode(token: String, verificationCode: String): Single<Result<Unit, AppError>> {
        return App.instance.accountKit.oAuth2Api
                .token("cellphone-verification-code", null, null, null, null, token, verificationCode, null, "offline_access")
                .firstOrError()
                .map<Result<Unit, AppError>> {
                    // The safe call means that with no configuration provider the token is not
                    // stored, yet Success is still returned.
                    App.instance.accountKit.oAuthConfigurationProvider?.setBearerToken(BearerToken(it))
                    Result.Success(Unit)
                }.onErrorReturn {
                    Result.Failure(AppError.convertAppError(it))
                }
    }

    /**
     * Calls two member endpoints in order; a failure in either becomes a single Failure.
     */
    private fun getMemberProfile() : Single<Result<DorbelixMemberApiResponseV10GetMemberResponse, AppError>> {
        return App.instance.accountKit.restMembersApi.v1MembersMeGet()
                .firstOrError()
                .map {
                    // Caches the first response; map yields Unit here, so only the side effect
                    // matters before the second call.
                    App.instance.userProfileType.restMemberResponse = it
                }.flatMap {
                    // The second response both fills the user profile and becomes the returned
                    // value.
                    return@flatMap App.instance.accountKit.oAuth2MembersApi.v1MembersMeGet()
                            .firstOrError()
                            .map<Result<DorbelixMemberApiResponseV10GetMemberResponse, AppError>> {
                                App.instance.userProfileType.setUserProfileByResponse(it)
                                Result.Success(it)
                            }
                }.onErrorReturn {
                    Result.Failure(AppError.convertAppError(it))
                }
    }

    /**
     * Posts one tick per second, then enables resend when the count reaches zero.
     */
    private fun countDown() {
        // 本該計時多久
        val timerDuration = 60L

        // interval emits 0 to 59 under take(60), and the map turns these into 59 down to 0. The
        // view therefore sees counting from 59 to 1, and then resend on the sixtieth tick.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(timerDuration)
                .map { timerDuration - (it + 1) }
                .subscribe {
                    // Resend stays disabled while the count is positive, which keeps users from
                    // re-requesting during the countdown.
                    if (it > 0) {
                        output.isResendButtonEnabled.postValue(false)
                        output.getCodeState.postValue(GetCodeState.counting(seconds = it.toInt()))
                    } else {
                        output.isResendButtonEnabled.postValue(true)
                        output.getCodeState.postValue(GetCodeState.resend)
                    }
                }
                .also { compositeDisposable.add(it) }
    }

}

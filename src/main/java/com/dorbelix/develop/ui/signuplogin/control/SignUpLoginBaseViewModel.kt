/*
 * Drives a phone-number sign-up and login screen. View events arrive on the PublishSubjects in
 * Input, and the subscriptions set up in init store the country code, calling code and account
 * text, then post results to the LiveData fields in Output. A next tap turns the stored number
 * into E.164 form with libphonenumber. A valid number starts a send-verification-code request on
 * the io scheduler, while an invalid one goes straight to an invalidPhoneNumber failure. Each
 * outcome either forwards parameters for the SMS code screen or posts a format error or a system
 * error, and every subscription is held in compositeDisposable.
 */
package com.dorbelix.develop.ui.signuplogin.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumMemberVerificationCodeType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10SendVerificationCodeRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10SendVerificationCodeResponse
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.ui.signuplogin.view.VerificationSMSCodeActivity
import com.dorbelix.utils.Result

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

open class SignUpLoginBaseViewModel(app: Application) : BaseViewModel(app) {

    val input: Input = Input()
    val output: Output = Output()

    /**
     * Only decides whether the terms and policy block is shown: signUp shows it, login hides it.
     */
    sealed class Source {
        object signUp: Source()
        object login: Source()
    }

    class Input {
        val countryCode = PublishSubject.create<String>()
        val callingCode = PublishSubject.create<String>()
        val accountValueChanged = PublishSubject.create<String>()
        val nextButtonTapped = PublishSubject.create<Unit>()
        val source = PublishSubject.create<Source>()
    }

    class Output {
        /**
         * Starts at "+86", the same as the callingCode field default, so the view has a value
         * before input.callingCode emits.
         */
        val callingCode = MutableLiveData<String>("+86")
        val isLoading = MutableLiveData<Boolean>()
        val isVisibleMobileNumberFormatError = MutableLiveData<Boolean>()
        val sendVerificationSMSCodeSuccess = MutableLiveData<VerificationSMSCodeActivity.ParameterForward>()
        val systemError = MutableLiveData<AppError>()
        val isTermsPolicyVisible = MutableLiveData<Boolean>()
        val isAccountValid = MutableLiveData<Boolean>()
    }

    var app: Application
    private var account: String = ""
    /**
     * Used as the parsing region and the request country code until input.countryCode emits, so
     * "CN" applies if the view never sends one.
     */
    var countryCode: String = "CN"
        private set
    var callingCode: String = "+86"
        private set

    init {
        this.app = app

        // input
        compositeDisposable.add(
            input.source.subscribe { source: Source ->
                when (source) {
                    is Source.signUp -> {
                        output.isTermsPolicyVisible.postValue(true)
                    }
                    is Source.login -> {
                        output.isTermsPolicyVisible.postValue(false)
                    }
                }
            }
        )

        compositeDisposable.add(
            input.countryCode.subscribe { countryCode ->
                this.countryCode = countryCode
            }
        )

        compositeDisposable.add(
            input.callingCode.subscribe { callingCode ->
                this.callingCode = callingCode
                // Stored for the request and mirrored to Output so the displayed code always
                // matches the one that will be sent.
                output.callingCode.postValue(callingCode)
            }
        )

        compositeDisposable.add(
            input.accountValueChanged.subscribe { inputAccount ->
                account = inputAccount
                // Any edit clears a format error left by an earlier tap, because the number is
                // only checked again on the next tap.
                output.isVisibleMobileNumberFormatError.postValue(false)
                // A length check only, so "12345" gives false and "123456" gives true; the real
                // phone-number check happens on tap.
                output.isAccountValid.postValue(inputAccount.length >= 6)
            }
        )

        compositeDisposable.add(
            input.nextButtonTapped.flatMapSingle {
                // Reads whatever account and countryCode the other subjects last stored, so an
                // edit must arrive before the tap to be used.
                val e164MobileNumber: String? = convertToE164MobileNumber(countryCode, account)
                if (e164MobileNumber != null) {
                    // Loading is set only on the network path, while the subscriber below clears
                    // it for both outcomes.
                    output.isLoading.postValue(true)
                    sendVerificationCode(countryCode, callingCode, e164MobileNumber)
                } else {
                    // Wrapping the local failure in a Single gives both branches one type, so the
                    // subscriber handles bad input and API errors the same way.
                    Single.just<Result<VerificationSMSCodeActivity.ParameterForward, AppError>>(
                        Result.Failure(AppError.apiError(AppError.ApiErrorReason.invalidPhoneNumber)))
                }
            }.subscribe { result ->
                output.isLoading.postValue(false)
                when(result) {
                    is Result.Success -> {
                        output.sendVerificationSMSCodeSuccess.postValue(result.value)
                    }
                    is Result.Failure -> {
                        when (result.failure) {
                            is AppError.apiError -> {
                                val apiError = result.failure as AppError.apiError
                                // A number rejected locally and one the server reports as not
                                // E.164 both show the inline format error; other API reasons go to
                                // systemError.
                                when(apiError.reason) {
                                    is AppError.ApiErrorReason.invalidPhoneNumber -> {
                                        output.isVisibleMobileNumberFormatError.postValue(true)
                                    }
                                    is AppError.ApiErrorReason.phoneNumberIsNotE164Format -> {
                                        output.isVisibleMobileNumberFormatError.postValue(true)
                                    }
                                    else -> {
                                        output.systemError.postValue(result.failure)
                                    }
                                }
                            }
                            else -> {
                                output.systemError.postValue(result.failure)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun convertToE164MobileNumber(countryCode: String, mobileNumber: String) : String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // A number without a leading plus is read as a national number of this region, while
            // one with a plus uses its own country prefix.
            val swissNumberProto = phoneUtil.parse(mobileNumber, countryCode)
            val formattedString  = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
            // The number is formatted before the validity check, but only a valid number is
            // returned; a parse exception also gives null.
            val isValid = phoneUtil.isValidNumber(swissNumberProto)
            if (isValid) {
                formattedString
            } else {
                null
            }
        } catch (e: NumberParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    private fun sendVerificationCode(countryCode: String, callingCode: String, e164MobileNumber: String) : Single<Result<VerificationSMSCodeActivity.ParameterForward, AppError>> {

        // The language code comes from a string resource, so it follows the device locale and is
        // passed to the API call.
        val languageCode = app.getString(R.string.wonderciselargesize_language_code)

        val request = DorbelixMemberApiRequestV10SendVerificationCodeRequest()
        request.type = DorbelixCommonModelEnumMemberVerificationCodeType.SIGN_UP_OR_LOGIN_WITH_CELLPHONE
        request.cellphone = e164MobileNumber
        request.countryCode = countryCode
        // firstOrError takes only the first emission, and onErrorReturn turns any error, an empty
        // stream included, into a Failure, so the Single reaching flatMapSingle does not error.
        return App.getInstance().accountKit.basicAuthMembersApi.v1MembersSendVerificationCodePost(languageCode, request)
            .firstOrError()
            .map<Result<VerificationSMSCodeActivity.ParameterForward, AppError>> { response: DorbelixMemberApiResponseV10SendVerificationCodeResponse ->
                val tokenData = response.token
                // Bundles the server token with the number, country code and calling code that the
                // verification screen needs.
                val forward = VerificationSMSCodeActivity.ParameterForward(tokenData, e164MobileNumber, countryCode, callingCode)
                Result.Success(forward)
            }.onErrorReturn { error: Throwable ->
                Result.Failure(AppError.convertAppError(error))
            }.subscribeOn(Schedulers.io())
    }
}

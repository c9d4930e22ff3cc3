/*
 * Turns exceptions from network calls into one value of a closed set of AppError cases.
 * convertAppError is the entry point: it sorts by exception type, and hands a Retrofit
 * HttpException to convertApiError, which switches on the HTTP status. For status 400 and 503 it
 * reads the response's error body as JSON through cloneErrorBody. Server codes found in a 400 body
 * become ApiErrorReason objects through handleErrorCode, and getErrorCode maps those reasons back
 * to the same strings. Any input that matches nothing, or fails to parse, ends as noData.
 */
package com.dorbelix.develop

import com.dorbelix.accountkit.webapi.exception.BearerTokenEmptyException
import com.dorbelix.accountkit.webapi.exception.ServerMaintenanceException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Every case sets its own name and ordinal by hand, so a new case needs an ordinal that no other
 * case uses, and the size counts must be raised to match.
 */
sealed class AppError : Throwable() {
    abstract val name: String
    abstract val ordinal: Int

    companion object {
        /**
         * Equals the number of AppError cases below (noSelf through inconsistentPasswords plus
         * apiError), with ordinals 0 through 7.
         */
        val size = 8

        /**
         * Precondition: the argument must be an HttpException, because the cast sits outside the
         * try. convertAppError checks this before calling.
         */
        private fun convertApiError(throwable: Throwable?): AppError {
            val httpException: HttpException = throwable as HttpException
            try {
                // 401 and 404 map straight to a reason without reading the body. Any status other
                // than 400, 401, 404 and 503 goes to the final else and returns noData.
                if (httpException.code() == 401) {
                    return apiError(ApiErrorReason.unauthorized)
                } else if (httpException.code() == 404) {
                    return apiError(ApiErrorReason.notFound)
                } else if (httpException.code() == 503) {
                    val errString = cloneErrorBody(httpException.response()?.errorBody())
                    if (errString != null) {
                        val jsonObj = JSONObject(errString)
                        // A 503 counts as maintenance only if the body has "status" equal to
                        // "maintain". For example, {"status":"maintain"} gives
                        // apiError(serverMaintenance), while {"status":"ok"} or a null body falls
                        // through to the noData at the end.
                        if (jsonObj.has("status") && jsonObj.getString("status") == "maintain") {
                            return apiError(ApiErrorReason.serverMaintenance)
                        }
                    }
                } else if (httpException.code() == 400) {
                    val errString = cloneErrorBody(httpException.response()?.errorBody())
                    if (errString != null) {
                        val jsonObj = JSONObject(errString)
                        // The keys are checked in order and the first one present wins. If none is
                        // present, errorCode keeps this initial value, which matches no case in
                        // handleErrorCode.
                        var errorCode = ""
                        if (jsonObj.has("errorCode")) {
                            errorCode = jsonObj.getString("errorCode")
                        } else if (jsonObj.has("ErrorCode")) {
                            errorCode = jsonObj.getString("ErrorCode")
                        } else if (jsonObj.has("error_description")) {
                            errorCode = jsonObj.getString("error_description")
                        }
                        // Trace: a 400 with body {"ErrorCode":"0200203"} gives
                        // apiError(passwordError). An unknown code gives
                        // apiError(undefined(throwable)), which keeps the original exception.
                        return handleErrorCode(errorCode)
                            ?: apiError(ApiErrorReason.undefined(throwable))
                    }
                } else {
                    return noData
                }
            } catch (e: Exception) {
                // Malformed JSON, getString on a non-string value, or a body read failure all land
                // here and are reported as noData rather than thrown.
                e.printStackTrace()
                return noData
            }
            return noData
        }

        // Reads the error body from a copy of the buffer so the original body stays unconsumed
        private fun cloneErrorBody(responseBody: ResponseBody?): String? {
            responseBody?.source()?.let {
                // Asks the source to buffer the whole body, so the buffer holds every byte before
                // it is copied.
                it.request(Long.MAX_VALUE)
                val buffer: Buffer = it.buffer()
                var charset: Charset = Charset.forName("UTF-8")
                val contentType: MediaType? = responseBody.contentType()
                if (contentType != null) {
                    // Uses the charset from the Content-Type header when one is given, and UTF-8
                    // otherwise.
                    charset = contentType.charset(Charset.forName("UTF-8"))!!
                }
                return buffer.clone().readString(charset)
            }
            return null
        }

        /**
         * Each string here must also appear, paired with the same reason, in getErrorCode, so the
         * two mappings stay inverses.
         */
        private fun handleErrorCode(errorCode: String): AppError? {
            return when (errorCode) {
                "0100105" -> apiError(ApiErrorReason.invalidPhoneNumber)
                "0100106" -> apiError(ApiErrorReason.invalidToken)
                "0100108" -> apiError(ApiErrorReason.phoneNumberIsNotE164Format)
                "0200104" -> apiError(ApiErrorReason.invalidEmailAddress)
                "0200106" -> apiError(ApiErrorReason.pwdNotMatchRules)
                "0200115" -> apiError(ApiErrorReason.smsVerificationCodeMismatch)
                "0200116" -> apiError(ApiErrorReason.emailAlreadySignedUp)
                "0200117" -> apiError(ApiErrorReason.cellphoneAlreadySignedUp)
                "0200119" -> apiError(ApiErrorReason.verificationCodeMismatch)
                "0200202" -> apiError(ApiErrorReason.accountNotExist)
                "0200203" -> apiError(ApiErrorReason.passwordError)
                "0200604" -> apiError(ApiErrorReason.oldPwdNotMatch)
                else -> null
            }
        }

        /**
         * Checks run in order and the first match wins. Only HttpException reaches body parsing.
         * Any other unmatched throwable, including null-body cases further in, becomes noData.
         */
        fun convertAppError(throwable: Throwable): AppError {
            if (throwable is ConnectException) {
                return networkDisconnected
            } else if (throwable is SocketTimeoutException) {
                return socketTimeout
            } else if (throwable is BearerTokenEmptyException) {
                return bearerTokenEmpty
            } else if (throwable is ServerMaintenanceException) {
                // ServerMaintenanceException yields the same value as a 503 body with status
                // "maintain", so callers handle both in one branch.
                return apiError(ApiErrorReason.serverMaintenance)
            } else {
                return if (throwable is HttpException) {
                    convertApiError(throwable)
                } else noData
            }
        }
    }

    sealed class ApiErrorReason {
        abstract val name: String
        abstract val ordinal: Int

        companion object {
            /**
             * Equals the number of ApiErrorReason cases, with ordinals 0 through 15.
             */
            val size = 16

            /**
             * The reverse of handleErrorCode for its twelve reasons. It returns null for
             * serverMaintenance, unauthorized, notFound and undefined, since those come from HTTP
             * status or other paths, not from a body code.
             */
            fun getErrorCode(apiErrorReason: ApiErrorReason): String? {
                return when (apiErrorReason) {
                    is smsVerificationCodeMismatch -> "0200115"
                    is invalidToken -> "0100106"
                    is invalidPhoneNumber -> "0100105"
                    is phoneNumberIsNotE164Format -> "0100108"
                    is invalidEmailAddress -> "0200104"
                    is emailAlreadySignedUp -> "0200116"
                    is cellphoneAlreadySignedUp -> "0200117"
                    is accountNotExist -> "0200202"
                    is verificationCodeMismatch -> "0200119"
                    is pwdNotMatchRules -> "0200106"
                    is passwordError -> "0200203"
                    is oldPwdNotMatch -> "0200604"
                    else -> null
                }
            }
        }

        object smsVerificationCodeMismatch : ApiErrorReason() {
            override val name = "smsVerificationCodeMismatch"
            override val ordinal = 0
        }

        object invalidToken : ApiErrorReason() {
            override val name = "invalidToken"
            override val ordinal = 1
        }

        object invalidPhoneNumber : ApiErrorReason() {
            override val name = "invalidPhoneNumber"
            override val ordinal = 2
        }

        object phoneNumberIsNotE164Format : ApiErrorReason() {
            override val name = "phoneNumberIsNotE164Format"
            override val ordinal = 3
        }

        object invalidEmailAddress : ApiErrorReason() {
            override val name = "invalidEmailAddress"
            override val ordinal = 4
        }

        object emailAlreadySignedUp : ApiErrorReason() {
            override val name = "emailAlreadySignedUp"
            override val ordinal = 5
        }

        object cellphoneAlreadySignedUp : ApiErrorReason() {
            override val name = "cellphoneAlreadySignedUp"
            override val ordinal = 6
        }

        object accountNotExist : ApiErrorReason() {
            override val name = "accountNotExist"
            override val ordinal = 7
        }

        object verificationCodeMismatch : ApiErrorReason() {
            override val name = "verificationCodeMismatch"
            override val ordinal = 8
        }

        object pwdNotMatchRules : ApiErrorReason() {
            override val name = "pwdNotMatchRules"
            override val ordinal = 9
        }

        object passwordError : ApiErrorReason() {
            override val name = "passwordError"
            override val ordinal = 10
        }

        object serverMaintenance : ApiErrorReason() {
            override val name = "serverMaintenance"
            override val ordinal = 11
        }

        object unauthorized : ApiErrorReason() {
            override val name = "unauthorized"
            override val ordinal = 12
        }

        object oldPwdNotMatch : ApiErrorReason() {
            override val name = "oldPwdNotMatch"
            override val ordinal = 13
        }

        /**
         * A data class rather than an object, because it carries the throwable. Two undefined
         * values are equal only when their throwables are equal.
         */
        data class undefined(val throwable: Throwable) : ApiErrorReason() {
            override val name = "undefined"
            override val ordinal = 14
        }

        object notFound : ApiErrorReason() {
            override val name = "notFound"
            override val ordinal = 15
        }
    }

    object noSelf : AppError() {
        override val name = "noSelf"
        override val ordinal = 1
    }

    object noData : AppError() {
        override val name = "noData"
        override val ordinal = 2
    }

    object noHandle : AppError() {
        override val name = "noHandle"
        override val ordinal = 3
    }

    object networkDisconnected : AppError() {
        override val name = "networkDisconnected"
        override val ordinal = 4
    }

    object socketTimeout : AppError() {
        override val name = "socketTimeout"
        override val ordinal = 5
    }

    object bearerTokenEmpty : AppError() {
        override val name = "bearerTokenEmpty"
        override val ordinal = 6
    }

    object inconsistentPasswords : AppError() {
        override val name = "inconsistentPasswords"
        override val ordinal = 7
    }

    /**
     * The only AppError case that carries data. Its equality depends on the reason, so
     * apiError(notFound) == apiError(notFound) holds because notFound is a single object.
     */
    data class apiError(val reason: ApiErrorReason) : AppError() {
        override val name = "apiError"
        override val ordinal = 0
    }
}

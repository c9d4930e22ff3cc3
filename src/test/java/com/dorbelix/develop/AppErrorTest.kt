/*
 * Checks AppError.convertAppError on Retrofit HttpExceptions and on plain network exceptions, and
 * checks the reverse lookup from reason to code. A code is accepted under the errorCode, ErrorCode
 * or error_description key. An unknown code gives the undefined reason, and a body that is not
 * JSON gives noData.
 */
package com.dorbelix.develop

import com.dorbelix.accountkit.webapi.exception.BearerTokenEmptyException
import com.dorbelix.develop.AppError.ApiErrorReason
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** AppError maps what the server and the network throw to the errors every screen's dialog shows. */
@RunWith(RobolectricTestRunner::class)
class AppErrorTest {
    /**
     * Wraps an error Response with a JSON media type and the given body, so the converter sees a
     * status code and body as a real server reply would have them.
     */
    private fun http(code: Int, body: String) = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serverErrorBodiesMapToReasons() {
        assertEquals(AppError.apiError(ApiErrorReason.smsVerificationCodeMismatch),
            AppError.convertAppError(http(400, """{"errorCode":"0200115"}""")))
        assertEquals(AppError.apiError(ApiErrorReason.cellphoneAlreadySignedUp),
            AppError.convertAppError(http(400, """{"ErrorCode":"0200117"}""")))
        assertEquals(AppError.apiError(ApiErrorReason.accountNotExist),
            AppError.convertAppError(http(400, """{"error_description":"0200202"}""")))
        val unknown = AppError.convertAppError(http(400, """{"errorCode":"9999999"}"""))
        // The undefined reason is checked by its type rather than compared with an instance.
        assertTrue((unknown as AppError.apiError).reason is ApiErrorReason.undefined)
        assertEquals(AppError.noData, AppError.convertAppError(http(400, "not json")))
    }

    @Test
    fun statusCodesAndNetworkFailures() {
        assertEquals(AppError.apiError(ApiErrorReason.unauthorized), AppError.convertAppError(http(401, "{}")))
        assertEquals(AppError.apiError(ApiErrorReason.notFound), AppError.convertAppError(http(404, "{}")))
        // A 503 maps to maintenance only when status is "maintain"; any other status gives noData.
        assertEquals(AppError.apiError(ApiErrorReason.serverMaintenance),
            AppError.convertAppError(http(503, """{"status":"maintain"}""")))
        assertEquals(AppError.noData, AppError.convertAppError(http(503, """{"status":"up"}""")))
        // Network exceptions map by their type alone.
        assertEquals(AppError.networkDisconnected, AppError.convertAppError(ConnectException()))
        assertEquals(AppError.socketTimeout, AppError.convertAppError(SocketTimeoutException()))
        assertEquals(AppError.bearerTokenEmpty, AppError.convertAppError(BearerTokenEmptyException()))
    }

    @Test
    fun codeTableIsTheInverseOfTheMapping() {
        assertEquals("0200119", ApiErrorReason.getErrorCode(ApiErrorReason.verificationCodeMismatch))
        // serverMaintenance comes from the 503 status body rather than from a code, so the table
        // has no code for it.
        assertEquals(null, ApiErrorReason.getErrorCode(ApiErrorReason.serverMaintenance))
    }
}

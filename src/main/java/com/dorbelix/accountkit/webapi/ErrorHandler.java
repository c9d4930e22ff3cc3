/*
 * Sorts a failed call's Throwable into either an API error code or a generic failure and reports
 * it to a listener. Only a Retrofit HTTP 400 has its error body parsed as JSON for a code; any
 * other status, a non-HTTP error or a parse failure goes to onOtherError with the original
 * throwable.
 */
package com.dorbelix.accountkit.webapi;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrorHandler {
    /**
     * All the work happens in the constructor, and the listener is called before it returns; an
     * exception thrown by onApiErrorCode itself is also caught and leads to onOtherError.
     */
    public ErrorHandler(Throwable throwable, OnErrorCodeListener listener){
        if (throwable instanceof HttpException){
            HttpException httpException = (HttpException) throwable;
            try {
                if (httpException.code() == 400) {
                    listener.onApiErrorCode(handleErrorCode(httpException.response().errorBody()));
                } else {
                    listener.onOtherError(throwable);
                }
            }catch (Exception e){
                listener.onOtherError(throwable);
            }
        }else {
            listener.onOtherError(throwable);
        }
    }

    public static String handleErrorCode(ResponseBody responseBody) throws Exception{
        // Keys are tried in the order errorCode, ErrorCode, error_description, so
        // {"ErrorCode":"E1"} yields "E1", and a body with none of them yields an empty string.
        JSONObject response = new JSONObject(cloneErrorBody(responseBody));
        String errorCode = "";
        if (response.has("errorCode")){
            errorCode = response.getString("errorCode");
        }else if (response.has("ErrorCode")){
            errorCode = response.getString("ErrorCode");
        }else if (response.has("error_description")){
            errorCode = response.getString("error_description");
        }
        return errorCode;
    }

    private static String cloneErrorBody(ResponseBody responseBody) throws Exception{
        final String DEFAULT_ENCODING = "UTF-8";

        Charset UTF8 = Charset.forName(DEFAULT_ENCODING);
        BufferedSource source = responseBody.source();
        String str =null;
        if (source != null){
            // Buffers the whole body and reads a clone, so the body's own buffer stays unread for
            // any later reader; the charset comes from Content-Type, else UTF-8.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;

            MediaType contentType = responseBody.contentType();
            if (contentType != null){
                charset = contentType.charset(UTF8);
            }

            Buffer clone = buffer.clone();
            str = clone.readString(charset);
        }
        return str;
    }

    public interface OnErrorCodeListener{
        void onApiErrorCode(String errorCode);
        void onOtherError(Throwable throwable);
    }
}

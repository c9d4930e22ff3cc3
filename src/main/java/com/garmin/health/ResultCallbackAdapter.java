/*
 * Adapts GpsStateListener callbacks to a single ResultCallback, turning not-supported, success and
 * failure into NOT_SUPPORTED, OK and FAILED.
 */
package com.garmin.health;

public class ResultCallbackAdapter implements GpsStateListener {

    private final ResultCallback responder;

    public ResultCallbackAdapter(ResultCallback responder) {
        this.responder = responder;
    }

    @Override
    public void onNotSupported(BaseMessage msg)
    {
        responder.onResult(ResultCallback.Result.NOT_SUPPORTED);
    }

    @Override
    public void onSuccess(BaseMessage msg)
    {
        responder.onResult(ResultCallback.Result.OK);
    }

    /**
     * The failure code is dropped, so every failure maps to FAILED.
     */
    @Override
    public void onFailure(int code)
    {
        responder.onResult(ResultCallback.Result.FAILED);
    }
}

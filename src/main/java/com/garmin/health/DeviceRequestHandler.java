/*
 * Builds a SystemEventMessage for a requested event type and hands it to the MessageChannel given
 * at construction. Every send overload ends in sendRequestWithCallback. start and stop do nothing,
 * so the component needs no lifecycle ordering.
 */
package com.garmin.health;

/**
 * Sends system event requests to the device
 */
public class DeviceRequestHandler implements Component
{
    public static final String TAG = "com.garmin.health.d4";
    private final MessageChannel dispatcher;

    public DeviceRequestHandler(MessageChannel dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public void start()
    {
    }

    @Override
    public void stop()
    {
    }

    @Override
    public String getTag()
    {
        return TAG;
    }

    public void sendRequest(SystemEventMessage.SystemEventType type)
    {
        sendRequestWithCallback(type, null);
    }

    public void sendRequestWithCallback(SystemEventMessage.SystemEventType type, ResultCallback callbackHandler)
    {
        SystemEventMessage message = new SystemEventMessage(type);
        // A null handler stays null rather than being wrapped, so the channel receives no
        // callback; sendRequest(type) always takes this path.
        ResultCallbackAdapter callback = callbackHandler != null ? new ResultCallbackAdapter(callbackHandler) : null;
        dispatcher.sendWithCallback(message, callback);
    }

    /**
     * Same string as TAG.
     */
    public static final String CLASS_NAME = TAG;

    public void sendRequest(SystemEventMessage.SystemEventType type, ResultCallback callbackHandler) { sendRequestWithCallback(type, callbackHandler); }

    // the name MessageHandlerContainer registers the handler under, which RemoteDeviceProxy looks it up by
    @Override
    public String getName() { return TAG; }
}

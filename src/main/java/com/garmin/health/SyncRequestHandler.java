/*
 * On start, registers with the MessageChannel for two device message ids. Each arrival is
 * acknowledged with a status-0 response, then wrapped and handed to Observable observers.
 * sendSyncRequest goes the other way, sending a DeviceStatusRequest without a callback. stop only
 * drops observers and leaves the channel registrations in place.
 */
package com.garmin.health;

import java.util.Observable;

/**
 * Answers messages 5039 and 5040 from the device and passes them on to observers
 */
public class SyncRequestHandler extends Observable implements Component, ResponseListener
{
    public static final String TAG = SyncRequestHandler.class.getName();
    private final MessageChannel dispatcher;

    public SyncRequestHandler(MessageChannel dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public void start()
    {
        dispatcher.registerListener(5039, this);
        dispatcher.registerListener(5040, this);
    }

    @Override
    public void stop()
    {
        deleteObservers();
    }

    @Override
    public String getTag()
    {
        return TAG;
    }

    public void sendSyncRequest()
    {
        DeviceStatusRequest deviceStatusRequest = new DeviceStatusRequest();
        dispatcher.sendWithCallback(deviceStatusRequest, null);
    }

    @Override
    public void onMessage(BaseMessage2 message) {
        // Messages with any other id are ignored.
        if (message.getId() == 5039)
        {
            BaseMessage response = new FeatureRequest();
            response.setStatus(0);
            dispatcher.sendResponse(response);

            // Observable.notifyObservers does nothing unless setChanged was called first, so the
            // pair must stay together and in this order.
            setChanged();
            notifyObservers(new DataResponse(message));
        } else if (message.getId() == 5040)
        {
            BaseMessage responseMessage = new SettingsRequest();
            responseMessage.setStatus(0);
            dispatcher.sendResponse(responseMessage);

            setChanged();
            notifyObservers(new DeviceStatusRequest(message));
        }
    }
}

/*
 * Bridges a MessageChannel to java.util.Observable observers. register() makes this object the
 * channel's listener for sync-request messages and for message id 5027, and requestDeviceInfo()
 * sends a DeviceInfoRequest with this object as its reply callback. An incoming 5027 is answered
 * with an OKAY QueuedDownloadResponse and passed on as a NotifyEvent. A sync request is passed on
 * only when its option is recognized, but it is answered with an EmptyResponse either way. A reply
 * whose request id is 5031 reaches observers as a SupportedFileTypesResponse, whether it comes
 * through onAck or onResponse.
 */
package com.garmin.health;

import java.util.Observable;

public class DispatcherObserver extends Observable implements GpsListener, GpsSendListener, GpsStateListener {

    public static final String CLASS_NAME = DispatcherObserver.class.getName();

    private final MessageChannel dispatcher;

    /**
     * Constructor
     * @param dispatcher an instance of MessageChannel
     */
    public DispatcherObserver(MessageChannel dispatcher) {

        this.dispatcher = dispatcher;
    }

    @Override
    public void register() {

        dispatcher.registerListener(SyncRequestMessage.MESSAGE_ID, this);
        // The channel keeps one listener per id, so registering another listener for either id
        // replaces this object.
        dispatcher.registerListener(5027, this);
    }

    @Override
    public void unregister() {

        deleteObservers();
    }

    @Override
    public String getName() {

        return CLASS_NAME;
    }

    /**
     * Request device info from GPS
     */
    public void requestDeviceInfo() {
        DeviceInfoRequest message = new DeviceInfoRequest();
        // The request goes through the channel's per-id request queue with a 5000 ms timeout, and
        // replies arrive on the channel's read thread.
        dispatcher.sendWithCallback(message, this);
    }

    @Override
    public void onResponse(BaseMessage response) {
        // This tests the id the reply answers, not the reply's own message id, so replies to any
        // other request are dropped.
        if (response.getRequestId() == 5031) {
            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged();
            notifyObservers(new SupportedFileTypesResponse(response));
        }
    }

    @Override
    public void onMessage(BaseMessage2 msg) {

        if (msg.getId() == 5027) {
            QueuedDownloadResponse queuedDownloadResp = new QueuedDownloadResponse();
            queuedDownloadResp.setStatus(0);
            queuedDownloadResp.setResponseStatus(QueuedDownloadResponse.QueuedDownloadStatus.OKAY);
            // The response is queued before observers run, so it still goes out if an observer
            // throws.
            dispatcher.sendResponse(queuedDownloadResp);
            setChanged();
            notifyObservers(new NotifyEvent(msg));
        } else if (msg.getId() == SyncRequestMessage.MESSAGE_ID) {
            SyncRequestMessage syncReq = new  SyncRequestMessage(msg);
            if (syncReq.getOption() != null) {  // The message is recognized
                setChanged();
                notifyObservers(syncReq);
            }
            BaseMessage ack = new EmptyResponse();
            ack.setStatus(0);
            dispatcher.sendResponse(ack);
        }
    }

    @Override
    public void onAck(BaseMessage ack) {
        if (ack.getRequestId() == 5031) {
            setChanged();
            notifyObservers(new SupportedFileTypesResponse(ack));
        }
    }

    /**
     * Failures are ignored, including the timeout after the last retry, so observers hear nothing
     * when the device never answers.
     */
    @Override
    public void onFailure(int status) {

    }

    /** The supported file types come back as the answer to the device info request. */
    public void sendSupportedFileTypesRequest() { requestDeviceInfo(); }
}

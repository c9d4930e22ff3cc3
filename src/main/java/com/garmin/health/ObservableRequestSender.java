package com.garmin.health;

import java.util.Observable;

/**
 * This class will handle sending a request to the garmin device.
 */
public class ObservableRequestSender extends Observable
    implements GpsListener, GpsSendListener {
    /**
     * Returned by getName.
     */
    public static final String CLASS_NAME = ObservableRequestSender.class.getName();
    private final MessageChannel client;

    /**
     * Constructs a ObservableRequestSender object.
     *
     * @param client the messageChannel to use when sending messages.
     */
    public ObservableRequestSender(MessageChannel client) {
        this.client = client;
    }

    /**
     * Sends information about requests to the device.
     *
     * @param callback the callback to execute when the request is sent successfully
     */
    public void sendRequest(final ResultCallback callback) {
        // A null callback is passed through as a null adapter instead of being wrapped.
        ResultCallbackAdapter resultCallbackAdapter = (callback != null) ? new ResultCallbackAdapter(callback) : null;

        client.sendWithCallback(new OutgoingRequest(), resultCallbackAdapter);
    }

    @Override
    public void clearObservers() {
        this.deleteObservers();
    }

    @Override
    public String getName() {
        return CLASS_NAME;
    }

    @Override
    public void subscribe() {
        // Listens for the same message type that notifyResponse uses for its acknowledgement.
        this.client.registerListener(5055, this);
    }

    @Override
    public void notifyResponse(RawMessage message) {
        IncomingRequest response = new IncomingRequest(message);

        // Acknowledge the received message to the device
        BaseMessage responseToBm = new BaseMessage();
        responseToBm.setMessageType(5055);
        // The acknowledgement always carries status 0, whatever the request contains.
        responseToBm.setMessageStatus(0);

        this.client.sendResponse(responseToBm);

        // java.util.Observable.notifyObservers does nothing unless the changed flag is set first.
        setChanged();
        notifyObservers(response);
    }
}

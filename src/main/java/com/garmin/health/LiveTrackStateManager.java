/*
 * Bridges live tracking between the message channel and in-app observers. After start registers
 * for message ids 5025, 5046 and 5047, handleMessage turns each of them into an observer event,
 * first answering the auto-start and cancel requests with a status-0 response. The public send
 * methods push start, stop and failure messages out through the channel and report the outcome to
 * the given GpsStateListener. startTime holds the last requested start, and every stop message or
 * response sent resets it to NO_START_TIME.
 */
package com.garmin.health;

import java.util.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LiveTrackStateManager extends Observable
        implements GpsListener, GpsSendListener {
    /**
     * Type and sub-type values passed with every StartLiveTrackRequest this class builds.
     */
    private static final int START_TYPE = 10;
    private static final int START_SUB_TYPE = 2;
    private final MessageChannel messenger;
    private final Logger logger;
    private static final long NO_START_TIME = -1L;
    private long startTime = NO_START_TIME;

    public static final String CLASS_NAME = LiveTrackStateManager.class.getName();

    public LiveTrackStateManager(MessageChannel messenger) {
        this.messenger = messenger;
        this.logger = LoggerFactory
                .getLogger(LogTagFactory.create("LiveTrackStateManager", this, this.messenger.getName()));
    }

    private void sendAutoStartTrackingResponse() {
        logger.debug("sendAutoStartTrackingResponse");
        startTime = NO_START_TIME;

        BaseMessage msg = new AutoStartTrackingResponse();
        msg.setStatus(0);

        sendMessage(msg);
    }

    private void sendCancelAutoStartTrackingResponse() {
        logger.debug("sendCancelAutoStartTrackingResponse");
        startTime = NO_START_TIME;

        BaseMessage msg = new CancelAutoStartTrackingResponse();
        msg.setStatus(0);

        sendMessage(msg);
    }

    @Override
    public void start() {

    	// Each id registered here has a matching branch in handleMessage; messages with any other
    	// id pass through it with no effect.
    	messenger.registerListener(5025, this);
    	messenger.registerListener(5046, this);
    	messenger.registerListener(5047, this);

    }

    @Override
    public void clearState() {
        // Only removes observers; startTime and the channel registrations made in start are left
        // unchanged.
        deleteObservers();
    }

    @Override
    public String getClassName() {
        return CLASS_NAME;
    }

    public void sendStopTrackingResponse() {
        logger.debug("sendStopTrackingResponse");

        // handleMessage does not answer id 5025, so this method is how this class sends a stop
        // response back to the device.
        startTime = NO_START_TIME;

        BaseMessage msg = new StopTrackingResponse();
        msg.setStatus(0);

        sendMessage(msg);
    }

	@Override
	public void handleMessage(final BaseMessage2 msg) {
		if (msg.getId() == 5025) 
		{
            logger.trace("Stop live track requested");
            // Observable.notifyObservers does nothing unless setChanged was called first, so each
            // branch pairs the two.
            setChanged();
			notifyObservers(new StopLiveTrack());
		} 
		else if (msg.getId() == 5046) 
		{
            logger.trace("Auto start live track requested");
            // The response goes out before observers hear of the request, so the device is still
            // answered if an observer throws.
            sendAutoStartTrackingResponse();
            setChanged();
			notifyObservers(new AutoStartTrackingEvent());
		} 
		else if (msg.getId() == 5047) 
		{
            logger.trace("Cancel auto start live track requested");
			sendCancelAutoStartTrackingResponse();
			setChanged();
			notifyObservers(new CancelAutoStartTrackingEvent(msg));
		}
	}

    public void startRemoteLiveTrack(long startTime, GpsStateListener delegate) {
        logger.debug("remoteDeviceStartLiveTrack: startTime[" + startTime + "]");
        // Stored before sending, so the start time is recorded whether or not the request later
        // succeeds.
        this.startTime = startTime;
        final StartLiveTrackRequest startTrack = new StartLiveTrackRequest(START_TYPE, START_SUB_TYPE, startTime);
        messenger.sendWithCallback(startTrack, delegate);
    }

    public void sendStopTrackingRequest(GpsStateListener delegate) {
        logger.debug("sendStopTrackingRequest");
        startTime = NO_START_TIME;
        final StopLiveTrack stopTrack = new StopLiveTrack();
        messenger.sendWithCallback(stopTrack, delegate);
    }

    public void sendAutoStartTrackingFailure(int reason, GpsStateListener delegate) {
        logger.debug("sendAutoStartTrackingFailure: reasonCode[" + reason + "]");
        final AutoStartTrackingFailure msg =
                new AutoStartTrackingFailure(AutoStartTrackingFailure.AutoStartFailureReason.fromValue((byte) reason));
        messenger.sendWithCallback(msg, delegate);
    }

    private void sendMessage(BaseMessage msg) {
        // Responses go through sendResponse with no callback, unlike the requests above, which use
        // sendWithCallback.
        logger.info("Sending " + msg.toString());
        messenger.sendResponse(msg);
    }
}

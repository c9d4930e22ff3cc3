package com.garmin.health;

import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProtobufStateManagerBase implements ProtobufStateManager, GpsListener {

	public static final String CLASS_NAME = "com.garmin.health.o8";
	private final ProtobufRequestHandler requestSender;
	private final ResponseHandler responseSender;
	private final CopyOnWriteArraySet<Integer> pendingRequestIds = new CopyOnWriteArraySet<Integer>();
	private int requestId = 0;
	private final Logger logger;
	private ProtobufStateManager delegate;
	
	public ProtobufStateManagerBase(MessageChannel messageChannel) 
	{
		requestSender = new ProtobufRequestHandler(messageChannel);
		responseSender = new ResponseHandler(messageChannel);
		logger = LoggerFactory.getLogger(LogTagFactory.create("ProtobufStateManagerBase", this, messageChannel.getName()));
	}
	
	/**
	 * Ids run from 1 to 0xFFFF and wrap back to 1, never 0. After 65535 the next id is 1.
	 */
	private int nextRequestId() {
		requestId++;
		if (requestId > 0xFFFF) {
			requestId = 1;
		}
		return requestId;
	}

	/**
	 * Sets a delegate that can accept or reject requests received by this
	 * manager.
	 */
	public void setDelegate(ProtobufStateManager delegate) {
		this.delegate = delegate;
	}

	/**
	 * The caller's id is sent unchanged and returned.
	 */
	public int sendRequest(int requestId, byte[] protobuf) {
		requestSender.sendProtobuf(requestId, protobuf);
		return requestId;
	}

	@Override
	public String getClassName() {
		return CLASS_NAME;
	}

	/**
	 * Sends the response to a request that was accepted earlier. Responses
	 * for unknown request ids are not sent.
	 * 
	 * @param responseRequestId id of the accepted request
	 * @param data response payload
	 */
	public void sendResponse(int responseRequestId, byte[] data) {
		// Removing the id means each accepted request can be answered only once. A second response
		// for the same id is logged and dropped.
		if (pendingRequestIds.remove(responseRequestId)) {
			responseSender.sendBytes(responseRequestId, data);
		} else {
			logger.error("Cannot send response for unknown request id "
					+ responseRequestId);
		}
	}

	/*
	 * ProtobufStateManager Delegate Interface Methods
	 */
	@Override
	public void notifyResponse(int requestId, ProtoOuterClass.DataMessage message) {
		// The delegate is read once so the null check and the call use the same reference.
		ProtobufStateManager current = delegate;
		if (current != null) {
			current.notifyResponse(requestId, message);
		}
	}

	@Override
	public void clearState() {
		requestSender.clearState();
		responseSender.clearState();
	}

	@Override
	public boolean acceptRequest(int requestId, ProtoOuterClass.DataMessage message) {
		// The id must be pending before the delegate sees the request
		pendingRequestIds.add(requestId);
		ProtobufStateManager current = delegate;
		if (current != null && current.acceptRequest(requestId, message)) {
			return true;
		} else {
			// The request was rejected or there is no delegate, so the id is withdrawn and
			// sendResponse will refuse it.
			pendingRequestIds.remove(requestId);
			return false;
		}
	}

	@Override
	public void notifyError(int requestId) {
		ProtobufStateManager current = delegate;
		if (current != null) {
			current.notifyError(requestId);
		}
	}

	@Override
	public void start() {
		// The delegate is set before start so messages arriving once started reach this manager.
		requestSender.setStatusListener(this);
		requestSender.start();
		responseSender.setStatusListener(this);
		responseSender.start();
	}

	// the name MessageHandlerContainer registers the handler under, which RemoteDeviceProxy looks it up by
	@Override
	public String getName() { return CLASS_NAME; }
}

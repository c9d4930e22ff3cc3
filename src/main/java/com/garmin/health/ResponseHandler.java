/*
 * Handles protobuf data exchanged under the number 5044, which is passed to the base class and to
 * queueData. Outgoing bytes are queued through the base class. Completed incoming requests are
 * parsed as DataMessage and handed to the status listener, and response messages carrying a status
 * and error code go back over the transport.
 */
package com.garmin.health;

import com.google.protobuf.InvalidProtocolBufferException;

class ResponseHandler extends RequestHandlerBase<DeviceMessage> {

    ResponseHandler(final MessageChannel transport) {
        super(transport, 5044);
    }

    @Override
    protected DeviceMessage createDataMessage() {
        return new DeviceMessage(transport.getMaxPayloadSize());
    }

    @Override
    public void sendMessage(final BaseMessage2 message) {
        DeviceMessage dm = new DeviceMessage(message);
        handleProtobufMessage(dm);
    }

    public void sendBytes(final int notificationUid, final byte[] bytes) {
        // Null or empty payloads are dropped without queuing anything.
        if (null == bytes || 0 >= bytes.length) {
            return;
        }
        queueData(5044, notificationUid, bytes);
    }

    @Override
    public int onMessageComplete(final PendingRequest request) {
        try {
            // Returns 0 on success after removing the pending request. It returns 201 when no
            // listener is set and 200 when parsing fails, and in both error cases the request
            // stays pending.
            ProtoOuterClass.DataMessage dataMessage = ProtoOuterClass.DataMessage.parseFrom(request.data);
            TransferListener listener = statusListener.get();
            if (null == listener) {
                notifyError(request.id);
                // no listener to hand the message to
                return 201;
            }
            listener.onResult(request.id, dataMessage);
        } catch (InvalidProtocolBufferException e) {
            notifyError(request.id);
            // payload could not be parsed
            return 200;
        }
        removePendingRequest(request.id);
        return 0;
    }

    @Override
    public void sendMessage(final ProtobufMessage message, final int error) {
        ResponseMessage rm = new ResponseMessage();
        rm.setMessageStatus(0);
        rm.setRequestId(message.getRequestId());
        rm.setDataOffset(message.getDataOffset());
        // Error codes 0 and 101 both count as a protobuf success, while the raw error code is
        // still sent.
        boolean ok = (error == 0 || error == 101);
        rm.setProtobufStatus(ok ? 0 : 1);
        rm.setErrorCode(error);
        log.debug("Response - Response" + rm.toString());
        transport.sendResponse(rm);
    }

    private void notifyError(final int requestId) {
        TransferListener listener = statusListener.get();
        if (listener != null) {
            listener.onProgress(requestId);
        }
    }
}

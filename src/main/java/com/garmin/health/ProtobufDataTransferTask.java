/*
 * Handles one data transfer service message taken from the DataMessage in callback, acting on the
 * data chunk, cancel or data request part of its cache block. Incoming chunks are copied into a
 * buffer registered in IncomingTransferRegistry under the transfer id, while data requests are
 * served from a buffer in OutgoingTransferRegistry. Both kinds track progress in the entry's
 * offset, which must match the offset the peer names. Every outcome of a chunk or data request is
 * answered through ProtobufManager, and the entry's listener is told when a transfer starts,
 * progresses, completes or fails.
 */
package com.garmin.health;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.ByteString;

class ProtobufDataTransferTask extends ContextTask{

    private static final String LOG_TAG = "ProtobufDataTransfer";

    ProtobufDataTransferTask(Context context, long entityId, String systemServiceReference, int flags, ProtoOuterClass.DataMessage callback){
        super(context, entityId, systemServiceReference, flags, callback);
    }

    /**
     * Accepts chunks only in order: the chunk's offset must equal request.offset and the chunk
     * must fit within request.data, or else the transfer is removed and reported failed. Example:
     * a 1000-byte buffer at offset 800 takes a 200-byte chunk at offset 800 and completes, but
     * rejects a 300-byte chunk with SIZE_MISMATCH.
     */
    private void handleDataChunk() {
        final int requestId = callback.getCacheBlock().getDataChunk().getId();
        final int requestedOffset = callback.getCacheBlock().getDataChunk().getOffset();
        final byte[] data = callback.getCacheBlock().getDataChunk().getPayload().toByteArray();

        Log.d(LOG_TAG, "Handling data chunk for id: " + requestId + ", offset: " + requestedOffset);

        QueuedMessage request = IncomingTransferRegistry.getInstance().get(requestId);

        // Unknown ids, including ones already removed by completion, failure or handleCancel, get
        // INVALID_ID and change no state.
        if(request == null) {
            Log.d(LOG_TAG,"No request found for id: " + requestId);
            sendChunkResponse(requestId, DataTransferProto.DataChunkResponse.Status.INVALID_ID);
            return;
        }

        // Runs before the offset check, so an offset 0 chunk for a transfer already under way
        // reports a start and then fails.
        if(requestedOffset == 0) {
            request.lastActivityTime = request.startTime = System.currentTimeMillis();
            if(request.listener != null && request.listener.get() != null) {
                request.listener.get().onTransferStarted(request.id);
            }
        }

        if(requestedOffset != request.offset) {
            Log.d(LOG_TAG,"Offsets did not match:  requested: " + requestedOffset + ", expected: " + request.offset);
            sendChunkResponse(requestId, DataTransferProto.DataChunkResponse.Status.INVALID_OFFSET);
            IncomingTransferRegistry.getInstance().remove(requestId);
            if(request.listener != null && request.listener.get() != null) {
                request.listener.get().onTransferFailed(request.id);
            }
            return;
        }

        if(request.offset + data.length > request.data.length) {
            Log.d(LOG_TAG,"Size overflow");
            sendChunkResponse(requestId, DataTransferProto.DataChunkResponse.Status.SIZE_MISMATCH);
            IncomingTransferRegistry.getInstance().remove(requestId);
            if(request.listener != null && request.listener.get() != null) {
                request.listener.get().onTransferFailed(request.id);
            }
            return;
        }

        System.arraycopy(data, 0, request.data, request.offset, data.length);
        request.offset += data.length;

        // Completion is judged by the buffer length, while the progress below divides by
        // totalSize. Example: offset 250 with totalSize 1000 reports 25.
        if(request.offset == request.data.length) {
            Log.d(LOG_TAG,"Data Transfer Complete.  Transfer time: " + (System.currentTimeMillis() - request.startTime));
            if(request.listener != null && request.listener.get() != null) {
                request.listener.get().onTransferComplete(request.id, request.data);
            }
            IncomingTransferRegistry.getInstance().remove(requestId);
        } else {
            int progress = (int) (((float) request.offset / request.totalSize) * 100);
            Log.d(LOG_TAG,"Data Transfer Progress: " + progress);
            // The float division does not throw when totalSize is 0; the listener is skipped in
            // that case.
            if(request.listener != null && request.listener.get() != null && request.totalSize != 0) {
                request.listener.get().onTransferProgress(request.id, progress);
            }
        }

        // The SUCCESS response, activity time and registry refresh follow both branches, including
        // the chunk that completed and removed the transfer.
        Log.d(LOG_TAG,"Saved data chunk for request: " + requestId);
        sendChunkResponse(requestId, DataTransferProto.DataChunkResponse.Status.SUCCESS);
        request.lastActivityTime = System.currentTimeMillis();
        IncomingTransferRegistry.getInstance().refresh(requestId);
    }

    /**
     * Serves at most requestedSize bytes from the entry's current offset. Example: a 1000-byte
     * buffer at offset 800 asked for 500 bytes returns 200 bytes and completes the transfer.
     */
    private void handleDataRequest() {
        final int requestId = callback.getCacheBlock().getDataRequest().getId();
        final int requestedOffset = callback.getCacheBlock().getDataRequest().getOffset();
        final int requestedSize = callback.getCacheBlock().getDataRequest().getSize();
        final byte[] response;

        QueuedMessage requestedFile = OutgoingTransferRegistry.getInstance().get(requestId);

        if(requestedFile == null) {
            sendDataResponse(requestId, DataTransferProto.DataRequestResponse.Status.INVALID_ID, 0, null);
            return;
        }

        // The peer must ask for exactly the next unsent offset, and it must lie below totalSize; a
        // repeat, a skip or a request past the end gets INVALID_OFFSET, and the entry stays
        // registered.
        if(requestedFile.offset == requestedOffset && requestedOffset < requestedFile.totalSize) {
            if((requestedFile.data.length - requestedFile.offset) < requestedSize) {
                response = new byte[(requestedFile.data.length - requestedFile.offset)];
            } else {
                response = new byte[requestedSize];
            }
            System.arraycopy(requestedFile.data, requestedFile.offset, response, 0, response.length);
            sendDataResponse(requestId, DataTransferProto.DataRequestResponse.Status.SUCCESS, requestedOffset, response);
            // Listener calls here pass entityId, not the request id.
            if(requestedFile.listener != null && requestedFile.listener.get() != null) {
                if(requestedFile.offset == 0) {
                    requestedFile.lastActivityTime = requestedFile.startTime = System.currentTimeMillis();
                    requestedFile.listener.get().onTransferStarted(entityId);
                } else if(requestedFile.totalSize > 0) {
                    // The logged progress is measured before this block and the reported progress
                    // after it: offset 400, a 200-byte block and totalSize 1000 log 40 and report
                    // 60.
                    int progress = (int) (((float) requestedFile.offset / requestedFile.totalSize) * 100);
                    Log.d(LOG_TAG,"Data Transfer Progress: " + progress);
                    requestedFile.listener.get().onTransferProgress(entityId,
                            (int) (((float) (requestedFile.offset + response.length) / requestedFile.totalSize) * 100));
                    requestedFile.lastActivityTime = System.currentTimeMillis();
                }
            }
            // The offset advances only after the response is sent; reaching totalSize removes the
            // entry and hands the whole buffer to onTransferComplete.
            requestedFile.offset += response.length;
            if(requestedFile.offset >= requestedFile.totalSize) {
                Log.d(LOG_TAG,"Data Transfer Complete.  Transfer time: " + (System.currentTimeMillis() - requestedFile.startTime));
                OutgoingTransferRegistry.getInstance().remove(requestId);
                if(requestedFile.listener != null && requestedFile.listener.get() != null) {
                    requestedFile.listener.get().onTransferComplete(entityId, requestedFile.data);
                }
            }
            requestedFile.lastActivityTime = System.currentTimeMillis();
            OutgoingTransferRegistry.getInstance().refresh(requestId);
        } else {
            Log.d(LOG_TAG,"Offsets did not match:  requested: " + requestedOffset + ", expected: " + requestedFile.offset);
            sendDataResponse(requestId, DataTransferProto.DataRequestResponse.Status.INVALID_OFFSET, 0, null);
            if(requestedFile.listener != null && requestedFile.listener.get() != null) {
                requestedFile.listener.get().onTransferFailed(entityId);
            }
        }
    }

    /**
     * Cancels only incoming transfers; it sends no response and does not notify the listener.
     */
    private void handleCancel() {
        final int requestId = callback.getCacheBlock().getCancelRequest().getId();

        IncomingTransferRegistry.getInstance().remove(requestId);
    }

    @Override
    public void run() {
        // Only one part is handled per message, checked in the order chunk, cancel, request.
        if(callback != null && callback.hasCacheBlock()) {
            Log.d(LOG_TAG, "Received data transfer request");
            if(callback.getCacheBlock().hasDataChunk()){
                handleDataChunk();
            } else if (callback.getCacheBlock().hasCancelRequest()){
                handleCancel();
            } else if(callback.getCacheBlock().hasDataRequest()){
                handleDataRequest();
            }
        }
    }

    /**
     * Builds and sends the reply only while the context is still referenced; otherwise only the
     * log line remains and the peer gets no reply. Routing uses flags and name from ContextTask.
     */
    private void sendChunkResponse(int id, DataTransferProto.DataChunkResponse.Status responseStatus) {
        // build message and send
        Context context = contextRef.get();
        Log.d(LOG_TAG,"Responding to request: " + id + " with status: " + responseStatus.name());
        if(context != null) {
            DataTransferProto.DataChunkResponse.Builder outgoing = DataTransferProto.DataChunkResponse.newBuilder();
            outgoing.setId(id);
            outgoing.setStatus(responseStatus);
            DataTransferProto.DataTransferService.Builder container = DataTransferProto.DataTransferService.newBuilder();
            container.setChunkResponse(outgoing);
            ProtoOuterClass.DataMessage.Builder message = ProtoOuterClass.DataMessage.newBuilder();
            message.setCacheBlock(container);

            ProtobufManager.getInstance().respondToRequest(flags, name, message.build());
        }
    }

    private void sendDataResponse(int id, DataTransferProto.DataRequestResponse.Status responseStatus, int offset, byte[] data) {
        // build message and send
        Context context = contextRef.get();
        Log.d(LOG_TAG,"Responding to request: " + id + " with status: " + responseStatus.name());
        if(context != null) {
            DataTransferProto.DataRequestResponse.Builder outgoing = DataTransferProto.DataRequestResponse.newBuilder();
            outgoing.setId(id);
            outgoing.setStatus(responseStatus);
            outgoing.setOffset(offset);
            // The payload is attached only to a SUCCESS response with data; ByteString.copyFrom
            // copies the bytes, so later changes to the array do not reach the message.
            if(responseStatus == DataTransferProto.DataRequestResponse.Status.SUCCESS && data != null) {
                outgoing.setPayload(ByteString.copyFrom(data));
            }
            DataTransferProto.DataTransferService.Builder container = DataTransferProto.DataTransferService.newBuilder();
            container.setDataResponse(outgoing);

            ProtoOuterClass.DataMessage.Builder message = ProtoOuterClass.DataMessage.newBuilder();
            message.setCacheBlock(container);

            ProtobufManager.getInstance().respondToRequest(flags, name, message.build());
        }
    }
}

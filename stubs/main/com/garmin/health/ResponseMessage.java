package com.garmin.health;

// Stand-in for the watch SDK type ResponseMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The answer to a protobuf chunk: request id, data offset, chunk status and status code.
public class ResponseMessage extends BaseMessage {
    private static final int REQUEST_ID = 4;
    private static final int DATA_OFFSET = 6;
    private static final int CHUNK_STATUS = 10;
    private static final int STATUS_CODE = 11;
    private static final int LENGTH = 14;

    public ResponseMessage() {
        super(LENGTH);
    }

    public void setDataOffset(long offset) { writeUnsignedInt(DATA_OFFSET, offset); }
    public void setChunkStatus(int status) { data[CHUNK_STATUS] = (byte) status; }
    public void setProtobufStatus(int status) { setChunkStatus(status); }
    public void setStatusCode(int code) { data[STATUS_CODE] = (byte) code; }
    public void setErrorCode(int code) { setStatusCode(code); }
}

package com.garmin.health;

// Stand-in for the watch SDK type BaseMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class BaseMessage extends RawMessage {
    /** Offsets of a response's request message id and status byte, after the 4-byte header. */
    private static final int REQUEST_ID_FIELD = 4;
    private static final int STATUS_FIELD = 6;
    private static final int RESPONSE_STATUS_FIELD = 7;

    /** The message bytes under the other names the subclasses read them by (the same array as data). */
    protected final byte[] buffer;
    protected final byte[] messageData;
    protected final byte[] bytes;
    protected final byte[] frame;
    protected final byte[] messageBytes;

    public BaseMessage() {
        super();
        buffer = messageData = bytes = frame = messageBytes = data;
    }

    public BaseMessage(int len) {
        super(len);
        buffer = messageData = bytes = frame = messageBytes = data;
    }

    public BaseMessage(byte[] data) {
        super(data);
        buffer = messageData = bytes = frame = messageBytes = this.data;
    }

    public BaseMessage(BaseMessage2 from) {
        super(from);
        buffer = messageData = bytes = frame = messageBytes = data;
    }

    public BaseMessage(int msgId, int offset, byte[] payload) {
        super(msgId, java.util.Arrays.copyOfRange(payload, offset, payload.length), payload.length - offset);
        buffer = messageData = bytes = frame = messageBytes = data;
    }

    public int getMessageId() { return getId(); }
    public void setMessageId(int id) { setId(id); }
    public int getMessageType() { return getId(); }
    public void setMessageType(int type) { setId(type); }
    public int getMessageLength() { return getLength(); }
    public void setMessageLength(int length) { setLength(length); }
    public int getRequestId() { return getUnsignedShort(REQUEST_ID_FIELD); }
    public void setRequestId(int id) { writeShort(REQUEST_ID_FIELD, id); }
    public int getRequestMessageId() { return getRequestId(); }
    public void setRequestMessageId(int id) { setRequestId(id); }
    public int getStatus() { return data[STATUS_FIELD] & 0xFF; }
    public void setStatus(int status) { data[STATUS_FIELD] = (byte) status; }
    public int getMessageStatus() { return getStatus(); }
    public void setMessageStatus(int status) { setStatus(status); }
    public void setResponseStatus(int status) { data[RESPONSE_STATUS_FIELD] = (byte) status; }
    public byte[] getPayload() { return getData(); }
    protected int readInt(int off) { return (int) readUnsignedInt(off); }
    protected long getUnsignedInt(int off) { return readUnsignedInt(off); }
    protected void setUnsignedInt(int off, long value) { writeUnsignedInt(off, value); }
    protected long getLong(int off) { return readLong(off); }
    protected void setLong(int off, long value) { writeLong(off, value); }

    public static String statusName(int status) { return String.format("0x%02x", status & 0xFF); }
    public static String statusToString(int status) { return statusName(status); }
    public static String describeStatus(int status) { return statusName(status); }
    public static String messageStatusToString(int status) { return statusName(status); }
    public static String describeMessageStatus(int status) { return statusName(status); }
    public static String getStatusName(int status) { return statusName(status); }
    /** The status a generic ACK carries for a message that could not be read. */
    public static int statusForError(ReadException.Error error) { return error == ReadException.Error.BAD_CRC ? 4 : 3; }
    /** The length of a response carrying a request id and a status byte. */
    protected static final int STATUS_LENGTH = STATUS_FIELD + 1 + 2;
    public static String formatStatus(int status) { return statusName(status); }
    public void setAckStatus(int status) { setStatus(status); }
}

/*
 * Holds each message as one byte buffer with little-endian field access (readUInt16 on bytes 0x34,
 * 0x12 gives 0x1234); encode, toBytes and serialize all return that same buffer.
 */
package com.garmin.health;

// Stand-in for the watch SDK type AncsMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public abstract class AncsMessage implements java.io.Serializable {
    protected BufferedMessage.CommandId commandId;
    private byte[] buffer = new byte[0];

    protected AncsMessage(BufferedMessage.CommandId commandId) {
        this.commandId = commandId;
    }

    public BufferedMessage.CommandId getCommandId() {
        return commandId;
    }

    public abstract void parse(byte[] data) throws MalformedDataException, InvalidAttributeException, InvalidCommandException;

    /** The message's bytes; subclasses fill the buffer here (some as toBytes). */
    public byte[] encode() {
        return getBuffer();
    }

    public byte[] toBytes() {
        return encode();
    }

    public int getEncodedLength() {
        return getLength();
    }

    protected int getMessageLength() {
        return getEncodedLength();
    }

    public void log() {
    }

    public void dump() {
        log();
    }

    public void setData(byte[] data) {
        buffer = data == null ? new byte[0] : data;
    }

    protected void setRawData(byte[] data) {
        setData(data);
    }

    public byte[] getBuffer() {
        return buffer;
    }

    protected byte[] getRawData() {
        return buffer;
    }

    public int getLength() {
        return buffer.length;
    }

    /** A zero-filled buffer of getMessageLength() bytes. */
    protected void allocateBuffer() {
        buffer = new byte[getMessageLength()];
    }

    protected void initBuffer() {
        allocateBuffer();
    }

    // little-endian field access
    protected byte readByte(int index) {
        return buffer[index];
    }

    protected int readUInt8(int index) {
        return buffer[index] & 0xff;
    }

    protected int readUInt16(int index) {
        return (buffer[index] & 0xff) | ((buffer[index + 1] & 0xff) << 8);
    }

    protected long readUInt32(int index) {
        return (readUInt16(index) & 0xffffL) | ((long) readUInt16(index + 2) << 16);
    }

    protected byte[] readBytes(int index, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, index, bytes, 0, length);
        return bytes;
    }

    protected void writeByte(int index, byte value) {
        buffer[index] = value;
    }

    protected void writeUInt8(int index, byte value) {
        buffer[index] = value;
    }

    protected void writeUInt16(int index, int value) {
        buffer[index] = (byte) value;
        buffer[index + 1] = (byte) (value >> 8);
    }

    protected void writeUInt32(int index, long value) {
        writeUInt16(index, (int) value);
        writeUInt16(index + 2, (int) (value >> 16));
    }

    protected void writeBytes(int index, byte[] data, int length) {
        System.arraycopy(data, 0, buffer, index, length);
    }

    /** Checks the parsed fields; the parsers here already reject what they cannot read. */
    public void validate() throws MalformedDataException, InvalidAttributeException, InvalidCommandException {
    }

    public byte[] serialize() {
        return encode();
    }
}

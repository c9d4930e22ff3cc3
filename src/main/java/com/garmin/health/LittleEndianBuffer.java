/*
 * Wraps a fixed-size byte array and reads or writes integers at caller-given offsets, least
 * significant byte first, with hex conversion helpers for subclasses. The array is sized either
 * from a source array, which is copied in, or from the subclass's getSize(). Offsets are checked
 * only by Java's own array bounds, so one too close to the end throws
 * ArrayIndexOutOfBoundsException.
 */
package com.garmin.health;

public abstract class LittleEndianBuffer {

    protected byte[] buffer;

    public LittleEndianBuffer(byte[] from) {
        this.buffer = new byte[from.length];
        writeBytes(from, 0, from.length);
    }


    /**
     * Two hex digits per byte, high nibble first: "0A1F" gives {0x0A, 0x1F}. An odd-length string
     * throws StringIndexOutOfBoundsException on the last digit.
     */
    protected byte[] hexToBytes(String apiVersion) {
        String s = apiVersion.toUpperCase();
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    protected String bytesToHex(byte[] from) {
        char[] hexCode = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[from.length * 2];
        for (int i = 0; i < from.length; i++) {
            // Masking drops sign extension, so (byte) -1 becomes 255 and prints as "FF".
            int v = from[i] & 0xFF;
            hexChars[i * 2] = hexCode[v >>> 4];
            hexChars[i * 2 + 1] = hexCode[v & 0x0F];
        }
        return new String(hexChars);
    }

    public void setByte(byte b, int offset) {
        buffer[offset] = b;
    }


    public byte getByte(int i) {
        return buffer[i];
    }


    /**
     * Writes 0x1234 as 0x34 then 0x12; bits above 16 are discarded.
     */
    protected void putUint16(int offset, int value) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
    }


    protected int getUint16(int i) {
        long a = (buffer[i++] & 0xFF);
        long b = ((buffer[i] << 8) & 0xFF00);

        return (int) (a | b);
    }

    protected void putUint32(int offset, long value) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
    }


    /**
     * Each byte is masked after shifting so sign extension cannot leak; the top mask is a long so
     * the result stays within 0..4294967295.
     */
    protected long getUint32(int i) {
        long a = (buffer[i++] & 0xFF);
        long b = ((buffer[i++] << 8) & 0xFF00);
        long c = ((buffer[i++] << 16) & 0xFF0000);
        long d = ((buffer[i] << 24) & 0xFF000000L);

        return a | b | c | d;
    }


    public void putInt16(int offset, short value) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
    }


    /**
     * The short cast restores the sign: bytes FF FF read back as -1.
     */
    public short getInt16(int i) {
        return (short) (
                (buffer[i++] & 0xFF) |
                        ((buffer[i] << 8) & 0xFF00)
        );
    }


    protected void putInt24(int i, int value) {
        buffer[i++] = (byte) value;
        buffer[i++] = (byte) (value >> 8);
        buffer[i] = (byte) (value >> 16);
    }


    /**
     * Not sign-extended: bytes FF FF FF read as 16777215, not -1.
     */
    protected int getInt24(int i) {
        int a = (buffer[i++] & 0xFF);
        int b = ((buffer[i++] << 8) & 0xFF00);
        int c = ((buffer[i] << 16) & 0xFF0000);

        return a | b | c;
    }


    protected void putUint64(int offset, long value) {

        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >> 8);
        buffer[offset + 2] = (byte) (value >> 16);
        buffer[offset + 3] = (byte) (value >> 24);
        buffer[offset + 4] = (byte) (value >> 32);
        buffer[offset + 5] = (byte) (value >> 40);
        buffer[offset + 6] = (byte) (value >> 48);
        buffer[offset + 7] = (byte) (value >> 56);
    }


    protected long getUint64(int i) {

        long a = (buffer[i++] & 0xFF);
        long b = ((buffer[i++] << 8) & 0xFF00);
        long c = ((buffer[i++] << 16) & 0xFF0000);
        long d = ((buffer[i++] << 24) & 0xFF000000L);
        // Bytes 4 to 7 are widened to long before shifting, since an int shift count is taken mod
        // 32 and would otherwise wrap. A top byte of 0x80 or more gives a negative long.
        long e = (((long) buffer[i++] << 32) & 0xFF00000000L);
        long f = (((long) buffer[i++] << 40) & 0xFF0000000000L);
        long g = (((long) buffer[i++] << 48) & 0xFF000000000000L);
        long h = (((long) buffer[i] << 56) & 0xFF00000000000000L);

        return a | b | c | d | e | f | g | h;

    }


    /**
     * offset applies to this buffer; the bytes land from index 0 of into.
     */
    public void readBytes(byte[] into, int offset, int length) {
        System.arraycopy(buffer, offset, into, 0, length);
    }


    /**
     * Returns the backing array itself, so writes to it change this buffer.
     */
    public byte[] getBytes() {
        return buffer;
    }


    public void writeBytes(byte[] from, int offset, int length) {
        System.arraycopy(from, 0, buffer, offset, length);
    }


    public abstract int getSize();

    /**
     * getSize() runs during this superclass constructor, before subclass fields are initialised,
     * so it must not depend on them.
     */
    public LittleEndianBuffer() {
        this.buffer = new byte[getSize()];
    }

}

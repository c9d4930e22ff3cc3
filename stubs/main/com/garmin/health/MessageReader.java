package com.garmin.health;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for the watch SDK type MessageReader, which the tree lacks (watch transport, see README): members as its callers use them.
// Reads whole messages: the 2-byte little-endian length at the start of each, then the rest. No encryption is applied.
public class MessageReader {
    private final InputStream in;
    private int bufferSize = BaseMessage2.MAX_LENGTH;

    public MessageReader(InputStream in) {
        this.in = in;
    }

    public void setBufferSize(int size) {
        this.bufferSize = size;
    }

    public void setEncryption(byte[] key, byte[] iv) {
    }

    public BaseMessage2 readMessage() throws IOException, ReadException {
        int lo = in.read();
        int hi = in.read();
        if (lo < 0 || hi < 0) throw new IOException("end of stream");
        int length = lo | (hi << 8);
        if (length < BaseMessage2.getHeaderSize() + 2 || length > Math.max(bufferSize, BaseMessage2.MAX_LENGTH)) {
            throw new ReadException(ReadException.Error.BAD_LENGTH);
        }
        byte[] data = new byte[length];
        data[0] = (byte) lo;
        data[1] = (byte) hi;
        int off = 2;
        while (off < length) {
            int n = in.read(data, off, length - off);
            if (n < 0) throw new IOException("end of stream");
            off += n;
        }
        return new BaseMessage2(data);
    }

    public void close() throws IOException {
        in.close();
    }
}

package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for the watch SDK type MessageWriter, which the tree lacks (watch transport, see README): members as its callers use them.
// Writes each message's bytes up to its length field. No encryption is applied.
public class MessageWriter {
    private final OutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = out;
    }

    public void setEncryption(byte[] key, byte[] iv) {
    }

    public void write(BaseMessage2 message) throws IOException {
        out.write(message.data, 0, Math.min(message.getLength(), message.data.length));
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}

package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

// Stand-in for the watch SDK type FitFileMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A GFDI message (5011) carrying FIT definition messages, written one after the other after the 4-byte header.
public class FitFileMessage extends BaseMessage {
    public static final int MESSAGE_ID = 5011;
    private static final int FIT_DATA_OFFSET = 4;

    public FitFileMessage(MessageDefinition first) {
        super();
        setMessageId(MESSAGE_ID);
        setMessageLength(FIT_DATA_OFFSET + 2);
        add(first);
    }

    public FitFileMessage(BaseMessage2 from) {
        super(from);
    }

    public void add(MessageDefinition definition) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        definition.writeTo(out);
        System.arraycopy(out.toByteArray(), 0, data, getLength() - 2, out.size());
        setLength(getLength() + out.size());
    }

    /** The FIT bytes between the header and the CRC. */
    public byte[] getFitData() {
        return Arrays.copyOfRange(data, FIT_DATA_OFFSET, Math.max(FIT_DATA_OFFSET, getLength() - 2));
    }
}

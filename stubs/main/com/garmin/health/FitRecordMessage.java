package com.garmin.health;

import java.util.Arrays;

// Stand-in for the watch SDK type FitRecordMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A GFDI message (5012) carrying one FIT data record after the 4-byte header. The FIT record encoding is not in the tree
// (as in FitRecordRequestResponse.writeFitRecord), so a record built here carries no bytes.
public class FitRecordMessage extends BaseMessage {
    public static final int MESSAGE_ID = 5012;
    private static final int FIT_DATA_OFFSET = 4;

    public FitRecordMessage(FilterRequest record) {
        super();
        setMessageId(MESSAGE_ID);
        setMessageLength(FIT_DATA_OFFSET + 2);
    }

    public FitRecordMessage(BaseMessage2 from) {
        super(from);
    }

    /** The FIT bytes between the header and the CRC. */
    public byte[] getFitData() {
        return Arrays.copyOfRange(data, FIT_DATA_OFFSET, Math.max(FIT_DATA_OFFSET, getLength() - 2));
    }
}

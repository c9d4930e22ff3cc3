/*
 * Holds a fixed 16-byte create-file response whose fields sit at fixed offsets in the inherited
 * data array. It has a one-byte response code at 7, a short file index at 8, one-byte data type
 * and sub type at 10 and 11, and a short number at 12. Setters write straight into the array, and
 * getters read the same offsets back. The index and number are read through getUnsignedShort, so
 * they come back non-negative.
 */
package com.garmin.health;

import java.util.Locale;

public class CreateFileResponseMessage extends BaseMessage {
    private static final int MESSAGE_LENGTH = 16;

    private static final int RESPONSE_INDEX = 7;
    private static final int FILE_INDEX_OFFSET = 8;
    private static final int DATA_TYPE_INDEX = 10;
    private static final int SUB_TYPE_INDEX = 11;
    private static final int NUMBER_INDEX = 12;
    private static final int CRC_FIELD_INDEX = 14;

    public CreateFileResponseMessage() {
        super(MESSAGE_LENGTH);

        // The no-argument constructor stamps the id of the request this message answers. The
        // constructor taking a BaseMessage2 instead builds the message from an existing one.
        setRequestMessageId(5005);
    }

    public void setDataType(byte type) {
        data[DATA_TYPE_INDEX] = type;
    }

    public void setSubType(byte type) {
        data[SUB_TYPE_INDEX] = type;
    }

    public void setResponse(byte response) {
        data[RESPONSE_INDEX] = response;
    }

    public void setIndex(int index) {
        writeShort(FILE_INDEX_OFFSET, index);
    }

    public byte getDataType() {
        return data[DATA_TYPE_INDEX];
    }

    public int getIndex() {
        return getUnsignedShort(FILE_INDEX_OFFSET);
    }

    public int getNumber() {
        return getUnsignedShort(NUMBER_INDEX);
    }

    public byte getSubType() {
        return data[SUB_TYPE_INDEX];
    }

    public byte getResponse() {
        return data[RESPONSE_INDEX];
    }

    @Override
    public String toString() {
        // Response, data type and sub type are Java bytes, so a stored value of 0x80 or above
        // prints as a negative number here.
        return String.format(Locale.getDefault(),
            "[create file response] msg id: %1$d, length: %2$d, request msg id: %3$d, " +
            "response: %4$d, index: %5$d, data type: %6$d, sub type: %7$d, number: %8$d, " +
            "crc: %9$x",
            getId(), getLength(), getRequestMessageId(), getResponse(), getIndex(), getDataType(), getSubType(),
            getNumber(), getCrc());
    }

    public void setNumber(int number) {
        writeShort(NUMBER_INDEX, number);
    }

    public CreateFileResponseMessage(BaseMessage2 m) {
        super(m);
    }

    /**
     * Codes meant for setResponse; only their numeric values are given here.
     */
    public interface CreateFileStatus {
        byte STATUS_CODE_0 = 0x00;
        byte STATUS_CODE_1 = 0x01;
        byte STATUS_CODE_2 = 0x02;
        byte STATUS_CODE_3 = 0x03;
        byte STATUS_CODE_4 = 0x04;
        byte STATUS_CODE_5 = 0x05;
    }

}

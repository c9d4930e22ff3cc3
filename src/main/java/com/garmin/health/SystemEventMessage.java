/*
 * Builds and reads system event messages: a one-byte event type at offset 4, a one-byte data size
 * at offset 5 and event data from offset 6. The nested enum maps event types to byte codes in both
 * directions. Constructors set the id and type, then call setEventData, which writes the data, its
 * size byte and the message length together, so the three stay consistent.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Represents a system event message.
 */
public class SystemEventMessage extends BaseMessage2 {


    /**
     * System event types and their codes.
     */
    public enum SystemEventType {


        // System Events
        SYNC_COMPLETE(0),
        SYNC_FAIL(1),
        FACTORY_RESET(2),
        PAIR_START(3),
        PAIR_COMPLETE(4),
        PAIR_FAIL(5),
        HOST_DID_ENTER_FOREGROUND(6),
        HOST_DID_ENTER_BACKGROUND(7),
        SYNC_READY(8),
        NEW_DOWNLOAD_AVAILABLE(9),
        DEVICE_SOFTWARE_UPDATE(10),
        DEVICE_DISCONNECT(11),
        TUTORIAL_COMPLETE(12),
        SETUP_WIZARD_START(13),
        SETUP_WIZARD_COMPLETE(14),
        SETUP_WIZARD_SKIPPED(15),
        TIME_UPDATED(16),
        ;


        /**
         * Indexed by code so fromCode needs no scan of the values; an unknown code returns null.
         */
        private static final SparseArray<SystemEventType> lookupByValue;

        static {
            lookupByValue = new SparseArray<>(SystemEventType.values().length);
            for (SystemEventType type : SystemEventType.values()) {
                lookupByValue.put(type.getCode(), type);
            }
        }

        private final byte value;

        SystemEventType(int value) {
            this.value = (byte) value;
        }

        public byte getCode() {
            return value;
        }

        public static SystemEventType fromCode(byte code) {
            return lookupByValue.get(code);
        }
    }

    public static final int MESSAGE_ID = 0x13A6;

    /**
     * Both constants are one-byte field sizes used to step from the type offset to the size and
     * data offsets: 4, 5 and 6.
     */
    private static final int EVENT_TYPE_INDEX = 1;
    private static final int EVENT_DATA_SIZE_INDEX = 1;

    private static final int EVENT_TYPE_OFFSET = 4;
    private static final int EVENT_DATA_SIZE_OFFSET = EVENT_TYPE_OFFSET + EVENT_TYPE_INDEX;
    private static final int EVENT_DATA_OFFSET = EVENT_DATA_SIZE_OFFSET + EVENT_DATA_SIZE_INDEX;

    private static final int EVENT_PAYLOAD_LENGTH = 8;

    public SystemEventMessage(BaseMessage2 other) {
        super(other);
    }

    public void setEventType(byte type) {
        data[EVENT_TYPE_OFFSET] = type;
    }

    public byte getEventData() {
        // Returns only the first data byte, whatever the size byte says.
        return data[EVENT_DATA_OFFSET];
    }

    public byte getEventDataSize() {
        return data[EVENT_DATA_SIZE_OFFSET];
    }

    public byte getEventType() {
        return data[EVENT_TYPE_OFFSET];
    }

    @Override
    public String toString() {
        String eventMessage = null;
        SystemEventType eventType = SystemEventType.fromCode(getEventType());

        if (eventType != null) {
            eventMessage = eventType.name();
        } else {
            // Codes with no enum entry print as ??? instead of failing.
            eventMessage = "???";
        }

        return String.format(Locale.ENGLISH,
                "[system event] msg id: %1$d, length: %2$d, event type: %3$d (%4$s), event data "
                        + "size: %5$d, event data: %6$d, crc: 0x%7$04x", getId(), getLength(),
                getEventType(),
                eventMessage, getEventDataSize(), getEventData(), getCrc());
    }


    public SystemEventMessage(SystemEventType eventType) {
        // Allocates 8 + 1 = 9 bytes, enough for the fixed fields plus a single data byte.
        super(EVENT_PAYLOAD_LENGTH + 1);
        setId(MESSAGE_ID);
        setEventType(eventType);
        setEventData((String) null);
    }

    public void setEventType(SystemEventType eventType) {
        setEventType(eventType.getCode());
    }

    public void setEventData(String data) {
        // With null data nothing is copied but the size is still 1, so the message carries one
        // data byte at its current value, and the length becomes 8 + 1 = 9.
        int eventDataLength = 1;
        if (data != null) {
            byte[] dataBytes = data.getBytes(Charset.forName("UTF-8"));
            // Example: "abc" gives 3 bytes, a size byte of 3 and a length of 11; the buffer must
            // already reach offset 6 plus these bytes, which the three-argument constructor's
            // messageSize decides.
            eventDataLength = dataBytes.length;
            System.arraycopy(dataBytes, 0, this.data, EVENT_DATA_OFFSET, eventDataLength);
        }
        this.data[EVENT_DATA_SIZE_OFFSET] = (byte) (eventDataLength & 0xFF);
        setLength(EVENT_PAYLOAD_LENGTH + eventDataLength);
    }

    public SystemEventMessage(SystemEventType eventType, String eventData, int messageSize) {
        super(messageSize);
        setId(MESSAGE_ID);
        setEventType(eventType);
        setEventData(eventData);
    }
}

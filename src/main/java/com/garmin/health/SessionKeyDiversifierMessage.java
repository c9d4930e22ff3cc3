/*
 * Wraps a session key diversifier message: an 8-byte key at offset 4, then a 2-byte CRC at offset
 * 12, for a default length of 14 bytes. The no-argument constructor builds an empty message of
 * that size with the id and length set. The getter and setter copy the key in and out.
 */
package com.garmin.health;

import java.util.Locale;

public class SessionKeyDiversifierMessage extends BaseMessage2 {

    public static final int MESSAGE_ID = 0x13F4;

    private static final int KEY_OFFSET = 4;

    private static final int KEY_LENGTH = 8;

    private static final int CRC_OFFSET = 12;

    private static final int DEFAULT_LENGTH = CRC_OFFSET + 2;

    public SessionKeyDiversifierMessage(BaseMessage2 other) {
        super(other);
    }

    public void setSessionKeyDiversifier(byte[] diversifier) {
        // A null array or one of any length other than 8 is rejected before any byte is copied.
        if ((diversifier != null ? diversifier.length : 0) != KEY_LENGTH) {
            throw new IllegalArgumentException("Slave Session Key Diversifier must be 8 bytes");
        }
        System.arraycopy(diversifier, 0, this.data, KEY_OFFSET, KEY_LENGTH);
    }

    public byte[] getSessionKeyDiversifier() {
        byte[] diversifier = new byte[KEY_LENGTH];
        // Returns a fresh array, so changing it does not alter the message.
        System.arraycopy(this.data, KEY_OFFSET, diversifier, 0, KEY_LENGTH);
        return diversifier;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[session key diversifier distribution] msg id: %1$d, length: %2$d, slave session "
                        + "key diversifier: %3$s, crc: 0x%4$04x", getId(), getLength(),
                HexFormatter.bytesToHexString(getSessionKeyDiversifier()), getCrc());
    }

    public SessionKeyDiversifierMessage() {
        super(DEFAULT_LENGTH);
        setId(MESSAGE_ID);
        setLength(DEFAULT_LENGTH);
    }

}

/*
 * Builds or reads a 22-byte message with ID 0x13f8 that carries a 16-byte passkey at offsets 4
 * through 19 of the inherited data buffer. The first two constructors set the ID and length. The
 * third wraps an existing message as it stands. setPasskey accepts exactly 16 bytes, and
 * getPasskey hands back a separate copy.
 */
package com.garmin.health;

import java.util.Locale;

public class OobPasskeyMessage extends BaseMessage2 {

    public static final int MESSAGE_ID = 0x13f8;
    public static final int PASSKEY_LENGTH = 16;

    private static final int PASSKEY_OFFSET = 4;
    private static final int PASSKEY_END_OFFSET = PASSKEY_OFFSET + PASSKEY_LENGTH;
    private static final int MESSAGE_SIZE = 22;

    public OobPasskeyMessage() {
        super(MESSAGE_SIZE);
        setId(MESSAGE_ID);
        setLength(MESSAGE_SIZE);
    }

    public OobPasskeyMessage(byte[] oobPasskeyData) {
        super(MESSAGE_SIZE);
        setId(MESSAGE_ID);
        // setPasskey throws IllegalArgumentException on wrong-length or null input, so this
        // constructor fails before the length is set.
        setPasskey(oobPasskeyData);
        setLength(MESSAGE_SIZE);
    }

    public OobPasskeyMessage(BaseMessage2 msg) {
        // Sets neither the ID nor the length, so getPasskey returns whatever bytes the given
        // message holds at offset 4.
        super(msg);
    }

    public void setPasskey(byte[] oobPasskeyData) {
        // Null counts as length 0, so it fails the check below instead of reaching arraycopy.
        int writeLength = (oobPasskeyData != null) ? oobPasskeyData.length : 0;

        if (writeLength != PASSKEY_LENGTH)
            throw new IllegalArgumentException("OOB passkey data must be " + PASSKEY_LENGTH + " bytes");

        System.arraycopy(oobPasskeyData, 0, data, PASSKEY_OFFSET, writeLength);
    }

    public byte[] getPasskey() {
        // A fresh array, so callers can change the result without touching the message buffer.
        byte[] passkey = new byte[PASSKEY_LENGTH];
        System.arraycopy(data, PASSKEY_OFFSET, passkey, 0, PASSKEY_LENGTH);
        return passkey;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[out of band passkey data] msg id: %1$d, length: %2$d, oob passkey: %3$s, crc: 0x%4$04x",
                getId(),
                getLength(),
                HexFormatter.bytesToHexString(getPasskey()),
                getCrc());
    }
}

/*
 * Wraps a fixed-size message that carries a one-byte encryption algorithm code and a 32-byte
 * encrypted block at fixed offsets in the shared data array.
 */
package com.garmin.health;

import java.util.Locale;

public class LtkKeyDistributionMessage extends BaseMessage2 {
    public static final int MESSAGE_ID = 5107;
    private static final int TYPE_OFFSET = 1;
    private static final int KEY_LENGTH = 32;
    private static final int ALGORITHM_OFFSET = 4;
    private static final int DATA_OFFSET3 = 5;
    private static final int TOTAL_LENGTH = KEY_LENGTH + DATA_OFFSET3;
    /**
     * 1 + (32 + 5) + 1 = 39 bytes, used both to size the buffer and as the stored length.
     */
    private static final int MESSAGE_LENGTH = TYPE_OFFSET + TOTAL_LENGTH + TYPE_OFFSET;

    public LtkKeyDistributionMessage(BaseMessage2 sourceMessage) {
        super(sourceMessage);
    }

    public LtkKeyDistributionMessage() {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setLength(MESSAGE_LENGTH);
    }

    public void setEncryptionAlgorithm(byte encryptionAlgorithm) {
        data[ALGORITHM_OFFSET] = encryptionAlgorithm;
    }

    public byte getEncryptionAlgorithm() {
        return data[ALGORITHM_OFFSET];
    }

    /**
     * Accepts exactly 32 bytes and copies them into bytes 5 to 36. Null counts as length 0 and is
     * rejected like any other wrong size.
     */
    public void setEncryptedData(byte[] dataBytes) {
        int numBytes = dataBytes != null ? dataBytes.length : 0;

        if (numBytes != KEY_LENGTH) {
            throw new IllegalArgumentException("Encrypted data must be " + KEY_LENGTH + " bytes");
        }

        System.arraycopy(dataBytes, 0, data, DATA_OFFSET3, numBytes);
    }

    public byte[] getEncryptedData() {
        // Returns a copy, so editing it leaves the message unchanged.
        byte[] output = new byte[KEY_LENGTH];
        System.arraycopy(data, DATA_OFFSET3, output, 0, KEY_LENGTH);
        return output;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[ltk key distribution] msg id: %1$d, length: %2$d, encryption algorithm: %3$d, encrypted data: %4$s, crc: 0x%5$04x",
                getId(), getLength(), getEncryptionAlgorithm(), HexFormatter.bytesToHexString(getEncryptedData()), getCrc());
    }
}

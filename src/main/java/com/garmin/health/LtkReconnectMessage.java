/*
 * Builds and reads a 16-byte reconnect message with id 5102. Its data buffer holds a 2-byte
 * encryption diversifier at bytes 4–5 and an 8-byte random value at bytes 6–13.
 */
package com.garmin.health;

public class LtkReconnectMessage extends BaseMessage2 {
    private static final int DIVERSIFIER_LENGTH = 2;
    private static final int DIVERSIFIER_OFFSET = 4;
    public static final int MESSAGE_ID = 5102;
    private static final int MESSAGE_SIZE = 16;
    private static final int PAYLOAD_LENGTH = 14;
    private static final int RANDOM_LENGTH = 8;
    private static final int RANDOM_OFFSET = 6;

    public LtkReconnectMessage(BaseMessage2 msg) {
        super(msg);
    }

    /**
     * Null or any length other than 2 throws IllegalArgumentException; the bytes are copied into
     * the buffer, not kept by reference.
     */
    public void setEncryptDiversifier(byte[] diversifier) {
        int size = diversifier != null ? diversifier.length : 0;
        if (size != 2) {
            throw new IllegalArgumentException("Encrypt Diversifier must be 2 bytes");
        }
        System.arraycopy(diversifier, 0, this.data, 4, size);
    }

    /**
     * Same rule as the diversifier, but for exactly 8 bytes written at offset 6.
     */
    public void setRandomNumber(byte[] random) {
        int size = random != null ? random.length : 0;
        if (size != 8) {
            throw new IllegalArgumentException("Random Number must be 8 bytes");
        }
        System.arraycopy(random, 0, this.data, 6, size);
    }

    /**
     * Returns a fresh copy, so changes to the returned array do not reach the message.
     */
    public byte[] getEncryptDiversifier() {
        byte[] diversifiier = new byte[2];
        System.arraycopy(this.data, 4, diversifiier, 0, 2);
        return diversifiier;
    }

    public byte[] getRandomNumber() {
        byte[] random = new byte[8];
        System.arraycopy(this.data, 6, random, 0, 8);
        return random;
    }

    @Override
    public String toString() {
        return "[ltk reconnect] msg id:" + getId();
    }

    public LtkReconnectMessage() {
        super(16);
        setId(MESSAGE_ID);
        setLength(16);
    }

    /**
     * If either array fails its length check, the exception is thrown before setLength runs.
     */
    public LtkReconnectMessage(byte[] diversifier, byte[] randomNum) {
        super(16);
        setId(MESSAGE_ID);
        setEncryptDiversifier(diversifier);
        setRandomNumber(randomNum);
        setLength(16);
    }
}

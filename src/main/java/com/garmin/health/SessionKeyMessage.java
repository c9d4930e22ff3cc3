package com.garmin.health;

import java.util.Locale;

/**
 * Session key verification message carrying encrypted session key data
 */
public class SessionKeyMessage
        extends BaseMessage2
{
    public static final int MESSAGE_ID = 5109;

    /**
     * The offset of the message encryption algorithm in the data
     */
    private static final int ALGORITHM_INDEX = 4;

    /**
     * The offset of the encrypted data in the data
     */

    private static final int DATA_OFFSET2 = 5;

    /**
     * The size of the encrypted data in the message
     */
    private static final int DATA_LENGTH = 24;

    private static final int VERSION = 1;

    /**
     * The length of a message without the CRC
     */
    private static final int SHORT_LENGTH = DATA_OFFSET2 + DATA_LENGTH;

    /**
     * The full length of this type of message
     */
    private static final int MESSAGE_LENGTH = DATA_OFFSET2 + DATA_LENGTH + 2;

    /**
     * Constructor to get a typed message
     *
     * @param message the base message
     */
    public SessionKeyMessage(BaseMessage2 message)
    {
        super(message);
    }

    /**
     * Create a new blank session key verification message
     */
    public SessionKeyMessage()
    {
        // The buffer is 31 bytes: 5 bytes before the encrypted data, 24 bytes of data and 2 CRC
        // bytes (5 + 24 + 2).
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setLength(MESSAGE_LENGTH);
    }

    /**
     * Set the encrypted session key data
     *
     * @param encryptedData the encrypted data
     */
    public void setEncryptedData(byte[] encryptedData)
    {
        // Null counts as length 0, so it is rejected with this message rather than failing in
        // arraycopy. Only exactly 24 bytes are accepted.
        if (((encryptedData != null) ? encryptedData.length : 0) != DATA_LENGTH)
        {
            throw new IllegalArgumentException("Encrypted data must be " + DATA_LENGTH + " bytes");
        }

        // Fills bytes 5 through 28, directly after the algorithm byte at offset 4.
        System.arraycopy(encryptedData, 0, data, DATA_OFFSET2, DATA_LENGTH);
    }

    /**
     * Set the algorithm used to generate the encrypted data
     *
     * @param algorithm the link encryption algorithm type enum
     */
    public void setAlgorithm(byte algorithm)
    {
        // A single byte at offset 4, just before the encrypted data.
        data[ALGORITHM_INDEX] = algorithm;
    }

    /**
     * Get the encypted session key data
     *
     * @return the encrypted session key data
     */
    public byte[] getEncryptedData()
    {
        // copy the data into a buffer to ensure data is not referenced
        // by external code
        byte[] encryptedData = new byte[DATA_LENGTH];
        System.arraycopy(this.data, DATA_OFFSET2, encryptedData, 0, DATA_LENGTH);
        return encryptedData;
    }

    /**
     * Get the link encryption algorithm type enum
     *
     * @return the link encryption algorithm type enum
     */
    public byte getAlgorithm()
    {
        return this.data[ALGORITHM_INDEX];
    }

    @Override
    public String toString()
    {
        // Uses the default locale for the numbers. The CRC is printed as at least four hex digits.
        return String.format(Locale.getDefault(),
                "[session key verification] "+
                        "msg id: %1$d, length: %2$d, " +
                        "encryption algorithm: %3$d, encrypted data: %4$s, crc: 0x%5$04x",
                getId(),
                getLength(),
                getAlgorithm(),
                HexFormatter.bytesToHexString(getEncryptedData()),
                getCrc()
        );
    }
}

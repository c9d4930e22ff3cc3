/*
 * Builds a fixed 25-byte message with id 5111 in the inherited data array. The public constructor
 * writes a flags byte at offset 7 and four fresh random seed bytes at offset 15. It then passes
 * the 16 bytes that start at offset 7 through CryptoHelper.decrypt with the given key bytes and
 * writes the result back in place. The seed is also kept as a number for getSeed.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.security.SecureRandom;

public class EncryptedMessage extends BaseMessage {
    private static final int FLAGS_OFFSET = 7;
    private static final int IV_OFFSET = 7;
    private static final int PAYLOAD_OFFSET = 7;
    private static final int COUNTER_OFFSET = 8;
    private static final int SEED_OFFSET = 15;
    private static final int TRAILER_OFFSET = 19;
    private static final int CHECKSUM_OFFSET = 23;

    private static final int HEADER_LENGTH = 25;
    private static final int MESSAGE_LENGTH = 25;
    private static final int TYPE_SIZE = 4;
    private static final int SEED_SIZE = 4;
    private static final int BLOCK_SIZE = 16;

    private static final int VERSION = 1;

    /**
     * One static generator serves every instance, so each message draws its seed from the same
     * source.
     */
    private static SecureRandom RANDOM = new SecureRandom();

    /**
     * Header fields and their byte values
     */
    public enum HeaderField {
        SECURITY_FLAGS(0),
        RESERVED_BITS(1),
        INITIALIZATION_VECTOR(2),
        PADDING(3);

        private final int value;

        HeaderField(int value) {
            this.value = value;
        }

        public byte getByteValue() {
            return (byte) value;
        }

        /**
         * Maps each field's numeric value back to its constant, so fromValue(2) gives
         * INITIALIZATION_VECTOR and a value with no constant gives null.
         */
        private static final SparseArray<HeaderField> responseDictionary = new SparseArray<>(values().length);
        static {
            for (HeaderField field : HeaderField.values()) {
                responseDictionary.put(field.value, field);
            }
        }

        public static HeaderField fromValue(int value) {
            return responseDictionary.get(value);
        }
    }

    private long seed;

    /**
     * Writes the length, id and seed but no flags byte and no block transform.
     */
    private EncryptedMessage() {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setId(5111);

        initSeed();
    }

    private byte[] newSeed() {
        return RANDOM.generateSeed(SEED_SIZE);
    }

    private void initSeed() {
        byte[] newSeed = newSeed();
        // The four seed bytes fill offsets 15 to 18.
        System.arraycopy(newSeed, 0, data, SEED_OFFSET, SEED_SIZE);

        // The same four bytes are read as an unsigned number and kept in a long.
        seed = BaseMessage2.readUnsignedInt(newSeed, 0);
    }

    public void setFlags(byte flags) {
        data[FLAGS_OFFSET] = flags;
    }

    public long getSeed() {
        return seed;
    }

    public EncryptedMessage(byte flags, byte[] passListBytes) {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setId(5111);

        // flags
        setFlags(flags);

        // set seed
        initSeed();

         // The 16-byte block spans offsets 7 to 22, which covers both the flags byte and the seed
         // bytes. They must therefore be written before this step so the transform includes them.
         byte[] payload = new byte[BLOCK_SIZE];
         System.arraycopy(data, PAYLOAD_OFFSET, payload, 0, BLOCK_SIZE);
         payload = CryptoHelper.decrypt(payload, passListBytes, false);
         System.arraycopy(payload, 0, data, PAYLOAD_OFFSET, BLOCK_SIZE);
    }

}

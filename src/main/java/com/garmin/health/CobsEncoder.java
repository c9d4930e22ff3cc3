/*
 * Encodes a byte range so the output contains no zero bytes. Each run of non-zero input is
 * prefixed by a code byte equal to its length plus one, a zero input byte ends a run, and runs are
 * cut at 254 bytes. encode checks the range, grows a scratch array kept across calls, has
 * encodeInto fill it, and returns a trimmed copy with no trailing delimiter.
 */
package com.garmin.health;

public class CobsEncoder {
    /**
     * Scratch array kept between calls and only ever grown; callers receive a copy, never this
     * array.
     */
    private byte[] buffer = new byte[0];

    public byte[] encode(byte[] buffer) {
        return encode(buffer, 0, buffer.length);
    }

    public byte[] encode(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer is null");
        } else if (offset < 0 || length < 0) {
            throw new IndexOutOfBoundsException("offset and length must be positive");
        } else if ((offset + length) > buffer.length) {
            throw new IndexOutOfBoundsException("offset + length is greater than buffer.length");
        }

        // Empty input yields an empty array, not a lone code byte.
        if (length == 0) {
            return new byte[0];
        }

        final int maxLength = maxEncodedLength(length);

        if (this.buffer.length < maxLength) {
            this.buffer = new byte[maxLength];
        }

        final byte[] encodeBuffer = this.buffer;
        final int encodeBufferLength = encodeInto(buffer, offset, encodeBuffer, length);

        final byte[] encodedBuffer = new byte[encodeBufferLength];
        System.arraycopy(encodeBuffer, 0, encodedBuffer, 0, encodeBufferLength);

        return encodedBuffer;
    }

    /**
     * code_index is the slot reserved for the current run's code byte, filled in once the run
     * ends; worked example: input 11 00 22 becomes 02 11 02 22 and the method returns 4.
     */
    private int encodeInto(byte[] dataBuffer, int offset, byte[] encodeBuffer, int length) {
        int read_index = 0;
        int write_index = 1;
        int code_index = 0;
        int code = 1;
        boolean finish_block = false;

        while (read_index < length) {
            if (dataBuffer[offset + read_index] == 0) {
                encodeBuffer[code_index] = (byte) code;
                code_index = write_index;
                write_index++;
                code = 1;
                finish_block = false;
            } else {
                encodeBuffer[write_index] = dataBuffer[offset + read_index];
                write_index++;
                code++;

                // A run of 254 non-zero bytes is closed without any zero in the input, and a new
                // slot is reserved in case more data follows.
                if (code == 255) {
                    encodeBuffer[code_index] = (byte) code;
                    code_index = write_index;
                    write_index++;
                    code = 1;
                    finish_block = true;
                } else {
                    finish_block = false;
                }
            }

            read_index++;
        }

        // If the input ended exactly on a 254-byte run, the slot reserved after it is unused and
        // is dropped from the length.
        if (!finish_block) {
            encodeBuffer[code_index] = (byte) code;
        } else {
            write_index--;
        }

        return write_index;
    }

    /**
     * Adds one byte per started run of 254, so 300 bytes gives 300 + 1 + 1 = 302.
     */
    private int maxEncodedLength(int length) {
        final int blocks = length / 254;

        return length + (length % 254 > 0 ? blocks + 1 : blocks);
    }
}

package com.garmin.health;

import java.util.Arrays;

/**
 * This class implements the pairing key encryption and decryption algorithm,
 * which is based on the XXTEA block cipher.
 */

public class CryptoHelper {

    /**
     * Size of a block for encryption/decryption.
     */
    public static final int BLOCK_SIZE = 4;

    /**
     * Size of a word for encryption/decryption.
     */
    public static final int WORD_SIZE = 4;

    /**
     * Key schedule constant (0x9E3779B9).
     */
    private static final int DELTA = 0x9e3779b9;


    /**
     * Encrypt encryption key using a secret key.
     *
     * @param encKey    - encryption key
     * @param secretKey - secret key
     * @param addPad    - strip the length-prefixed pad from the result
     * @return encrypted encryption key
     */
    public static byte[] encrypt(byte[] encKey, byte[] secretKey, boolean addPad) {
        return encryptRange(encKey, 0, encKey.length, secretKey, addPad);
    }


    /**
     * Decrypt encryption key using a secret key.
     *
     * @param encKey    - encryption key
     * @param secretKey - secret key
     * @param hasPad    - prefix the pad length and pad the message before processing
     * @return decrypted encryption key
     */
    public static byte[] decrypt(byte[] encKey, byte[] secretKey, boolean hasPad) {
        return decryptRange(encKey, 0, encKey.length, secretKey, hasPad);
    }

    /**
     * Encrypt encryption key using a secret key.
     *
     * @param value     Message to be encrypted
     * @param secretKey Ltk key
     * @param addPad Strip the pad whose length is given by the first byte of the result,
     *               together with that first byte
     *
     * @return encrypted value; the range is copied unchanged when its size is not a multiple of the block size
     */
    public static byte[] encryptRange(byte[] value, int addr, int size, byte[] secretKey, boolean addPad) {
        // Defensively check for the value being the empty byte array
        if (size == 0) {
            return new byte[0];
        }
        // Ensure that the size is a multiple of the block size.
        if (size % BLOCK_SIZE != 0) {
            return  Arrays.copyOfRange(value, addr, size + addr);
        }

        int[] v = bytesToInts(value, addr, size);
        int[] k = bytesToInts(secretKey, 0, secretKey.length);

        encryptBlocks(v, k);

        byte[] outMessage = intsToBytes(v);

        if (addPad) {
            // the first byte holds the number of pad bytes at the end
            byte pad = outMessage[0];
            int clearTextSize = outMessage.length - (pad + 1);
            byte[] clearText = new byte[clearTextSize];

            System.arraycopy(outMessage, 1, clearText, 0, clearTextSize);
            return clearText;
        }
        return outMessage;
    }

    /**
     * Decrypt encryption key using a secret key.
     *
     * @param value     - value to be decrypted
     * @param secretKey - Secret key
     * @param addPad    - prefix the pad length and pad the message to a multiple of the block size
     */
    public static byte[] decryptRange(byte[] value, int addr, int size, byte[] secretKey, boolean addPad) {
        if (size == 0) {
            return new byte[0];
        }
        // Prefix a byte holding the pad length and pad the end so the size is a multiple of the block size
        if (addPad) {
            int prefix = (4 - (size % 4));
            if(prefix == 1){
                prefix = 5;
            } else if(prefix != 4){
                prefix %= 4;
            }
            int outSize = size + prefix;
            byte[] data = new byte[outSize];

            data[0] = (byte) (prefix - 1);
            System.arraycopy(value, addr, data, 1, size);

            addr = 0;
            size = outSize;
            value = data;
        }

        int[] v = bytesToInts(value, addr, size);
        int[] k = bytesToInts(secretKey, 0, secretKey.length);

        decryptBlocks(v, k);

        return intsToBytes(v);
    }


    /**
     * Encrypt data using key.
     *
     * @param v - message to be encrypted
     * @param k - encryption key
     * @return encrypted data
     */
    public static int[] encryptBlocks(int[] v, int[] k) {
        int n = v.length, last = n - 1;
        int z, y = v[0], leftShiftsNum = 2, rightShiftsNum = 3;
        int sum = (52 / n + 6) * DELTA;

        do {
            int e = (sum >>> leftShiftsNum) & rightShiftsNum, p;
            for (p = last; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mix(sum, e, p, y, z, k);
            }
            z = v[last];
            y = v[0] -= mix(sum, e, p, y, z, k);
            sum -= DELTA;
        } while (sum != 0);
        return v;
    }


    /**
     * Decrypt data using key.
     *
     * @param v - message to be decrypted
     * @param k - decryption key
     * @return decrypted data
     */
    public static int[] decryptBlocks(int[] v, int[] k) {
        int n = v.length;
        int q = 52 / n + 6;
        int last = n - 1;
        int z = v[last], y, leftShiftsNum = 2, rightShiftsNum = 3;
        int sum = 0, e, p;

        do
        {
            sum += DELTA;
            e = (sum >>> leftShiftsNum) & rightShiftsNum;
            for (p = 0; p < last; p++) {
                y = v[p + 1];
                z = v[p] += mix(sum, e, p, y, z, k);
            }
            y = v[0];
            z = v[last] += mix(sum, e, p, y, z, k);
        } while (--q > 0);

        return v;
    }


    /**
     * Convert int to block
     * @param input A 32-bit value that has to be made to a block.
     *
     * @return byte array of 16 bytes
     */
    public static byte[] intToBlock(int input)
    {
        byte[] value = intsToBytes(new int[]{input});

        if(value.length < 16)
        {
            byte[] reqValue = new byte[16];
            System.arraycopy(value,0, reqValue,0,value.length);
            value = reqValue;
        }

        return value;
    }

    /**
    * Packs the input bytes, 4 at a time in little-endian order, into integers
    *
    * @return array of integers
    */
    private static int[] bytesToInts(byte[] value, int addr, int size) {
        int[] input = new int[(size & 3) == 0 ? size >>> 2 : (size >>> 2) + 1];

        for (int i = 0; i < size; i++) {
            input[i >>> 2] |= (value[i + addr] & 0xff) << ((i & 3) << 3);
        }
        return input;
    }


    /**
     * Unpacks the integers into bytes in little-endian order
     *
     * @return array of bytes
     */
    private static byte[] intsToBytes(int[] input) {
        int size = input.length << 2;
        byte[] output = new byte[size];
        for (int i = 0; i < size; i++) {
            output[i] = (byte) ((input[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }

        return output;
    }


    /**
     * Implement XXTEA mixing algorithm.
     */
    private static int mix(int sum, int e, int p, int y, int z, int[] k) {
        return ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[(p & 3) ^ e] ^ z);
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type XxteaCipher, which the tree lacks (watch transport, see README): members as its callers use them.
public class XxteaCipher {
    // XXTEA (Wheeler and Needham's corrected block TEA) over little-endian 32-bit words, 128-bit key.
    private static final int DELTA = 0x9E3779B9;

    /** With padded, the data is zero-padded to whole words (at least two); else it must be whole words already. */
    public static byte[] encrypt(byte[] data, byte[] key, boolean padded) {
        int[] v = toWords(data, padded);
        if (v == null) {
            return data;
        }
        int[] k = toKey(key);
        int n = v.length, rounds = 6 + 52 / n, sum = 0, z = v[n - 1], y;
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            for (int p = 0; p < n; p++) {
                y = v[(p + 1) % n];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
        }
        return toBytes(v);
    }

    public static byte[] decrypt(byte[] data, byte[] key, boolean padded) {
        int[] v = toWords(data, padded);
        if (v == null) {
            return data;
        }
        int[] k = toKey(key);
        int n = v.length, rounds = 6 + 52 / n, sum = rounds * DELTA, y = v[0], z;
        while (rounds-- > 0) {
            int e = (sum >>> 2) & 3;
            for (int p = n - 1; p >= 0; p--) {
                z = v[(p + n - 1) % n];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            sum -= DELTA;
        }
        return toBytes(v);
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] toWords(byte[] data, boolean padded) {
        if (data == null || (!padded && (data.length % 4 != 0 || data.length < 8))) {
            return null;
        }
        int[] v = new int[Math.max(2, (data.length + 3) / 4)];
        for (int i = 0; i < data.length; i++) {
            v[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        }
        return v;
    }

    private static int[] toKey(byte[] key) {
        int[] k = new int[4];
        for (int i = 0; key != null && i < Math.min(16, key.length); i++) {
            k[i >>> 2] |= (key[i] & 0xff) << ((i & 3) << 3);
        }
        return k;
    }

    private static byte[] toBytes(int[] v) {
        byte[] out = new byte[v.length * 4];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return out;
    }
}

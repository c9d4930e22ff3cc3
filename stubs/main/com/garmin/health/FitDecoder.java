package com.garmin.health;

// Stand-in for the watch SDK type FitDecoder, which the tree lacks (watch transport, see README): members as its callers use them.
public class FitDecoder {

    // Reads only the FIT file header (size, data size, ".FIT" mark); the records themselves are not
    // decoded here.
    private boolean invalidDataSize;
    private boolean ignoreDataSize;

    private static byte[] readAll(java.io.InputStream in) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new FitEncodingException(e.getMessage());
        }
    }

    /** Whether the stream starts with a FIT header: size 12 or 14 and ".FIT" at bytes 8-11. */
    public boolean isFileFit(java.io.InputStream in) {
        byte[] data = readAll(in);
        int headerSize = data.length > 0 ? data[0] & 0xFF : 0;
        return (headerSize == 12 || headerSize == 14) && data.length >= headerSize
                && data[8] == '.' && data[9] == 'F' && data[10] == 'I' && data[11] == 'T';
    }

    /** Whether the header's data size matches the bytes present (header, data, 2-byte CRC). */
    public boolean checkFileIntegrity(java.io.InputStream in) {
        byte[] data = readAll(in);
        if (data.length < 12) {
            return false;
        }
        int headerSize = data[0] & 0xFF;
        long dataSize = (data[4] & 0xFFL) | (data[5] & 0xFFL) << 8 | (data[6] & 0xFFL) << 16 | (data[7] & 0xFFL) << 24;
        invalidDataSize = headerSize + dataSize + 2 != data.length;
        return ignoreDataSize || !invalidDataSize;
    }

    public boolean hasInvalidDataSize() {
        return invalidDataSize;
    }

    public void ignoreDataSize() {
        ignoreDataSize = true;
    }
}

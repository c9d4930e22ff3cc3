package com.garmin.health;

// Stand-in for the watch SDK type StreamUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public class StreamUtils {

    /** The whole stream as UTF-8 text, closing it; null for no stream or no text. */
    public static String readToString(java.io.InputStream in) {
        if (in == null) {
            return null;
        }
        try (java.io.InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.size() == 0 ? null : out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return null;
        }
    }
}

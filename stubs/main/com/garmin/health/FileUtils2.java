package com.garmin.health;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// Stand-in for the watch SDK type FileUtils2, which the tree lacks (watch transport, see README): members as its callers use them.
public class FileUtils2 {
    /**
     * The GFDI CRC (BaseMessage2.computeCrc, seed 0) of the file's first length bytes, as the device reports it for a
     * partly uploaded file; -1 when the file can't be read.
     */
    public static long computeChecksum(File file, long length) {
        short crc = 0;
        byte[] buffer = new byte[4096];
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            long remaining = length;
            while (remaining > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (n < 0) {
                    break;
                }
                crc = BaseMessage2.computeCrc(buffer, 0, n, crc);
                remaining -= n;
            }
        } catch (IOException e) {
            return -1;
        }
        return crc & 0xFFFF;
    }
}

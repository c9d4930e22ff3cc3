/*
 * Static file helpers for copying, deleting, reading and writing files, plus a CRC-32 and a
 * running checksum over a file's bytes. None of them throws an IOException: a failure is printed
 * or ignored and shows up in the return value, false for copies and writes, null for reads and -1
 * for the checksums. copyFile works by opening the source and handing it to writeStream, which
 * never closes the stream it is given.
 */
package com.garmin.health;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class CrcCalculator {

    /**
     * Returns false when either file is null or the source cannot be opened, otherwise the result
     * of writeStream. The source stream is closed here because writeStream leaves closing to its
     * caller.
     */
    public static boolean copyFile(File src, File dest){
        boolean result = false;
        if (src != null && dest != null) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(src);
                result = writeStream(inputStream, dest);

            } catch (IOException e) {
            } finally {
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Children are deleted first because a directory is removed only once listing it gives no
     * names; if a child cannot be deleted, both it and the directory stay and no error is
     * reported. Each deletion is printed to standard output.
     */
    public static  void deleteRecursively(File file) {
        if (file.isDirectory()) {
            if (file.list().length == 0) {
                file.delete();
                System.out.println("Directory is deleted : "
                        + file.getAbsolutePath());
            } else {
                for (String fileName : file.list()) {
                    File childFile = new File(file, fileName);
                    deleteRecursively(childFile);
                }
                if (file.list().length == 0) {
                    file.delete();
                    System.out.println("Directory is deleted : "
                            + file.getAbsolutePath());
                }
            }
        } else {
            file.delete();
            System.out.println("File is deleted : " + file.getAbsolutePath());
        }
    }

    /**
     * Copies the file through a 4096-byte buffer; an empty file gives an empty array, while a null
     * file or a read failure gives null.
     */
    public static byte[] readBytes(File file){
        byte[] bytes = null;
        FileInputStream inputStream = null;
        if (file != null) {
            ByteArrayOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(file);
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read = -1;

                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                bytes = outputStream.toByteArray();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                }
                try {
                    if (outputStream != null) outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return bytes;
    }

    /**
     * Each line is followed by a newline, so line ends become LF and a final newline is always
     * added: a file holding "a\r\nb" yields "a\nb\n". An empty file yields an empty string; a null
     * file or a read error yields null.
     */
    public static String readText(File file){
        String value = null;
        BufferedReader bufferedReader = null;
        if (file != null) {
            StringBuilder  sBuilder = new StringBuilder ();
            try {
                bufferedReader = new BufferedReader(new FileReader(file));

                String line;
                while((line = bufferedReader.readLine()) != null) {
                    sBuilder .append(line).append("\n");
                }
                value = sBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    /**
     * Any existing file is deleted before writing; on failure false is returned and a partly
     * written file may remain. The input stream is read to its end but not closed.
     */
    public static boolean writeStream(InputStream inputStream, File file){
        boolean result = false;
        if (inputStream != null && file != null) {
            FileOutputStream outputStream = null;
            try {
                if (file.exists()) file.delete();

                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                int read = -1;
                while ((read = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * With append false any existing file is replaced; with append true the bytes go after its
     * current content.
     */
    public static boolean writeBytes(byte[] bytes, File file, boolean append){
        boolean result = false;
        if (bytes != null && file != null) {
            FileOutputStream outputStream = null;
            try {
                if (!append && file.exists()) file.delete();

                outputStream = new FileOutputStream(file, append);
                outputStream.write(bytes);
                outputStream.flush();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Reading through CheckedInputStream feeds every byte into the CRC, so the loop body is empty.
     * Returns -1 for a null file or a read error; a real CRC-32 lies between 0 and 2^32 - 1, so -1
     * cannot be mistaken for one.
     */
    public static long computeCrc32(File file) {
        long crc32 = -1;
        if (file != null) {
            CRC32 crc = new CRC32();
            CheckedInputStream cs = null;
            try {
                cs = new CheckedInputStream(new FileInputStream(file), crc);
                byte[] buffer = new byte[4096];
                while (cs.read(buffer) >= 0) {
                }
                crc32 = crc.getValue();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (cs != null) cs.close();
                } catch (IOException e) {
                }
            }
        }
        return crc32;
    }

    /**
     * Feeds at most byteCount bytes, one at a time, into ChecksumUtil.update, passing the running
     * value as an int each time. A byteCount of 0 returns 0, a shorter file stops at its end, and
     * an IOException returns -1.
     */
    public static long computeChecksum(File file, long byteCount) {
        long checksum = -1;
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            int byteValue;
            int byteCounter = 0;
            checksum = 0;
            while ((byteValue = inputStream.read()) != -1 && byteCounter < byteCount) {
                checksum = ChecksumUtil.update((int)checksum, (byte)byteValue);
                byteCounter++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            checksum = -1;
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
            }
        }
        return checksum;
    }
}

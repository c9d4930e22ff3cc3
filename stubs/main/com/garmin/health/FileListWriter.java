package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the watch SDK type FileListWriter, which the tree lacks (watch transport, see README): members as its callers use them.
// Collects the chunks of a downloaded directory file and reads its records: a 16-byte header, then one 16-byte record
// per file, each laid out as a file-ready message's payload.
public class FileListWriter {
    private static final int HEADER_SIZE = 16;
    private static final int RECORD_SIZE = 16;

    private final ByteArrayOutputStream buffer;

    public FileListWriter(int totalSize) {
        buffer = new ByteArrayOutputStream(Math.max(totalSize, 0));
    }

    public void append(byte[] data) {
        buffer.write(data, 0, data.length);
    }

    /** The records whose data type is one of types; every record when types is empty. */
    public FileReadyMessage[] selectRecords(List<Byte> types) {
        byte[] all = buffer.toByteArray();
        List<FileReadyMessage> out = new ArrayList<>();
        for (int off = HEADER_SIZE; off + RECORD_SIZE <= all.length; off += RECORD_SIZE) {
            FileReadyMessage record = new FileReadyMessage(all, off, RECORD_SIZE);
            if (types == null || types.isEmpty() || types.contains(record.getDataType())) {
                out.add(record);
            }
        }
        return out.toArray(new FileReadyMessage[0]);
    }

    public static byte combineFlags(byte flags, byte more) {
        return (byte) (flags | more);
    }
}

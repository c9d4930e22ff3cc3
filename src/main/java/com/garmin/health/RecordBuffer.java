/*
 * Builds a byte image made of a 16-byte header followed by fixed 16-byte records. The image can be
 * written to a file, or records can be picked out as FileReadyMessage objects. position marks the
 * end of the written bytes. The sizing constructor sets header bytes 0–2 and starts position at
 * 16; addRecord then fills the 16 bytes at position and advances it, and selectRecords counts
 * records from position. The capacity constructor starts at 0 with no header, and append copies
 * raw bytes at position. Nothing checks capacity, so writing past the end throws.
 */
package com.garmin.health;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class RecordBuffer {
    public static final int DEFAULT_OFFSET = 0;
    private int position = -1;
    private byte[] buffer = new byte[16384];

    /**
     * Space for size records after the header; for example, size 3 gives 16 + 48 = 64 bytes.
     * Header bytes 0–2 become 0x01, 0x10 and 0x02, and the rest stay zero.
     */
    public RecordBuffer(int size, int y) {
        int bufferSize = 16 + (size * 0x10);
        buffer = new byte[bufferSize];
        buffer[HeaderOffsets.ZERO] = 0x1;
        buffer[HeaderOffsets.ONE] = 0x10;
        buffer[HeaderOffsets.TWO] = 0x02;
        position = HeaderOffsets.SIXTEEN;
    }

    public RecordBuffer(int capacity) {
        buffer = new byte[capacity];
        position = 0;
    }

    public class HeaderOffsets {
        public static final int START = 0;
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int EIGHT = 8;
        public static final int TWELVE = EIGHT + 4;
        public static final int SIXTEEN = 16;
        public static final int SIXTEEN_ALT = 16;
    }

    /**
     * Absolute offsets with the first record at 16. Subtracting RECORD_BASE gives the offset
     * inside a record; for example, OFFSET_23 is record byte 7.
     */
    public class RecordOffsets {
        public static final int BASE = 16;
        public static final int RECORD_BASE = 16;
        public static final int OFFSET_16 = BASE;
        public static final int OFFSET_18 = RECORD_BASE + 2;
        public static final int OFFSET_19 = RECORD_BASE + 3;
        public static final int OFFSET_20 = RECORD_BASE + 4;
        public static final int OFFSET_22 = RECORD_BASE + 6;
        public static final int OFFSET_23 = RECORD_BASE + 7;
        public static final int OFFSET_24 = RECORD_BASE + 8;
        public static final int OFFSET_28 = RECORD_BASE + 12;
        public static final int OFFSET_32 = RECORD_BASE + 16;
    }

    public class FlagMasks {
        public static final byte MASK_1 = 0x1;
        public static final byte MASK_2 = 0x2;
        public static final byte MASK_4 = 0x4;
        public static final byte MASK_8 = 0x8;
        public static final byte MASK_16 = 0x10;
        public static final byte MASK_32 = 0x20;
        public static final byte MASK_64 = 0x40;
        public static final byte MASK_HIGH_BIT = (byte) 0x80;
    }

    /**
     * A null array is ignored. Otherwise the whole array is copied at position, and position
     * advances by its length.
     */
    public void append(byte[] data) {
        if (data != null) {
            System.arraycopy(data, 0, buffer, position, data.length);
            position += data.length;
        }
    }

    /**
     * Writes only the bytes up to position, never the unused tail.
     */
    public void writeTo(FileOutputStream outputStream) throws IOException {
        outputStream.write(buffer, 0, position);
    }

    /**
     * Record layout: bytes 0–1 hold the message number, least significant first; byte 2 is 0x80;
     * byte 3 is 0x04; byte 7 holds the flags; bytes 8–11 hold the low 32 bits of the timestamp.
     * Bytes 4–6 and 12–15 are left as they were. For example, with position at 16 and
     * messageNumber 0x0102, buffer[16] becomes 0x02 and buffer[17] becomes 0x01.
     */
    public void addRecord(int messageNumber, long timestamp, boolean bit16, boolean highBit) {
        // bit16 adds 0x10 and highBit adds 0x80, so setting both gives 0x90.
        byte flags = combineFlags(bit16 ? FlagMasks.MASK_16 : DEFAULT_OFFSET, highBit ? FlagMasks.MASK_HIGH_BIT : DEFAULT_OFFSET);
        // Subtracting RECORD_BASE cancels the base inside each OFFSET_ constant, so atPosition +
        // OFFSET_n lands at record byte n - 16.
        int atPosition = position - RecordOffsets.RECORD_BASE;

        int placeAt = atPosition + RecordOffsets.OFFSET_16;
        buffer[placeAt] = (byte) messageNumber;
        buffer[placeAt + HeaderOffsets.ONE] = (byte) (messageNumber >> 8);

        buffer[atPosition + RecordOffsets.OFFSET_18] = (byte) 0x80;
        buffer[atPosition + RecordOffsets.OFFSET_19] = 0x04;

        buffer[atPosition + RecordOffsets.OFFSET_23] = flags;

        placeAt = atPosition + RecordOffsets.OFFSET_24;
        buffer[placeAt] = (byte) timestamp;
        buffer[placeAt + HeaderOffsets.ONE] = (byte) (timestamp >> 8);
        buffer[placeAt + HeaderOffsets.TWO] = (byte) (timestamp >> 16);
        buffer[placeAt + HeaderOffsets.THREE] = (byte) (timestamp >> 24);

        position += RecordOffsets.BASE;
    }

    public FileReadyMessage[] selectRecords(List<Byte> selectedMessages) {
        // For example, position 64 gives (64 - 16) / 16 = 3 records. Returns null, not an empty
        // array, when there are no records.
        int recordCount = (position - RecordOffsets.RECORD_BASE) / RecordOffsets.BASE;
        if (recordCount <= DEFAULT_OFFSET) {
            return null;
        }

        LinkedList<FileReadyMessage> selectedRecords = new LinkedList<>();

        for (int i = DEFAULT_OFFSET; i < recordCount; i++) {
            int fetchAt = RecordOffsets.RECORD_BASE + i * RecordOffsets.BASE;
            // Record byte 3, which addRecord sets to 0x04.
            byte messageType = buffer[fetchAt + RecordOffsets.OFFSET_19 - RecordOffsets.RECORD_BASE];
            byte flags = buffer[fetchAt + RecordOffsets.OFFSET_23 - RecordOffsets.RECORD_BASE];

            boolean include16 = hasBit16(flags);
            boolean includeHighBit = hasHighBit(flags);

            // With no selection every record is taken
            boolean include = selectedMessages == null || selectedMessages.size() <= 0
                    || (selectedMessages.contains(messageType) && !include16 && includeHighBit);

            if (include) {
                FileReadyMessage record = new FileReadyMessage(buffer, fetchAt, RecordOffsets.BASE);
                // Every returned record is marked with reserved value 1.
                record.setReserved((byte) 0x1);
                selectedRecords.add(record);
            }
        }

        // Returns null, not an empty array, when no record qualifies.
        if (selectedRecords.size() > 0) {
            return selectedRecords.toArray(new FileReadyMessage[selectedRecords.size()]);
        }

        return null;
    }

    public static byte combineFlags(byte mask1, byte mask2) {
        return (byte) (mask1 | mask2);
    }

    public static boolean hasBit16(byte flags) {
        return (flags & FlagMasks.MASK_16) != 0;
    }

    public static boolean hasHighBit(byte flags) {
        return (flags & FlagMasks.MASK_HIGH_BIT) != 0;
    }
}

package com.garmin.health;

import java.util.Arrays;
import java.util.Locale;

/**
 * <p>Response to a request for the supported file types.
 * This response consists of variable length entries.</p>
 * <p>Each entry is made of multiple fields:</p>
 * <ul>
 * <li>File type followed by:</li>
 * <li>File sub-type followed by:</li>
 * <li>Size of the following string</li>
 * <li>String specified by the vendor</li>
 * </ul>
 */
public class SupportedFileTypesResponse extends BaseMessage {
    /** Index in the payload where the number of following file type structs is stored */
    private static final int FILE_COUNT_OFFSET = 7;
    /** Index in the payload where all file types are stored */
    private static final int FILE_TYPES_OFFSET = FILE_COUNT_OFFSET + 1;

    /**
     * Data object representing a file type
     */
    public class FileTypeEntry {
        /**
         * Entry layout: byte 0 data type, byte 1 sub-type, byte 2 string length n, then n string
         * bytes. For a 5-byte string the entry is 3 + 5 = 8 bytes.
         */
        private static final int FILE_DATA_TYPE_SIZE = 1;
        private static final int FILE_SUB_TYPE_SIZE = 1;
        private static final int SIZE_FIELD_SIZE = 1;

        private static final int FILE_DATA_TYPE_INDEX = 0;
        private static final int FILE_SUB_TYPE_INDEX = FILE_DATA_TYPE_INDEX + FILE_DATA_TYPE_SIZE;
        private static final int SIZE_INDEX = FILE_SUB_TYPE_INDEX + FILE_SUB_TYPE_SIZE;
        private static final int STRING_OFFSET = SIZE_INDEX + SIZE_FIELD_SIZE;

        private byte fileDataType = -1;
        private byte fileSubType = -1;
        private byte fileTypeStringSize = -1;
        private String fileTypeString = null;

        /**
         * Creates an instance of Garmin Device File Types from hex array. Used internally when processing a {@link SupportedFileTypesResponse}.
         *
         * @param hexData - Array of device file type info in hex
         */
        public FileTypeEntry(byte[] hexData) {
            fileDataType = hexData[FILE_DATA_TYPE_INDEX];
            fileSubType = hexData[FILE_SUB_TYPE_INDEX];
            fileTypeStringSize = hexData[SIZE_INDEX];
            // Masked so the size reads as unsigned 0..255. Without the mask, a size byte of 0xC8
            // would read as -56 instead of 200.
            int stringLength = fileTypeStringSize & 0xFF;
            // Rejects an entry whose string runs past the array. An array shorter than 3 bytes
            // fails earlier, with ArrayIndexOutOfBoundsException on the header reads.
            if (STRING_OFFSET + stringLength > hexData.length) {
                throw new IllegalArgumentException("File type entry is shorter than its declared string size");
            }
            byte[] deviceFileTypeStringByteArray = new byte[stringLength];
            System.arraycopy(hexData, STRING_OFFSET, deviceFileTypeStringByteArray, 0, stringLength);
            // Decoded with the platform default charset.
            fileTypeString = new String(deviceFileTypeStringByteArray);
        }

        /**
         * Returns the file data type.
         *
         * @return the file data type.
         */
        public byte getFileDataType() {
            return fileDataType;
        }

        /**
         * Returns the file sub type.
         *
         * @return the file sub type.
         */
        public byte getFileSubType() {
            return fileSubType;
        }

        /**
         * Returns the file type string.
         *
         * @return the file type string.
         */
        public String getFileTypeString() {
            return fileTypeString;
        }

        @Override
        public String toString() {
            return String.format(
                    Locale.getDefault(),
                    "fileDataType: %1$d, fileSubType: %2$d, garminDeviceFileTypeStringSize: %3$d, garminDeviceFileTypeString: %4$s",
                    fileDataType,
                    fileSubType,
                    fileTypeStringSize,
                    fileTypeString);
        }
    }

    /**
     * Constructor for copy conversion.
     *
     * @param message the message object to copy to a new SupportedFileTypesResponse.
     */
    public SupportedFileTypesResponse(RawMessage message) {
        super(message);
    }

    /**
     * Returns the file types for the sender.
     *
     * @return a FileTypeEntries object with the supported file types.
     */
    public FileTypeEntry[] getFileTypes() {
        // With no count byte present, the result is an empty array rather than an exception.
        if (messageData.length <= FILE_COUNT_OFFSET) {
            return new FileTypeEntry[0];
        }
        // Unsigned count, 0..255 entries.
        int count = messageData[FILE_COUNT_OFFSET] & 0xFF;
        FileTypeEntry[] entries = new FileTypeEntry[count];

        int i = 0;
        for (int offset = FILE_TYPES_OFFSET; i < count; ++i) {
            // Stops when fewer than the 3 header bytes of the next entry remain.
            if (offset + FileTypeEntry.STRING_OFFSET > messageData.length) {
                break;
            }
            // Header plus string. For example, a size byte of 4 gives 3 + 4 = 7 bytes for this
            // entry.
            int size = FileTypeEntry.STRING_OFFSET + (messageData[offset + FileTypeEntry.SIZE_INDEX] & 0xFF);
            if (offset + size > messageData.length) {
                break;
            }

            // Create and store entry
            byte[] entry = new byte[size];
            System.arraycopy(messageData, offset, entry, 0, size);
            entries[i] = (new FileTypeEntry(entry));

            // Seek to next entry
            offset += size;
        }

        // When the message is truncated, only the complete entries are returned, so the array
        // never holds null slots.
        return (i == count) ? entries : Arrays.copyOf(entries, i);
    }

    @Override
    public String toString() {
        StringBuilder typesStr = new StringBuilder();
        // The entries are parsed again on every call.
        FileTypeEntry[] types = getFileTypes();
        for (int i = 0; i < types.length; ++i) {
            typesStr.append(" [").append(i).append("]=");
            typesStr.append(types[i].toString());
        }

        return String.format(
                Locale.getDefault(),
                "[supported file types response] msg id: %1$d, length: %2$d, request msg id: %3$d, file types: %4$s, crc: %5$d",
                getMessageId(),
                getMessageLength(),
                getRequestMessageId(),
                typesStr.toString(),
                getCrc());
    }
}

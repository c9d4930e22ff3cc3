/*
 * Reads and edits a sync request message built from another message's bytes. The data holds an
 * option byte, then a count byte, then that many data-type bytes. getDataTypes limits the count to
 * the buffer, and getDownloadMask combines those bytes into one number with the first byte lowest.
 * setDataTypes writes the bytes and sets the length field, while the count byte is set on its own
 * through setDataTypesLength.
 */
package com.garmin.health;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Locale;

/**
 * Sync request message.
 */
public class SyncRequestMessage extends BaseMessage2 {

    public enum SyncOption {
        MANUAL(0),
        INVISIBLE(1),
        VISIBLE_AS_NEEDED(2);

        private static final SparseArray<SyncOption> lookupByValue = new SparseArray<SyncOption>(values().length);

        private final int value;

        SyncOption(int value) {
            this.value = value;
        }

        public byte toByte() {
            return (byte)value;
        }

        public static SyncOption fromValue(int value) {
            return lookupByValue.get(value);
        }

        static {
            for (SyncOption option : values()) {
                lookupByValue.put(option.value, option);
            }
        }
    }

    public static final int MESSAGE_ID = 5037;

    private static final int PROTOCOL_VERSION = 0x01;

    private static final int SUBTYPE = 0x01;

    private static final int OPTION_OFFSET = DATA_OFFSET + 0;
    private static final int DATA_TYPES_LENGTH_OFFSET = OPTION_OFFSET + 1;
    private static final int DATA_TYPES_OFFSET = DATA_TYPES_LENGTH_OFFSET + 1;
    private static final int DATA_TYPES_START = DATA_TYPES_OFFSET + 0;

    /**
     * Equals 8: option at 4, count at 5 and data types from 6, so the length counts two data-type
     * bytes.
     */
    private static final int MASK_LENGTH = DATA_TYPES_START + 2;

    /**
     * Constructs new instance of sync request message.
     */
    public SyncRequestMessage(BaseMessage2 msg) {
        super(msg);
    }

    public void setOption(SyncOption option){
        if (option != null) {
            try {
                setOptionValue(option.toByte());
            } catch (Exception e) {
                setOptionValue(SyncOption.MANUAL.toByte());;
            }
        }
    }

    public void setOptionValue(byte value) {
        this.data[OPTION_OFFSET + 0] = value;
    }

    /**
     * Builds a binary string from the last byte to the first. For example, bytes {0x01, 0x80} give
     * "10000000" + "00000001", which is 32769. With no bytes the result is 0, and a value too
     * large for a signed long throws inside parseLong, is caught, and also leaves 0.
     */
    public long getDownloadMask() {
        long mask = 0L;

        byte[] bytes = getDataTypes();

        StringBuilder sb = new StringBuilder();
        for (int i = bytes.length - 1; i >= 0; i--)
        {
            sb.append(String.format("%8s", Integer.toBinaryString(bytes[i] & 0xFF)).replace(' ', '0'));
        }

        String bitMask = sb.toString();

        try {
            if (!TextUtils.isEmpty(bitMask)) {
                mask = Long.parseLong(bitMask, 2);
            }
        } catch (NumberFormatException ex) {
        }

        return mask;
    }

    public byte[] getDataTypes() {
        int count = getDataTypesLength() & 0xFF;
        // The count is read as 0 to 255 and capped at the bytes left after offset 6. For example,
        // a count of 200 in a 10-byte buffer yields 4 bytes.
        count = Math.max(0, Math.min(count, this.data.length - DATA_TYPES_OFFSET));
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++)
            bytes[i] = this.data[i + DATA_TYPES_OFFSET];
        return bytes;
    }

    public int getDataTypesLength() {
        // The byte is returned sign-extended, so a count of 200 reads as −56 here, while
        // getDataTypes masks it back to 200.
        return this.data[DATA_TYPES_LENGTH_OFFSET];
    }

    public SyncOption getOption() {
        try {
            // Returns null when the option byte is not 0, 1 or 2.
            return SyncOption.fromValue(this.data[OPTION_OFFSET]);
        } catch (Exception e) { }
        return null;
    }

    @Override public String toString() {
        SyncOption option = getOption();
        String dataTypesStr = HexFormatter.bytesToHexString(getDataTypes());
        return String.format(Locale.getDefault(), "[sync request] msg id: %1$d, length: %2$d, option: %3$d (%4$s), download file types length: %5$d, download file types: %6$s, download bit mask: %7$d, crc: 0x%8$04x", getId(), getLength(), this.data[OPTION_OFFSET], option, getDataTypesLength(), dataTypesStr, getDownloadMask(), getCrc());
    }

    public void setDataTypesLength(byte value) {
        this.data[DATA_TYPES_LENGTH_OFFSET] = value;
    }

    public void setDataTypes(byte[] value) {
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                this.data[DATA_TYPES_START + i * 1] = value[i];
            }
            // The length is set to MASK_LENGTH (8) whatever value.length is. It only changes when
            // value is not null.
            setLength(MASK_LENGTH);
        }
    }
}

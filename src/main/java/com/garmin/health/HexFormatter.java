package com.garmin.health;

import android.text.TextUtils;

public class HexFormatter {
    /**
     * Return a hexdump "friendly" representation of 'length' bytes of 'bytes',
     * starting at 'offset', as a string. Each line starts with a 4 digit hex
     * position, followed by the hex values of up to 16 bytes and their
     * printable characters ('.' for non-printable ones).
     * Note: this method only works for ASCII data.
     * 
     * @param bytes
     *            - the array of bytes to convert
     * @param offset
     *            The starting index within bytes to use for the first character of the conversion
     * @param length
     *            The number of bytes to use (starting from offset) in the conversion
     * @return A string containing the hexdump of the requested bytes
     */
    public static String formatHexDump(byte[] bytes, int offset, int length) {
        StringBuilder result = new StringBuilder();
        StringBuilder ascii = new StringBuilder();

        if(bytes == null)
            bytes = new byte[0];
        
        if(length < 0)
            length = 0;
        
        // 'index' is the clamped array position, 'offset' keeps counting the printed position
        int index;
        if(offset < 0)
            index = 0;
        else
            index = offset;
        
        // A start past the end is pulled back to the last byte of a non-empty array; for an empty
        // array the length check below cuts length to 0.
        if(index >= bytes.length && bytes.length > 0)
            index = bytes.length-1;
        
        // Length is cut to the bytes remaining from index, so the loop never reads past the array.
        if(index + length > bytes.length) {
            if((bytes.length-index)<0)
                length = 0;
            else
                length = bytes.length-index;
        }

        int end = index + length;
        // Example: {0x41, 0x42} from offset 0 gives "0000  4142     AB". A space opens each group
        // of four bytes, and the text column follows the hex.
        while (index < end) {
            if (offset % 16 == 0) {
                if (offset > 0) {
                    result.append("     " + ascii.toString());
                    result.append(String.format("\n%1$04x ", offset));
                    ascii.setLength(0);
                } else {
                    result.append(String.format("%1$04x ", offset));
                }
            }
            if (offset % 4 == 0)
                result.append(String.format("%1$s", " "));
            // The masks split the byte into its high and low nibble, so 0xFF prints as "ff" rather
            // than a sign-extended value.
            result.append(String.format("%1$x", (bytes[index] & 0x00F0) >> 4));
            result.append(String.format("%1$x", bytes[index] & 0x000F));
            // The space is accepted explicitly alongside graphic characters; everything else shows
            // as '.'.
            if (TextUtils.isGraphic((char) bytes[index]) || (bytes[index] == 0x20))
                ascii.append((char) bytes[index]);
            else
                ascii.append('.');
            index++;
            offset++;

        }
        if (ascii.length() > 0)
            result.append("     " + ascii.toString());

        return (result.toString());
    }

    /**
     * Return a hexdump "friendly" representation of all of 'bytes'.
     * {@link #formatHexDump(byte[],int,int)}
     * 
     * @param bytes
     *            The bytes to be converted to a hexdump
     * @return A string containing the hexdump of the bytes
     * 
     */
    public static String toHexDump(byte[] bytes) {
        // bytes must not be null here, because its length is read before formatHexDump can
        // substitute an empty array.
        return (formatHexDump(bytes, 0, bytes.length));
    }

    /**
     * Return a 'String.format' friendly representation of 'bytes' that puts a
     * new line every 16 bytes This creates a string that looks like: 00 11 3b
     * 00 00 00 00 00 00 11 40 00 00 00 00 00 00
     * 
     * @param bytes
     * @return
     */
    public static String toHexWithNewlines(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        int index = 0;

        if(bytes == null)
            bytes = new byte[0];
        
        // A newline comes before every 16th byte, including the first, so non-empty output starts
        // with "\n" and each byte is followed by a space. Example: {0x00, 0x11} gives "\n00 11 ".
        while (index < bytes.length) {
            if (index % 16 == 0)
                result.append(String.format("\n"));
            result.append(String.format("%1$02x ", bytes[index]));
            index++;
            
        }
        
        return (result.toString());
    }

    /**
     * converts an 'int' to an array of bytes with MSB first
     * @param value A 32 bit value that will be converted to an array of bytes
     * @return An array of bytes representing 'value'
     */
    public static byte[] intToBytes(int value) {
        byte[] result = new byte[4];

        // Big-endian: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}.
        result[0] = (byte) (value >>> 24);
        result[1] = (byte) (value >>> 16);
        result[2] = (byte) (value >>> 8);
        result[3] = (byte) value;

        return (result);
    }

    /**
     * @param bValue
     * @return Returns a string of the form 0xNN = 'C', where NN is the hex
     * representation of the value and C is the printable
     * character for its low byte
     */
    public static String describeByte(int bValue) {
        char c = toPrintableChar((byte) bValue);
        // The hex part shows the whole int while the character uses only its low byte, so 0x141
        // gives "0x141 = 'A'".
        return String.format("0x%1$02x = '%c'", bValue, c);
    }

    /** 
     *  
     * @param bValue
     * @return Returns 'value' as a printable character or '.' if it is 
     * not a printable character
     */
    private static char toPrintableChar(byte bValue) {
        char result;

        result=(char)bValue;
        if (!(TextUtils.isGraphic(result) || (bValue == 0x20)))
                result= '.';

        return(result);
    }
    
    public static String bytesToHexString(byte[] buffer) {
        if (buffer != null && buffer.length > 0) {
            StringBuffer result = new StringBuffer("[ ");
            for (int i = 0; i < buffer.length; i++) {
                // Formatter prints a negative byte as unsigned, so {0x0A, (byte) 0xFF} gives "[ 0A
                // FF ]". Null or empty input gives "[None]".
                result.append(String.format("%02X", buffer[i]));
                result.append(" ");
            }
            result.append("]");
            return result.toString();
        }

        return "[None]";
    }
}

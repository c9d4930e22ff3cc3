package com.garmin.health;

import android.text.TextUtils;

public class HexDump {
  /**
   * Null buffer and negative len are treated as empty. An offset past the end is pulled back to
   * the last byte, and len is cut to the bytes left. Example: 20 bytes from offset 0 give the
   * lines "0000 " and "0010 ".
   */
  public static String hexDump(byte[] buffer, int offset, int len) {
	final int LINE_WIDTH = 16;
	final int GROUP_WIDTH = 4;

	StringBuilder sb = new StringBuilder();
	StringBuilder ascii = new StringBuilder();

	if (buffer == null) {
	  buffer = new byte[0];
	}
	if (len < 0) {
	  len = 0;
	}
	int pos = 0;
	if (offset >= 0) {
	  pos = offset;
	}
	// Make sure the start offset doesn't go past the end.
	if (pos >= buffer.length && buffer.length > 0) {
	  // Only a non-empty buffer is clamped. An empty one keeps pos at 0 and prints nothing.
	  pos = buffer.length - 1;
	}
	if (pos + len > buffer.length) {
	  len = buffer.length - pos < 0 ? 0 : buffer.length - pos;
	}
	int end = pos + len;
	for (; pos < end; pos++, offset++) {
	  if (offset % LINE_WIDTH == 0) {
			if (offset > 0) {
				// We are done with the line, append the ASCII portion.
				sb.append("     " + ascii.toString());
				sb.append(String.format("\n%1$04x ", offset));
				ascii.setLength(0);
			}
			else {
				sb.append(String.format("%1$04x ", offset));
			}
		}
		// An extra space starts every 4-byte group, so a full line holds 4 groups of 8 hex digits.
		if (offset % GROUP_WIDTH == 0) {
	  	sb.append(String.format("%1$s", " "));
		}

		// Masking gives two lower-case nibbles per byte. For example, 0xA7 prints "a7" rather than
		// a sign-extended value.
		sb.append(String.format("%1$x", ((buffer[pos] & 0xF0) >> 4)));
		sb.append(String.format("%1$x", buffer[pos] & 0x0F));

		if (TextUtils.isGraphic((char) buffer[pos]) || buffer[pos] == ' ') {
		  ascii.append((char)buffer[pos]);
		}
		else {
		  ascii.append('.');
		}
	}

	// We reached the end so check to see if we have any remaining ASCII.
	if (ascii.length() > 0) {
	  sb.append("     " + ascii.toString());
	}
	return sb.toString();
  }

  /**
   * The buffer must not be null here, since buffer.length is read before the checks above.
   */
  public static String hexDump(byte[] buffer) {
	return hexDump(buffer, 0, buffer.length);
  }

  public static String formatHexBytes(byte[] buffer) {
	StringBuilder sb = new StringBuilder();
	if (buffer == null) {
	  buffer = new byte[0];
	}
	for (int i = 0; i < buffer.length; i++) {
	  // A newline comes before every 16th byte, including the first, so non-empty output starts
	  // with "\n". Example: {0x01, 0xff} gives "\n01 ff ".
	  if (i % 16 == 0) {
		sb.append("\n");
	  }
	  sb.append(String.format("%1$02x ", buffer[i]));
	}
	return sb.toString();
  }

	/**
	 * Big-endian: 0x01020304 gives {1, 2, 3, 4}.
	 */
	public static byte[] intToBytes(int arg) {
		byte[] ba = new byte[4];
		ba[0] = (byte) (arg >>> 24);
		ba[1] = (byte) (arg >>> 16);
		ba[2] = (byte) (arg >>> 8);
		ba[3] = (byte) arg;
		return ba;
	}

	/**
	 * Returns formatted string with data.
	 * For example: 0x48 = 'H'
	 * @param bt data byte
	 * @return string with data
	 */
	public static String describeByte(int bt) {
		final char c = toPrintableChar((byte) bt);

		// format as hex and as a character
		return String.format("0x%1$02x = '%c'", bt, c);
	}

	/**
	 * Converts byte to printable char
	 * @param bt byte to convert
	 * @return the char, or '.' if it is not printable
	 */
	private static char toPrintableChar(byte bt) {
		if (!TextUtils.isGraphic((char) bt) && bt != 0x20) {
			return '.';
		}
		return (char) bt;
	}

	/**
	 * Null or empty gives "[None]". Otherwise the result uses upper-case pairs, e.g. {0x0a, 0xff}
	 * gives "[ 0A FF ]".
	 */
	public static String bytesToString(byte[] data) {
		if (data == null || data.length <= 0) {
			return "[None]";
		}
		StringBuffer sb = new StringBuffer("[ ");
		for(int x=0; x<data.length; x++) {
			sb.append(String.format("%02X", data[x]));
			sb.append(" ");
		}
		sb.append("]");
		return sb.toString();
	}
}

/*
 * Lays out a fixed-size secure session message over the base header: a mode byte at the start of
 * the data, four bytes that getDiv returns, and the trailing CRC. The no-argument constructor
 * sizes the buffer to MESSAGE_LENGTH and writes id and length. The copy constructor takes its id
 * and payload from another message.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * Secure session message.
 *
 */
public class SecureSessionMessage extends BaseMessage2 {

	public static final int MESSAGE_ID = 5111;

	private static final int PROTOCOL_VERSION = 0x01;

	private static final int SUBTYPE_OFFSET = 7;
	private static final int MODE_OFFSET = DATA_OFFSET + 0;
	private static final int DIV_LENGTH = 4;
	private static final int CHECKSUM_LENGTH = 4;

	private static final int DATA_OFFSET5 = DATA_OFFSET + 1;
	private static final int DIV_BYTES_OFFSET = DATA_OFFSET5 + 7;
	private static final int CHECKSUM_OFFSET = DIV_BYTES_OFFSET + 4;
	private static final int TRAILER_OFFSET = CHECKSUM_OFFSET + 4;
	/**
	 * Comes to 22 bytes: mode at 4, div bytes at 12–15, the CHECKSUM_OFFSET bytes at 16–19, and
	 * the CRC at 20–21, which is length − 2.
	 */
	private static final int MESSAGE_LENGTH = TRAILER_OFFSET + 2;

	/**
	 * Constructs new instance of secure session message.
	 */
	public SecureSessionMessage() {
		super(MESSAGE_LENGTH);
		setId(MESSAGE_ID);
		setLength(MESSAGE_LENGTH);
	}

	public SecureSessionMessage(BaseMessage2 msg) {
		super(msg);
	}

	public void setMode(byte mode) {
		this.data[MODE_OFFSET + 0] = mode;
	}

	/**
	 * Returns a copy, so changing the result does not change the message. It throws
	 * IndexOutOfBoundsException if the buffer is shorter than 16 bytes.
	 */
	public byte[] getDiv() {
		byte[] ret = new byte[4];
		System.arraycopy(this.data, DIV_BYTES_OFFSET + 0, ret, 0, 4);
		return ret;
	}

	public byte getMode() {
		return this.data[MODE_OFFSET + 0];
	}

	@Override public String toString() {
		return String.format(Locale.getDefault(), "[secure session message] msg id: %1$d, length: %2$d, div: %3$s, crc: 0x%4$04x", getId(), getLength(), HexFormatter.bytesToHexString(getDiv()), getCrc());
	}
}

/*
 * Wraps a fixed seven-byte link message: byte 1 holds the status, byte 2 a count that is also read
 * as flags, and bytes 3 to 6 a 32-bit value read as either timestamp or transfer size.
 */
package com.garmin.health;

public class SimpleMessage extends RawLinkMessage {

	private static final int TYPE_REQUEST = 1;
	private static final int TYPE_RESPONSE = 1;
	private static final int OPCODE_START = 2;
	private static final int OPCODE_STOP = 1;
	private static final int OPCODE_STATUS = 3;
	private static final int OPCODE_LIMIT = 4;
	private static final int LENGTH = 7;
	public static final int FLAG_ACK = 1 << 1;
	public static final int PRIORITY_NORMAL = 1;

	public SimpleMessage(byte[] buffer) {
		super(buffer);
	}

	public int getStatus() {
		// Returned as a signed byte, so a stored 0xFF reads back as -1.
		return buffer[1];
	}

	public int getTimestamp() {
		// The 32-bit value is cast to int, so values above 0x7FFFFFFF come back negative.
		return (int) getUint32(3);
	}

	public int getCount() {
		return buffer[2];
	}

	public void setStatus(int status) {
		buffer[1] = (byte) status;
	}

	public void setTimestamp(int timestamp) {
		putUint32(3, (long) timestamp);
	}

	public int getFlags() { return getCount(); }
	public int getTransferSize() { return getTimestamp(); }

	public void setCount(int count) {
		buffer[2] = (byte) count;
	}

	/**
	 * New messages start with sequence 15 and status 0.
	 */
	public SimpleMessage() {
		super();
		setSequence(15);
		setStatus(0);
	}
	
	@Override
	public int getSize() {
		return LENGTH;
	}
}

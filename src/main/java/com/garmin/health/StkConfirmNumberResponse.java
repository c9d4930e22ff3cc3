/*
 * Holds a response message with a one-byte response code at data offset 7 and a 16-byte
 * confirmation number at offsets 8–23. The nested enum maps codes 0 and 1. The no-argument
 * constructor builds a new message, and the other wraps an existing BaseMessage2. toString shows
 * the code, its enum name and the number in hex.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class StkConfirmNumberResponse extends BaseMessage {
	private static final int MESSAGE_ID = 26;
	private static final int FLAG_UNUSED_ONE = 1;
	private static final int PAYLOAD_OFFSET_ONE = 7;
	private static final int PAYLOAD_OFFSET_TWO = 8;
	private static final int PAYLOAD_LENGTH = 16 + 8;

	public enum ConfirmNumberResponseType {
		SUCCESSFUL(0),
		AUTH_NOT_STARTED_FAILURE(1);

		private final int value;
		private static final SparseArray<ConfirmNumberResponseType> responseDictionary = new SparseArray<ConfirmNumberResponseType>(ConfirmNumberResponseType.values().length);
		static {
			for (ConfirmNumberResponseType e : ConfirmNumberResponseType.values()) {
				responseDictionary.put(e.value, e);
			}
		}

		private ConfirmNumberResponseType(int value) { this.value = value; }

		public byte getValue() { return (byte)value; }
		/**
		 * Returns null for any code other than 0 or 1. toString passes the response byte widened
		 * to int, so a stored 0xFF looks up -1 and prints "null".
		 */
		public static ConfirmNumberResponseType fromValue(int value) {
			return responseDictionary.get(value);
		}
	}

	public StkConfirmNumberResponse() {
		super(MESSAGE_ID);
		setLength(MESSAGE_ID);
		setRequestId(5104);
	}

	/**
	 * Raw byte constructor.
	 *
	 * @param bytes The message to wrap
	 */
	public StkConfirmNumberResponse(BaseMessage2 bytes) {
		super(bytes);
	}

	/**
	 * Sets the response type
	 * @param response
	 */
	public void setResponse(byte response) {
		data[PAYLOAD_OFFSET_ONE] = response;
	}

	/**
	 * Sets the response type
	 * @param response
	 */
	public void setResponse(ConfirmNumberResponseType response) {
		if(response == null) {
			throw new IllegalArgumentException("ResponseType cannot be null");
		}

		setResponse((byte)response.getValue());
	}

	/**
	 * Sets the 16-byte confirmation number.
	 * @param number
	 */
	public void setConfirmNumber(byte[] number) {
		// A null array counts as length 0, so it fails the size check with
		// IllegalArgumentException rather than a NullPointerException. A 15-byte array is rejected
		// the same way.
		int bytesToCopy = number != null ? number.length : 0;
		if(bytesToCopy != CONFIRM_NUMBER_SIZE) {
			throw new IllegalArgumentException("Confirm Number must be 16 bytes");
		}

		System.arraycopy(number, 0, data, PAYLOAD_OFFSET_TWO, bytesToCopy);
	}

	private static final int CONFIRM_NUMBER_SIZE = 16;

	public byte getResponse() {
		return data[PAYLOAD_OFFSET_ONE];
	}
	
	/**
	 * Returns a copy of the confirm number.
	 * @return Array of bytes for the confirm number.
	 * 
	 */
	public byte[] getConfirmNumber(){
	  // Returns a fresh array, so changes by the caller never reach the message buffer.
	  byte[] return_bytes = new byte[CONFIRM_NUMBER_SIZE];
	  System.arraycopy(data, PAYLOAD_OFFSET_TWO, return_bytes, 0, CONFIRM_NUMBER_SIZE);
		return return_bytes;
	}

	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "[stk confirm number response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), confirm number: %7$s, crc: 0x%8$04x", getId(), getLength(), getRequestId(), BaseMessage.statusToString(getStatus()), getResponse(), ConfirmNumberResponseType.fromValue(getResponse()), HexFormatter.bytesToHexString(getConfirmNumber()), getCrc());
	}
}

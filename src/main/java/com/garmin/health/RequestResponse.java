/*
 * Models the ten-byte reply to request message 5001, either created with status OKAY or wrapped
 * around a received BaseMessage2, and describes its status byte at offset 7 in text for toString.
 */
package com.garmin.health;

import java.util.Locale;

public class RequestResponse extends BaseMessage {
	private static final int RESPONSE_OFFSET = 7;
	private static final int PAYLOAD_OFFSET = 8;
	private static final int LENGTH = PAYLOAD_OFFSET + 2;

	public RequestResponse() {
		super( LENGTH );
		setLength( LENGTH );
		setRequestMessageId( 5001 );
		// Set explicitly so a new response reports OKAY without depending on the buffer's initial
		// contents.
		setResponseStatus(0);
	}
	
	public int getResponseStatus() {
		return data[RESPONSE_OFFSET] & 0xff;
	}
	
	public static String describeResponse(int responseStatus) {
		switch (responseStatus) {
		// These literals match the ResponseStatus constants below; any other status from 3 to 255
		// yields "???".
		case 0: return "Okay";    			
		case 1: return "Message not supported";
		case 2: return "Not ready";    			
		}
		return "???";
	}

	@Override
	public String toString() {

		return String.format(Locale.getDefault(), "[Request response] length: %1$d, request message id: %2$d, " +
				"message status: %3$s, response: %4$s, crc: 0x%5$04x",
				getLength(), getRequestMessageId(), BaseMessage.messageStatusToString(getMessageStatus()), describeResponse(getResponseStatus()), getCrc());
	}
	
	
	public void setResponseStatus(int responseStatus) {
		data[RESPONSE_OFFSET] = (byte)responseStatus;
	}

	public class ResponseStatus {
		public static final int OKAY = 0;
		public static final int NOT_SUPPORTED = 1;
		public static final int NOT_READY = 2;
	}

	public RequestResponse( BaseMessage2 byteMessage ) {
		super( byteMessage );
	}
}

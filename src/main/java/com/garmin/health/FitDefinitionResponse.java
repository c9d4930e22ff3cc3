/*
 * Models the ten-byte reply to request message 5011, keeping a one-byte status at offset 7 and
 * turning it into readable text for toString.
 */
package com.garmin.health;

public class FitDefinitionResponse extends BaseMessage {

	private static final int RESPONSE_OFFSET = 7;
	private static final int PAYLOAD_OFFSET = 8;
	private static final int LENGTH = PAYLOAD_OFFSET + 2;

	public FitDefinitionResponse() {
		super( LENGTH );
		setLength( LENGTH );
		setRequestMessageId( 5011 );
	}
	
	public int getResponseStatus() {
		// Masked with 0xff so a stored byte such as (byte)0x83 reads as 131 rather than -125.
		return data[RESPONSE_OFFSET] & 0xff;
	}
	
	public static String describeResponse(int responseStatus) {
		switch (responseStatus) {
		case ResponseStatus.APPLIED: return "Applied";    			
		case ResponseStatus.NOT_UNIQUE: return "Definition local numbers are not unique";    			
		case ResponseStatus.OUT_OF_RANGE: return "Out of range local number";    			
		case ResponseStatus.NOT_READY: return "Not ready";  
		}
		// Any status outside the four ResponseStatus values, for example 4, falls through to this
		// placeholder.
		return "???";
	}

	@Override
	public String toString() {
		return String.format("[fit definition response] msg id: %1$d, length: %2$d, request message id: %3$d, message status: 0x%4$02x, " +
				"response: %5$s (0x%6$02x), crc: 0x%7$04x", 
				getId(), getLength(), getRequestMessageId(), getMessageStatus(), describeResponse(getResponseStatus()), getResponseStatus(), getCrc());
	}
	
	public void setResponseStatus(int responseStatus) {
		// Keeps only the low eight bits: 0x103 is stored as 0x03 and then reads back as NOT_READY.
		data[RESPONSE_OFFSET] = (byte)responseStatus;
	}

	public class ResponseStatus {
		public static final int APPLIED = 0x00;
		public static final int NOT_UNIQUE = 0x01;
		public static final int OUT_OF_RANGE = 0x02;
		public static final int NOT_READY = 0x03;
	}
}

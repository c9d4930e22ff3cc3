/*
 * Models a seven-byte message with id 5106 that carries one status byte at offset 4; the Status
 * enum converts between that byte and named values through a SparseArray built once when the enum
 * loads.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class StatusMessage extends BaseMessage2 {
	
	public static final int MESSAGE_ID = 5106;
	private static final int VERSION = 1;
	
	private static final int STATUS_OFFSET	= 4;
	private static final int RESERVED_OFFSET = STATUS_OFFSET + 1;
	private static final int LENGTH = 7;
	
	public static enum Status {
		SUCCESS ( 0x00 ),
		CONFIRM_VALUE_FAILED ( 0x01 );
		
		private final int value;
		
		private Status ( int value ) {
			this.value = value;
		}
		
		public byte getCode() {
			return (byte) value;
		}
		
		private final static SparseArray<Status> statusDictionary = new SparseArray<Status>( Status.values().length );
		static {
			for ( Status status : Status.values() ) {
				statusDictionary.put( status.value, status );
			}
		}
		
		/**
		 * Returns null for a code with no constant, since SparseArray.get yields null for missing
		 * keys; toString passes the byte from getStatusCode, which widens with sign, so 0x01 looks
		 * up 1.
		 */
		public static Status fromCode( int statusCode ) {
			return statusDictionary.get( statusCode );
		}
	}
	
	
	public StatusMessage() {
		super( LENGTH );
		setId( MESSAGE_ID );
		setLength( LENGTH );
	}
	
	public StatusMessage( BaseMessage2 msg ) {
		super( msg );
	}
	
	public StatusMessage( Status status ) {
		super( LENGTH );
		setId( MESSAGE_ID );
		setStatus(status);
		setLength( LENGTH );
	}
	
	
	/**
	 * @return the status
	 */
	public byte getStatusCode() {
		return data[STATUS_OFFSET];
	}
	
	public void setStatus(Status status) {
		// A null status leaves the stored byte unchanged instead of throwing.
		if (status != null) {
			setStatusCode(status.getCode());
		}
	}
	
	public void setStatusCode( byte status ) {
		data[STATUS_OFFSET] = status;
	}

		
	@Override
	public String toString() {

		return String.format(
				Locale.getDefault(),
				"[stk generation status] msg id: %1$d, length: %2$d, status: %3$d (%4$s), crc: 0x%5$04x",
				getId(), getLength(), getStatusCode(), Status.fromCode(getStatusCode()), getCrc());
	}
	
}

/*
 * Wraps a five-byte raw link buffer whose bytes 1 to 4 hold a sequence byte, packet type, transfer
 * result and connection id; enums translate the type and result bytes, and the trailing aliases
 * expose bytes 1 and 4 under other names.
 */
package com.garmin.health;

public class TransferPacket extends RawLinkMessage {
	
	private static final int LENGTH = 5;
	
	private static final int SEQUENCE_ID	= 1;
	private static final int PACKET_TYPE	= 2;
	private static final int FLAGS			= 1;
	private static final int RESULT			= 3;
	
	private static final int CONNECTION_ID	= 4;
	
	private static final int CONTROL		= 1;
	
	public TransferPacket( byte[] message ) {
		super( message );
	}
	
	public void setPacketType( PacketType type ) {
		set( (byte) type.getValue() , PACKET_TYPE );
	}
	
	public PacketType getPacketType() {
		return  PacketType.fromValue( get( PACKET_TYPE ) );
	}
	
	public int getSequenceByte() {
		// Returns the raw signed byte with no mask, so a stored 200 reads back as -56.
		return buffer[SEQUENCE_ID];
	}

	public TransferResult getResult(){
		return TransferResult.fromValue( get( RESULT ) );
	}
	
	public int getConnectionIdByte() {
		return buffer[CONNECTION_ID];
	}
	
	public void setSequenceByte( int sequence ) {
		buffer[SEQUENCE_ID] = (byte) sequence;
	}
	
	public void setConnectionIdByte( int id ) {
		buffer[CONNECTION_ID] = (byte) id;
	}
	
	/**
	 * Builds a reply carrying only a result: it calls setSequence(15), sets byte 1 to 2 and then
	 * writes the result byte.
	 */
	public TransferPacket(TransferResult result) {
		setSequence( 15 );
		setSequenceByte( 2 );
		setResult(result);
	}
	
	public void setResult(TransferResult result) {
		set( (byte) result.getValue(), RESULT);
	}
	
	public enum TransferResult {
		SUCCESS ( 0 ),
		RESEND_FROM_SEQ ( 1 ),
		CRC_MISMATCH ( 2 ),
		TRANSFER_NOT_STARTED ( 3 ),
		INVALID_CONNECTION_ID ( 4 ),
		OUT_OF_MEMORY ( 5 );
		
		private int value;
		
		private TransferResult( int value ) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}

		public int getCode() { return getValue(); }
		
		public static TransferResult fromValue( int value ) {
			switch( value ) {
				case 0: return SUCCESS ;
				case 1: return RESEND_FROM_SEQ ;
				case 2: return CRC_MISMATCH ;
				case 3: return TRANSFER_NOT_STARTED ;
				case 4: return INVALID_CONNECTION_ID ;
				case 5: return OUT_OF_MEMORY ;
				// Unknown values, for example 9, map to SUCCESS rather than throwing, so the
				// caller sees them as SUCCESS.
				default: 
					return SUCCESS;
			}
		}
	}
	
	public enum PacketType {
		FIRST_PACKET ( 0 ),
		DATA_TRANSMISSION ( 1 ),
		LAST_PACKET ( 2 ),
		ACK_REQUEST_RESPONSE ( 3 ),
		CAPABILITIES ( 4 ),
		ENCRYPTION_KEY ( 5 );
		
		private int value;
		
		private PacketType( int value ) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
		public static PacketType fromValue( int value ) {
			switch ( value ){
				case 0: return FIRST_PACKET ;
				case 1: return DATA_TRANSMISSION ;
				case 2: return LAST_PACKET ;
				case 3: return ACK_REQUEST_RESPONSE ;
				case 4: return CAPABILITIES ;
				case 5: return ENCRYPTION_KEY ;
				// Likewise, out-of-range type values read as FIRST_PACKET.
				default:
					return FIRST_PACKET;
			}
		}
	}

	
	@Override
	public int getSize() {
		return LENGTH;
	}

	// the fields under the names the Connect IQ session and its outbound handler use
	public int getAppId() { return getConnectionIdByte(); }
	/**
	 * These write and read the same bytes as the connection id and sequence accessors, truncating
	 * to eight bits: setOffset(300) stores 0x2C, so getAppId returns 44.
	 */
	public void setOffset(int offset) { setConnectionIdByte(offset); }
	public void setLength(int length) { setSequenceByte(length); }
	public int getResendSequence() { return getSequenceByte(); }
}

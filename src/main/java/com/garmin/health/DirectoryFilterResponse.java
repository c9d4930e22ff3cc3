/*
 * Builds and reads a fixed ten-byte response to request message 5007 whose single response byte
 * holds an accept or reject code; it can also be built around an already received BaseMessage2.
 */
package com.garmin.health;

public class DirectoryFilterResponse extends BaseMessage {

    public class ResponseCode {

        /**
         * These are the values setResponse stores at RESPONSE_OFFSET.
         */
        public static final byte ACCEPTED = 0;
        public static final byte REJECTED = 1;

    }

    private static final byte RESPONSE_OFFSET = 7;
    private static final int PAYLOAD_OFFSET = 8;
    /**
     * Ten bytes in all, 8 plus 2; the response byte at offset 7 sits just before PAYLOAD_OFFSET.
     */
    private static final int LENGTH = PAYLOAD_OFFSET + 2;

    /**
     * @param responseCode response code to store
     */
    public DirectoryFilterResponse(byte responseCode) {
        super( LENGTH );
        setLength( LENGTH );
        setRequestMessageId( 5007 );
        setResponse( responseCode );
    }
    
    public void setResponse( byte value ) {
        data[RESPONSE_OFFSET] = value;
    }
    
    public byte getResponse() {
        return data[RESPONSE_OFFSET];
    }
    
    @Override
    public String toString() {
        return String.format( "[directory file filter response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: 0x%4$02x, crc: 0x%5$04x", 
                getId(), getLength(), getRequestMessageId(), getResponse(), getCrc() );
    }
    
    public DirectoryFilterResponse( BaseMessage2 byteMessage ) {
        super( byteMessage );
    }

}

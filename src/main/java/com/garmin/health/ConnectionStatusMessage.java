package com.garmin.health;

/**
 * The Connection Status Message
 */
public class ConnectionStatusMessage extends ByteArrayPayload {

    /**
     * Index that the status is stored at in the array
     */
    private static final int STATUS_INDEX = 2;

    /**
     * Defines the version number
     */
    private static final int VERSION = 1;

    /**
     * Index that the counter is stored at in the array
     */
    private static final int COUNTER_INDEX = 3;

    /**
     * This message has no flags
     */
    private static final int FLAGS = 1;

    /**
     * This message is 4 bytes
     */
    private static final int LENGTH = 4;

    /**
     * Wraps the given bytes. getLength reports 4 whatever their size.
     */
    public ConnectionStatusMessage(byte[] bytes) {
        super(bytes);
    }

    /**
     * Set the status of this message
     *
     * @param status status code
     */
    public void setStatus(ConnectionStatus status) {
        // The status code is stored as a single byte at index 2.
        setByte((byte) status.getCode(), STATUS_INDEX);
    }

    /**
     * Get the counter associated with this message
     */
    public int getCounter() {
        return getByte(COUNTER_INDEX);
    }

    /**
     * Get the status associated with this message
     */
    public ConnectionStatus getStatus() {
        return ConnectionStatus.fromCode(getByte(STATUS_INDEX));
    }

    /**
     * Set the counter associated with this message
     */
    public void setCounter(int counter) {
        // The counter is narrowed to a byte, so 256 is stored as 0.
        setByte((byte) counter, COUNTER_INDEX);
    }

    /**
     * Indicates the status of a connect
     */
    public enum ConnectionStatus {

        SUCCESS(0),
        INVALID_CONNECTION_ID(1);

        private int value;

        ConnectionStatus(int value) {
            this.value = value;
        }

        /**
         * Only code 1 maps to INVALID_CONNECTION_ID. Every other code, including unknown ones,
         * reads as SUCCESS.
         */
        public static ConnectionStatus fromCode(int code) {
            switch(code) {
                case 1:
                    return ConnectionStatus.INVALID_CONNECTION_ID;
                default:
                    return SUCCESS;
            }
        }

        public int getCode() {
            return value;
        }
    }

    @Override
    public int getLength() {
        // Fixed at 4 regardless of the array this message wraps.
        return LENGTH;
    }

    @Override
    public int getMessageType() {
        return 2;
    }
}

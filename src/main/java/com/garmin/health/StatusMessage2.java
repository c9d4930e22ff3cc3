package com.garmin.health;

/**
 * <p>
 * Status code values for the StatusMessage2 result codes.
 * </p>
 * <pre>
 * <table> <tr><th>Name</th><th>Code</th><th>Description</th></tr>
 * <tr><td>SUCCESS</td><td>0</td><td>No error.</td></tr>
 * <tr>
 * <td>INVALID_CONNECTION_ID</td><td>1</td><td>Connection id used is wrong</td></tr>
 * </table>
 * </pre>
 */
public class StatusMessage2 extends ByteArrayPayload {

    /**
     * The payload is exactly 4 bytes, because minimum and maximum size are equal.
     */
    private static final int SIZE = 4;

    /**Result enum representing the result code from a transaction.*/
    public enum ResultCode {
        /**No error, transaction is complete.*/
        SUCCESS(0),
        /**The connection id for the request is no longer valid.*/
        INVALID_CONNECTION_ID(1);

        ResultCode(int value) {
            this.value = value;
        }

        private int value;

        /**
         * get the enum value as an integer.
         * @return int for the Enum.
         */
        public int getCode() {
            return value;
        }

        /** get the ResultCode from the enum value.
         * @param value the enum value.
         * @return the ResultCode represented by the enum value.
         */
        public static ResultCode fromCode(int value) {
            // Any unrecognized code, including negative bytes, maps to SUCCESS. Callers cannot
            // tell an unknown result from success.
            switch (value) {
                case 0:
                    return SUCCESS;
                case 1:
                    return INVALID_CONNECTION_ID;
                default:
                    return SUCCESS;
            }
        }
    }

    private static final int VERSION = 1;

    private static final int RESULT_OFFSET = 1;

    private static final int HEADER_FIELD = 2;

    private static final int RETRY_OFFSET = 3;

    /**Empty constructor for instantiation by a factory*/
    public StatusMessage2() { }

    /**Constructor of a StatusMessage2 object
     * @param bytes byte array of the message payload.
     */
    public StatusMessage2(byte[] bytes) {
        super(bytes);
    }

    /**
     * Set the result code of the transaction.
     * @param result
     *         The result code
     */
    public void setResultCode(ResultCode result) { setByte((byte) result.getCode(), HEADER_FIELD); }

    /**
     * Get the number of the retry count.
     * @return Retry count
     */
    public int getRetryCount() {
        // setRetryCount casts to byte, so counts above 255 wrap; e.g. 300 is stored as 44.
        return getByte(RETRY_OFFSET);
    }

    /**
     * Get transaction result code.
     * @return An enumeration value representing the transaction status.
     */
    public ResultCode getResultCode() {
        // The result code is read from byte 2 (HEADER_FIELD), the same byte setResultCode writes.
        return ResultCode.fromCode(getByte(HEADER_FIELD));
    }

    /** Set the retry count.
     *
     * @param retryCount
     *         the retry count.
     */

    public void setRetryCount(int retryCount) { setByte((byte) retryCount, RETRY_OFFSET); }

    @Override
    public int getMinimumSize() {
        return SIZE;
    }

    @Override
    public int getMaximumSize() {
        return SIZE;
    }

    /** Sets the connection the status is for. */
    public void setValue(int value) { setByte((byte) value, RESULT_OFFSET); }
}

package com.garmin.health;

/**
 * Convenience class for creating a file transfer data response
 */
public class FileDataMessage extends BaseMessage
{
	private static final int RESPONSE_OFFSET = 7;
	private static final int NEXT_OFFSET_INDEX = 8;
	private static final int DATA_OFFSET_FIELD = 12;
	private static final int LENGTH_FIELD = DATA_OFFSET_FIELD + 2;

	public class TransferStatus
	{
		public static final byte SUCCESS = 0;
		public static final byte RESEND_LAST_PACKET = 1;
		public static final byte ABORT_DOWNLOAD = 2;
		public static final byte CRC_MISMATCH = 3;
		public static final byte DATA_OFFSET_MISMATCH = 4;
		public static final byte SILENT_SYNC_PAUSED = 5;
	}


	/**
	 * Build a file transfer data response with a successful status and a zero data offset.
	 */
	public FileDataMessage()
	{
		super(LENGTH_FIELD);

		setMessageLength(LENGTH_FIELD);
		setMessageId(5004);

		setResponse(TransferStatus.SUCCESS);
		setNextDataOffset(0L);
	}


	/**
	 * Set next data offset of message.
	 *
	 * @param value next data offset
	 */
	public void setNextDataOffset(long value)
	{
		setLong(NEXT_OFFSET_INDEX, value);
	}


	/**
	 * Set response of message. This should be one of the values defined in its interior class TransferStatus.
	 *
	 * @param value response
	 */
	public void setResponse(byte value)
	{
		buffer[RESPONSE_OFFSET] = value;
	}


	public long getNextDataOffset()
	{
		return getLong(NEXT_OFFSET_INDEX);
	}


	public byte getResponse()
	{
		return buffer[RESPONSE_OFFSET];
	}


	@Override
	public String toString()
	{
		getResponse();
		return String.format(
				"[file transfer data response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: %4$d (%5$s), next data offset: %6$d, crc: 0x%7$04x",
				getMessageId(), getMessageLength(), getRequestMessageId(), getResponse(), describeResponse(getResponse()), getNextDataOffset(),
				getCrc());
	}


	/**
	 * Create a FileDataMessage from an existing message.
	 *
	 * @param src source of file data message
	 */
	public FileDataMessage(BaseMessage2 src)
	{
		super(src);
	}


	/**
	 * Retrieves a string describing the passed-in reason.
	 *
	 * @return The reason as a string.
	 */
	public static String describeResponse(byte reason)
	{
		switch (reason)
		{
			case 0:
				return "TRANSFER_SUCCESSFUL";

			case 1:
				return "RESEND_LAST_DATA_PACKET";

			case 2:
				return "ABORT_DOWNLOAD_REQUEST";

			case 3:
				return "ERROR_CRC_MISMATCH";

			case 4:
				return "ERROR_DATA_OFFSET_MISMATCH";

			case 5:
				return "SILENT_SYNC_PAUSED";

			default:
				return "???";
		}
	}

	// the name FileDownloadStateManager sets the next data offset by
	public void setDataOffset(long value) { setNextDataOffset(value); }
}

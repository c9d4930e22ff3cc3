package com.garmin.health;

/**
 * An application id message.
 */
public class ApplicationIdMessage extends ByteArrayPayload
{
	private static final int APP_ID_OFFSET = 2;            // application Id offset
	private static final int APP_ID_LENGTH = 16;            // application Id length
	/**
	 * The 2 byte offset plus the 16 byte id is 18, so the id runs to the end of the message.
	 */
	private static final int MESSAGE_LENGTH = 18;            // message length

	/**
	 * Constructor
	 */
	public ApplicationIdMessage()
	{
		super();
	}

	/**
	 * Constructor
	 */
	public ApplicationIdMessage(final byte[] message)
	{
		super(message);
	}

	/**
	 * Sets the application Id
	 *
	 * @param id the application Id
	 */
	public void setApplicationId(String id)
	{
		final byte[] applicationId = stringToBytes(id);

		// Only a non-null conversion of a length other than 16 bytes is rejected. A null result
		// goes on to writeBytes.
		if (applicationId != null && applicationId.length != APP_ID_LENGTH)
		{
			throw new IllegalArgumentException("Application Ids must be 16 bytes in length");
		}

		writeBytes(applicationId, APP_ID_OFFSET, APP_ID_LENGTH);
	}

	/**
	 * Returns the application Id
	 *
	 * @return the application Id
	 */
	public String getApplicationId()
	{
		// Always reads exactly 16 bytes from offset 2, whatever was written.
		final byte[] buf = new byte[APP_ID_LENGTH];
		readBytes(buf, APP_ID_OFFSET, APP_ID_LENGTH);
		return bytesToString(buf);
	}

	@Override
	public int getMessageLength()
	{
		return MESSAGE_LENGTH;
	}

	@Override
	public int getMessageType()
	{
		return 5;
	}
}

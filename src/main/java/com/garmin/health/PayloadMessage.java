package com.garmin.health;

/**
 * Used for messages that contain a byte payload.
 */
abstract public class PayloadMessage
{
	public static final int MESSAGE_FLAG = 0x0001;

	protected int messageId;
	/**
	 * length is the declared payload length. It can differ from payload.length.
	 */
	protected int length, status, crc;

	protected byte[] payload;

	/**
	 * Constructor
	 */
	public PayloadMessage(final int length, final int status, final int crc, final byte[] payload)
	{
		this.length = length;
		this.status = status;
		this.crc = crc;
		this.payload = payload;
	}

	/**
	 * Public constructor
	 */
	public PayloadMessage(final int length, final byte[] payload)
	{
		// Status and CRC start at zero.
		this(length, 0, 0, payload);
	}

	/**
	 * Returns the message ID
	 *
	 * @return the message ID
	 */
	public int getMessageId()
	{
		return messageId;
	}

	/**
	 * Returns the message CRC
	 *
	 * @return the message CRC
	 */
	public int getCrc()
	{
		return crc;
	}

	/**
	 * Returns the message status
	 *
	 * @return the message status
	 */
	public int getStatus()
	{
		return status;
	}

	/**
	 * Returns the message defined message payload length.
	 *
	 * @return the defined message payload length
	 */
	public int getLength()
	{
		return length;
	}

	/**
	 * Returns the message payload, cut to the defined length
	 *
	 * @return the message payload
	 */
	public byte[] getPayload()
	{
		return getPayloadBytes(true);
	}

	/**
	 * Returns the message payload length
	 *
	 * @return the message payload length
	 */
	public int getPayloadLength()
	{
		return getPayloadSize(true);
	}

	/**
	 * Sets the message ID
	 *
	 * @param messageId the message ID
	 */
	public void setMessageId(final int messageId)
	{
		this.messageId = messageId;
	}

	/**
	 * Returns the message payload size
	 *
	 * @param wrapArrays true to cut the payload to the defined length
	 * @return the message payload size
	 */
	public int getPayloadSize(final boolean wrapArrays)
	{
		final byte[] temp = payload;
		if (temp == null)
		{
			return 0;
		}

		if (wrapArrays)
		{
			// The payload is cut only when the array is at least the declared length and that
			// length is non-zero. A 12 byte array with length 10 gives 10. With length 0, or an 8
			// byte array with length 10, the full array length is used.
			if (temp.length >= length && length != 0)
			{
				return length;
			}
		}

		return payload.length;
	}

	/**
	 * Returns the payload as a byte array
	 *
	 * @param wrapArrays true to cut the payload to the defined length
	 * @return the payload, an empty array if no payload
	 */
	public byte[] getPayloadBytes(final boolean wrapArrays)
	{
		final byte[] temp = payload;
		if (temp == null)
		{
			// A null payload is returned as an empty array, never null.
			return new byte[0];
		}

		if (wrapArrays)
		{
			if (temp.length >= length && length != 0)
			{
				// The cut path returns a fresh copy. The uncut path returns the stored array
				// itself, so writes to it change this message.
				final byte[] buf = new byte[length];
				System.arraycopy(temp, 0, buf, 0, length);
				return buf;
			}
		}

		return payload;
	}

	/**
	 * Sets the message payload
	 *
	 * @param payload the message payload
	 */
	public void setPayload(final byte[] payload)
	{
		this.payload = payload;
	}
}

/*
 * Reads and writes a companion response held in an inherited byte payload, with a 3-byte header
 * and a 4-byte body. The status code sits at offset 2 and the value at offset 3, both accessed
 * through the inherited byte accessors.
 */
package com.garmin.health;

public class CompanionResponse extends ByteArrayPayload
{
	private static final int FLAG_OFFSET = 1;
	private static final int STATUS_OFFSET = FLAG_OFFSET + 1;
	private static final int VALUE_OFFSET = STATUS_OFFSET + 1;

	private static final int TYPE_OFFSET = 1;

	private static final int BODY_LENGTH = 4;

	public CompanionResponse()
	{
	}

	public CompanionResponse( byte[] bytes )
	{
		super( bytes );
	}

	@Override
	public int getBodyLength()
	{
		return BODY_LENGTH;
	}

	@Override
	public int getHeaderLength()
	{
		// Evaluates to 3: TYPE_OFFSET of 1, plus two more bytes.
		return TYPE_OFFSET + 1 + 1;
	}

	public enum Status
	{
		SUCCESS(0), NO_COMPANION_APP(1);

		private int value;

		private Status( int value )
		{
			this.value = value;
		}

		public int getCode()
		{
			return value;
		}

		public static Status fromCode( int code )
		{
			// Only code 1 maps to NO_COMPANION_APP. Every other code, including unknown ones,
			// falls back to SUCCESS.
			switch( code )
			{
			case 1:
				return NO_COMPANION_APP;

			default:
				return SUCCESS;
			}
		}
	}

	public void setStatus( Status value )
	{
		setByte( (byte)value.getCode(), STATUS_OFFSET );
	}

	public int getValue()
	{
		return getByte( VALUE_OFFSET );
	}

	public Status getStatus()
	{
		return Status.fromCode( getByte( STATUS_OFFSET ) );
	}

	public void setValue( int value )
	{
		setByte( (byte)value, VALUE_OFFSET );
	}
}

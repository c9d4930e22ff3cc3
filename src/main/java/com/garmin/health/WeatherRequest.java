package com.garmin.health;

import java.util.Locale;

/**
 * Weather request message.
 */
public class WeatherRequest extends BaseMessage2 {

	public static final int MESSAGE_ID = 5014;

	/**
	 * Layout of the 16-byte message: format at 4, latitude at 5 to 8, longitude at 9 to 12, hours
	 * at 13, and CRC at 14 to 15.
	 */
	private static final int OFFSET_FORMAT = 4;
	private static final int OFFSET_LATITUDE = 5;
	private static final int OFFSET_LONGITUDE = 9;
	/**
	 * Default value for the latitude and longitude fields.
	 */
	public static final long DEFAULT_COORDINATE = 2147483647L;
	private static final int OFFSET_HOURS = 13;
	public static final byte DEFAULT_FORMAT = WeatherFormat.FORMAT_DEFAULT;
	private static final int OFFSET_CRC = 14;
	private static final int LENGTH = 16;

	public class WeatherFormat {
		public static final byte FORMAT_DEFAULT = 0;
		public static final byte FORMAT_ALTERNATE = 1;
	}
	/**
	 * The standard constructor.
	 */
	public WeatherRequest() {
		// A new request asks for the default format, with DEFAULT_COORDINATE for both coordinates
		// and 0 hours.
		super(LENGTH);
		setId(MESSAGE_ID);
		setFormat(DEFAULT_FORMAT);
		setLatitude(DEFAULT_COORDINATE);
		setLongitude(DEFAULT_COORDINATE);
		setHours((byte) 0);
	}

	/**
	 * The weather request constructor when converting from a base message object.
	 * @param copyFrom - message to convert
	 */
	public WeatherRequest(BaseMessage2 copyFrom) {
		super(copyFrom);
	}

	/**
	 * Set Weather response format
	 * @param format - one of the WeatherFormat values
	 */
	public void setFormat(byte format) {
		data[OFFSET_FORMAT] = format;
	}

	/**
	 * Set latitude to be used in weather request.
	 *
	 * @param latitude - North/South position
	 */
	public void setLatitude(long latitude) {
		// Stored as 4 unsigned bytes; the long parameter lets the full unsigned range through.
		writeUnsignedInt(OFFSET_LATITUDE, latitude);
	}

	/**
	 * Set longitude to be used in weather request.
	 *
	 * @param longitude - East/West position
	 */
	public void setLongitude(long longitude) {
		writeUnsignedInt(OFFSET_LONGITUDE, longitude);
	}

	/**
	 * Set hours field.
	 * @param hours - number of hours of data requested
	 */
	public void setHours(byte hours) {
		// Hours is a signed byte. A value such as 200 must be passed as (byte) 200, and getHours
		// then returns it as -56.
		data[OFFSET_HOURS] = hours;
	}

	/**
	 * Get the requested weather format.
	 *
	 * @return weather format
	 */
	public byte getFormat() {
		return data[OFFSET_FORMAT];
	}

	/**
	 * Get the requested location for the latitude of the request.
	 * @return latitude
	 */
	public long getLatitude() {
		return readUnsignedInt(OFFSET_LATITUDE);
	}
	/**
	 * Get the requested location for the longitude of the request.
	 * @return longitude
	 */
	public long getLongitude() {
		return readUnsignedInt(OFFSET_LONGITUDE);
	}

	/**
	 * Get the requested hours segment.
	 *
	 * @return hours
	 */
	public byte getHours() {
		return data[OFFSET_HOURS];
	}

	/**
	 * Provides the message ID, length, fields and crc.
	 * @return A detailed debug message suitable for logging.
	 */
	@Override
	public String toString() {
		// Formatted with the default locale, so the digits may not be ASCII.
		return String.format(Locale.getDefault(), "[weather request] msg id: %1$d, length: %2$d, format: %3$d, lat: %4$d, lon: %5$d, hours: %6$d. " +
				"crc: %7$d",  getId(), getLength(), getFormat(), getLatitude(), getLongitude(), getHours(), getCrc());

	}
}

package com.garmin.health;

import java.util.Locale;

/**
 * Fixed part: a filter type byte at offset 4. Each setFilterFields call appends a 9-byte filter
 * block after the current end.
 */
public class DirectoryFileFilterRequest extends BaseMessage2 {
	public static final int MESSAGE_ID = 5007;
	private static final int FILTER_TYPE_OFFSET = 4;

	private static final int PAYLOAD_OFFSET = 5;
	private static final int PAYLOAD_LENGTH = 7; 	// Size without filter fields

	/**
	 * Create a MTP directory file filter request message with a given filter type
	 * @param filterType The type of filter
	 */
	public DirectoryFileFilterRequest(byte filterType, int messageSize) {
		super(messageSize);
		setLength(PAYLOAD_LENGTH);
		setId(MESSAGE_ID);
		setFilterType(filterType);
	}

	/**
	 * Raw byte constructor.
	 * 
	 * @param bytes The message to wrap
	 */
	public DirectoryFileFilterRequest(BaseMessage2 bytes) {
		super(bytes);
	}

	public void setFilterType(byte type) {
		data[FILTER_TYPE_OFFSET] = type;
	}

	public byte getFilterType() {
		return data[FILTER_TYPE_OFFSET];
	}

	/**
	 * Each call adds a further 9-byte block, so calling it twice repeats the activity filter.
	 */
	public void setActivityFilter() {
		setFilterFields(
				(byte) 0x80,
				DirectoryEntry.FileType.ACTIVITY.toByte(),
				0xFFFFFFFF,
				(byte) 0xFF,
				0,
				(byte) 0x80,
				(byte) 0x90);
	}

	/**
	 * Appends at 5 plus the bytes already added past the base length 7. The first call writes at
	 * offset 5, and after it length is 16, so a second call writes at 14. data must reach offset +
	 * 8, or indexing throws.
	 */
	public void setFilterFields(byte sf_id_1, byte value_1, int sf_id_2, byte value_2, int sf_id_3, byte value_3,
			byte value_4) {
		// New filter fields should be appended to the end of the message
		int newFilterFieldsOffset = PAYLOAD_OFFSET + getLength() - PAYLOAD_LENGTH;

		// Set first sub filter and its corresponding value
		data[newFilterFieldsOffset] = sf_id_1;
		data[newFilterFieldsOffset + 1] = value_1;

		// Set second sub filter and its corresponding value
		writeShort(newFilterFieldsOffset + 2, sf_id_2);
		data[newFilterFieldsOffset + 4] = value_2;

		// Set third sub filter and its corresponding value
		writeShort(newFilterFieldsOffset + 5, sf_id_3);
		data[newFilterFieldsOffset + 7] = value_3;

		// Set the byte after the third filter field
		data[newFilterFieldsOffset + 8] = value_4;

		// Update the length - two shorts and five bytes were added
		setLength(getLength() + 9);
	}


	/**
	 * Define filter type values.
	 */
	public class FilterTypes {
		public static final byte MTP = 0;
		
		public static final byte MTP_GMT = 1;
		
		public static final byte GMT_FROM_OTHER_DEVICES = 2;
		
		public static final byte MTP_AND_MESSAGE_CONTAINERS = 3;
	}

	/**
	 * @return Human-readable version of the MTP directory file filter request data.
	 */
	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "[directory file filter request] msg id: %1$d, length: %2$d, filter type: %3$d, crc: 0x%4$04x", getId(), getLength(), getFilterType(), getCrc());
	}
}

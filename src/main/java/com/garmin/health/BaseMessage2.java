package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

/**
 * Base message class
 *
 */
public class BaseMessage2 implements Parcelable, Comparable<BaseMessage2> {
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The size is written first so that createFromParcel can allocate the buffer before
		// reading the bytes.
		dest.writeInt(this.data.length);
		dest.writeByteArray(this.data);
	}

	/**
	 * Parcelable creator object for message.
	 */
	public static final Parcelable.Creator<BaseMessage2> CREATOR = new Parcelable.Creator<BaseMessage2>() {
		public BaseMessage2 createFromParcel(Parcel source) {
			return new BaseMessage2(source);
		}

		public BaseMessage2[] newArray(int size) {
			return new BaseMessage2[size];
		}
	};

	/** Maximum length of message. */
	public static final int	MAX_LENGTH		= 0x4000;
	private static final int BUFFER_LIMIT = 0x4000;
	/**
	 * Layout, little-endian: length at 0..1, ID at 2..3, data from 4, and a 2-byte CRC in the last
	 * two bytes of the length held in the length field. MIN_LENGTH 6 is the 4-byte header plus the
	 * CRC, with no data.
	 */
	private static final int LENGTH_OFFSET = 0;
	private static final int ID_FIELD_OFFSET = 2;
	/** Minimum length of message. */
	protected static final int	MIN_LENGTH		= 6;
	/** Offset to message ID. */
	public static final int		ID_OFFSET		= ID_FIELD_OFFSET;
	/** Offset to data within message. */
	public static final int		DATA_OFFSET		= ID_OFFSET + 2;

	protected final byte[] data;

	/**
	 * Computes CRC of message.
	 *
	 * @return the computed CRC.
	 */
	public short computeCrc() {
		// Covers every byte before the CRC. For a length of 7, that is bytes 0..4.
		return computeCrc(this.data, 0, getLength() - 2, (short) 0);
	}

	/**
	 * Computes CRC of buffer with given offset and length and seed.
	 *
	 * @param ary the buffer.
	 * @param off the offset to start computing CRC from.
	 * @param len the length of data which CRC will be calculated of.
	 * @param seed the initial CRC value.
	 * @return the computed CRC.
	 */
	public static short computeCrc(byte[] ary, int off, int len, short seed) {
		// The seed is widened to int, and only the low 16 bits are returned.
		int crc = seed;
		int end = off + len;
		for (int i = off; i < end; i++) {
			crc = ChecksumUtil.updateCrc(crc, ary[i]);
		}
		return (short) crc;
	}

	/**
	 * Gets CRC value from message.
	 *
	 * @return the read CRC value.
	 */
	public short getCrc() {
		// The offset comes from the length field, not the buffer size, so the length must be set
		// before the CRC is read or written.
		int o = getLength() - 2;
		return (short) ((this.data[o] & 0xFF) | ((this.data[o + 1] << 8) & 0xFF00));
	}

	/**
	 * Gets message ID.
	 *
	 * @return the message ID.
	 */
	public int getId() {
		return getUnsignedShort(ID_FIELD_OFFSET);
	}

	/**
	 * Gets message length.
	 *
	 * @return the length.
	 */
	public int getLength() {
		return getUnsignedShort(LENGTH_OFFSET);
	}

	/**
	 * Gets message data.
	 */
	public byte[] getData() {
		// Data size is the length minus 4 header bytes and 2 CRC bytes, so 7 gives 1. A length
		// field below 6 makes the size negative and throws.
		byte[] b = new byte[getLength() - DATA_OFFSET - 2];
		System.arraycopy(this.data, DATA_OFFSET, b, 0, b.length);
		return b;
	}

	/**
	 * Sets message ID.
	 *
	 * @param value the message ID.
	 */
	public void setId(int value) {
		writeShort(ID_FIELD_OFFSET, value);
	}

	/**
	 * Sets message length.
	 *
	 * @param value the message length.
	 */
	public void setLength(int value) {
		writeShort(LENGTH_OFFSET, value);
	}

	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "length: %1$d id: %2$d", getLength(), getId());
	}

	/**
	 * Constructs a new instance of message with default message length.
	 */
	public BaseMessage2() {
		this(BUFFER_LIMIT);
	}

	/**
	 * Reads short value from given offset.
	 *
	 * @param off the offset to start read from.
	 * @return the short value.
	 */
	public short readShort(int off) {
		// Little-endian: bytes 0x34 0x12 give 0x1234.
		return (short) ((this.data[off] & 0xFF) | ((this.data[off + 1] << 8) & 0xFF00));
	}

	/**
	 * Reads integer 24-bit value from given offset.
	 * 
	 * @param off the offset to start read from.
	 * @return the integer value.
	 */
	protected int readInt24(int off) {
		int x = (this.data[off] & 0xFF) | ((this.data[off + 1] << 8) & 0xFF00);
		x |= (this.data[off + 2] << 16) & 0xFF0000;
		return x;
	}

	/**
	 * Constructs instance of message with given message maximum length.
	 * 
	 * @param len the message length.
	 */
	public BaseMessage2(int len) {
		// Clamped to 6..0x4000, so 2 gives 6 and 0x5000 gives 0x4000. The length field starts as
		// the full buffer size.
		this.data = new byte[Math.min(BUFFER_LIMIT, Math.max(len, MIN_LENGTH))];
		setLength(this.data.length);
	}

	/**
	 * Sets CRC to message.
	 * 
	 * @param crc the value to be set as CRC.
	 * @return true if value was successful set.
	 */
	public boolean setCrc(short crc) {
		int o = getLength() - 2;
		this.data[o] = (byte) crc;
		this.data[o + 1] = (byte) (crc >> 8);
		return true;
	}

	/**
	 * Writes integer value to given offset with given value.
	 * 
	 * @param off the offset to start write from.
	 * @param value the value to write.
	 */
	protected void writeShort(int off, int value) {
		this.data[off] = (byte) value;
		this.data[off + 1] = (byte) (value >> 8);
	}

	/**
	 * Reads unsigned short from given buffer with given offset.
	 * 
	 * @param b the buffer to read from.
	 * @param off the offset to start read from.
	 * @return the read unsigned short.
	 */
	protected static int readUnsignedShort(byte[] b, int off) {
		return (b[off] & 0xFF) | ((b[off + 1] << 8) & 0xFF00);
	}

	/**
	 * Reads unsigned short from given offset.
	 * 
	 * @param off the offset to start read from.
	 * @return the read unsigned short.
	 */
	protected int getUnsignedShort(int off) {
		return readUnsignedShort(this.data, off);
	}

	/**
	 * Writes integer 24-bit value to given offset with given value.
	 * 
	 * @param off the offset to start write from.
	 * @param value the value to write.
	 */
	protected void writeInt24(int off, int value) {
		this.data[off] = (byte) value;
		this.data[off + 1] = (byte) (value >> 8);
		this.data[off + 2] = (byte) (value >> 16);
	}

	/**
	 * Writes integer value to given offset with given value.
	 * 
	 * @param off the offset to start write from.
	 * @param value the value to write.
	 */
	public void writeShort(int off, short value) {
		this.data[off] = (byte) value;
		this.data[off + 1] = (byte) (value >> 8);
	}

	/**
	 * Constructs a new instance of message on top of given buffer.
	 * 
	 * @param data the buffer to override by message.
	 */
	public BaseMessage2(byte[] data) {
		// The array becomes the buffer without copying, so writes reach the caller's array. Its
		// size is not checked.
		this.data = data;
	}

	/**
	 * Reads unsigned integer value from given buffer with offset.
	 * 
	 * @param b the buffer to read from.
	 * @param off the offset to start read from.
	 * @return the read unsigned integer value.
	 */
	protected static long readUnsignedInt(byte[] b, int off) {
		long x = (b[off] & 0xFF) | ((b[off + 1] << 8) & 0xFF00) | ((b[off + 2] << 16) & 0xFF0000);
		// The long mask keeps the top byte from sign-extending. Bytes FF FF FF FF give 4294967295,
		// not -1.
		x |= ((b[off + 3] << 24) & 0xFF000000L);
		return x;
	}

	/**
	 * Reads unsigned integer from given offset.
	 * 
	 * @param off the offset to start read from.
	 * @return the read unsigned integer.
	 */
	protected long readUnsignedInt(int off) {
		return readUnsignedInt(this.data, off);
	}

	/**
	 * Constructs instance of message by copying data from another message. 
	 * @param from the another message instance to copy data from.
	 */
	public BaseMessage2(BaseMessage2 from) {
		// getData returns a fresh copy on each call. The new buffer is header plus data plus CRC,
		// and its CRC bytes start at zero.
		this(from.getId(), from.getData(), from.getData().length);
	}

	/**
	 * Writes integer value to given offset with given value.
	 * 
	 * @param off the offset to start write from.
	 * @param value the value to write.
	 */
	protected void writeInt(int off, int value) {
		this.data[off] = (byte) value;
		this.data[off + 1] = (byte) (value >> 8);
		this.data[off + 2] = (byte) (value >> 16);
		this.data[off + 3] = (byte) (value >> 24);
	}

	/**
	 * Writes unsigned integer to given offset with given value.
	 * 
	 * @param off the offset to start write from.
	 * @param value the value to write.
	 */
	protected void writeUnsignedInt(int off, long value) {
		this.data[off] = (byte) value;
		this.data[off + 1] = (byte) (value >> 8);
		this.data[off + 2] = (byte) (value >> 16);
		this.data[off + 3] = (byte) (value >> 24);
	}

	/**
	 * Constructs a new message instance by copying data from array and override message ID field.
	 * 
	 * @param msgId the message ID to write to message into ID field.
	 * @param ary the source buffer of data to copy into message.
	 * @param pos the number of bytes to copy from the start of the source buffer.
	 */
	public BaseMessage2(int msgId, byte[] ary, int pos) {
		// The buffer is sized from ary.length, but only pos bytes are copied and the rest stay
		// zero. A pos above ary.length throws.
		this(getHeaderSize() + ary.length + 2);
		setId(msgId);
		System.arraycopy(ary, 0, this.data, DATA_OFFSET, pos);
	}

	private BaseMessage2(Parcel in) {
		// The stored size passes through the 6..0x4000 clamp. The bytes read must then fill a
		// buffer of exactly that size.
		this(in.readInt());
		in.readByteArray(this.data);
	}

	protected long readLong(int off) {
		long x 	=  (this.data[off + 0] & 0xFFL);
			 x |= ((this.data[off + 1] <<  8) & 0xFF00L);
			 x |= ((this.data[off + 2] << 16) & 0xFF0000L);
			 x |= ((this.data[off + 3] << 24) & 0xFF000000L);
			 // Bytes 4..7 are widened to long before shifting, because an int shift by 32 or more
			 // wraps the shift count.
			 x |= (((long) this.data[off + 4] << 32) & 0xFF00000000L);
			 x |= (((long) this.data[off + 5] << 40) & 0xFF0000000000L);
			 x |= (((long) this.data[off + 6] << 48) & 0xFF000000000000L);
			 x |= (((long) this.data[off + 7] << 56) & 0xFF00000000000000L);
		return x;
	}

	protected void writeLong(int off, long value) {
		this.data[off + 0] = (byte) value;
		this.data[off + 1] = (byte) (value >>  8);
		this.data[off + 2] = (byte) (value >> 16);
		this.data[off + 3] = (byte) (value >> 24);
		this.data[off + 4] = (byte) (value >> 32);
		this.data[off + 5] = (byte) (value >> 40);
		this.data[off + 6] = (byte) (value >> 48);
		this.data[off + 7] = (byte) (value >> 56);
	}

	@Override
	public int compareTo(BaseMessage2 another) {
		// Returns only 0 for equal bytes and 1 otherwise, so it carries no ordering.
		if (Arrays.equals(this.data, another.data)) {
			return 0;
		}
		return 1;
	}

	/**
	 * Gets number of bytes that should be in message bytes body before message data.
	 * 
	 * @return the size of message additional bytes.
	 */
	public static int getHeaderSize() {
		// Equals DATA_OFFSET: 2 length bytes plus 2 ID bytes.
		return ID_FIELD_OFFSET + 2;
	}

	// the same as writeShort, under the name a subclass calls it by
	protected void writeUnsignedShort(int off, int value) { writeShort(off, value); }

	// the message id under the names the file transfer and FIT managers read it by
	public int getMessageId() { return getId(); }
	public int getMessageType() { return getId(); }
}

/*
 * Reads and writes the fields of a file-ready message (id 5009) at fixed byte offsets in the data
 * array it inherits from BaseMessage2. Multi-byte fields go through the base class's unsigned read
 * and write helpers, and single-byte fields are accessed directly. A message is built in one of
 * three ways: fresh with its id and flags set, from a copied payload, or by wrapping an existing
 * message.
 */
package com.garmin.health;

import java.util.Locale;

public class FileReadyMessage extends BaseMessage2 {
  private static final int FILE_READY_LENGTH = 21;
  private static final int FILE_READY_INDEX_LENGTH = 23;
  public static final int MESSAGE_ID = 5009;

  /**
   * Field layout in data: a 2-byte index at 4, general flags at 6, data type at 7, a 2-byte file
   * number at 8, sub type at 10, specific flags at 11, a 4-byte size at 12, a 4-byte date at 16
   * and a reserved byte at 20.
   */
  private static final short INDEX_OFFSET = 4;
  private static final short GENERAL_FLAGS_OFFSET = 6;
  private static final short DATA_TYPE_OFFSET = 7;
  private static final short SUB_TYPE_OFFSET = 7;
  private static final short FILE_NUMBER_OFFSET = 8;
  private static final short SUB_TYPE_FIELD_OFFSET = 10;
  private static final short SPECIFIC_FLAGS_OFFSET = 11;
  private static final short FILE_SIZE_OFFSET = 12;
  private static final short FILE_DATE_OFFSET = 16;
  private static final short RESERVED_OFFSET = 20;

  public class DataSubTypes {
    public static final byte NONE = 0x00;
    public static final byte DEFAULT = 0x01;
  }

  /**
   * Runs the default constructor first so the id and flags are set. It then copies length payload
   * bytes over data, starting at the index field, so a payload of three or more bytes overwrites
   * the default general flags.
   */
  public FileReadyMessage(byte[] data, int offset, int length)
  {
    this();
    System.arraycopy(data, offset, this.data, INDEX_OFFSET, length);
  }

  public FileReadyMessage() {
    super(FILE_READY_INDEX_LENGTH);
    setId(MESSAGE_ID);
    // 1 << 7 sets only the high bit, giving 0x80.
    setGeneralFlags((byte) (1 << 7));
  }

  public FileReadyMessage(BaseMessage2 message)
  {
    super(message);
  }

  public void setGeneralFlags(byte flags) {
    data[GENERAL_FLAGS_OFFSET] = flags;
  }

  public void setDataType(byte type) {
    data[DATA_TYPE_OFFSET] = type;
  }

  public void setSpecificFlags(byte flags) {
    data[SPECIFIC_FLAGS_OFFSET] = flags;
  }

  public void setReserved(byte reserved) {
    data[RESERVED_OFFSET] = reserved;
  }

  //Getters
  public long getFileDate() {
    return readUnsignedInt(FILE_DATE_OFFSET);
  }

  /**
   * Returns the four raw bytes at offsets 12 to 15 as a new array, without turning them into a
   * number as getFileSize does.
   */
  public byte[] getFileSizeBytes() {
    byte[] size = new byte[4];
    System.arraycopy(data, FILE_SIZE_OFFSET, size, 0, size.length);

    return size;
  }

  public int getIndex() {
    return getUnsignedShort(INDEX_OFFSET);
  }

  public int getFileNumber() {
    return getUnsignedShort(FILE_NUMBER_OFFSET);
  }

  public long getFileSize() {
    return readUnsignedInt(FILE_SIZE_OFFSET);
  }

  public byte getGeneralFlags() {
    return data[GENERAL_FLAGS_OFFSET];
  }

  public byte getDataType() {
    return data[DATA_TYPE_OFFSET];
  }

  public byte getSpecificFlags() {
    return data[SPECIFIC_FLAGS_OFFSET];
  }

  /**
   * The byte is sign-extended, so a stored 0xFF comes back as -1.
   */
  public int getSubType() {
    return data[SUB_TYPE_FIELD_OFFSET];
  }

  public byte getReserved() {
    return data[RESERVED_OFFSET];
  }

  @Override
  public String toString() {
    return String.format(Locale.getDefault(),
        "[file ready] msg id: %1$d, length: %2$d, index: %3$d, data type: %4$d," +
            " sub type: %5$d, file number: %6$d, general file flags: 0x%7$02x, " +
            "specific file flags: 0x%8$02x, file date: 0x%9$08x," +
            " file size: %10$d, crc: 0x%11$04x",
            getId(),
            getLength(),
            getIndex(),
            getDataType(),
            getSubType(),
            getFileNumber(),
            getGeneralFlags(),
            getSpecificFlags(),
            getFileDate(),
            getFileSize(),
            getCrc());
  }

  public void setFileDate(long value) {
    writeUnsignedInt(FILE_DATE_OFFSET, value);
  }

  public void setFileSize(long value) {
    writeUnsignedInt(FILE_SIZE_OFFSET, value);
  }

  public void setIndex(int value) {
    writeShort(INDEX_OFFSET, value);
  }

  /**
   * Only the low eight bits are kept, so 300 is stored as 44.
   */
  public void setSubType(int subType) {
    data[SUB_TYPE_FIELD_OFFSET] = (byte) subType;
  }

  public void setFileNumber(int value) {
    writeShort(FILE_NUMBER_OFFSET, value);
  }
}

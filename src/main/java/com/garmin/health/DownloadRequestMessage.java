/*
 * Builds and reads a fixed 19-byte download request message with id 5002, placing each field at a
 * fixed offset in the byte buffer kept by BaseMessage2. A caller sets the file index, data offset,
 * request kind, CRC seed and data size through the setters, and toString reads them all back for
 * logging.
 */
package com.garmin.health;

public class DownloadRequestMessage extends BaseMessage2
{
   public class DownloadRequestType
   {
      public static final byte REQUEST_FILE = (byte)0;
      public static final byte REQUEST_ABORT = (byte)1;
   }

   public static final int MESSAGE_ID = 5002;

   /**
    * Byte layout: file index at 4-5, data offset at 6-9, request kind at 10, CRC seed at 11-12,
    * data size at 13-16 and CRC at 17-18, for a total of 19.
    */
   private static final int FILE_INDEX_OFFSET = 4;
   private static final int DATA_OFFSET_FIELD = 6;
   private static final int CRC_SEED_FIELD = 11;
   private static final int REQUEST_FIELD = 10;
   private static final int DATA_SIZE_FIELD = 13;
   private static final int CRC_FIELD = 17;
   private static final int MESSAGE_LENGTH = 19;

   public DownloadRequestMessage()
   {
      super(MESSAGE_LENGTH);
      setId(MESSAGE_ID);
   }

   public void setDataOffset(long offset)
   {
      writeUnsignedInt(DATA_OFFSET_FIELD, offset);
   }

   public void setCrcSeed(short seed)
   {
      writeShort(CRC_SEED_FIELD, seed);
   }

   public short getCrcSeed()
   {
      return readShort(CRC_SEED_FIELD);
   }

   public void setFileIndex(int index)
   {
      writeUnsignedShort(FILE_INDEX_OFFSET, index);
   }

   public long getDataSize()
   {
      return readUnsignedInt(DATA_SIZE_FIELD);
   }

   public int getFileIndex()
   {
      return getUnsignedShort(FILE_INDEX_OFFSET);
   }

   /**
    * Returns the raw request byte, one of the DownloadRequestType codes: 0 asks for a file and 1
    * aborts.
    */
   public byte getRequest()
   {
      return data[REQUEST_FIELD];
   }

   @Override
   public String toString()
   {
      String msg = String.format("[download request] msg id: %1$d, length: %2$d, file index: %3$d, data offset: %4$d, " +
            "request: %5$d, crc seed: 0x%6$04x, data size: %7$d, crc: 0x%8$04x",
            getId(), getLength(), getFileIndex(), getDataOffset(), getRequest(), getCrcSeed(),
            getDataSize(), getCrc());
      return msg;
   }

   public DownloadRequestMessage(BaseMessage2 copyMe)
   {
      super(copyMe);
   }

   public void setRequest(byte request)
   {
      data[REQUEST_FIELD] = request;
   }

   public void setDataSize(long size)
   {
      writeUnsignedInt(DATA_SIZE_FIELD, size);
   }

   public long getDataOffset()
   {
      return readUnsignedInt(DATA_OFFSET_FIELD);
   }
}

/*
 * Reads and writes the fields of a fixed-size command message, a 16-byte application id and a
 * 32-bit version, at fixed offsets in the buffer held by the CommandMessage base. getSize and
 * getMessageId report the fixed layout to that base.
 */
package com.garmin.health;

/**
 * Message id 5, 22 bytes in size. The application id starts at offset 2 and the 4-byte version at
 * offset 18.
 */
public class ApplicationInfoMessage extends CommandMessage {
   private static final int APP_ID_OFFSET = 2;
   private static final int APP_ID_LENGTH = 16;
   private static final int VERSION_OFFSET = 18;
   private static final int FLAGS_OFFSET = 2;
   private static final int MESSAGE_SIZE = 22;

   public ApplicationInfoMessage(byte[] buffer) {
      super(buffer);
   }

   public void setApplicationId(String id) {
      byte[] idBuffer = toBytes(id);
      // A non-null id must convert to exactly 16 bytes, the full field width, so an id that is too
      // short or too long is rejected rather than partly written.
      if (idBuffer != null && idBuffer.length != 16) {
         throw new IllegalArgumentException("Application Ids must be 16 bytes in length");
      } else {
         this.writeBytes(idBuffer, 2, 16);
      }
   }

   public String getApplicationId() {
      byte[] idBuffer = new byte[16];
      this.readBytes(idBuffer, 2, 16);
      return fromBytes(idBuffer);
   }

   public int getVersion() {
      return this.readInt32(18);
   }

   public void setVersion(int version) {
      this.writeInt32(18, version);
   }

   public ApplicationInfoMessage() {
   }

   @Override
   public int getSize() {
      return 22;
   }

   @Override
   public int getMessageId() {
      return 5;
   }
}

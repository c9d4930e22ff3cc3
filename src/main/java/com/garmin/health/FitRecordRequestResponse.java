/*
 * Builds a 10-byte response to a request with message id 5013 that carries a one-byte status, and
 * grows the message by splicing serialized content in before its final two bytes. The constructor
 * sets the length, the request id and an okay status. writeMessage then appends a message
 * definition, and getStatusName turns the status byte into text for toString.
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;

public class FitRecordRequestResponse extends BaseMessage
{
   public class FitResponseStatus
   {
      public static final int STATUS_OKAY = 0;
      public static final int STATUS_UNSUPPORTED = 1;
      public static final int STATUS_NOT_READY = 2;
   }

   private static final int STATUS_INDEX = 7;
   private static final int RESERVED_INDEX = 8;
   private static final int MESSAGE_LENGTH = 10;

   public FitRecordRequestResponse()
   {
      setLength(MESSAGE_LENGTH);
      setRequestMessageId(5013);
      setStatus(FitResponseStatus.STATUS_OKAY);
   }

   public void writeMessage(MessageDefinition message)
   {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      message.writeTo(output);

      // Insertion starts two bytes before the current end: with the initial length of 10, a 6-byte
      // definition lands at bytes 8-13 and the length becomes 16.
      final int insertOffset = getLength() - 2;

      System.arraycopy(output.toByteArray(), 0, data, insertOffset, output.size());

      setLength(getLength() + output.size());
   }

   public void writeFitRecord(FilterRequest request)
   {
      final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

      final int insertOffset = getLength() - 2;

      System.arraycopy(buffer.toByteArray(), 0, data, insertOffset, buffer.size());

      setLength(getLength() + buffer.size());
   }

   public int getStatus()
   {
      // Masked with 0xFF so a stored byte such as 0xFE reads as 254 rather than -2.
      return data[STATUS_INDEX] & 0xFF;
   }

   static public String getStatusName(int status)
   {
      // Any code other than 0, 1 or 2 matches no case and keeps the "???" name.
      String name = "???";

      switch(status)
      {
         case FitResponseStatus.STATUS_OKAY:
            name = "Okay";
            break;

         case FitResponseStatus.STATUS_UNSUPPORTED:
            name = "Unsupported global message";
            break;

         case FitResponseStatus.STATUS_NOT_READY:
            name = "Not ready";
            break;
      }

      return name;
   }

   @Override
   public String toString()
   {
      String msg = String.format("[fit record request response] msg id: %1$d, length: %2$d, request message id: %3$d, " +
            "message status: 0x%4$02x, response: %5$s (0x%6$02x), crc: 0x%7$04x",
            getId(), getLength(), getRequestMessageId(), getMessageStatus(), FitRecordRequestResponse.getStatusName(getStatus()), getStatus(), getCrc());
      return msg;
   }

   public FitRecordRequestResponse(BaseMessage2 copyMe)
   {
      super(copyMe);
   }

   public void setStatus(int status)
   {
      data[STATUS_INDEX] = (byte)status;
   }
}

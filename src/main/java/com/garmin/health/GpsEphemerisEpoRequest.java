/*
 * Builds and reads a 13-byte message with id 5028 in BaseMessage's data array: a one-byte request
 * status at offset 7, a one-byte count of data messages at offset 8, and a two-byte timeout at
 * offset 9. The no-argument constructor sets up an outgoing message, and the RawMessage
 * constructor wraps received bytes. toString prints every field for logging.
 */
package com.garmin.health;

import java.util.Locale;

public class GpsEphemerisEpoRequest extends BaseMessage {
   private static final int MESSAGE_LENGTH = 13;
   private static final int PROTOCOL_VERSION = 1;
   private static final int REQUEST_VERSION = 11;
   private static final int VERSION = 1;
   private static final int RESPONSE_STATUS = 2;
   private static final int REQUEST_STATUS_OFFSET = 7;
   private static final int TOTAL_MSGS_OFFSET = 8;
   private static final int TIMEOUT_OFFSET = 9;

   public GpsEphemerisEpoRequest() {
      super(13);
      this.setLength(13);
      this.setId(5028);
   }

   public void setRequestStatus(byte status) {
      this.data[7] = status;
   }

   public void setTotalDataMsgs(byte totalMsgs) {
      this.data[8] = totalMsgs;
   }

   public void setTimeout(int timeout) {
      this.writeShort(9, timeout);
   }

   public byte getRequestStatus() {
      return this.data[7];
   }

   /**
    * The value is read back as an unsigned short, so a timeout of 65535 is returned as 65535 and
    * not as -1.
    */
   public int getTimeout() {
      return this.getUnsignedShort(9);
   }

   public byte getTotalDataMsgs() {
      return this.data[8];
   }

   /**
    * With %5$02x, a negative byte prints as its unsigned value, so ERROR_CODE (-128) shows as
    * 0x80.
    */
   @Override
   public String toString() {
      return String.format(
         Locale.getDefault(),
         "[gps ephemeris epo data request response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, request status: 0x%5$02x, total data msgs: %6$d, timeout: %7$d, crc: 0x%8$04x",
         this.getId(),
         this.getLength(),
         this.getRequestMessageId(),
         formatStatus(this.getStatus()),
         this.getRequestStatus(),
         this.getTotalDataMsgs(),
         this.getTimeout(),
         this.getCrc()
      );
   }

   public GpsEphemerisEpoRequest(RawMessage message) {
      super(message);
   }

   /**
    * Each flag is a distinct power of two and uses its own bit.
    */
   public final class MsgStatusFlags {
      public static final byte NONE = 0;
      public static final byte READY = 1;
      public static final byte PENDING = 2;
      public static final byte PARTIAL = 4;
      public static final byte COMPLETE = 8;
   }

   public final class RequestStatusCodes {
      public static final byte SUCCESS = 0;
      public static final byte ERROR_CODE = -128;
   }
}

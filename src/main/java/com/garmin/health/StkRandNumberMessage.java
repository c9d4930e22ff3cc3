/*
 * Builds and reads a 22-byte message with id 5105 that carries a 16-byte random number at bytes
 * 4-19, followed by a two-byte CRC at byte 20.
 */
package com.garmin.health;

import java.util.Locale;

public class StkRandNumberMessage extends BaseMessage2
{
   public static final int MESSAGE_ID = 5105;
   private static final int RAND_LENGTH = 16;

   private static final int PAYLOAD_OFFSET = 4;
   private static final int CRC_OFFSET = 20;
   private static final int MESSAGE_LENGTH = 22;

   public StkRandNumberMessage(BaseMessage2 copyMe)
   {
      super(copyMe);
   }

   public void setRandNumber(byte[] randNumber)
   {
      // A null array counts as length 0, so null and any length other than 16 both throw
      // IllegalArgumentException before anything is copied.
      final int lengthOfRand = (randNumber != null) ? randNumber.length : 0;

      if (lengthOfRand != RAND_LENGTH)
      {
         throw new IllegalArgumentException("Rand number must be " + RAND_LENGTH + " bytes");
      }

      System.arraycopy(randNumber, 0, data, PAYLOAD_OFFSET, lengthOfRand);
   }

   public byte[] getRandNumber()
   {
      // Returns a new array, so changing it does not alter the message bytes.
      byte[] randNumber = new byte[RAND_LENGTH];

      System.arraycopy(data, PAYLOAD_OFFSET, randNumber, 0, RAND_LENGTH);

      return randNumber;
   }

   @Override
   public String toString()
   {
      String result = String.format(Locale.getDefault(),
            "[stk rand number] msg id: %1$d, length: %2$d, rand number: %3$s, crc: 0x%4$04x",
            getId(), getLength(), HexFormatter.bytesToHexString(getRandNumber()), getCrc());

      return result;
   }

   public StkRandNumberMessage()
   {
      super(StkRandNumberMessage.MESSAGE_LENGTH);

      final short messageId = MESSAGE_ID;

      setId(messageId);

      setLength(MESSAGE_LENGTH);
   }

   public StkRandNumberMessage(byte[] randNumber)
   {
      super(MESSAGE_LENGTH);

      setId(MESSAGE_ID);

      // The length is set after the payload, so a bad random number throws from setRandNumber
      // before the length is ever written.
      setRandNumber(randNumber);

      setLength(MESSAGE_LENGTH);
   }
}

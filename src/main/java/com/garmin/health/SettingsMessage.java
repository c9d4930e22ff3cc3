/*
 * Wraps a raw link buffer as a settings message whose revision sits at byte 1; the no-argument
 * constructor sets sequence 15 and revision 4.
 */
package com.garmin.health;

public class SettingsMessage extends RawLinkMessage
{

   private static final int FLAGS_FIELD = 1;
   private static final int REVISION_FIELD = 1;
   private static final int LENGTH_FIELD = 2;

   public SettingsMessage(byte[] source)
   {
      super(source);
   }

   @Override
   public int getHeaderLength()
   {
      return LENGTH_FIELD;
   }

   public int getRevision()
   {
      // Returns the signed byte, so a stored revision of 200 reads back as -56.
      return buffer[REVISION_FIELD];
   }

   public void setRevision(int revision)
   {
      buffer[REVISION_FIELD] = (byte)revision;
   }

   public SettingsMessage()
   {
      setSequence(15);
      setRevision(4);
   }

}

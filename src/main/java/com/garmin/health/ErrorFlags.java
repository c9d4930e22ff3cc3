/*
 * Names the single-bit error and warning flags and the product mask, mapping each constant to a
 * text name and back through one static table filled at class load. The flags occupy bits 0
 * through 12, while MASK_PRODUCT covers the top byte of a 32-bit value, so the two groups do not
 * overlap.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ErrorFlags
{
   public static final long DEFAULT_FLAG = BodyBattery.INVALID_LONG_FLAGS;
   public static final long FLAG_ERROR               =        0x01;
   public static final long FLAG_WARNING             =        0x02;
   public static final long FLAG_INTERRUPT_OVERRUN   =        0x04;
   public static final long FLAG_TRAP_OVERRUN        =        0x08;
   public static final long FLAG_MAIN_OVERRUN        =        0x10;
   public static final long FLAG_LOW_BATTERY         =        0x20;
   public static final long FLAG_FS_OVERRUN          =        0x40;
   public static final long FLAG_ANT_EVENT_OVERRUN   =        0x80;
   public static final long FLAG_SERIAL_OVERRUN      =     0x0100;
   public static final long FLAG_STACK_WARNING       =     0x0200;
   public static final long FLAG_STACK_ERROR         =     0x0400;
   public static final long FLAG_BIST_WARNING        =     0x0800;
   public static final long FLAG_BIST_ERROR          =     0x1000;

   /**
    * 0xFF000000L selects bits 24-31; the L suffix keeps it a positive long rather than an int that
    * would be sign-extended when widened.
    */
   public static final long MASK_PRODUCT =              0xFF000000L;

   private static final Map<Long, String> flagNames;

   static
   {
      flagNames = new HashMap<Long, String>();
      flagNames.put(FLAG_ERROR,        "ERROR");
      flagNames.put(FLAG_WARNING,      "WARNING");
      flagNames.put(FLAG_INTERRUPT_OVERRUN , "INTERRUPT_OVERRUN");
      flagNames.put(FLAG_TRAP_OVERRUN , "TRAP_OVERRUN");
      flagNames.put(FLAG_MAIN_OVERRUN , "MAIN_OVERRUN");
      flagNames.put(FLAG_LOW_BATTERY , "LOW_BATTERY");
      flagNames.put(FLAG_FS_OVERRUN , "FS_OVERRUN");
      flagNames.put(FLAG_ANT_EVENT_OVERRUN , "ANT_EVENT_OVERRUN");
      flagNames.put(FLAG_SERIAL_OVERRUN , "SERIAL_OVERRUN");
      flagNames.put(FLAG_STACK_WARNING , "STACK_WARNING");
      flagNames.put(FLAG_STACK_ERROR , "STACK_ERROR");
      flagNames.put(FLAG_BIST_WARNING , "BIST_WARNING");
      flagNames.put(FLAG_BIST_ERROR , "BIST_ERROR");
      flagNames.put(MASK_PRODUCT , "PRODUCT_MASK");
   }

   /**
    * Matches only exact keys, so a combined value such as 0x03 (ERROR plus WARNING) returns an
    * empty string rather than two names; null also returns "".
    */
   public static String toName(Long flag)
   {
      if (flagNames.containsKey(flag))
      {
         return flagNames.get(flag);
      }
      else
      {
         return "";
      }
   }

   /**
    * Scans the table entry by entry; a name that matches no entry, or null, yields DEFAULT_FLAG,
    * while "PRODUCT_MASK" yields 0xFF000000L.
    */
   public static Long fromName(String name)
   {
      for (Map.Entry<Long, String> entry : flagNames.entrySet())
      {
         if (entry.getValue().equals(name))
         {
            return entry.getKey();
         }
      }
      return DEFAULT_FLAG;
   }
}

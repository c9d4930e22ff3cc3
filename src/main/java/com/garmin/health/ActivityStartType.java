/*
 * Maps the activity start-type codes to display names and back through one static table filled
 * when the class loads; unknown codes give an empty name and unknown names give
 * DEFAULT_START_TYPE.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityStartType
{
   public static final short DEFAULT_START_TYPE = BodyBattery.INVALID_SHORT;
   public static final short ACTIVITY_START_MANUAL = 0x00;
   public static final short ACTIVITY_START_TIMER = 0x01;

   private static final Map<Short, String> typeNames;

   static
   {
      typeNames = new HashMap<Short, String>();
      typeNames.put(ACTIVITY_START_MANUAL,     "MANUAL");
      typeNames.put(ACTIVITY_START_TIMER,      "TIMER_START_STOP");
   }

   /**
    * Returns "" for a code not in the table, including null, so 0x05 yields an empty string.
    */
   public static String toName(Short type)
   {
      if (typeNames.containsKey(type))
      {
         return typeNames.get(type);
      }
      else
      {
         return "";
      }
   }

   public static Short fromName(String name)
   {
      for (Map.Entry<Short, String> entry : typeNames.entrySet())
      {
         if (entry.getValue().equals(name))
         {
            return entry.getKey();
         }
      }
      return DEFAULT_START_TYPE;
   }
}

/*
 * Maps the two monitoring status type codes to text names and back through a static table filled
 * at class load, falling back to "" for unknown codes and to DEFAULT_TYPE for unknown names.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class MonitoringStatusType
{
   public static final short DEFAULT_TYPE = BodyBattery.INVALID_SHORT;
   public static final short TYPE_AFE_CONFIG           = 0x00;
   public static final short TYPE_MONITORING_CYCLE_STATUS = 0x01;

   private static final Map<Short, String> typeNames;

   static
   {
      typeNames = new HashMap<Short, String>();
      typeNames.put(TYPE_AFE_CONFIG,                    "AFE_CONFIG");
      typeNames.put(TYPE_MONITORING_CYCLE_STATUS,       "MONITORING_CYCLE_STATUS");
   }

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
      // Scans the entries in turn; a null name matches none and returns DEFAULT_TYPE.
      for (Map.Entry<Short, String> entry : typeNames.entrySet())
      {
         if (entry.getValue().equals(name))
         {
            return entry.getKey();
         }
      }
      return DEFAULT_TYPE;
   }
}

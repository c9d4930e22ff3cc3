/*
 * Maps single-bit notification category codes to text names and back through a static table filled
 * at class load; unknown codes give "" and unknown names give DEFAULT_CATEGORY.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class NotificationCategory
{
   public static final short DEFAULT_CATEGORY = BodyBattery.INVALID_SHORT_FLAGS;
   /**
    * Each category has its own bit, 0x01 through 0x10, so several can be ORed into one value.
    */
   public static final short CATEGORY_BUSINESS = 0x01;
   public static final short CATEGORY_LOCATION = 0x02;
   public static final short CATEGORY_ENTERTAINMENT = 0x04;
   public static final short CATEGORY_SMS = 0x08;
   public static final short CATEGORY_OTHER = 0x10;

   private static final Map<Short, String> categoryNames;

   static
   {
      categoryNames = new HashMap<Short, String>();
      categoryNames.put(CATEGORY_BUSINESS,      "BUSINESS");
      categoryNames.put(CATEGORY_LOCATION,      "LOCATION");
      categoryNames.put(CATEGORY_ENTERTAINMENT, "ENTERTAINMENT");
      categoryNames.put(CATEGORY_SMS,           "SMS");
      categoryNames.put(CATEGORY_OTHER,         "OTHER");
   }

   /**
    * Only exact single codes are found, so a combined value such as 0x09 (BUSINESS plus SMS)
    * returns an empty string.
    */
   public static String toName(Short category)
   {
      if (categoryNames.containsKey(category))
      {
         return categoryNames.get(category);
      }
      else
      {
         return "";
      }
   }

   public static Short fromName(String name)
   {
      for (Map.Entry<Short, String> entry : categoryNames.entrySet())
      {
         if (entry.getValue().equals(name))
         {
            return entry.getKey();
         }
      }
      return DEFAULT_CATEGORY;
   }
}

/*
 * Maps single-bit short language codes to upper-case names and back. Both lookups use one static
 * table that is filled once, when the class loads.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class LanguageCode {
   public static final short ENGLISH = 1;
   public static final short FRENCH = 2;
   public static final short ITALIAN = 4;
   public static final short GERMAN = 8;
   public static final short SPANISH = 16;
   public static final short CROATIAN = 32;
   public static final short CZECH = 64;
   public static final short DANISH = 128;
   /**
    * This is the FIT invalid short value, and codeOf returns it when a name matches no entry.
    */
   public static final short DEFAULT_CODE = FitConstants.INVALID_SHORT;
   private static final Map<Short, String> languageNames = new HashMap<>();

   static {
      languageNames.put(ENGLISH, "ENGLISH");
      languageNames.put(FRENCH, "FRENCH");
      languageNames.put(ITALIAN, "ITALIAN");
      languageNames.put(GERMAN, "GERMAN");
      languageNames.put(SPANISH, "SPANISH");
      languageNames.put(CROATIAN, "CROATIAN");
      languageNames.put(CZECH, "CZECH");
      languageNames.put(DANISH, "DANISH");
   }

   /**
    * A code missing from the table, including null, gives an empty string rather than null.
    */
   public static String nameOf(Short languageCode) {
      return languageNames.containsKey(languageCode) ? languageNames.get(languageCode) : "";
   }

   /**
    * Scans the eight entries one by one. The match is case-sensitive, so "english" or null returns
    * DEFAULT_CODE and not ENGLISH.
    */
   public static Short codeOf(String languageName) {
      for (Map.Entry<Short, String> nameEntry : languageNames.entrySet()) {
         if (nameEntry.getValue().equals(languageName)) {
            return nameEntry.getKey();
         }
      }

      return DEFAULT_CODE;
   }
}

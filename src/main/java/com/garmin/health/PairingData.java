/*
 * Exposes a pairing record's three keys, its validity and its label, plus aliases that return the
 * same keys under other names.
 */
package com.garmin.health;

public interface PairingData
{
   byte[] getPrimaryKey();

   byte[] getSecretKey();

   byte[] getPublicKey();

   boolean isValid();

   String getLabel();

   // The three BLE keys under the names the BTC pairing flow reads them by.
   default byte[] getLongTermKey() { return getSecretKey(); }

   default byte[] getDiversifier() { return getPrimaryKey(); }

   default byte[] getRandomNumber() { return getPublicKey(); }

   final class PairingDataChecker
   {
      /**
       * True when at least one of the three keys is non-null; a null argument throws
       * NullPointerException.
       */
      public static boolean hasAnyKey(PairingData data)
      {
         final boolean hasPublicKey = null != data.getPublicKey();
         final boolean hasSecretKey = null != data.getSecretKey();
         final boolean hasPrimaryKey = null != data.getPrimaryKey();

         return hasPublicKey || hasSecretKey || hasPrimaryKey;
      }
   }
}

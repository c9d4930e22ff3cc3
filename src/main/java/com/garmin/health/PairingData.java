package com.garmin.health;

public interface PairingData
{
   byte[] getPrimaryKey();

   byte[] getSecretKey();

   byte[] getPublicKey();

   boolean isValid();

   String getLabel();

   final class PairingDataChecker
   {
      public static boolean hasAnyKey(PairingData data)
      {
         final boolean hasPublicKey = null != data.getPublicKey();
         final boolean hasSecretKey = null != data.getSecretKey();
         final boolean hasPrimaryKey = null != data.getPrimaryKey();

         return hasPublicKey || hasSecretKey || hasPrimaryKey;
      }
   }
}

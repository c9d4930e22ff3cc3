/*
 * Helpers for the authentication and session-key steps of a pairing exchange. They cover random
 * 16-byte values, an algorithm bitmask, key derivation, PIN encoding, a challenge response bound
 * to a MAC string, session-key computation and single-block encryption. Derived and session keys
 * are built as 16-byte blocks from two 8-byte halves and passed to CryptoHelper. The private
 * helpers supply XOR, MAC parsing and hex logging.
 */
package com.garmin.health;

import android.text.TextUtils;
import android.util.SparseArray;

import java.security.SecureRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GfdiAuthCrypto
{
   private static final int PROTOCOL_VERSION = 2;

   /**
    * Each algorithm's value is its bit position in the mask from computeAlgorithmMask; fromValue
    * returns null for a value with no constant, since SparseArray.get yields null for a missing
    * key.
    */
   public enum Algorithm
   {
      XXTEA(0),
      AES_128(1);

      private static final SparseArray<Algorithm> algorithmDictionary;

      static
      {
         algorithmDictionary = new SparseArray<Algorithm>(Algorithm.values().length);

         for (Algorithm e : values())
         {
            algorithmDictionary.put(e.value, e);
         }
      }

      private final int value;

      Algorithm(int v)
      {
         value = v;
      }

      public static Algorithm fromValue(int v)
      {
         return algorithmDictionary.get(v);
      }

      public byte toByte()
      {
         return (byte)value;
      }
   }

   private static final Algorithm ALGORITHMS[] = {
         Algorithm.XXTEA
   };

   private static final Logger LOGGER = LoggerFactory.getLogger("GFDI#Auth");

   public static byte[] generateRandomBytes()
   {
      SecureRandom random = new SecureRandom();

      byte[] data = new byte[16];

      random.nextBytes(data);

      LOGGER.trace("r=" + toHexString(data));

      return data;
   }

   /**
    * Starts with bit 0 set and ORs in the bit for each listed algorithm. With only XXTEA (value 0)
    * listed, mask << 0 adds nothing and the result is 1; listing AES_128 as well would make it 3.
    */
   public static int computeAlgorithmMask()
   {
      int mask = 0x1;

      for (int i = 0; i < ALGORITHMS.length; ++i)
      {
         mask |= mask << ALGORITHMS[i].toByte();
      }

      return mask;
   }

   /**
    * Builds the 16-byte block from the first 8 bytes of valueA followed by the first 8 bytes of
    * valueB; either array shorter than 8 throws ArrayIndexOutOfBoundsException.
    */
   public static byte[] deriveKey(byte[] initial_key_exchange_key, byte[] valueA, byte[] valueB)
   {
      final byte[] derived_key = new byte[16];

      System.arraycopy(valueA, 0, derived_key, 0, 8);

      System.arraycopy(valueB, 0, derived_key, 8, 8);

      return CryptoHelper.decrypt(derived_key, initial_key_exchange_key, false);
   }

   /**
    * Returns null for a null or empty PIN, or for one that Integer.parseInt rejects; "0042" parses
    * to 42 before CryptoHelper.intToBlock turns it into a block.
    */
   public static byte[] encodePin(String pin)
   {
      byte[] block = null;
      int p;

      if (!TextUtils.isEmpty(pin))
      {
         try
         {
            p = Integer.parseInt(pin);

            block = CryptoHelper.intToBlock(p);
         }
         catch (NumberFormatException ex)
         {
            // block is already null
         }
      }

      return block;
   }

   public static byte[] computeAuthResponse(byte[] derivedKey, byte[] challenge, String mac)
   {
      byte[] new_nonce = new byte[16];

      byte[] pinEncrypted = CryptoHelper.decrypt(xorBytes(challenge, new_nonce), derivedKey, false);

      byte[] mac_bytes = macToBytes(mac);

      byte[] encryptedResponse = xorBytes(pinEncrypted, mac_bytes);

      byte[] response = CryptoHelper.decrypt(xorBytes(encryptedResponse, challenge), derivedKey, false);

      return response;
   }

   /**
    * Returns null unless both arrays are non-null and of equal length.
    */
   private static byte[] xorBytes(byte[] a, byte[] b)
   {
      byte[] r = ((a != null) && (b != null) && (a.length == b.length)) ? new byte[a.length]: null;

      if (r != null)
      {
         for (int i = 0; i < a.length; ++i)
         {
            r[i] = (byte)(a[i] ^ b[i]);
         }
      }

      return r;
   }

   private static byte[] macToBytes(String mac)
   {
      // Requires at least six colon-separated hex tokens: fewer throws
      // ArrayIndexOutOfBoundsException and a non-hex token throws NumberFormatException. Only the
      // first six tokens are read, and bytes 6 to 15 of the result stay zero.
      String[] tokens = mac.split("[:]");

      byte[] data = new byte[16];

      int index = 0;

      // The six MAC octets are stored in reverse order
      for (int i = 5; i >= 0; --i)
      {
         int octet = Integer.parseInt(tokens[i], 16);

         octet = octet & 0xff;

         data[index] = (byte)octet;

         index += 1;
      }

      return data;
   }

   public static byte[] computeSessionKey(byte[] longTermKey, byte[] masterSkd, byte[] slaveSkd)
   {
      byte[] shortTermKey = null;

      if (longTermKey == null)
      {
         LOGGER.error(".computeSessionKey(): ltk is null");
      }
      else if (masterSkd == null)
      {
         LOGGER.error(".computeSessionKey(): masterSkd is null");
      }
      else if (slaveSkd == null)
      {
         LOGGER.error(".computeSessionKey(): slaveSkd is null");
      }
      else
      {
         // Slave SKD fills the first half of the block, master SKD the second
         final byte[] message = new byte[16];

         System.arraycopy(slaveSkd, 0, message, 0, 8);

         System.arraycopy(masterSkd, 0, message, 8, 8);

         shortTermKey = CryptoHelper.decrypt(message, longTermKey, false);
      }

      return shortTermKey;
   }

   public static byte[] encryptBlock(byte[] unencrypted_block, byte[] short_term_encryption_key)
   {
      byte [] encrypted_block = CryptoHelper.encrypt(unencrypted_block, short_term_encryption_key, false);

      byte[] block = new byte[16];

      System.arraycopy(encrypted_block, 0, block, 0, 16);

      return block;
   }

   private static String toHexString(byte[] data)
   {
      String text = "[None]";

      if ((data != null) && (data.length > 0))
      {
         StringBuffer buffer = new StringBuffer("[ ");

         for (int i = 0; i < data.length; ++i)
         {
            buffer.append(String.format("%02X", data[i]));
            buffer.append(" ");
         }

         buffer.append("]");

         text = buffer.toString();
      }

      return text;
   }

   /**
    * True when bit bitNumber of mask is set; for example, isBitSet(1, 0) is true and isBitSet(1,
    * 1) is false.
    */
   public static boolean isBitSet(int mask, int bitNumber)
   {
      final int n = 0x1 << bitNumber;

      return (mask & n) == n;
   }
}

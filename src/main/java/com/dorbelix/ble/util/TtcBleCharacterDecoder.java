package com.dorbelix.ble.util;

import com.dorbelix.ble.model.ScanRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Reads the band's advertisement: its AD structures, and the hardware type carried in the
 * manufacturer-specific data.
 */
public class TtcBleCharacterDecoder {

    /**
     * Walks the AD structures ([length][type][data…]) of an advertisement or scan response and
     * stops at the first zero length or at the end of the bytes.
     */
    public static ParsedAd parseData(byte[] adv) {
        ParsedAd parsedAd = new ParsedAd();
        if (adv == null) {
            return parsedAd;
        }
        ByteBuffer buffer = ByteBuffer.wrap(adv).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xFF;
            if (length == 0 || length > buffer.remaining()) break;
            int type = buffer.get() & 0xFF;
            length -= 1;
            switch (type) {
                case 0x01: // flags
                    parsedAd.flags = buffer.get();
                    length -= 1;
                    break;
                case 0x02: // 16-bit service UUIDs, incomplete and complete lists
                case 0x03:
                    while (length >= 2) {
                        parsedAd.uuids.add(UUID.fromString(String.format(
                                "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort() & 0xFFFF)));
                        length -= 2;
                    }
                    break;
                case 0x06: // 128-bit service UUIDs
                case 0x07:
                    while (length >= 16) {
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        parsedAd.uuids.add(new UUID(msb, lsb));
                        length -= 16;
                    }
                    break;
                case 0x08: // short and complete local name
                case 0x09:
                    byte[] name = new byte[length];
                    buffer.get(name, 0, length);
                    length = 0;
                    parsedAd.localName = new String(name, StandardCharsets.UTF_8);
                    break;
                case 0xFF: // manufacturer specific data: company id, then the data
                    if (length >= 2) {
                        parsedAd.manufacturer = buffer.getShort();
                        length -= 2;
                        parsedAd.manufacturerData = new byte[length];
                        buffer.get(parsedAd.manufacturerData, 0, length);
                        length = 0;
                    }
                    break;
                default:
                    break;
            }
            if (length > 0) {
                buffer.position(buffer.position() + length);
            }
        }
        return parsedAd;
    }

    /**
     * The manufacturer data is the hardware device type as text; without it the type stays null.
     */
    public static ScanRecord decodeScanRecord(byte[] manufacturerData) {
        ScanRecord scanRecord = new ScanRecord();
        if (manufacturerData != null) {
            scanRecord.setHardwareDeviceType(new String(manufacturerData, StandardCharsets.US_ASCII).trim());
        }
        return scanRecord;
    }
}

/*
 * Decodes the payload of a device information message into read-only fields. The constructor walks
 * the payload once, in a fixed order: a 16-bit protocol version and product number, a 32-bit unit
 * id, a 16-bit software version and max packet size, three length-prefixed UTF-8 strings, then an
 * optional trailing section. readString and readMac pull the variable parts from the same stream.
 * readMac uses reverseBytes and formatMac to turn six raw bytes into colon-separated hex text. The
 * getters and toString only expose what the constructor stored.
 */
package com.garmin.health;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Locale;

public class DeviceInformation extends BaseMessage2 {
    public final static int DEVICE_INFORMATION_ID = 0x13A0;
    private final String bluetoothFriendlyName;
    private final String deviceModelName;
    private final String deviceName;
    private final String bleMacAddress;
    private final String btcMacAddress;
    private final int limitation;
    private final int maxPacketSize;
    private final int productNumber;
    private final int protocolVersion;
    private final int softwareVersion;
    private final long unitId;
    private static final int MAC_BYTE_LENGTH = 6;

    public DeviceInformation(BaseMessage2 msg ) throws IOException {
        super(msg);

        // The stream is read strictly front to back, so the order of these assignments is the wire
        // order; moving one line would shift every later field.
        try(ByteArrayInputStream bais = new ByteArrayInputStream(msg.getData())) {
            // Each 16-bit value is little-endian: bytes 0x02, 0x01 give 0x02 | 0x01 << 8 = 0x0102
            // = 258.
            protocolVersion = (bais.read() & 0xff) | ((bais.read() & 0xff) << 8);
            productNumber = (bais.read() & 0xff) | ((bais.read() & 0xff) << 8);
            // The top byte is masked with 0xffL so that shift is done in long arithmetic and the
            // result stays positive: bytes 01 00 00 80 give 0x80000001 = 2147483649 rather than a
            // negative int.
            unitId = (bais.read() & 0xff) | ((bais.read() & 0xff) << 8) |
                    ((bais.read() & 0xff) << 16) | ((bais.read() & 0xffL) << 24);
            softwareVersion = (bais.read() & 0xff) | ((bais.read() & 0xff) << 8);
            maxPacketSize = (bais.read() & 0xff) | ((bais.read() & 0xff) << 8);
            bluetoothFriendlyName = readString(bais);
            deviceName = readString(bais);
            deviceModelName = readString(bais);

            // The MAC addresses and the limitation are optional trailing fields
            if( bais.available() == 0 ) {
                // With no bytes left, the payload ends after the model name, so both addresses are
                // null and limitation defaults to 0.
                bleMacAddress = null;
                btcMacAddress = null;
                limitation = 0;
            } else {
                // A flag of 1 means two six-byte addresses follow, BLE first and then classic
                // Bluetooth; any other value means no addresses, but the flag byte is still
                // consumed.
                int flag = bais.read();

                if( flag == 1 ) {
                    bleMacAddress = readMac(bais);
                    btcMacAddress = readMac(bais);
                } else {
                    bleMacAddress = null;
                    btcMacAddress = null;
                }

                // The limitation byte may follow either the flag or the addresses; it is read as 0
                // to 255 and is 0 when absent.
                if( bais.available() > 0 ) {
                    limitation = bais.read() & 0xff;
                } else {
                    limitation = 0;
                }
            }
        }
    }

    /**
     * Fills a six-byte buffer, looping because InputStream.read may return fewer bytes than asked;
     * a -1 before all six arrive raises IOException.
     */
    private static String readMac(InputStream is) throws IOException {
        byte data[] = new byte[MAC_BYTE_LENGTH];
        int i = 0;

        while( i < MAC_BYTE_LENGTH ) {
            int count = is.read(data, i, MAC_BYTE_LENGTH - i);
            if( count<0 ){
                throw new IOException("End of stream");
            }
            i += count;
        }

        // The address is transmitted with its least significant byte first
        reverseBytes(data);
        // After the reversal, received bytes 66 55 44 33 22 11 format as 11:22:33:44:55:66.
        return formatMac(data);
    }

    // Reads a string prefixed with a one byte length
    private static String readString(InputStream is ) throws  IOException {
        // The length byte allows 0 to 255 bytes of text; -1 means the stream ended before the
        // string started, and a length of 0 yields an empty string.
        int length = is.read();
        if( length<0 ) {
            throw new IOException("End of stream");
        }
        byte data[] = new byte[length];
        int i = 0;
        // Keeps reading until the whole length is filled, since one read call may return only part
        // of it.
        while( i < length ) {
            int count = is.read(data,i,length-i);
            if( count<0 ) {
                throw new IOException("End of stream");
            }
            i+=count;
        }

        // Decoded as UTF-8, so the length counts bytes, not characters; a two-byte character uses
        // two of the length.
        return new String(data, Charset.forName("UTF-8"));
    }

    public String getBluetoothFriendlyName() {
        return bluetoothFriendlyName;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getBleMacAddress() {
        return bleMacAddress;
    }

    public String getBtcMacAddress() {
        return btcMacAddress;
    }

    public int getLimitation() {
        return limitation;
    }

    public int getMaxPacketSize() {
        return maxPacketSize;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public long getUnitId() {
        return unitId;
    }

    /**
     * True only when the trailing flag was 1; payloads without the trailing section, or with any
     * other flag value, give false.
     */
    public boolean hasBleMacAddress() {
        return (bleMacAddress != null);
    }

    @Override
    public String toString() {
        // Numbers are formatted with the default locale, absent addresses print as null, and the
        // CRC prints as lowercase hex padded to four digits, e.g. 0x00af.
        return String.format(Locale.getDefault(),
                "[device information] msg id: %1$d, length: %2$d, protocol version: %3$d, product number: %4$d, unit id: %5$d, software version: %6$d, max packet size: %7$d, bluetooth friendly name: %8$s, device name: %9$s, device model name: %10$s, ble mac address: %11$s, btc mac address: %12$s, limitation: %13$d, crc: 0x%14$04x",
                getId(),
                getLength(),
                getProtocolVersion(),
                getProductNumber(),
                getUnitId(),
                getSoftwareVersion(),
                getMaxPacketSize(),
                getBluetoothFriendlyName(),
                getDeviceName(),
                getDeviceModelName(),
                getBleMacAddress(),
                getBtcMacAddress(),
                getLimitation(),
                getCrc());
    }

    private static String formatMac( byte[] bytes ) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        // Each byte takes two hex digits, with a separator between neighbours, so six bytes need
        // 6*2+5 = 17 chars.
        char[] hexMac = new char[bytes.length * 2 + 5];

        for (int index = 0; index < bytes.length; index++) {
            int v = bytes[index] & 0xFF;
            int macIndex = index * 3;
            hexMac[macIndex] = hexArray[v >>> 4];
            hexMac[macIndex + 1] = hexArray[v & 0x0F];

            // The guard keeps the last byte from writing a trailing colon: for index 5, macIndex
            // is 15, and 15+2 = 17 falls outside the 17-char array.
            if (macIndex + 2 < hexMac.length) {
                hexMac[macIndex + 2] = ':';
            }
        }

        return new String(hexMac);
    }

    /**
     * Reverses in place by swapping from both ends toward the middle; a null array is ignored, and
     * for six bytes the loop swaps three pairs.
     */
    private static void reverseBytes(byte[] array) {
        if (array != null) {
            int i = 0;
            int j = array.length - 1;
            byte tmp;
            while (j > i) {
                tmp = array[j];
                array[j] = array[i];
                array[i] = tmp;
                j--;
                i++;
            }
        }
    }
}

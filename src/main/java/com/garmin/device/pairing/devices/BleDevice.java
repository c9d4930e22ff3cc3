/*
 * Holds what is known about one Bluetooth LE device during pairing: address, name, product number,
 * optional passkey and a bit field of service options. Identity is the MAC address compared
 * without regard to case, which equals and hashCode share. The object crosses process boundaries
 * through Parcel in a fixed field order.
 */
package com.garmin.device.pairing.devices;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

public class BleDevice implements Parcelable {
    /**
     * Bit masks tested against serviceDataOptions: options 0x0110 has both bits set, and 0x0100
     * has only the secure-service bit.
     */
    private static final int FLAG_SECURE_SERVICE = 0x0100;
    private static final int FLAG_GDI_AUTHENTICATION = 0x0010;

    public final String macAddress;
    public final String friendlyName;
    public final String productNumber;
    public String passkey;
    public final int serviceDataOptions;
    /**
     * Stays -1 unless the six-argument constructor sets it; it is not written to the Parcel, so a
     * copy read back also holds -1.
     */
    public long timestamp = -1L;

    public BleDevice(String address, String friendlyName, int productNumber, int serviceDataOptions) {
        this.macAddress = address;
        this.friendlyName = friendlyName;
        // The int is stored as its decimal text, so 1234 becomes "1234".
        this.productNumber = String.valueOf(productNumber);
        this.serviceDataOptions = serviceDataOptions;
    }

    public boolean areFurtherCredentialsNeeded() {
        // True when passkey is null or empty.
        return TextUtils.isEmpty(passkey);
    }

    public boolean isSecureService() {
        return (serviceDataOptions & FLAG_SECURE_SERVICE) == FLAG_SECURE_SERVICE;
    }

    public boolean isGdiAuthenticationEnabled() {
        return (serviceDataOptions & FLAG_GDI_AUTHENTICATION) == FLAG_GDI_AUTHENTICATION;
    }

    public boolean getGdiAuthenticationEnabled() { return isGdiAuthenticationEnabled(); }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel parcel) {
            return new BleDevice(parcel);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Equality rests on the MAC address alone; names, passkey and options are ignored.
        if (o instanceof BleDevice) {
            return this.isSameDevice((BleDevice) o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Upper-casing with Locale.ROOT keeps the hash in line with the case-insensitive equals,
        // so "aa:bb" and "AA:BB" hash alike.
        return macAddress == null ? 0 : macAddress.toUpperCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("BLEDevice.toString():\n");
            sb.append("  friendlyName:").append(this.friendlyName != null ? this.friendlyName : "null").append("\n");
            sb.append("  macAddress:").append(this.macAddress != null ? this.macAddress : "null").append("\n");
            sb.append("  passkey:").append(this.passkey != null ? this.passkey : "null").append("\n");
            sb.append("  productNumber:").append(this.productNumber != null ? this.productNumber : "null").append("\n");
            sb.append("  areFurtherCredentialsNeeded:").append(this.areFurtherCredentialsNeeded()).append("\n");
            sb.append("  isGDIAuthenticationEnabled:").append(this.isGdiAuthenticationEnabled()).append("\n");
            sb.append("  serviceDataOptions:").append(this.serviceDataOptions).append("\n");
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order of the Parcel constructor exactly.
        dest.writeString(this.macAddress);
        dest.writeString(this.friendlyName);
        dest.writeString(this.passkey);
        dest.writeString(this.productNumber);
        dest.writeInt(this.serviceDataOptions);
    }

    public boolean isSameDevice(BleDevice other) {
        return macAddress.equalsIgnoreCase(other.macAddress);
    }

    public BleDevice(Parcel parcel) {
        macAddress = parcel.readString();
        friendlyName = parcel.readString();
        passkey = parcel.readString();
        productNumber = parcel.readString();
        serviceDataOptions = parcel.readInt();
    }

    public BleDevice(String macAddress, String friendlyName, String passkey, int serviceDataOptions, String productNumber, long timestamp) {
        this.macAddress = macAddress;
        // A null or empty friendly name falls back to the MAC address.
        this.friendlyName = TextUtils.isEmpty(friendlyName) ? macAddress : friendlyName;
        this.passkey = passkey;
        this.serviceDataOptions = serviceDataOptions;
        this.productNumber = productNumber;
        this.timestamp = timestamp;
    }
}

package com.garmin.device.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the watch SDK type DeviceProfile, which the tree lacks (watch transport, see README): members as its callers use them.
// What a handshake tells about one device; sent in broadcasts as a Parcelable.
public class DeviceProfile implements Parcelable {
    protected long unitId;
    protected int productNumber;
    protected int softwareVersion;
    protected String deviceModelName;
    protected String deviceName;
    protected String macAddress;
    protected int connectionType;
    protected String dualPairingMacAddress;
    protected String authDetails;
    protected boolean dualBluetoothConnection;

    protected DeviceProfile() {
    }

    public DeviceProfile(long unitId, int productNumber, int softwareVersion, String deviceModelName, String deviceName,
                         String macAddress, int connectionType, String dualPairingMacAddress, String authDetails,
                         boolean dualBluetoothConnection) {
        this.unitId = unitId;
        this.productNumber = productNumber;
        this.softwareVersion = softwareVersion;
        this.deviceModelName = deviceModelName;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.connectionType = connectionType;
        this.dualPairingMacAddress = dualPairingMacAddress;
        this.authDetails = authDetails;
        this.dualBluetoothConnection = dualBluetoothConnection;
    }

    protected DeviceProfile(Parcel in) {
        this(in.readLong(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt(),
                in.readString(), in.readString(), in.readInt() != 0);
    }

    public static final Creator<DeviceProfile> CREATOR = new Creator<DeviceProfile>() {
        @Override
        public DeviceProfile createFromParcel(Parcel in) {
            return new DeviceProfile(in);
        }

        @Override
        public DeviceProfile[] newArray(int size) {
            return new DeviceProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(unitId);
        dest.writeInt(productNumber);
        dest.writeInt(softwareVersion);
        dest.writeString(deviceModelName);
        dest.writeString(deviceName);
        dest.writeString(macAddress);
        dest.writeInt(connectionType);
        dest.writeString(dualPairingMacAddress);
        dest.writeString(authDetails);
        dest.writeInt(dualBluetoothConnection ? 1 : 0);
    }

    public long getUnitId() {
        return unitId;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /** Model name followed by the device name, or whichever of them is known. */
    public String getDeviceFullName() {
        if (deviceModelName == null) return deviceName;
        return deviceName == null ? deviceModelName : deviceModelName + " " + deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getDualPairingMacAddress() {
        return dualPairingMacAddress;
    }

    public String getAuthDetails() {
        return authDetails;
    }

    public boolean isDualBluetoothConnection() {
        return dualBluetoothConnection;
    }

    /** What the device said it supports in its handshake; none before one. */
    public com.garmin.health.DeviceConfiguration getConfiguration() {
        return null;
    }
}

package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceProfile2, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceProfile2 implements android.os.Parcelable {

    protected String macAddress;
    protected long unitId;

    public String getMacAddress() {
        return macAddress;
    }

    public long getUnitId() {
        return unitId;
    }

    public static final Creator<DeviceProfile2> CREATOR = new Creator<DeviceProfile2>() {
        @Override
        public DeviceProfile2 createFromParcel(android.os.Parcel in) {
            DeviceProfile2 profile = new DeviceProfile2();
            profile.macAddress = in.readString();
            profile.unitId = in.readLong();
            return profile;
        }

        @Override
        public DeviceProfile2[] newArray(int size) {
            return new DeviceProfile2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(macAddress);
        dest.writeLong(unitId);
    }
}

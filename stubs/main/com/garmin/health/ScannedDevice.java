// Stand-in for the watch SDK's scan result (not in the vendored tree): a Parcelable value handed from the scan to the pairing screen.
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannedDevice implements Parcelable {

    private final String address;
    private final String friendlyName;
    private final String productNumber;
    private final DeviceModel deviceModel;
    private final boolean inPairMode;

    public ScannedDevice(String address, String friendlyName, String productNumber, DeviceModel deviceModel, boolean inPairMode) {
        this.address = address;
        this.friendlyName = friendlyName;
        this.productNumber = productNumber;
        this.deviceModel = deviceModel;
        this.inPairMode = inPairMode;
    }

    protected ScannedDevice(Parcel in) {
        address = in.readString();
        friendlyName = in.readString();
        productNumber = in.readString();
        String model = in.readString();
        deviceModel = model == null ? null : DeviceModel.valueOf(model);
        inPairMode = in.readInt() != 0;
    }

    public String address() {
        return address;
    }

    public String friendlyName() {
        return friendlyName;
    }

    public String productNumber() {
        return productNumber;
    }

    /** Null when the product is not one the SDK supports. */
    public DeviceModel deviceModel() {
        return deviceModel;
    }

    public boolean isInPairMode() {
        return inPairMode;
    }

    public static final Creator<ScannedDevice> CREATOR = new Creator<ScannedDevice>() {
        @Override
        public ScannedDevice createFromParcel(Parcel in) {
            return new ScannedDevice(in);
        }

        @Override
        public ScannedDevice[] newArray(int size) {
            return new ScannedDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(friendlyName);
        dest.writeString(productNumber);
        dest.writeString(deviceModel == null ? null : deviceModel.name());
        dest.writeInt(inPairMode ? 1 : 0);
    }

    /** The scan's service data options; a scan result carries none here. */
    public int serviceData() {
        return 0;
    }
}

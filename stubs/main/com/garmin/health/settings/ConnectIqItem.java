package com.garmin.health.settings;

// Stand-in for the watch SDK type ConnectIqItem, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConnectIqItem implements android.os.Parcelable {
    private final java.util.UUID id;
    private final String name;

    public ConnectIqItem(java.util.UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public java.util.UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The app's UUID as its 16 bytes. */
    public com.google.protobuf.ByteString getUuidByteString() {
        return com.google.protobuf.ByteString.copyFrom(java.nio.ByteBuffer.allocate(16)
                .putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConnectIqItem> CREATOR = new Creator<ConnectIqItem>() {
        @Override
        public ConnectIqItem createFromParcel(android.os.Parcel in) {
            return new ConnectIqItem((java.util.UUID) in.readSerializable(), in.readString());
        }

        @Override
        public ConnectIqItem[] newArray(int size) {
            return new ConnectIqItem[size];
        }
    };
}

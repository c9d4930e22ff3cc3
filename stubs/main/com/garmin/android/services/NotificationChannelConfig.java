package com.garmin.android.services;

// Stand-in for the watch SDK type NotificationChannelConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationChannelConfig implements android.os.Parcelable {
    private final String name;
    private final String description;
    private final String id;

    public NotificationChannelConfig(String name, String description, String id) {
        this.name = name;
        this.description = description;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationChannelConfig> CREATOR = new Creator<NotificationChannelConfig>() {
        @Override
        public NotificationChannelConfig createFromParcel(android.os.Parcel in) {
            return new NotificationChannelConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public NotificationChannelConfig[] newArray(int size) {
            return new NotificationChannelConfig[size];
        }
    };
}

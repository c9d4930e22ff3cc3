package com.garmin.android.services;

// Stand-in for the watch SDK type NotificationAction, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationAction implements android.os.Parcelable {
    private final int icon;
    private final CharSequence title;
    private final android.app.PendingIntent pendingIntent;

    public NotificationAction(int icon, CharSequence title, android.app.PendingIntent pendingIntent) {
        this.icon = icon;
        this.title = title;
        this.pendingIntent = pendingIntent;
    }

    public int getIcon() {
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }

    public android.app.PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(icon);
        android.text.TextUtils.writeToParcel(title, dest, flags);
        dest.writeParcelable(pendingIntent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationAction> CREATOR = new Creator<NotificationAction>() {
        @Override
        public NotificationAction createFromParcel(android.os.Parcel in) {
            return new NotificationAction(in.readInt(), android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    in.readParcelable(android.app.PendingIntent.class.getClassLoader()));
        }

        @Override
        public NotificationAction[] newArray(int size) {
            return new NotificationAction[size];
        }
    };
}

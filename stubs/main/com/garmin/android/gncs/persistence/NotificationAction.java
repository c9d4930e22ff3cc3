package com.garmin.android.gncs.persistence;

// Stand-in for the watch SDK type NotificationAction, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationAction implements android.os.Parcelable {
    public enum ActionStyle {
        NEUTRAL, POSITIVE, NEGATIVE
    }

    /** Position of the action in the live notification's action list. */
    public int id;
    public int index;
    public String title;
    public boolean isReply;
    public ActionStyle style = ActionStyle.NEUTRAL;
    public boolean enabled = true;
    public boolean primary;
    public boolean hidden;
    public boolean restricted;

    public NotificationAction(int id, String title, boolean isReply) {
        this(id, title, isReply, ActionStyle.NEUTRAL);
    }

    public NotificationAction(int id, String title, boolean isReply, ActionStyle style) {
        this(id, title, isReply, style, true);
    }

    public NotificationAction(int id, String title, boolean isReply, ActionStyle style, boolean enabled) {
        this.id = id;
        this.index = id;
        this.title = title;
        this.isReply = isReply;
        this.style = style;
        this.enabled = enabled;
    }

    protected NotificationAction(android.os.Parcel in) {
        id = in.readInt();
        index = in.readInt();
        title = in.readString();
        isReply = in.readInt() != 0;
        style = ActionStyle.values()[in.readInt()];
        enabled = in.readInt() != 0;
        primary = in.readInt() != 0;
        hidden = in.readInt() != 0;
        restricted = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeInt(isReply ? 1 : 0);
        dest.writeInt(style.ordinal());
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(primary ? 1 : 0);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(restricted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationAction> CREATOR = new Creator<NotificationAction>() {
        @Override
        public NotificationAction createFromParcel(android.os.Parcel in) {
            return new NotificationAction(in);
        }

        @Override
        public NotificationAction[] newArray(int size) {
            return new NotificationAction[size];
        }
    };
}

package com.garmin.health;

// Stand-in for the watch SDK type ParcelHelper, which the tree lacks (watch transport, see README): members as its callers use them.
public class ParcelHelper {
    /** A nullable Integer as a presence flag and the value. */
    public static void writeNullableInteger(android.os.Parcel dest, Integer value) {
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) {
            dest.writeInt(value);
        }
    }

    public static Integer readNullableInteger(android.os.Parcel in) {
        return in.readInt() == 0 ? null : in.readInt();
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type DataTypes, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataTypes {
    public static enum FieldType {
        BOOL, ENUM;
    }

    /** The text of a field value of this type. */
    public static String formatValue(FieldType type, long value) {
        return type == FieldType.BOOL ? String.valueOf(value != 0) : String.valueOf(value);
    }
}

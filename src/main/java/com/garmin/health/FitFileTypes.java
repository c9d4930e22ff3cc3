/*
 * Byte markers that describe a file's type, plus an enum tying each file kind to its FileType
 * value and a few static byte checks against those values.
 */
package com.garmin.health;

/**
 * FIT file definitions.
 */

public final class FitFileTypes {

    /**
     * Byte marker for FIT file types.
     */
    public static final byte FIT_MARKER = -128;

    /**
     * Byte marker for non FIT file types.
     */
    public static final byte NON_FIT_MARKER = -1;

    /**
     * Byte marker for Graphics file types.
     */
    public static final byte GRAPHIC_MARKER = 2;

    /**
     * Byte marker for invalid file types.
     */
    public static final byte INVALID_MARKER = -1;

    /**
     * Byte marker for the FIT sub type mask.
     */
    public static final byte SUB_TYPE_MASK_MARKER = (byte) 0xFF;

    /**
     * The checks run in order and the first match wins. Example: -128 gives "FIT", -1 gives
     * "NON_FIT" because that comparison comes first, and 5 falls through to "5".
     */
    public static String describe(byte b) {
        if (b == FIT_MARKER) {
            return "FIT";
        } else if (b == NON_FIT_MARKER) {
            return "NON_FIT";
        } else if (b == GRAPHIC_MARKER) {
            return "GRAPHIC";
        } else if (b == INVALID_MARKER) {
            return "INVALID";
        } else if (b == SUB_TYPE_MASK_MARKER) {
            return "FIT_SUB_TYPE_MASK";
        }
        return String.valueOf(b);
    }

    public enum FitFileKind {
        ACTIVITY(FileType.ACTIVITY), WORKOUT(FileType.WORKOUT), COURSE(FileType.COURSE), WEIGHT(
                FileType.WEIGHT), MONITORING_DAILY(FileType.MONITORING_DAILY), MONITORING_B(
                FileType.MONITORING_B), SEGMENT(FileType.SEGMENT), SEGMENT_LIST(
                FileType.SEGMENT_LIST), SLEEP_DATA(
                FileType.SLEEP_DATA), USER_BEHAVIOR_LOG(
                FileType.USER_BEHAVIOR_LOG), PACE_BAND(
                FileType.PACE_BAND), INVALID(FileType.INVALID);

        /**
         * toByte narrows the FileType value to a byte, so only its low 8 bits survive.
         */
        private FileType file = FileType.INVALID;

        FitFileKind(FileType t) {
            file = t;
        }

        public byte toByte() {
            return (byte) file.getValue();
        }

        public static String nameOf(int fitType) {
            // fitType is cast to short before lookup, so values outside the short range wrap
            // before they are matched.
            return FileType.getByValue(Short.valueOf((short) fitType)).name();
        }

        public static boolean isActivity(byte b) {
            // b is widened with sign extension, so a byte at or above 0x80 compares as a negative
            // number against the FileType value.
            return FileType.ACTIVITY.getValue() == b;
        }

        public static boolean isMonitoringB(byte b) {
            return FileType.MONITORING_B.getValue() == b;
        }

        public static boolean isUserBehaviorLog(byte b) {
            return FileType.USER_BEHAVIOR_LOG.getValue() == b;
        }
        
        public static boolean isGolfSwing(byte b) {
            return FileType.GOLF_SWING.getValue() == b;
        }
    }
}

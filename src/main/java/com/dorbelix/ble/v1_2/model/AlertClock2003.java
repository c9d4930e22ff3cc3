/*
 * Groups a set of alert clock entries and one sedentary setting into a single Parcelable. The
 * no-argument constructor creates four default AlertClock entries and a default Sedentary. The
 * Parcel constructor instead takes whatever writeToParcel stored. Each nested class also builds an
 * 8-character bit string through getSetting, with its reserved zero bits on the left.
 */
package com.dorbelix.ble.v1_2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertClock2003 implements Parcelable {
    public static final Creator<AlertClock2003> CREATOR = new Creator<AlertClock2003>() {
        @Override
        public AlertClock2003 createFromParcel(Parcel in) {
            return new AlertClock2003(in);
        }

        @Override
        public AlertClock2003[] newArray(int size) {
            return new AlertClock2003[size];
        }
    };
    private AlertClock[] alertClocks;

    private Sedentary sedentary;

    protected AlertClock2003(Parcel in) {
        // The Parcel constructor does not run the default constructor, so the number of clocks is
        // whatever length was written, not always four.
        alertClocks = in.createTypedArray(AlertClock.CREATOR);
        // readParcelable pairs with writeParcelable, which records the class name ahead of the
        // fields; it is resolved through Sedentary's class loader.
        sedentary = in.readParcelable(Sedentary.class.getClassLoader());
    }

    public AlertClock2003() {
        // The entries are created here so that each slot is non-null right after construction.
        alertClocks = new AlertClock[4];

        alertClocks[0] = new AlertClock();
        alertClocks[1] = new AlertClock();
        alertClocks[2] = new AlertClock();
        alertClocks[3] = new AlertClock();

        sedentary = new Sedentary();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray stores the array length before the elements, so createTypedArray can
        // restore a clocks array of any length, and a null array comes back as null.
        dest.writeTypedArray(alertClocks, flags);
        dest.writeParcelable(sedentary, flags);
    }

    public AlertClock[] getAlertClocks() {
        return alertClocks;
    }

    public void setAlertClocks(AlertClock[] alertClocks) {
        this.alertClocks = alertClocks;
    }

    public Sedentary getSedentary() {
        return sedentary;
    }

    public void setSedentary(Sedentary sedentary) {
        this.sedentary = sedentary;
    }

    /**
     * One alert entry made of three on/off flags and a week, hour and minute value, each kept as a
     * plain int with no range check.
     */
    public static class AlertClock implements Parcelable {
        public static final Creator<AlertClock> CREATOR = new Creator<AlertClock>() {
            @Override
            public AlertClock createFromParcel(Parcel in) {
                return new AlertClock(in);
            }

            @Override
            public AlertClock[] newArray(int size) {
                return new AlertClock[size];
            }
        };
        private boolean alertOn;

        private boolean cycleOn;

        private boolean smartOn;

        private int week;

        private int hour;

        private int minute;

        public AlertClock() {
            alertOn = false;
            cycleOn = false;
            smartOn = false;

            // A fresh clock starts with week 62 (binary 0111110), hour 7, minute 0 and all flags
            // off.
            week = 62;
            hour = 7;
            minute = 0;
        }

        AlertClock(Parcel in) {
            // Flags are stored as one byte each, and any non-zero byte reads back as true.
            alertOn = in.readByte() != 0;
            cycleOn = in.readByte() != 0;
            smartOn = in.readByte() != 0;

            // skip the padding bytes written by writeToParcel
            for (int i = 0; i < 5; i++) {
                in.readByte();
            }

            week = in.readInt();
            hour = in.readInt();
            minute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is three flag bytes, five zero padding bytes, then three ints; the Parcel
            // constructor reads the same eight byte entries before the ints.
            dest.writeByte((byte) (alertOn ? 1 : 0));
            dest.writeByte((byte) (cycleOn ? 1 : 0));
            dest.writeByte((byte) (smartOn ? 1 : 0));

            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);

            dest.writeInt(week);
            dest.writeInt(hour);
            dest.writeInt(minute);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isAlertOn() {
            return alertOn;
        }

        public void setAlertOn(boolean alertOn) {
            this.alertOn = alertOn;
        }

        public boolean isCycleOn() {
            return cycleOn;
        }

        public void setCycleOn(boolean cycleOn) {
            this.cycleOn = cycleOn;
        }

        public boolean isSmartOn() {
            return smartOn;
        }

        public void setSmartOn(boolean smartOn) {
            this.smartOn = smartOn;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        @Override
        public String toString() {
            return "AlertClock{" +
                    "alertOn=" + alertOn +
                    ", cycleOn=" + cycleOn +
                    ", smartOn=" + smartOn +
                    ", week=" + week +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    '}';
        }

        public boolean isEmpty() {
            // True only when every flag is off and week, hour and minute are all 0; a
            // default-constructed clock is not empty, because its week is 62 and its hour is 7.
            return !isAlertOn() && !isCycleOn() && !isSmartOn() && getWeek() == 0 && getHour() == 0 && getMinute() == 0;
        }

        public String getSetting() {
            StringBuffer setting = new StringBuffer();

            // Five reserved zeros come first, so the string is always 8 characters long.
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);

            // Bits from most to least significant are smart, cycle, alert; for example alert and
            // smart on with cycle off gives "00000101".
            setting.append(isSmartOn() ? 1 : 0);
            setting.append(isCycleOn() ? 1 : 0);
            setting.append(isAlertOn() ? 1 : 0);

            return setting.toString();
        }
    }

    /**
     * A sedentary setting made of two flags and a longSitWeek int, serialized with six padding
     * bytes so that its byte entries also total eight before the int.
     */
    public static class Sedentary implements Parcelable {
        public static final Creator<Sedentary> CREATOR = new Creator<Sedentary>() {
            @Override
            public Sedentary createFromParcel(Parcel in) {
                return new Sedentary(in);
            }

            @Override
            public Sedentary[] newArray(int size) {
                return new Sedentary[size];
            }
        };
        private boolean sedentaryOn;

        private boolean cycleOn;

        private int longSitWeek;

        public Sedentary() {
            this.sedentaryOn = false;
            this.cycleOn = false;

            this.longSitWeek = 0;
        }

        Sedentary(Parcel in) {
            sedentaryOn = in.readByte() != 0;
            cycleOn = in.readByte() != 0;

            // skip the padding bytes written by writeToParcel
            for (int i = 0; i < 6; i++) {
                in.readByte();
            }

            longSitWeek = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes two flag bytes and then six zero bytes; the Parcel constructor skips exactly
            // six before it reads longSitWeek.
            dest.writeByte((byte) (sedentaryOn ? 1 : 0));
            dest.writeByte((byte) (cycleOn ? 1 : 0));

            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);
            dest.writeByte((byte) 0);

            dest.writeInt(longSitWeek);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isSedentaryOn() {
            return sedentaryOn;
        }

        public void setSedentaryOn(boolean sedentaryOn) {
            this.sedentaryOn = sedentaryOn;
        }

        public boolean isCycleOn() {
            return cycleOn;
        }

        public void setCycleOn(boolean cycleOn) {
            this.cycleOn = cycleOn;
        }

        public int getLongSitWeek() {
            return longSitWeek;
        }

        /**
         * Stores into longSitWeek, the value that getLongSitWeek and the Parcel both use.
         */
        public void setWeek(int week) {
            this.longSitWeek = week;
        }

        public String getSetting() {
            StringBuffer setting = new StringBuffer();

            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            // After six reserved zeros come cycle and then sedentary; cycle off with sedentary on
            // gives "00000001".
            setting.append(isCycleOn() ? 1 : 0);
            setting.append(isSedentaryOn() ? 1 : 0);

            return setting.toString();
        }

        @Override
        public String toString() {
            return "Sedentary{" +
                    "sedentaryOn=" + sedentaryOn +
                    ", cycleOn=" + cycleOn +
                    ", longSitWeek=" + longSitWeek +
                    '}';
        }
    }
}

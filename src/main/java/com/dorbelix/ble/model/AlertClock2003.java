/*
 * Models four alarm clocks and one sedentary reminder, each with enable flags and a weekday bit
 * mask, and moves them across Android Parcels. Each nested type writes its boolean flags as bytes,
 * pads them with zero bytes to eight byte slots and then writes its ints; its Parcel constructor
 * reads the same layout back. getSetting on each nested type renders its flags as an
 * eight-character binary string, most significant bit first.
 */
package com.dorbelix.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertClock2003 implements Parcelable {
    private AlertClock[] alertClocks;
    private Sedentary sedentary;

    /**
     * Reads the array and then the reminder in the order writeToParcel writes them; the array
     * length comes from the Parcel, so it is not forced to four here.
     */
    protected AlertClock2003(Parcel in) {
        alertClocks = in.createTypedArray(AlertClock.CREATOR);
        sedentary = in.readParcelable(Sedentary.class.getClassLoader());
    }

    /**
     * Fills all four slots so callers can index 0 to 3 on a fresh instance without null checks.
     */
    public AlertClock2003() {
        this.alertClocks = new AlertClock[4];
        this.alertClocks[0] = new AlertClock();
        this.alertClocks[1] = new AlertClock();
        this.alertClocks[2] = new AlertClock();
        this.alertClocks[3] = new AlertClock();
        sedentary = new Sedentary();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * One alarm, made of three flags, a weekday mask and a time. The default week 0b00111110 has
     * bits 1 to 5 set, Monday to Friday by the bit map on the week field, and the default time is
     * 7:00.
     */
    public static class AlertClock implements Parcelable {
        private boolean alertOn = false;
        private boolean cycleOn = false;
        private boolean smartOn = false;
        //        b7-----------b1                   b0
        //        星期日、星期六、星期五、星期四、星期三、星期二、星期一
        private int week = 0b00111110;
        private int hour = 7;
        private int minute = 0;

        public AlertClock() {

        }

        /**
         * Expects three flag bytes, then five padding bytes, then week, hour and minute as ints;
         * the padding count must equal the five zero bytes writeToParcel emits, or every later int
         * is misread.
         */
        AlertClock(Parcel in) {
            alertOn = in.readByte() != 0;
            cycleOn = in.readByte() != 0;
            smartOn = in.readByte() != 0;
            // skip the reserved bytes written by writeToParcel
            for (int i = 0; i < 5; i++) {
                in.readByte();
            }
            week = in.readInt();
            hour = in.readInt();
            minute = in.readInt();
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (alertOn ? 1 : 0));
            dest.writeByte((byte) (cycleOn ? 1 : 0));
            dest.writeByte((byte) (smartOn ? 1 : 0));
            // These five zero bytes pad the three flag bytes out to eight; the Parcel constructor
            // skips exactly five.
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

        /**
         * True only when all three flags are off and week, hour and minute are all 0; a freshly
         * built AlertClock is not empty, since its week is 0b00111110 and its hour 7.
         */
        public boolean isEmpty() {
            if (!isAlertOn() && !isCycleOn() && !isSmartOn()
                    && getWeek() == 0 && getHour() == 0 && getMinute() == 0) {
                return true;
            }
            return false;
        }

        /**
         * Builds the control byte as a binary string, most significant bit first: five 0s, then
         * smart, cycle and alert. For example, smart on, cycle off and alert on gives "00000101".
         */
        public String getSetting() {
            //        b7--------------------------b0
            //        保留、保留、保留、保留、保留、智能、循环、闹钟使能
            StringBuffer setting = new StringBuffer();
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(isSmartOn() ? 1 : 0);
            setting.append(isCycleOn() ? 1 : 0);
            setting.append(isAlertOn() ? 1 : 0);
            return setting.toString();
        }
    }

    /**
     * Sedentary reminder made of an enable flag, a cycle flag and a weekday mask that starts with
     * no bits set.
     */
    public static class Sedentary implements Parcelable {
        private boolean sedentaryOn = false;
        private boolean cycleOn = false;
        private int longSitWeek = 0b00000000;

        public Sedentary() {

        }

        /**
         * Reads two flag bytes, skips six padding bytes, then reads longSitWeek; two plus six
         * keeps the same eight-byte prefix as AlertClock.
         */
        Sedentary(Parcel in) {
            sedentaryOn = in.readByte() != 0;
            cycleOn = in.readByte() != 0;
            // skip the reserved bytes written by writeToParcel
            for (int i = 0; i < 6; i++) {
                in.readByte();
            }
            longSitWeek = in.readInt();
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (sedentaryOn ? 1 : 0));
            dest.writeByte((byte) (cycleOn ? 1 : 0));
            // Six zero bytes follow the two flags so the prefix totals eight, matching the six
            // reads skipped in the Parcel constructor.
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
         * Sets longSitWeek, the value getLongSitWeek returns, even though the setter and getter
         * names differ.
         */
        public void setWeek(int week) {
            this.longSitWeek = week;
        }

        /**
         * Same layout as AlertClock.getSetting but with six leading 0s, then cycle, then sedentary
         * as b0: both on gives "00000011", and only sedentary on gives "00000001".
         */
        public String getSetting() {
            //        b7--------------------------b0
            //        保留、保留、保留、保留、保留、保留、循环使能、长坐使能
            StringBuffer setting = new StringBuffer();
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
            setting.append(0);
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

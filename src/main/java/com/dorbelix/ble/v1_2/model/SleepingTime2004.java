/*
 * Carries a sleep start time and a wake-up time as four public int fields and moves them through a
 * Parcel. writeToParcel and the Parcel constructor both use the order sleeping hour, sleeping
 * minute, wake-up hour, wake-up minute. No range is checked, so any int passes through unchanged.
 */
package com.dorbelix.ble.v1_2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SleepingTime2004 implements Parcelable {
    /**
     * newArray only allocates the array, so every slot starts out null until it is filled.
     */
    public static final Creator<SleepingTime2004> CREATOR = new Creator<SleepingTime2004>() {
        @Override
        public SleepingTime2004 createFromParcel(Parcel in) {
            return new SleepingTime2004(in);
        }

        @Override
        public SleepingTime2004[] newArray(int size) {
            return new SleepingTime2004[size];
        }
    };
    public int sleepingHour;

    public int sleepingMinute;

    public int wakeUpHour;

    public int wakeUpMinute;

    /**
     * Leaves all four fields at 0, so an unset instance reads as 0:00 to 0:00.
     */
    public SleepingTime2004() {
    }

    public SleepingTime2004(int sleepingHour, int sleepingMinute, int wakeUpHour, int wakeUpMinute) {
        this.sleepingHour = sleepingHour;
        this.sleepingMinute = sleepingMinute;
        this.wakeUpHour = wakeUpHour;
        this.wakeUpMinute = wakeUpMinute;
    }

    /**
     * Each read must match the write order in writeToParcel; swapping any two would exchange those
     * fields silently.
     */
    protected SleepingTime2004(Parcel in) {
        sleepingHour = in.readInt();
        sleepingMinute = in.readInt();
        wakeUpHour = in.readInt();
        wakeUpMinute = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sleepingHour);
        dest.writeInt(sleepingMinute);
        dest.writeInt(wakeUpHour);
        dest.writeInt(wakeUpMinute);
    }

    @Override
    public String toString() {
        return "SleepingTime2004{" +
                "sleepingHour=" + sleepingHour +
                ", sleepingMinute=" + sleepingMinute +
                ", wakeUpHour=" + wakeUpHour +
                ", wakeUpMinute=" + wakeUpMinute +
                '}';
    }
}

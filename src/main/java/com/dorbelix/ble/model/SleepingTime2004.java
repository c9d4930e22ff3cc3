/*
 * Holds a sleep start time and a wake-up time as separate hour and minute integers and passes them
 * between Android components as a Parcelable. The parcel layout is four ints in a fixed order:
 * writeToParcel writes them and the Parcel constructor reads them back through CREATOR.
 */
package com.dorbelix.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SleepingTime2004 implements Parcelable {
    public int sleepingHour;

    public int sleepingMinute;

    public int wakeUpHour;

    public int wakeUpMinute;

    /**
     * Leaves all four fields at zero, so callers fill them in through the public fields.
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
     * Reads the four ints in exactly the order writeToParcel writes them. Reordering either side
     * swaps values, so a sleepingHour of 23 would land in sleepingMinute.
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

/*
 * Holds one record with a serial number, three int arrays and an hour, minute and second start
 * time, and moves it through an Android Parcel. The Parcel constructor and writeToParcel use one
 * fixed field order, so the two must always change together. toString picks its output from
 * serialNumber: zero prints the start time, and any other value prints the three arrays through
 * getString.
 */
package com.dorbelix.ble.v1_2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Accelerator200C implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates the array, so
     * every slot starts out null.
     */
    public static final Creator<Accelerator200C> CREATOR = new Creator<Accelerator200C>() {
        @Override
        public Accelerator200C createFromParcel(Parcel in) {
            return new Accelerator200C(in);
        }

        @Override
        public Accelerator200C[] newArray(int size) {
            return new Accelerator200C[size];
        }
    };

    private int serialNumber;

    private int[] xyz1;

    private int[] xyz2;

    private int[] xyz3;

    private int startTimeHH;

    private int startTimeMM;

    private int startTimeSS;

    public Accelerator200C() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; if one read moves, every read
     * after it picks up the wrong value.
     */
    protected Accelerator200C(Parcel in) {
        serialNumber = in.readInt();
        // createIntArray returns null when writeIntArray was given null, so a null array stays
        // null across a round trip.
        xyz1 = in.createIntArray();
        xyz2 = in.createIntArray();
        xyz3 = in.createIntArray();
        startTimeHH = in.readInt();
        startTimeMM = in.readInt();
        startTimeSS = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serialNumber);
        dest.writeIntArray(xyz1);
        dest.writeIntArray(xyz2);
        dest.writeIntArray(xyz3);
        dest.writeInt(startTimeHH);
        dest.writeInt(startTimeMM);
        dest.writeInt(startTimeSS);
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int[] getXyz1() {
        return xyz1;
    }

    public void setXyz1(int[] xyz1) {
        this.xyz1 = xyz1;
    }

    public int[] getXyz2() {
        return xyz2;
    }

    public void setXyz2(int[] xyz2) {
        this.xyz2 = xyz2;
    }

    public int[] getXyz3() {
        return xyz3;
    }

    public void setXyz3(int[] xyz3) {
        this.xyz3 = xyz3;
    }

    public int getStartTimeHH() {
        return startTimeHH;
    }

    public void setStartTimeHH(int startTimeHH) {
        this.startTimeHH = startTimeHH;
    }

    public int getStartTimeMM() {
        return startTimeMM;
    }

    public void setStartTimeMM(int startTimeMM) {
        this.startTimeMM = startTimeMM;
    }

    public int getStartTimeSS() {
        return startTimeSS;
    }

    public void setStartTimeSS(int startTimeSS) {
        this.startTimeSS = startTimeSS;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("Accelerator200C:");

        sb.append("serialNumber=" + serialNumber);
        sb.append(" ");

        // A serialNumber of 0 selects the start-time form; for example 0 with 8, 5 and 30 prints
        // "startTime=8:5:30", with no zero padding.
        if (serialNumber == 0) {
            sb.append("startTime=" + startTimeHH + ":" + startTimeMM + ":" + startTimeSS);
        } else {
            sb.append("xyz1=" + getString(xyz1));
            sb.append(" ");

            sb.append("xyz2=" + getString(xyz2));
            sb.append(" ");

            sb.append("xyz3=" + getString(xyz3));
        }

        return sb.toString();
    }

    /**
     * Formats {1, 2} as "[1,2]" by replacing the trailing comma with "]". An empty array gives "[]".
     */
    private String getString(int[] ints) {
        StringBuffer sb = new StringBuffer();

        sb.append("[");
        for (int i : ints) {
            sb.append(i);
            sb.append(",");
        }
        // With no elements the buffer holds only "[", so replacing that last character with "[]"
        // gives the result.
        sb.replace(sb.length() - 1, sb.length(), ints.length > 0 ? "]" : "[]");

        return sb.toString();
    }
}

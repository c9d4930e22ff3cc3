/*
 * Models a do-not-disturb setting: an on/off flag plus start and end times kept as "HH:mm"
 * strings. getBytes turns them into the five-byte payload: the flag byte, then the start hour and
 * minute, then the end hour and minute. The strings are only parsed when getBytes runs, so a bad
 * time surfaces there as a ParseException rather than in the constructor or the setters.
 */
package com.dorbelix.ble.v1_3_nineaxis.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DisturbSetting2004 {
    /**
     * Shared by both parse calls in getBytes. It is built per instance, so each setting object has
     * its own parser.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    private boolean isDisturbEnable;
    private String mDisturbStartTime;
    private String mDisturbEndTime;

    public DisturbSetting2004(boolean isDIsturbEnable, String disturbStartTime, String disturbEndTime) {
        this.isDisturbEnable = isDIsturbEnable;
        this.mDisturbStartTime = disturbStartTime;
        this.mDisturbEndTime = disturbEndTime;
    }

    /*
    isDisturbEnable(1个字节),LH,LM,EH,EM总共5个字节
    */
    public byte[] getBytes() throws ParseException {
        // Only the hour and minute of the parsed date are read below, so the date part that the
        // parser fills in has no effect on the output.
        Calendar startTime = Calendar.getInstance();
        // Throws ParseException when the text does not match "HH:mm". Because SimpleDateFormat is
        // lenient by default, "24:30" rolls over to the next day and gives hour 0, minute 30.
        startTime.setTime(format.parse(mDisturbStartTime));

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(format.parse(mDisturbEndTime));

        byte[] disturbSetting = new byte[5];
        // Parsing "1" or "0" in base 2 simply yields 1 or 0, so byte 0 is 1 when enabled and 0
        // when disabled.
        disturbSetting[0] = (byte) Integer.parseInt(isDisturbEnable ? "1" : "0", 2);
        // HOUR_OF_DAY is 0 to 23, so every time byte fits without overflow; for example "22:30" to
        // "07:00" while enabled gives {1, 22, 30, 7, 0}.
        disturbSetting[1] = (byte) startTime.get(Calendar.HOUR_OF_DAY);
        disturbSetting[2] = (byte) startTime.get(Calendar.MINUTE);
        disturbSetting[3] = (byte) endTime.get(Calendar.HOUR_OF_DAY);
        disturbSetting[4] = (byte) endTime.get(Calendar.MINUTE);

        return disturbSetting;
    }

    /**
     * 是否开启勿扰模式
     */
    public boolean isDisturbEnable() {
        return isDisturbEnable;
    }

    public void setDisturbEnable(boolean disturbEnable) {
        isDisturbEnable = disturbEnable;
    }

    public String getDisturbStartTime() {
        return mDisturbStartTime;
    }

    public void setDisturbStartTime(String mDisturbStartTime) {
        this.mDisturbStartTime = mDisturbStartTime;
    }

    public String getDisturbEndTime() {
        return mDisturbEndTime;
    }

    public void setDisturbEndTime(String mDisturbEndTime) {
        this.mDisturbEndTime = mDisturbEndTime;
    }

    @Override
    public String toString() {
        return "DisturbSetting2004{" +
                "isDisturbEnable=" + isDisturbEnable +
                ", mDisturbStartTime='" + mDisturbStartTime + '\'' +
                ", mDisturbEndTime='" + mDisturbEndTime + '\'' +
                '}';
    }
}

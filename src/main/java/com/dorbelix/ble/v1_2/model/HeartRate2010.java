/*
 * Holds one heart-rate log entry: when it was taken, to the minute; a mode; a completed flag; and
 * the rate. The setters fill it, and toString prints it for logs. Nothing is validated, so each
 * value is kept exactly as set.
 */
package com.dorbelix.ble.v1_2.model;

/**
 * One logged heart-rate reading of characteristic 0x2010.
 */
public class HeartRate2010 {
    /**
     * There is no year field, so the date of a reading holds only month and day.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int mode;
    private boolean completed;
    private int heartRate;

    public HeartRate2010() {
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        // Prints date and time without padding, so month 3, day 7 at 8:05 shows as 3/7 8:5.
        return "HeartRate2010{" + month + "/" + day + " " + hour + ":" + minute + ", mode=" + mode
                + ", completed=" + completed + ", heartRate=" + heartRate + '}';
    }
}

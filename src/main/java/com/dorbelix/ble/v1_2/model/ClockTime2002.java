/*
 * Holds one clock reading as seven separate ints, from year down to the weekday. The full
 * constructor or the setters fill it. It does no calendar check, so a day of 31 in a 30-day month
 * is kept as given. toString prints the reading for logs.
 */
package com.dorbelix.ble.v1_2.model;

/**
 * Clock of characteristic 0x2002. The month runs from 1 to 12; week counts from Saturday = 0.
 */
public class ClockTime2002 {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int week;

    public ClockTime2002() {
    }

    /**
     * Every argument is an int, so swapping two of them still compiles and stores wrong fields
     * without any error; week comes last.
     */
    public ClockTime2002(int year, int month, int day, int hour, int minute, int second, int week) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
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

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public String toString() {
        // Numbers are printed without zero padding, so 9 h 5 min 7 s shows as 9:5:7.
        return "ClockTime2002{" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":"
                + second + ", week=" + week + '}';
    }
}

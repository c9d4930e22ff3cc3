/*
 * Holds one day's sleep record. Times of day and durations are each split into an hour field and a
 * minute field. The setters fill it from the decoded data. The class does no arithmetic and no
 * checks, so every value is stored exactly as set. toString lists all thirteen fields for logs.
 */
package com.dorbelix.ble.v1_3.model;

/**
 * One day's sleep record of characteristic 0x200D: start and end time, light and deep sleep
 * durations, with totalPackage and serialNumber carried alongside.
 */
public class Sleep200D {

    /**
     * The date has a year here, unlike the month/day-only heart-rate records.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The start time is split in two: falling asleep at 23:30 is startHR 23 and startMIN 30. The
     * end time uses the same split.
     */
    private int startHR;
    private int startMIN;
    private int endHR;
    private int endMIN;
    /**
     * A duration is also split: 1 h 45 min of light sleep is lightSleepHR 1 and lightSleepMIN 45.
     * In total minutes that is 1 × 60 + 45 = 105.
     */
    private int lightSleepHR;
    private int lightSleepMIN;
    private int deepSleepHR;
    private int deepSleepMIN;
    /**
     * These two are stored as given. Nothing here checks serialNumber against totalPackage.
     */
    private int totalPackage;
    private int serialNumber;

    public Sleep200D() {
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

    public int getStartHR() {
        return startHR;
    }

    public void setStartHR(int startHR) {
        this.startHR = startHR;
    }

    public int getStartMIN() {
        return startMIN;
    }

    public void setStartMIN(int startMIN) {
        this.startMIN = startMIN;
    }

    public int getEndHR() {
        return endHR;
    }

    public void setEndHR(int endHR) {
        this.endHR = endHR;
    }

    public int getEndMIN() {
        return endMIN;
    }

    public void setEndMIN(int endMIN) {
        this.endMIN = endMIN;
    }

    public int getLightSleepHR() {
        return lightSleepHR;
    }

    public void setLightSleepHR(int lightSleepHR) {
        this.lightSleepHR = lightSleepHR;
    }

    public int getLightSleepMIN() {
        return lightSleepMIN;
    }

    public void setLightSleepMIN(int lightSleepMIN) {
        this.lightSleepMIN = lightSleepMIN;
    }

    public int getDeepSleepHR() {
        return deepSleepHR;
    }

    public void setDeepSleepHR(int deepSleepHR) {
        this.deepSleepHR = deepSleepHR;
    }

    public int getDeepSleepMIN() {
        return deepSleepMIN;
    }

    public void setDeepSleepMIN(int deepSleepMIN) {
        this.deepSleepMIN = deepSleepMIN;
    }

    public int getTotalPackage() {
        return totalPackage;
    }

    public void setTotalPackage(int totalPackage) {
        this.totalPackage = totalPackage;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        // The output is long because every field is listed by name, in declaration order.
        return "Sleep200D{" + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "startHR=" + startHR + ", " + "startMIN=" + startMIN + ", " + "endHR=" + endHR + ", " + "endMIN=" + endMIN + ", " + "lightSleepHR=" + lightSleepHR + ", " + "lightSleepMIN=" + lightSleepMIN + ", " + "deepSleepHR=" + deepSleepHR + ", " + "deepSleepMIN=" + deepSleepMIN + ", " + "totalPackage=" + totalPackage + ", " + "serialNumber=" + serialNumber + '}';
    }
}

/*
 * Stores each profile value given to its setters in a boxed field, so a field never set stays
 * null; nothing in this class reads the values back.
 */
package com.garmin.health;

// Stand-in for the watch SDK type UserProfile, which the tree lacks (watch transport, see README): members as its callers use them.
public class UserProfile {

    private Gender gender;
    private Short age;
    private Short birthYear;
    private Float height;
    private Float weight;
    private DistanceUnit heightUnit;
    private DistanceUnit weightUnit;
    private DistanceUnit distanceUnit;
    private DistanceUnit elevationUnit;
    private DistanceUnit speedUnit;
    private DistanceUnit temperatureUnit;
    private Long wakeTime;
    private Long sleepTime;

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setAge(short age) {
        this.age = age;
    }

    public void setBirthYear(short birthYear) {
        this.birthYear = birthYear;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setHeightUnit(DistanceUnit unit) {
        this.heightUnit = unit;
    }

    public void setWeightUnit(DistanceUnit unit) {
        this.weightUnit = unit;
    }

    public void setDistanceUnit(DistanceUnit unit) {
        this.distanceUnit = unit;
    }

    public void setElevationUnit(DistanceUnit unit) {
        this.elevationUnit = unit;
    }

    public void setSpeedUnit(DistanceUnit unit) {
        this.speedUnit = unit;
    }

    public void setTemperatureUnit(DistanceUnit unit) {
        this.temperatureUnit = unit;
    }

    /** Seconds after midnight. */
    public void setWakeTime(long wakeTime) {
        this.wakeTime = wakeTime;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }
}

/*
 * Status snapshot holding charge and battery fields, a version string, sync and mode flags,
 * heart-rate readings, walk/run counters and bind flags, all private behind getters and setters.
 * It moves between Android components as a Parcelable whose layout is a fixed sequence of bytes,
 * ints and one string. writeToParcel writes that sequence and the Parcel constructor reads it back
 * in the same order. The create* methods copy subsets of the current fields into small inner-class
 * views, so a consumer can receive only the bind, heart-rate, walk/run or sync part. Each view is
 * a copy taken at call time and does not follow later setter calls.
 */
package com.dorbelix.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class State200B implements Parcelable {

    /**
     * The fields from charging to lowBattery, along with batteryLevel, batteryPercent, version,
     * oadOk, braceletMode, isLongSit, hrMonth, hrDay and targetComplete, can be reached only
     * through getters, because no create* view copies them.
     */
    private boolean charging;
    private boolean fullCharge;
    private boolean sleepOn;
    private boolean isLogin;
    private boolean lowBattery;
    /**
     * batteryLevel and batteryPercent are stored independently, and nothing in this class derives
     * one from the other.
     */
    private int batteryLevel;
    private int batteryPercent;
    private String version;
    private boolean oadOk;
    private boolean syncComplete;
    private int braceletMode;
    private boolean isLongSit;
    private boolean hrChecking;
    private boolean hrEffective;
    private int walk;
    private int run;
    private int walkTime;
    private int runTime;
    private int hrMonth;
    private int hrDay;
    private int heartRate;
    private boolean bindSuccess;
    private boolean bindTimeOut;
    private boolean targetComplete;

    /**
     * Reads every field in the same order writeToParcel writes it. A field added, removed or moved
     * in one method must change in the other too, or every later value is read from the wrong
     * bytes. Booleans come back true for any non-zero byte, so a written 1 reads as true and 0 as
     * false.
     */
    protected State200B(Parcel in) {
        charging = in.readByte() != 0;
        fullCharge = in.readByte() != 0;
        sleepOn = in.readByte() != 0;
        isLogin = in.readByte() != 0;
        lowBattery = in.readByte() != 0;
        batteryLevel = in.readInt();
        batteryPercent = in.readInt();
        // readString returns null when null was written, so getVersion can return null after a
        // round trip.
        version = in.readString();
        oadOk = in.readByte() != 0;
        syncComplete = in.readByte() != 0;
        braceletMode = in.readInt();
        isLongSit = in.readByte() != 0;
        hrChecking = in.readByte() != 0;
        hrEffective = in.readByte() != 0;
        walk = in.readInt();
        run = in.readInt();
        walkTime = in.readInt();
        runTime = in.readInt();
        hrMonth = in.readInt();
        hrDay = in.readInt();
        heartRate = in.readInt();
        bindSuccess = in.readByte() != 0;
        bindTimeOut = in.readByte() != 0;
        targetComplete = in.readByte() != 0;
    }

    /**
     * Leaves every boolean false, every int zero and version null until the setters fill them.
     */
    public State200B() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is packed as one byte, 1 for true and 0 for false, matching the != 0 test
        // in the Parcel constructor.
        dest.writeByte((byte) (charging ? 1 : 0));
        dest.writeByte((byte) (fullCharge ? 1 : 0));
        dest.writeByte((byte) (sleepOn ? 1 : 0));
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeByte((byte) (lowBattery ? 1 : 0));
        dest.writeInt(batteryLevel);
        dest.writeInt(batteryPercent);
        // writeString accepts null, so an unset version is carried as null instead of failing the
        // write.
        dest.writeString(version);
        dest.writeByte((byte) (oadOk ? 1 : 0));
        dest.writeByte((byte) (syncComplete ? 1 : 0));
        dest.writeInt(braceletMode);
        dest.writeByte((byte) (isLongSit ? 1 : 0));
        dest.writeByte((byte) (hrChecking ? 1 : 0));
        dest.writeByte((byte) (hrEffective ? 1 : 0));
        dest.writeInt(walk);
        dest.writeInt(run);
        dest.writeInt(walkTime);
        dest.writeInt(runTime);
        dest.writeInt(hrMonth);
        dest.writeInt(hrDay);
        dest.writeInt(heartRate);
        dest.writeByte((byte) (bindSuccess ? 1 : 0));
        dest.writeByte((byte) (bindTimeOut ? 1 : 0));
        dest.writeByte((byte) (targetComplete ? 1 : 0));
    }

    /**
     * Lets Android rebuild instances from a parcel by delegating to the protected constructor, the
     * one place in this class that reads the layout.
     */
    public static final Creator<State200B> CREATOR = new Creator<State200B>() {
        @Override
        public State200B createFromParcel(Parcel in) {
            return new State200B(in);
        }

        @Override
        public State200B[] newArray(int size) {
            return new State200B[size];
        }
    };

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public boolean isFullCharge() {
        return fullCharge;
    }

    public void setFullCharge(boolean fullCharge) {
        this.fullCharge = fullCharge;
    }

    public boolean isSleepOn() {
        return sleepOn;
    }

    public void setSleepOn(boolean sleepOn) {
        this.sleepOn = sleepOn;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isOadOk() {
        return oadOk;
    }

    public void setOadOk(boolean oadOk) {
        this.oadOk = oadOk;
    }

    public boolean isSyncComplete() {
        return syncComplete;
    }

    public void setSyncComplete(boolean syncComplete) {
        this.syncComplete = syncComplete;
    }

    public int getBraceletMode() {
        return braceletMode;
    }

    public void setBraceletMode(int braceletMode) {
        this.braceletMode = braceletMode;
    }

    public boolean isLongSit() {
        return isLongSit;
    }

    public void setLongSit(boolean longSit) {
        isLongSit = longSit;
    }

    public boolean isHrChecking() {
        return hrChecking;
    }

    public void setHrChecking(boolean hrChecking) {
        this.hrChecking = hrChecking;
    }

    public boolean isHrEffective() {
        return hrEffective;
    }

    public void setHrEffective(boolean hrEffective) {
        this.hrEffective = hrEffective;
    }

    public int getWalk() {
        return walk;
    }

    public void setWalk(int walk) {
        this.walk = walk;
    }

    public int getRun() {
        return run;
    }

    public void setRun(int run) {
        this.run = run;
    }

    public int getWalkTime() {
        return walkTime;
    }

    public void setWalkTime(int walkTime) {
        this.walkTime = walkTime;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public int getHrMonth() {
        return hrMonth;
    }

    public void setHrMonth(int hrMonth) {
        this.hrMonth = hrMonth;
    }

    public int getHrDay() {
        return hrDay;
    }

    public void setHrDay(int hrDay) {
        this.hrDay = hrDay;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public boolean isBindTimeOut() {
        return bindTimeOut;
    }

    public void setBindTimeOut(boolean bindTimeOut) {
        this.bindTimeOut = bindTimeOut;
    }

    public boolean isTargetComplete() {
        return targetComplete;
    }

    public void setTargetComplete(boolean targetComplete) {
        this.targetComplete = targetComplete;
    }

    /**
     * Bind is a non-static inner class, so each instance belongs to an enclosing State200B;
     * createBind builds it, and outside code would need outer.new Bind().
     */
    public class Bind {
        public boolean bindSuccess;
        public boolean bindTimeOut;
    }

    /**
     * Copies both bind flags at call time, so later calls to setBindSuccess or setBindTimeOut do
     * not change a Bind that was already returned.
     */
    public Bind createBind() {
        Bind bind = new Bind();

        bind.bindSuccess = bindSuccess;
        bind.bindTimeOut = bindTimeOut;

        return bind;
    }

    /**
     * Keeps the reading together with both the checking and the effective flag, so they travel as
     * one unit. hrMonth and hrDay are not part of it.
     */
    public class HeartRate {
        public boolean hrChecking;
        public boolean hrEffective;
        public int heartRate;
    }

    /**
     * Copies hrChecking, hrEffective and heartRate as they are now. For example, a state with
     * heartRate 72 and hrEffective false yields a HeartRate with 72 and false, plus hrChecking as
     * stored.
     */
    public HeartRate createHeartRate() {
        HeartRate heartRateData = new HeartRate();

        heartRateData.hrChecking = hrChecking;
        heartRateData.hrEffective = hrEffective;
        heartRateData.heartRate = heartRate;

        return heartRateData;
    }

    public class WalkRun {
        public int walk;
        public int run;
    }

    /**
     * TimelyData extends WalkRun, so a TimelyData can be passed wherever a WalkRun is expected
     * while it also carries both time fields.
     */
    public class TimelyData extends WalkRun {
        public int walkTime;
        public int runTime;
    }

    /**
     * Fills the inherited walk and run counters as well as walkTime and runTime, which makes this
     * the fullest activity view.
     */
    public TimelyData createTimelyData() {
        TimelyData timelyData = new TimelyData();

        timelyData.walk = walk;
        timelyData.run = run;
        timelyData.walkTime = walkTime;
        timelyData.runTime = runTime;

        return timelyData;
    }

    /**
     * Returns only the two counters without the times; use createTimelyData when walkTime and
     * runTime are needed.
     */
    public WalkRun createWalkRun() {
        WalkRun walkRunData = new WalkRun();

        walkRunData.walk = walk;
        walkRunData.run = run;

        return walkRunData;
    }

    public class SyncComplete {
        public boolean syncComplete;
    }

    /**
     * Wraps only the syncComplete flag, copied at call time.
     */
    public SyncComplete createSyncComplete() {
        SyncComplete syncCompleteData = new SyncComplete();

        syncCompleteData.syncComplete = syncComplete;

        return syncCompleteData;
    }

    /**
     * Lists every field in declaration order and quotes the version, so an unset version prints as
     * version='null'.
     */
    @Override
    public String toString() {
        return "State200B{" +
                "charging=" + charging +
                ", fullCharge=" + fullCharge +
                ", sleepOn=" + sleepOn +
                ", isLogin=" + isLogin +
                ", lowBattery=" + lowBattery +
                ", batteryLevel=" + batteryLevel +
                ", batteryPercent=" + batteryPercent +
                ", version='" + version + '\'' +
                ", oadOk=" + oadOk +
                ", syncComplete=" + syncComplete +
                ", braceletMode=" + braceletMode +
                ", isLongSit=" + isLongSit +
                ", hrChecking=" + hrChecking +
                ", hrEffective=" + hrEffective +
                ", walk=" + walk +
                ", run=" + run +
                ", walkTime=" + walkTime +
                ", runTime=" + runTime +
                ", hrMonth=" + hrMonth +
                ", hrDay=" + hrDay +
                ", heartRate=" + heartRate +
                ", bindSuccess=" + bindSuccess +
                ", bindTimeOut=" + bindTimeOut +
                ", targetComplete=" + targetComplete +
                '}';
    }
}

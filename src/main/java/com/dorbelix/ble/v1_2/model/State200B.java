/*
 * Holds one snapshot of a wearable's state: charge and battery flags, a version string, sync and
 * bind results, heart-rate values, and walk and run counters. It moves between Android components
 * as a Parcelable, so the Parcel constructor and writeToParcel must read and write the fields in
 * the same order. The create methods copy related groups of fields into small inner-class objects,
 * so callers can work with just the battery, heart-rate, bind, sync or walk/run part. All other
 * members are plain getters and setters over the private fields.
 */
package com.dorbelix.ble.v1_2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class State200B implements Parcelable {

    /**
     * The Parcelable framework calls createFromParcel, which hands the Parcel to the protected
     * constructor; newArray only allocates an array of nulls.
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

    /**
     * Each boolean field travels as one byte: writeToParcel writes 1 or 0, and the Parcel
     * constructor turns any non-zero byte back into true.
     */
    private boolean charging;
    private boolean fullCharge;
    private boolean sleepOn;
    private boolean isLogin;
    private boolean lowBattery;

    private int batteryLevel;

    private int batteryPercent;
    /**
     * version is the only reference field, and it stays null until setVersion is called; Parcel
     * writeString and readString carry a null through unchanged.
     */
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
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. If a field is added, removed or moved in only one of the two methods, every
     * later read shifts. For example, swapping the batteryLevel and batteryPercent lines here
     * alone would quietly exchange their values.
     */
    protected State200B(Parcel in) {
        charging = in.readByte() != 0;
        fullCharge = in.readByte() != 0;
        sleepOn = in.readByte() != 0;
        isLogin = in.readByte() != 0;
        lowBattery = in.readByte() != 0;
        batteryLevel = in.readInt();
        batteryPercent = in.readInt();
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
     * Leaves every flag false, every counter 0 and version null until the setters fill them in.
     */
    public State200B() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: five flags, two ints, the
        // version string, and so on. The flags argument is not used.
        dest.writeByte((byte) (charging ? 1 : 0));
        dest.writeByte((byte) (fullCharge ? 1 : 0));
        dest.writeByte((byte) (sleepOn ? 1 : 0));
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeByte((byte) (lowBattery ? 1 : 0));
        dest.writeInt(batteryLevel);
        dest.writeInt(batteryPercent);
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

    /**
     * The field and the getter share the name isLogin, so setLogin writes the field directly.
     */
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
     * Each create method copies the current values into a new object. Setter calls made afterwards
     * do not change an object already returned. The inner classes are not static, so every copy
     * keeps a reference to this State200B.
     */
    public Bind createBind() {
        Bind object = new Bind();
        object.bindSuccess = bindSuccess;
        object.bindTimeOut = bindTimeOut;
        return object;
    }

    /**
     * Copies the two heart-rate flags and the rate itself; hrMonth and hrDay are not included.
     */
    public HeartRate createHeartRate() {
        HeartRate object = new HeartRate();
        object.hrChecking = hrChecking;
        object.hrEffective = hrEffective;
        object.heartRate = heartRate;
        return object;
    }

    /**
     * TimelyData inherits walk and run from WalkRun, so this fills both the inherited fields and
     * its own two time fields. The result can be passed anywhere a WalkRun is expected.
     */
    public TimelyData createTimelyData() {
        TimelyData object = new TimelyData();
        object.walk = walk;
        object.run = run;
        object.walkTime = walkTime;
        object.runTime = runTime;
        return object;
    }

    /**
     * Gives the same walk and run values as createTimelyData, but without the two time fields.
     */
    public WalkRun createWalkRun() {
        WalkRun object = new WalkRun();
        object.walk = walk;
        object.run = run;
        return object;
    }

    public SyncComplete createSyncComplete() {
        SyncComplete object = new SyncComplete();
        object.syncComplete = syncComplete;
        return object;
    }

    /**
     * Copies both battery numbers. The charging, fullCharge and lowBattery flags are left out.
     */
    public Battery createBattery() {
        Battery object = new Battery();
        object.batteryLevel = batteryLevel;
        object.batteryPercent = batteryPercent;
        return object;
    }

    /**
     * The inner classes expose public mutable fields, so a caller can change a copy without
     * affecting the source State200B.
     */
    public class Bind {
        public boolean bindSuccess;
        public boolean bindTimeOut;
    }

    public class HeartRate {
        public boolean hrEffective;
        public boolean hrChecking;
        public int heartRate;
    }

    /**
     * Extending WalkRun means the walk and run fields live in the superclass, not here.
     */
    public class TimelyData extends WalkRun {
        public int walkTime;
        public int runTime;
    }

    public class WalkRun {
        public int walk;
        public int run;
    }

    public class SyncComplete {
        public boolean syncComplete;
    }

    public class Battery {
        public int batteryLevel;
        public int batteryPercent;
    }

    @Override
    public String toString() {
        // Lists every field, including those no create method copies. version is printed between
        // quotes, and a null version shows as 'null'.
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

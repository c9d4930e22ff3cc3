/*
 * Holds the band settings and packs them into the eight-byte form that getBytes returns.
 * getSetting lays the flags and small fields out as a sixteen-character binary string, most
 * significant bit first. getBytes splits that string into a low byte and a high byte, then adds
 * delay, pause, sedentary, power and two zero bytes. reset loads a set of defaults before packing,
 * and only the four int fields travel through a Parcel.
 */
package com.dorbelix.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Setting2008 implements Parcelable {
    private boolean isPermitCall; //来电拒接，00关闭；01打开
    private boolean isPermitShortMessage; //短信拒接，00关闭；01打开
    private int os; // 操作系统, 默认是安卓：1
    private boolean isOADUpdate; //OTA升级，00关闭；01打开
    private int braceletMode; // 手环模式：00：活动；01：（暂时无用）；10：睡眠；11：夜间
    private boolean isAlarmLongSit; //久坐提醒，00关闭；01打开
    private boolean isAlarmLost; //防丢器提醒，00关闭；01打开
    private int alarmCop; //00：静音；01：读取2004
    private int leftRightHand = 0b00; //00：左手、01：右手
    private boolean isDetectHeartRate = false; //00：心率检测关；01：心率检测开
    private boolean isAutomaticHeartRateTracking = false; //自动心率跟踪，00关闭，01打开
    private int delay;
    private int pause; //00振动强度
    private int sedentary; //00久坐时间
    private int power;

    public Setting2008() {

    }

    /**
     * Reads delay, pause, sedentary and power in the order writeToParcel writes them; every other
     * field keeps its initial value.
     */
    public Setting2008(Parcel in) {
        delay = in.readInt();
        pause = in.readInt();
        sedentary = in.readInt();
        power = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(delay);
        parcel.writeInt(pause);
        parcel.writeInt(sedentary);
        parcel.writeInt(power);
    }

    /**
     * Sets os to 1 and the mode, hand, alarm and heart-rate fields to 0 or false, with sedentary
     * 60, delay 1, pause 20 and power 12; the call, message, long-sit and lost flags are left as
     * they were.
     */
    public void reset() {
        setOs(1);
        setOADUpdate(false);
        setBraceletMode(0);
        setDetectHeartRate(false);
        setAlarmCop(0);
        setLeftRightHand(0);
        setAutomaticHeartRateTracking(false);
        setSedentary(60);
        setDelay(1);
        setPause(20);
        setPower(12);
    }

    /**
     * After reset, with the four untouched flags false, getSetting gives "0000000000000100", so
     * bytes[0] is 0b00000100 = 4 and bytes[1] is 0, and the result is {4, 0, 1, 20, 60, 12, 0, 0}.
     */
    public byte[] getBytes() {
        String setting = getSetting();
        byte[] bytes = new byte[8];
        // Characters 8 to 15, the low half of the string, go first and the high half second, so
        // the sixteen bits go out low byte first; both substring calls need the string to be
        // exactly 16 characters long.
        bytes[0] = (byte) Integer.parseInt(setting.substring(8, 16), 2);
        bytes[1] = (byte) Integer.parseInt(setting.substring(0, 8), 2);
        // The (byte) casts keep only the low eight bits, so values above 127 come out negative and
        // values above 255 wrap.
        bytes[2] = (byte) delay;
        bytes[3] = (byte) pause;
        bytes[4] = (byte) sedentary;
        bytes[5] = (byte) power;
        bytes[6] = 0x00;
        bytes[7] = 0x00;
        return bytes;
    }

    /**
     * Digits are appended most significant first: three 0s, automatic tracking, heart-rate
     * detection, two hand bits, alarmCop, lost, long sit, two mode bits, OAD, os, message and
     * call.
     */
    public String getSetting() {
        StringBuffer setting = new StringBuffer(16);
        setting.append("000");
        setting.append(isAutomaticHeartRateTracking() ? 1 : 0);
        setting.append(isDetectHeartRate() ? 1 : 0);
        // Padding adds at most one 0, so leftRightHand here and braceletMode below must lie in 0
        // to 3 to take exactly two digits.
        String lrHand = Integer.toBinaryString(getLeftRightHand());
        if (lrHand.length() < 2) {
            lrHand = "0" + lrHand;
        }
        setting.append(lrHand);
        // alarmCop is appended in binary without padding, so it takes one digit only when it is 0
        // or 1; a larger value lengthens the string and shifts every later bit.
        setting.append(Integer.toBinaryString(getAlarmCop()));
        setting.append(isAlarmLost() ? 1 : 0);
        setting.append(isAlarmLongSit() ? 1 : 0);
        String mode = Integer.toBinaryString(getBraceletMode());
        if (mode.length() < 2) {
            mode = "0" + mode;
        }
        setting.append(mode);
        setting.append(isOADUpdate() ? 1 : 0);
        // os is appended as a decimal number, so only 0 or 1 yields a single binary digit that
        // getBytes can parse.
        setting.append(getOs());
        setting.append(isPermitShortMessage() ? 1 : 0);
        setting.append(isPermitCall() ? 1 : 0);
        return setting.toString();
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getPause() {
        return pause;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public int getSedentary() {
        return sedentary;
    }

    public void setSedentary(int sedentary) {
        this.sedentary = sedentary;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public boolean isPermitCall() {
        return isPermitCall;
    }

    public void setPermitCall(boolean permitCall) {
        this.isPermitCall = permitCall;
    }

    public boolean isPermitShortMessage() {
        return isPermitShortMessage;
    }

    public void setPermitShortMessage(boolean permitShortMessage) {
        isPermitShortMessage = permitShortMessage;
    }

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public boolean isOADUpdate() {
        return isOADUpdate;
    }

    public void setOADUpdate(boolean OADUpdate) {
        isOADUpdate = OADUpdate;
    }

    public int getBraceletMode() {
        return braceletMode;
    }

    public void setBraceletMode(int braceletMode) {
        this.braceletMode = braceletMode;
    }

    public boolean isAlarmLongSit() {
        return isAlarmLongSit;
    }

    public void setAlarmLongSit(boolean alarmLongSit) {
        isAlarmLongSit = alarmLongSit;
    }

    public boolean isAlarmLost() {
        return isAlarmLost;
    }

    public void setAlarmLost(boolean alarmLost) {
        isAlarmLost = alarmLost;
    }

    public int getAlarmCop() {
        return alarmCop;
    }

    public void setAlarmCop(int alarmCop) {
        this.alarmCop = alarmCop;
    }

    public int getLeftRightHand() {
        return leftRightHand;
    }

    public void setLeftRightHand(int leftRightHand) {
        this.leftRightHand = leftRightHand;
    }

    public boolean isDetectHeartRate() {
        return isDetectHeartRate;
    }

    public void setDetectHeartRate(boolean detectHeartRate) {
        isDetectHeartRate = detectHeartRate;
    }

    public boolean isAutomaticHeartRateTracking() {
        return isAutomaticHeartRateTracking;
    }

    public void setAutomaticHeartRateTracking(boolean automaticHeartRateTracking) {
        isAutomaticHeartRateTracking = automaticHeartRateTracking;
    }

    @Override
    public String toString() {
        return "Setting2008{" +
                "isPermitCall=" + isPermitCall +
                ", isPermitShortMessage=" + isPermitShortMessage +
                ", os=" + os +
                ", isOADUpdate=" + isOADUpdate +
                ", braceletMode=" + braceletMode +
                ", isAlarmLongSit=" + isAlarmLongSit +
                ", isAlarmLost=" + isAlarmLost +
                ", alarmCop=" + alarmCop +
                ", leftRightHand=" + leftRightHand +
                ", isDetectHeartRate=" + isDetectHeartRate +
                ", isAutomaticHeartRateTracking=" + isAutomaticHeartRateTracking +
                ", delay=" + delay +
                ", pause=" + pause +
                ", sedentary=" + sedentary +
                ", power=" + power +
                '}';
    }

    public static final Parcelable.Creator<Setting2008> CREATOR = new Parcelable.Creator<Setting2008>() {
        @Override
        public Setting2008 createFromParcel(Parcel in) {
            return new Setting2008(in);
        }

        @Override
        public Setting2008[] newArray(int size) {
            return new Setting2008[size];
        }
    };
}

/*
 * Holds device settings as flags and small numbers, and turns them into an 8-byte payload through
 * getBytes. getSetting packs the flags into a 16-character binary string. getBytes splits that
 * string into two bytes, low half first, then adds delay, pause, sedentary, power and two zero
 * bytes. reset restores the numeric defaults and clears some flags, but leaves call, short
 * message, long-sit, twelve-hour and metric as they are. The Parcel constructor and writeToParcel
 * share one field order and the same inverted encoding for the twelve-hour and metric bytes.
 */
package com.dorbelix.ble.v1_2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Setting2008 implements Parcelable {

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
    private boolean isPermitCall;

    private boolean isPermitShortMessage;

    /**
     * getSetting appends this as decimal digits, so it fills its one bit position only while it is
     * 0 or 1.
     */
    private int os;

    private boolean isOADUpdate;

    /**
     * Takes two bit positions in getSetting, so only 0 to 3 keeps the string at 16 characters.
     */
    private int braceletMode;

    private boolean isAlarmLongSit;

    private boolean isTwelveHour;

    private boolean isMetric;

    /**
     * Also a two-bit field in getSetting; values 0 to 3 become "00" to "11".
     */
    private int leftRightHand = 0;

    private boolean isDetectHeartRate = false;

    private boolean isAutomaticHeartRateTracking = false;

    /**
     * delay, pause, sedentary and power are each sent as one byte by getBytes, so only the low 8
     * bits survive; for example 300 arrives as 44.
     */
    private int delay;

    private int pause;

    private int sedentary;

    private int power;

    public Setting2008() {
    }

    protected Setting2008(Parcel in) {
        isPermitCall = in.readByte() != 0;
        isPermitShortMessage = in.readByte() != 0;
        os = in.readInt();
        isOADUpdate = in.readByte() != 0;
        braceletMode = in.readInt();
        isAlarmLongSit = in.readByte() != 0;
        // twelve-hour and metric are written inverted, with 0 meaning true, so the reads test
        // against 1 to undo that; the reads and the writes must stay paired.
        isTwelveHour = in.readByte() != 1;
        isMetric = in.readByte() != 1;
        leftRightHand = in.readInt();
        isDetectHeartRate = in.readByte() != 0;
        isAutomaticHeartRateTracking = in.readByte() != 0;

        delay = in.readInt();
        pause = in.readInt();
        sedentary = in.readInt();
        power = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPermitCall ? 1 : 0));
        dest.writeByte((byte) (isPermitShortMessage ? 1 : 0));
        dest.writeInt(os);
        dest.writeByte((byte) (isOADUpdate ? 1 : 0));
        dest.writeInt(braceletMode);
        dest.writeByte((byte) (isAlarmLongSit ? 1 : 0));
        // Writes 0 for true and 1 for false, which the Parcel constructor reverses.
        dest.writeByte((byte) (isTwelveHour ? (byte) 0 : (byte) 1));
        dest.writeByte((byte) (isMetric ? (byte) 0 : (byte) 1));
        dest.writeInt(leftRightHand);
        dest.writeByte((byte) (isDetectHeartRate ? 1 : 0));
        dest.writeByte((byte) (isAutomaticHeartRateTracking ? 1 : 0));

        dest.writeInt(delay);
        dest.writeInt(pause);
        dest.writeInt(sedentary);
        dest.writeInt(power);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * On a new object this gives os 1, delay 1, pause 20, sedentary 60 and power 12, with OAD,
     * heart-rate flags, mode and hand all cleared.
     */
    public void reset() {
        this.setOs(1);
        this.setOADUpdate(false);
        this.setBraceletMode(0);
        this.setDetectHeartRate(false);
        this.setLeftRightHand(0);
        this.setAutomaticHeartRateTracking(false);

        this.setSedentary(60);
        this.setDelay(1);
        this.setPause(20);
        this.setPower(12);
    }

    public byte[] getBytes() {
        // The fixed substring offsets below need a string of exactly 16 characters, which holds
        // only while os is 0 or 1 and hand and mode are 0 to 3.
        String setting = getSetting();

        // low byte of the 16-bit setting first, then the high byte
        return new byte[]{
                (byte) Integer.parseInt(setting.substring(8, 16), 2),
                (byte) Integer.parseInt(setting.substring(0, 8), 2),
                (byte) delay, (byte) pause, (byte) sedentary, (byte) power, 0, 0
        };
    }

    /**
     * Builds the 16-bit word most significant bit first: 3 zeros, auto tracking, detect, 2 hand
     * bits, metric (inverted), twelve-hour, long-sit alarm, 2 mode bits, OAD, os, short
     * message, call.
     */
    public String getSetting() {
        StringBuffer setting = new StringBuffer(16);

        // Three reserved leading zeros bring the total to 16 characters when every field stays
        // within its range.
        setting.append("000");

        setting.append(isAutomaticHeartRateTracking() ? 1 : 0);
        setting.append(isDetectHeartRate() ? 1 : 0);

        String lrHand = Integer.toBinaryString(getLeftRightHand());
        // toBinaryString returns "1" for 1, so a single "0" is prepended; a value of 4 or more
        // gives three digits and widens the whole string.
        if (lrHand.length() < 2) {
            lrHand = "0" + lrHand;
        }
        setting.append(lrHand);

        // This bit is inverted: metric gives 0 and non-metric gives 1, matching the inverted
        // Parcel encoding.
        setting.append(isMetric() ? 0 : 1);
        setting.append(isTwelveHour() ? 1 : 0);
        setting.append(isAlarmLongSit() ? 1 : 0);

        String mode = Integer.toBinaryString(getBraceletMode());
        if (mode.length() < 2) {
            mode = "0" + mode;
        }
        setting.append(mode);

        setting.append(isOADUpdate() ? 1 : 0);

        // StringBuffer.append(int) writes decimal, so an os of 2 would add two characters instead
        // of one bit.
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
        isPermitCall = permitCall;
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

    public boolean isTwelveHour() {
        return isTwelveHour;
    }

    public void setTwelveHour(boolean twelveHour) {
        isTwelveHour = twelveHour;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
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
                ", isTwelveHour=" + isTwelveHour +
                ", isMetric=" + isMetric +
                ", leftRightHand=" + leftRightHand +
                ", isDetectHeartRate=" + isDetectHeartRate +
                ", isAutomaticHeartRateTracking=" + isAutomaticHeartRateTracking +
                ", delay=" + delay +
                ", pause=" + pause +
                ", sedentary=" + sedentary +
                ", power=" + power +
                '}';
    }
}

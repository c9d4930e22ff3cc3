/*
 * Holds the wearable's general settings and turns them into an eight-byte configuration payload.
 * getSetting builds a 16-character binary string from the flags and the two-bit fields, most
 * significant bit first; getBytes splits that string into a low byte and a high byte and then adds
 * delay, pause, sedentary and power. The object can be built from the v1_2 model of the same name
 * or restored from a Parcel, and it writes itself back through writeToParcel. reset puts the
 * fields the user is not meant to change back to fixed values before sending.
 */
package com.dorbelix.ble.v1_3_nineaxis.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Setters do no range checks, so any limits on the values have to hold at the point getSetting and
 * getBytes are called.
 */
public class Setting2008 implements Parcelable {

    /**
     * 来电提醒与短信提醒开关，各占1位
     */
    private boolean isPermitCall;
    private boolean isPermitShortMessage;

    /**
     * 系统类型，占1位
     */
    private int os;

    /**
     * 是否允许oad升级，占1位
     */
    private boolean isOADUpdate;

    /**
     * 震动模式，占2位
     */
    private int braceletMode;

    /**
     * true 表示开启久坐提醒
     */
    private boolean isAlarmLongSit;

    /**
     * true 表示12小时制
     */
    private boolean isTwelveHour;

    /**
     * true 表示公制，false 表示英制
     */
    private boolean isMetric;

    /**
     * 左右手设置，占2位
     */
    private int leftRightHand;

    /**
     * true 表示开启心率检测
     */
    private boolean isDetectHeartRate;

    /**
     * true 表示开启自动心率检测
     */
    private boolean isAutomaticHeartRateTracking;

    /**
     * 快速传输，占2位
     */
    private int fastTransfer;

    /**
     * 延迟
     * Length: 1个字节
     */
    private int delay;

    /**
     * 暂停
     * Length: 1个字节
     */
    private int pause;

    /**
     * 久坐
     * Length: 1个字节
     */
    private int sedentary;

    /**
     * power
     * Length: 1个字节
     */
    private int power;


    /**
     * Copies field by field through the v1_2 getters; the argument must not be null.
     */
    public Setting2008(com.dorbelix.ble.v1_2.model.Setting2008 setting2008) {
        this.isPermitCall = setting2008.isPermitCall();
        this.isPermitShortMessage = setting2008.isPermitShortMessage();
        this.os = setting2008.getOs();
        this.isOADUpdate = setting2008.isOADUpdate();
        this.braceletMode = setting2008.getBraceletMode();
        this.isAlarmLongSit = setting2008.isAlarmLongSit();
        this.isTwelveHour = setting2008.isTwelveHour();
        this.isMetric = setting2008.isMetric();
        this.leftRightHand = setting2008.getLeftRightHand();
        this.isDetectHeartRate = setting2008.isDetectHeartRate();
        this.isAutomaticHeartRateTracking = setting2008.isAutomaticHeartRateTracking();

        this.delay = setting2008.getDelay();
        this.pause = setting2008.getPause();
        this.sedentary = setting2008.getSedentary();
        this.power = setting2008.getPower();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and booleans come back from
     * single bytes. Adding, removing or reordering a field on one side without the other shifts
     * every later read.
     */
    protected Setting2008(Parcel in) {
        isPermitCall = in.readByte() != 0;
        isPermitShortMessage = in.readByte() != 0;
        os = in.readInt();
        isOADUpdate = in.readByte() != 0;
        braceletMode = in.readInt();
        isAlarmLongSit = in.readByte() != 0;
        isTwelveHour = in.readByte() != 0;
        isMetric = in.readByte() != 1;
        leftRightHand = in.readInt();
        isDetectHeartRate = in.readByte() != 0;
        isAutomaticHeartRateTracking = in.readByte() != 0;
        fastTransfer = in.readInt();

        delay = in.readInt();
        pause = in.readInt();
        sedentary = in.readInt();
        power = in.readInt();
    }

    /**
     * Booleans go out as one byte each and every int field as four bytes, in the order the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPermitCall ? 1 : 0));
        dest.writeByte((byte) (isPermitShortMessage ? 1 : 0));
        dest.writeInt(os);
        dest.writeByte((byte) (isOADUpdate ? 1 : 0));
        dest.writeInt(braceletMode);
        dest.writeByte((byte) (isAlarmLongSit ? 1 : 0));
        dest.writeByte((byte) (isTwelveHour ? 1 : 0));
        dest.writeByte((byte) (isMetric ? 0 : 1));
        dest.writeInt(leftRightHand);
        dest.writeByte((byte) (isDetectHeartRate ? 1 : 0));
        dest.writeByte((byte) (isAutomaticHeartRateTracking ? 1 : 0));
        dest.writeInt(fastTransfer);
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
     * Lets the platform rebuild instances and arrays from a Parcel through the Parcel constructor.
     */
    public static final Creator<Setting2008> CREATOR = new Creator<Setting2008>() {
        @Override
        public Setting2008 createFromParcel(Parcel in) {
            return new Setting2008(in);
        }

        @Override
        public Setting2008[] newArray(int size) {
            return new Setting2008[size];
        }
    };

    /**
     * 重置部分不需要更改的数值
     */
    public void reset() {
        // Call, message, long-sit, 12-hour, metric and automatic heart-rate flags are left as they
        // are; only the fields set here are overwritten.
        setOs(1);
        setOADUpdate(false);
        setBraceletMode(0);
        setDetectHeartRate(false);
        setLeftRightHand(0);
        setFastTransfer(0);

        setSedentary(60);
        setDelay(1);
        setPause(20);
        setPower(12);
    }

    /*
    LED_Settings低8位(1个字节),LED_Settings高8位(1个字节),delay(1个字节),pause(1个字节),sedentary(1个字节),power(1个字节),0x00(1个字节),0x00(1个字节) 总共8个字节
    */
    public byte[] getBytes() {
        // For example, after reset with every other flag false and metric true, the string is
        // "0000000000000100", which gives byte 0 = 4 and byte 1 = 0, followed by 20 for pause
        // (byte 3), 60 for sedentary (byte 4) and 12 for power (byte 5).
        String setting = getSetting();
        byte[] configuration = new byte[8];
        // The string starts with the highest bit, so characters 8 to 15 form the low byte, and
        // that byte goes first. A value above 127 still parses and keeps its bit pattern when cast
        // to byte.
        configuration[0] = (byte) Integer.parseInt(setting.substring(8, 16), 2);
        configuration[1] = (byte) Integer.parseInt(setting.substring(0, 8), 2);
        // Each int is cut to its low 8 bits, so a delay of 300 is sent as 44.
        configuration[2] = (byte) delay;
        configuration[3] = (byte) pause;
        configuration[4] = (byte) sedentary;
        configuration[5] = (byte) power;
        configuration[6] = 0x00;
        configuration[7] = 0x00;
        return configuration;
    }

    /**
     * The result has exactly 16 characters only when os is 0 or 1 and each two-bit field is 0 to
     * 3. Any other value lengthens the string and shifts the bit positions that getBytes slices.
     */
    public String getSetting() {
        /*
        LED_Settings（从高位到低位）: 0, fastTransfer(2位), 自动心率检测, 检测心率, 左右手(2位),
                 英制, 12小时制, 久坐提醒, 震动模式(2位),
                 OADUpdate, os, 短信提醒, 来电提醒
         */
        StringBuffer setting = new StringBuffer(16);

        // The top bit is always 0.
        setting.append(0);

        // toBinaryString drops leading zeros, so 1 becomes "1" and is padded to "01". A value of 0
        // gives "0" and becomes "00".
        String ttc = Integer.toBinaryString(getFastTransfer());
        if (ttc.length() < 2) {
            ttc = "0" + ttc;
        }

        setting.append(ttc);
        setting.append(isAutomaticHeartRateTracking() ? 1 : 0);
        setting.append(isDetectHeartRate() ? 1 : 0);

        String lrHand = Integer.toBinaryString(getLeftRightHand());
        if (lrHand.length() < 2) {
            lrHand = "0" + lrHand;
        }
        setting.append(lrHand);

        // Written as 0 for metric and 1 for imperial, the opposite of the flag's value.
        setting.append(isMetric() ? 0 : 1);
        setting.append(isTwelveHour() ? 1 : 0);
        setting.append(isAlarmLongSit() ? 1 : 0);

        String mode = Integer.toBinaryString(getBraceletMode());
        if (mode.length() < 2) {
            mode = "0" + mode;
        }

        setting.append(mode);
        setting.append(isOADUpdate() ? 1 : 0);
        // The os value is appended as its decimal text, so it takes one bit only when it is 0 or
        // 1.
        setting.append(getOs());
        setting.append(isPermitShortMessage() ? 1 : 0);
        setting.append(isPermitCall() ? 1 : 0);
        return setting.toString();
    }

    public int getDelay() {
        return delay;
    }

    /**
     * Delay, pause, sedentary and power are each sent as one byte by getBytes, whatever range the
     * int has.
     */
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

    public int getFastTransfer() {
        return fastTransfer;
    }

    public void setFastTransfer(int fastTransfer) {
        this.fastTransfer = fastTransfer;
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
                ", fastTransfer=" + fastTransfer +
                ", delay=" + delay +
                ", pause=" + pause +
                ", sedentary=" + sedentary +
                ", power=" + power +
                '}';
    }
}

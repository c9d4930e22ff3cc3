/*
 * With no setters, each record built here reads zero samples per axis, alpha 0 and null elsewhere.
 */
package com.garmin.health;

// Stand-in for the watch SDK type AccelerometerDataRecord, which the tree lacks (watch transport, see README): members as its callers use them.
public class AccelerometerDataRecord {

    private DeviceIdentifier deviceIdentifier;
    private Integer sampleDivider;
    private Long alphaValue = 0L;
    private Integer millisecondOffset;
    private Short[] x = new Short[0];
    private Short[] y = new Short[0];
    private Short[] z = new Short[0];

    public DeviceIdentifier getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public Integer getSampleDivider() {
        return sampleDivider;
    }

    public Long getAlphaValue() {
        return alphaValue;
    }

    public Integer getMillisecondOffset() {
        return millisecondOffset;
    }

    public int getXCount() {
        return x.length;
    }

    public Short getX(int index) {
        return x[index];
    }

    public int getYCount() {
        return y.length;
    }

    public Short getY(int index) {
        return y[index];
    }

    public int getZCount() {
        return z.length;
    }

    public Short getZ(int index) {
        return z[index];
    }
}

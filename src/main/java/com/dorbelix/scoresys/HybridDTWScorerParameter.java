/*
 * Holds one fixed set of tuning values for a hybrid DTW scorer. The fields are final and
 * package-private, so classes in this package read them directly.
 */
package com.dorbelix.scoresys;

class HybridDTWScorerParameter extends ScorerParameter {

    final double steadyThreshold;
    final double steadyHighThreshold;
    final double magLow;
    final double mappedLow;
    final double magHigh;
    final double mappedHigh;
    final int boundWinSize;
    final double angleDL;
    final double angleDU;
    final double angleLL;
    final double angleUL;
    final double angleLU;
    final double angleUU;
    final float magWeight;
    final float baseScore;
    final float tremblingRatioHigh;
    final double steadyQ;

    /**
     * Created eagerly, and the constructor is private, so getDefault always returns this one
     * shared instance.
     */
    private static final HybridDTWScorerParameter defaultInstance = new HybridDTWScorerParameter();

    public static HybridDTWScorerParameter getDefault() {
        return defaultInstance;
    }

    private HybridDTWScorerParameter() {
        super();
        this.steadyThreshold = 0.05d;
        this.steadyHighThreshold = 0.10d;
        this.magLow = 0.20d;
        this.mappedLow = 0.08d;
        this.magHigh = 0.45d;
        this.mappedHigh = 0.95d;
        this.boundWinSize = 11;
        // The angle limits are written in degrees and stored in radians, so 6 degrees becomes
        // about 0.1047.
        this.angleDL = Math.toRadians(6);
        this.angleDU = Math.toRadians(32.5);
        this.angleLL = Math.toRadians(15);
        this.angleUL = Math.toRadians(42d);
        this.angleLU = Math.toRadians(32);
        this.angleUU = Math.toRadians(65);
        this.magWeight = 0.5f;
        this.baseScore = 0.8f;
        this.tremblingRatioHigh = 4f;
        this.steadyQ = -3.19719369706;
    }
}

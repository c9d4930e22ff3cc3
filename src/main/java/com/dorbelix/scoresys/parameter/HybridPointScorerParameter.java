/*
 * One shared, immutable set of constants for hybrid point scoring, reachable only through
 * getDefault. It holds steadiness thresholds, paired magnitude and mapped values, a window size,
 * several angle bounds, a weight, a base score and a trembling ratio. All values are fixed in the
 * private constructor. Angle fields are doubles in radians, and the other thresholds are floats.
 */
package com.dorbelix.scoresys.parameter;

public class HybridPointScorerParameter extends Parameter {
    private static final HybridPointScorerParameter defaultInstance =
            new HybridPointScorerParameter();
    final float steadyThreshold;

    final float steadyHighThreshold;

    final float magLower;
    final float mappedLower;
    final float magUpper;
    final float mappedUpper;

    /**
     * boundWinSize is the only integer setting in this class; its default is 11.
     */
    final int boundWinSize;
    final double angleDL;
    final double angleDU;
    final double angleLL;
    final double angleUL;
    final double angleLU;
    final double angleUU;

    final float magWeight;

    final float baseScore;

    final double steadyAngleDiffLower;
    final double steadyAngleDiffUpper;

    final float tremblingRatioHigh;

    final double steadyQ;

    public static HybridPointScorerParameter getDefault() {
        return defaultInstance;
    }

    private HybridPointScorerParameter() {
        steadyThreshold = 0.05f;
        steadyHighThreshold = 0.1f;

        magLower = 0.2f;
        mappedLower = 0.08f;
        magUpper = 0.45f;
        mappedUpper = 0.95f;

        boundWinSize = 11;
        // Each angle bound is written in degrees and converted to radians; for example, 32.5
        // degrees becomes about 0.5672.
        angleDL = Math.toRadians(6);
        angleDU = Math.toRadians(32.5);
        angleLL = Math.toRadians(15);
        angleUL = Math.toRadians(42);
        angleLU = Math.toRadians(32);
        angleUU = Math.toRadians(65);

        magWeight = 0.5f;

        baseScore = 0.8f;

        steadyAngleDiffLower = Math.toRadians(52);
        steadyAngleDiffUpper = Math.toRadians(80);

        tremblingRatioHigh = 4f;

        // steadyQ is stored exactly as written, with no degree-to-radian conversion.
        steadyQ = -3.19719369706;
    }
}

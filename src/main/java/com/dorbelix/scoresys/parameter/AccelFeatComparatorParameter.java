/*
 * A single shared, immutable set of thresholds for accelerometer feature comparison. The private
 * constructor means the only instance is the one returned by getDefault. The fields are
 * package-private, so only code in this package can read them.
 */
package com.dorbelix.scoresys.parameter;

public class AccelFeatComparatorParameter extends Parameter {
    private static final AccelFeatComparatorParameter defaultInstance =
            new AccelFeatComparatorParameter();
    final float complexityMagBoundLower;
    final float complexityMagBoundUpper;
    final float complexityBase;
    final float complexityHighDifference;

    final double angleThresholdMean;
    final double angleThresholdStd;
    final float magRatioThresholdMean;
    final float magRatioThresholdStd;

    public static AccelFeatComparatorParameter getDefault() {
        return defaultInstance;
    }

    private AccelFeatComparatorParameter() {
        complexityMagBoundLower = 0.15f;
        complexityMagBoundUpper = 1f;
        complexityBase = 0.01F;
        complexityHighDifference = 0.33f;

        // Angle thresholds are given in degrees and stored in radians; for example, 43 degrees is
        // stored as about 0.7505.
        angleThresholdMean = Math.toRadians(43);
        angleThresholdStd = Math.toRadians(11);
        magRatioThresholdMean = 2f;
        magRatioThresholdStd = 0.5f;
    }
}

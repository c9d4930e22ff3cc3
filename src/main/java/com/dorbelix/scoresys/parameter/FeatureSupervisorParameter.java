/*
 * Holds a pair of mismatch thresholds plus a reference to the shared accelerometer comparator
 * parameters. The only instance is the shared one from getDefault.
 */
package com.dorbelix.scoresys.parameter;

public class FeatureSupervisorParameter extends Parameter {
    private static final FeatureSupervisorParameter defaultInstance = new
            FeatureSupervisorParameter();
    /**
     * The field is typed as the abstract Parameter, so reading its thresholds requires a cast to
     * AccelFeatComparatorParameter.
     */
    final Parameter featureComparatorParameter = AccelFeatComparatorParameter.getDefault();

    /**
     * The default lower bound is 0.15, below the upper bound of 0.3.
     */
    final float featureMismatchThresholdLower;
    final float featureMismatchThresholdUpper;

    public static FeatureSupervisorParameter getDefault() {
        return defaultInstance;
    }

    private FeatureSupervisorParameter() {
        featureMismatchThresholdLower = 0.15f;
        featureMismatchThresholdUpper = 0.3f;
    }
}

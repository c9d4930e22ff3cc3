/*
 * Combines a sampling rate with the shared default parameters of each scoring component into one
 * shared instance. Because every component field reuses that component's own getDefault instance,
 * this object refers to the same component objects that getDefault returns.
 */
package com.dorbelix.scoresys.parameter;

@SuppressWarnings("unused")
public class LegacyScoringSystemParameter extends Parameter {
    private static final LegacyScoringSystemParameter defaultInstance =
            new LegacyScoringSystemParameter();

    final int samplingRate;
    //Components parameters
    final Parameter dataWindowParameter;
    /**
     * The component fields are typed as the abstract Parameter, so a caller must cast before
     * reading component-specific values.
     */
    final Parameter dtwParameter;
    final Parameter featureSupervisorParameter;
    final Parameter hybridPointScorerParameter;

    public static LegacyScoringSystemParameter getDefault() {
        return defaultInstance;
    }

    private LegacyScoringSystemParameter() {
        samplingRate = 25;
        dataWindowParameter = DataWindowParameter.getDefault();
        dtwParameter = DTWParameter.getDefault();
        featureSupervisorParameter = FeatureSupervisorParameter.getDefault();
        hybridPointScorerParameter = HybridPointScorerParameter.getDefault();
    }
}

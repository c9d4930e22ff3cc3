package com.garmin.health;

// Stand-in for the watch SDK type SupportedFeaturesMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT message in which the device reports what it supports: sport mask entries, the raw feature mask and the audio
// prompt mask. The FIT decoding is not in the tree, so a message holds the values it was built with.
public class SupportedFeaturesMessage extends FilterRequest {
    private final Short[] sports;
    private final long featureFlags;
    private final Long audioPromptFlags;

    public SupportedFeaturesMessage(Short[] sports, long featureFlags, Long audioPromptFlags) {
        super((FilterRequest) null);
        name = "supported_features";
        this.sports = sports;
        this.featureFlags = featureFlags;
        this.audioPromptFlags = audioPromptFlags;
    }

    public int getSportCount() { return sports.length; }

    public Short getSport(int index) { return index >= 0 && index < sports.length ? sports[index] : null; }

    public long getFeatureFlags() { return featureFlags; }

    public Long getAudioPromptFlags() { return audioPromptFlags; }
}

package com.dorbelix.develop.exercise.view;

import android.view.animation.Interpolator;

/**
 * Overshoots and settles like a damped spring: the swing shrinks with the amplitude as time
 * constant and oscillates at the given frequency.
 */
public class BounceInterpolator implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public BounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / mAmplitude) * Math.cos(mFrequency * time));
    }
}

// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear
    }

    public static float value(EasingOption option, float t) {
        return t;
    }
}

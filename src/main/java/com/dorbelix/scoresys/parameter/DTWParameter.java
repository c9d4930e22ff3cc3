/*
 * One shared, immutable instance holding narrowRadius, reachable only through getDefault.
 */
package com.dorbelix.scoresys.parameter;

public class DTWParameter extends Parameter {
    private static final DTWParameter defaultInstance = new DTWParameter();
    final float narrowRadius;

    public static DTWParameter getDefault() {
        return defaultInstance;
    }

    private DTWParameter() {
        narrowRadius = 0.6f;
    }
}

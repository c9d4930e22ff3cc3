package com.garmin.health.settings;

// Stand-in for the watch SDK type Goal, which the tree lacks (watch transport, see README): members as its callers use them.
public class Goal {

    // A goal as the settings give it: its type, target and how it is set ("AUTO", "USER_DEFINED").
    private final String goalType;
    private final int value;
    private final String goalOption;

    public Goal(String goalType, int value, String goalOption) {
        this.goalType = goalType;
        this.value = value;
        this.goalOption = goalOption;
    }

    public String goalType() {
        return goalType;
    }

    public int value() {
        return value;
    }

    public String goalOption() {
        return goalOption;
    }
}

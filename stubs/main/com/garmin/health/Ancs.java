package com.garmin.health;

// Stand-in for the watch SDK type Ancs, which the tree lacks (watch transport, see README): members as its callers use them.
public class Ancs {
    public static enum ActionType {
        ;
    }
    public static enum CommandId {
        ;
    }
    public static class NotificationAttributeId {
    }
}

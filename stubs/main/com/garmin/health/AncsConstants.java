package com.garmin.health;

// Stand-in for the watch SDK type AncsConstants, which the tree lacks (watch transport, see README): members as its callers use them.
public class AncsConstants {
    public static class ActionType {
    }
    public static enum CategoryId {
        SMS;
    }
    public static class CommandId {
    }
    public static enum ErrorCode {
        INVALID_ANCS_COMMAND, INVALID_ANCS_PARAMETER, NO_ERROR, UNKNOWN_ANCS_COMMAND;
    }
    public static class EventId {
    }
    public static class NotificationAttributeId {
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type LogFormatter, which the tree lacks (watch transport, see README): members as its callers use them.
public class LogFormatter {
    /** A logger name for one object of a class, with the name of the device it serves. */
    public static String loggerName(String name, Object owner, String device) {
        return name + "@" + Integer.toHexString(System.identityHashCode(owner)) + "[" + device + "]";
    }

    public static String createLoggerName(String name, Object owner, String device) {
        return loggerName(name, owner, device);
    }
}

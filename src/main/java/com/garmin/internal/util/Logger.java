/*
 * Wraps android.util.Log per class. It tags each entry with the class's simple name, prefixes the
 * message with the current thread's name and filters output by a build type shared across the
 * process. Every Logger compares its fixed level constants with the static currentBuildType's log
 * level: DEBUG (level 0) lets everything through, while RELEASE (level 2) drops verbose and debug.
 * The *Format methods format with the instance's Configuration locale and then delegate to the
 * plain method.
 */
package com.garmin.internal.util;

import android.content.res.Configuration;
import android.util.Log;

public class Logger {
    public static final int DEBUG = 1;
    public static final int ERROR = 4;
    public static final int INFO = 2;
    public static final int VERBOSE = 0;
    public static final int WARN = 3;
    private Configuration configuration = new Configuration();
    /**
     * Static and read without locking, so a change is seen by every Logger. Stays DEBUG until
     * setBuildType or setBuildTypeFromString runs.
     */
    public static BuildType currentBuildType = BuildType.DEBUG;
    private String tag;

    protected Logger(Class<?> cls) {
        this.tag = cls.getSimpleName();
    }

    /**
     * The new type's name is logged after the assignment, so it shows only if the new type allows
     * debug output.
     */
    public static void setBuildType(BuildType buildType) {
        currentBuildType = buildType;
        forClass(Logger.class).debug(currentBuildType.buildTypeString);
    }

    /**
     * Here the name is logged before the assignment, so the old build type decides whether it is
     * shown.
     */
    public static void setBuildTypeFromString(String buildTypeName) {
        forClass(Logger.class).debug(buildTypeName);
        currentBuildType = BuildType.fromString(buildTypeName);
    }

    public void verbose(String message) {
        // Verbose needs a level of 0 or below and a type other than RELEASE; of the two types
        // shown, only DEBUG passes.
        if (BuildType.RELEASE != currentBuildType && currentBuildType.getLogLevel() <= VERBOSE) {
            Log.v(this.tag, formatMessage(message));
        }
    }

    public void verboseFormat(String message, Object... args) {
        verbose(String.format(this.configuration.locale, message, args));
    }

    public void debug(String message) {
        // Example: under RELEASE (level 2) the test 1 >= 2 fails and the message is dropped; under
        // DEBUG (level 0) it is logged.
        if (DEBUG >= currentBuildType.getLogLevel()) {
            Log.d(this.tag, formatMessage(message));
        }
    }

    /**
     * The string is formatted before debug checks the level, so formatting runs even when the
     * message is dropped.
     */
    public void debugFormat(String message, Object... args) {
        debug(String.format(this.configuration.locale, message, args));
    }

    public void debug(String message, Throwable throwable) {
        if (DEBUG >= currentBuildType.getLogLevel()) {
            Log.d(this.tag, formatMessage(message), throwable);
        }
    }

    public void info(String message) {
        if (INFO >= currentBuildType.getLogLevel()) {
            Log.i(this.tag, formatMessage(message));
        }
    }

    public void infoFormat(String message, Object... args) {
        info(String.format(this.configuration.locale, message, args));
    }

    public void warn(String message) {
        if (WARN >= currentBuildType.getLogLevel()) {
            Log.w(this.tag, formatMessage(message));
        }
    }

    public void warn(String message, Throwable throwable) {
        if (WARN >= currentBuildType.getLogLevel()) {
            Log.w(this.tag, formatMessage(message), throwable);
        }
    }

    public void warnFormat(String message, Object... args) {
        warn(String.format(this.configuration.locale, message, args));
    }

    public void error(String message) {
        if (ERROR >= currentBuildType.getLogLevel()) {
            Log.e(this.tag, formatMessage(message));
        }
    }

    public void error(String message, Throwable throwable) {
        if (ERROR >= currentBuildType.getLogLevel()) {
            Log.e(this.tag, formatMessage(message), throwable);
        }
    }

    public void errorFormat(String message, Object... args) {
        error(String.format(this.configuration.locale, message, args));
    }

    /**
     * The throwable goes to Log.e and is not a format argument; it comes before the varargs
     * because varargs must be last.
     */
    public void errorFormatWithThrowable(String message, Throwable throwable, Object... args) {
        error(String.format(this.configuration.locale, message, args), throwable);
    }

    // The form GarminHealthService uses for a formatted message with its throwable.
    public void error(String message, Throwable throwable, Object... args) {
        errorFormatWithThrowable(message, throwable, args);
    }

    /**
     * Example: "ready" logged on thread "main" becomes "[main] ready".
     */
    private String formatMessage(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }

    /**
     * Builds a new Logger on every call; nothing is cached.
     */
    public static Logger forClass(Class<?> cls) {
        return new Logger(cls);
    }

    /**
     * logLevel is the lowest Logger level that is printed, so RELEASE's 2 keeps info, warn and
     * error.
     */
    public enum BuildType {
        DEBUG("debug", 0),
        RELEASE("release", 2);
        
        private final String buildTypeString;
        private final int logLevel;

        BuildType(String buildTypeString, int logLevel) {
            this.buildTypeString = buildTypeString;
            this.logLevel = logLevel;
        }

        /**
         * Matching ignores case, so "Release" gives RELEASE. A null or unknown name falls back to
         * DEBUG.
         */
        public static BuildType fromString(String name) {
            for (BuildType buildType : values()) {
                if (buildType.buildTypeString.equalsIgnoreCase(name)) {
                    return buildType;
                }
            }
            return DEBUG;
        }

        public int getLogLevel() {
            return this.logLevel;
        }
    }

    /** error with format arguments, as the device managers call it. */
    public void error(String message, Object... args) {
        errorFormat(message, args);
    }
}

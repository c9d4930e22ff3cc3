package com.garmin.internal.util;

import android.content.res.Configuration;
import android.util.Log;

/**
 * Per-class logger that prefixes messages with the thread name. Filtering uses the static
 * currentBuildType, which every instance shares.
 */
public class Logger {
    public static final int DEBUG = 1;
    public static final int ERROR = 4;
    public static final int INFO = 2;
    public static final int VERBOSE = 0;
    public static final int WARN = 3;
    private Configuration configuration = new Configuration();
    /**
     * Static and unsynchronized. The default DEBUG has level 0, so every level is emitted.
     */
    public static BuildType currentBuildType = BuildType.DEBUG;
    private String tag;

    protected Logger(Class<?> cls) {
        this.tag = cls.getSimpleName();
    }

    public static void setBuildType(BuildType buildType) {
        currentBuildType = buildType;
        // The type is set first, so this message is filtered by the new type. Under RELEASE (level
        // 2) it is dropped.
        forClass(Logger.class).debug(currentBuildType.buildTypeString);
    }

    public static void setBuildTypeFromString(String str) {
        forClass(Logger.class).debug(str);
        // This runs after the log call, so the message above was filtered by the previous type.
        currentBuildType = BuildType.fromString(str);
    }

    public void verbose(String str) {
        // RELEASE is excluded explicitly here, on top of the level check.
        if (BuildType.RELEASE != currentBuildType && currentBuildType.getLogLevel() <= VERBOSE) {
            Log.v(this.tag, formatMessage(str));
        }
    }

    public void verboseFormat(String str, Object... objArr) {
        // The arguments are formatted before the level check, so formatting cost is paid even when
        // the message is dropped.
        verbose(String.format(this.configuration.locale, str, objArr));
    }

    public void debug(String str) {
        if (DEBUG >= currentBuildType.getLogLevel()) {
            Log.d(this.tag, formatMessage(str));
        }
    }

    public void debugFormat(String str, Object... objArr) {
        debug(String.format(this.configuration.locale, str, objArr));
    }

    public void debug(String str, Throwable th) {
        if (DEBUG >= currentBuildType.getLogLevel()) {
            Log.d(this.tag, formatMessage(str), th);
        }
    }

    public void info(String str) {
        if (INFO >= currentBuildType.getLogLevel()) {
            Log.i(this.tag, formatMessage(str));
        }
    }

    public void infoFormat(String str, Object... objArr) {
        info(String.format(this.configuration.locale, str, objArr));
    }

    public void warn(String str) {
        if (WARN >= currentBuildType.getLogLevel()) {
            Log.w(this.tag, formatMessage(str));
        }
    }

    public void warn(String str, Throwable th) {
        if (WARN >= currentBuildType.getLogLevel()) {
            Log.w(this.tag, formatMessage(str), th);
        }
    }

    public void warnFormat(String str, Object... objArr) {
        warn(String.format(this.configuration.locale, str, objArr));
    }

    public void error(String str) {
        if (ERROR >= currentBuildType.getLogLevel()) {
            Log.e(this.tag, formatMessage(str));
        }
    }

    public void error(String str, Throwable th) {
        if (ERROR >= currentBuildType.getLogLevel()) {
            Log.e(this.tag, formatMessage(str), th);
        }
    }

    public void errorFormat(String str, Object... objArr) {
        error(String.format(this.configuration.locale, str, objArr));
    }

    public void errorFormatWithThrowable(String str, Throwable th, Object... objArr) {
        error(String.format(this.configuration.locale, str, objArr), th);
    }

    // The form GarminHealthService uses for a formatted message with its throwable.
    public void error(String str, Throwable th, Object... objArr) {
        errorFormatWithThrowable(str, th, objArr);
    }

    private String formatMessage(String str) {
        return "[" + Thread.currentThread().getName() + "] " + str;
    }

    public static Logger forClass(Class<?> cls) {
        return new Logger(cls);
    }

    /**
     * logLevel is the lowest level constant that is emitted. DEBUG (0) emits everything, while
     * RELEASE (2) emits INFO, WARN and ERROR.
     */
    public enum BuildType {
        DEBUG("debug", 0),
        RELEASE("release", 2);
        
        private final String buildTypeString;
        private final int logLevel;

        BuildType(String str, int i) {
            this.buildTypeString = str;
            this.logLevel = i;
        }

        /**
         * Matching ignores case. An unknown or null string falls back to DEBUG.
         */
        public static BuildType fromString(String str) {
            for (BuildType buildType : values()) {
                if (buildType.buildTypeString.equalsIgnoreCase(str)) {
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
    public void error(String str, Object... objArr) {
        errorFormat(str, objArr);
    }
}

package com.garmin.health.sync;

// Stand-in for the watch SDK type SyncLogger, which the tree lacks (watch transport, see README): members as its callers use them.
public class SyncLogger {

    private final org.slf4j.Logger logger;

    private SyncLogger(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public static SyncLogger forClass(Class<?> type) {
        return new SyncLogger(org.slf4j.LoggerFactory.getLogger(type));
    }

    /** The message is a format (String.format) of the arguments. */
    public void debug(String format, Object... args) {
        logger.debug(String.format(format, args));
    }

    public void warn(String message) {
        logger.warn(message);
    }

    public void error(String message, Throwable cause) {
        logger.error(message, cause);
    }
}

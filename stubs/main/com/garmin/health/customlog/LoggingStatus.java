package com.garmin.health.customlog;

// Stand-in for the watch SDK type LoggingStatus, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggingStatus {
    /** What the device reported for one logging data source, or why it could not be asked. */
    public enum State {
        LOGGING_ON, LOGGING_OFF, LOGGING_TYPE_UNAVAILABLE, BUSY_SETUP, BUSY_SYNCING, ERROR_BAD_PARAMETERS,
        ERROR_DEVICE_DISCONNECTED, ERROR_LOGGING_NOT_READY_RESETTING, ERROR_SERVICE_DISCONNECTED, ERROR_TIMEOUT,
        ERROR_UNKNOWN, ERROR_UNKNOWN_NULL_RESPONSE
    }

    private final DataSource dataSource;
    private final State state;
    private final Integer interval;
    private final Throwable exception;

    public LoggingStatus(DataSource dataSource, State state, Integer interval) {
        this.dataSource = dataSource;
        this.state = state;
        this.interval = interval;
        this.exception = null;
    }

    public LoggingStatus(DataSource dataSource, State state) {
        this(dataSource, state, null);
    }

    public LoggingStatus(State state) {
        this(null, state, null);
    }

    public LoggingStatus(DataSource dataSource, Throwable exception) {
        this.dataSource = dataSource;
        this.state = null;
        this.interval = null;
        this.exception = exception;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public State getState() {
        return state;
    }

    public Integer getInterval() {
        return interval;
    }

    public Throwable getException() {
        return exception;
    }
}

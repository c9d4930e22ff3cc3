/*
 * Waits for the LoggingResult of a logged-data operation and, once it arrives, passes it to
 * DeviceServiceManager.operationCompleted along with the handler, time range, start date text,
 * file records, chunk size and future fixed at construction. Nothing is done with these values
 * here except passing them on.
 */
package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.LoggingResult;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class LoggedDataChunkConsumer implements Consumer {
    private final SettableFuture operationFuture;
    private final DeviceServiceManager operationHandler;
    private final List fileRecords;
    private final long sizePerChunk;
    private final String startDateTime;
    private final long startTime;
    private final long endTime;

    public LoggedDataChunkConsumer(DeviceServiceManager operationHandler, String startDateTime, long startTime, long endTime, List fileRecords, SettableFuture operationFuture, long sizePerChunk) {
        this.operationHandler = operationHandler;
        this.startDateTime = startDateTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileRecords = fileRecords;
        this.operationFuture = operationFuture;
        this.sizePerChunk = sizePerChunk;
    }

    @Override
    public final void accept(Object object) {
        // The argument is cast without a check, so any object that is not a LoggingResult throws
        // ClassCastException here.
        DeviceServiceManager.operationCompleted(operationHandler, startDateTime, startTime, endTime, fileRecords, operationFuture, sizePerChunk, (LoggingResult)object);
    }
}

package com.garmin.health;

import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.sync.SyncBase;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BiConsumer;

// Stand-in base of the watch SDK's per-type logging processors (not in the vendored tree): for each synced file it registers a
// collector of one log type with the file's messages, and hands the records collected to the logging result.
abstract class LogProcessor<T extends SyncBase, U extends RawLogSource<T>> extends AbstractFileProcessor<T, U> {
    protected final String deviceId;
    private final BiConsumer<LoggingResult, List<T>> sink;

    LogProcessor(String deviceId, LoggingFiles.LoggingType type, LicenseValidator validator, BiConsumer<LoggingResult, List<T>> sink) {
        super(type, validator);
        this.deviceId = deviceId;
        this.sink = sink;
    }

    /** A source for a log type that has no collector in the tree: it collects nothing. */
    static <T> RawLogSource<T> none() {
        return new RawLogSource<T>() {
            @Override
            public List<T> getLogs() {
                return Collections.emptyList();
            }
        };
    }

    @Override
    protected void processFile(SyncMessage proto, U collector) {
        proto.addListener(collector);
    }

    @Override
    public void onLoggingResult(LoggingResult result) {
        sink.accept(result, getResults());
    }

    @Override
    public void setTimeZone(TimeZone timezone) {
    }

    @Override
    public void setFileUid(long uid) {
    }
}

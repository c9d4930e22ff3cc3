/*
 * Collects typed records from logging files, one file at a time, for a logging result listener.
 * startProcessingFile asks the subclass for a fresh processor and hands it the sync message.
 * finishProcessingFile then appends that processor's records to one shared result list, unless a
 * license check for the logging type fails. Calls must alternate start then finish, since each
 * start replaces the current processor.
 */
package com.garmin.health;

import com.garmin.health.sync.SyncBase;
import com.garmin.internal.util.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractFileProcessor<T extends SyncBase, U extends RawLogSource<T>> implements LoggingResultListener {

    private final Logger LOG = Logger.forClass(getClass());

    private final LoggingFiles.LoggingType fileKey;

    private final LicenseValidator fileChecker;

    /**
     * Accumulates records across every finished file; getResults hands out this same list rather
     * than a copy.
     */
    private final List<T> results;

    /**
     * Replaced on each startProcessingFile and null until the first one, in which case finish adds
     * nothing.
     */
    private U currentProcessor;

    AbstractFileProcessor(LoggingFiles.LoggingType type, LicenseValidator checker) {
        fileKey = type;
        fileChecker = checker;
        results = new ArrayList<>();
    }

    @Override
    public void startProcessingFile(final SyncMessage proto) {
        LOG.debug("startProcessingFile()");
        currentProcessor = createProcessor();

        try {
            // Any throwable from the subclass is logged and not rethrown, so the new processor
            // stays current and finishProcessingFile still reads whatever records it gathered.
            processFile(proto, currentProcessor);
        } catch (Throwable e) {
            LOG.error("Failed to register listeners", e);
        }
    }

    protected List<T> getResults() {
        return results;
    }

    @Override
    public void finishProcessingFile() {
        LOG.debug("finishProcessingFile()");

        // The license check runs only when both a checker and a type were supplied; with either
        // one null, records are kept without a check.
        if (null != fileChecker && null != fileKey) {
            if (!fileChecker.isLicensed(fileKey)) {
                return;
            }
        }

        if (currentProcessor == null) {
            return;
        }

        List<T> result = currentProcessor.getRecords();
        if (result != null) {
            results.addAll(result);
        }
    }

    protected abstract void processFile(final SyncMessage proto, final U logFile);

    protected abstract U createProcessor();
}

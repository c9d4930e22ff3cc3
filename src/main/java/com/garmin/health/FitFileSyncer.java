package com.garmin.health;

import com.garmin.health.database.DatabaseKeyInitializer;
import com.garmin.health.database.dtos.FitFile;
import com.garmin.health.database.dtos.SyncFailure;
import com.garmin.health.database.dtos.TimeData;
import com.garmin.health.sync.SyncBase;
import com.garmin.health.sync.SyncLogger;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.DataFormatException;

/**
 * Base abstract class for FitFileSyncers.
 */
public abstract class FitFileSyncer {
    final protected SyncLogger logger;
    protected List<SyncProcessor> processors = new ArrayList<>();
    /**
     * These lists grow across processFiles calls. commitResults starts them afresh once written,
     * so a second commit writes only the records gathered since.
     */
    private List<FitFile> processedFiles = new ArrayList<>();
    private List<SyncFailure> failures = new ArrayList<>();
    protected final String name;

    public FitFileSyncer(String name) {
        this.name = name;
        this.logger = SyncLogger.forClass(getClass());
    }

    /**
     * For every passed FitFile, prepares, parses, and creates a Sync Boundary item for
     * the File pushed to the processors
     */
    protected List<SyncBase> processFiles(List<FitFile> fitFileList) {
        // Returns one result per input file, in input order, even when parsing failed.
        List<SyncBase> results = new ArrayList<>();

        for (FitFile fit : fitFileList) {
            prepare();

            // With no time data reference, parseFile falls back to the default time zone.
            TimeData timeData = null;
            if (fit.getTimeDataRef() != null) {
                timeData = DatabaseKeyInitializer.getInstance().getDatabase().getTimeDataDao()
                        .getByRef(fit.getTimeDataRef());
            }

            Throwable error = parseFile(fit, timeData);
            // Recorded before the error check, so failed files are also marked processed on
            // commit.
            processedFiles.add(fit);
            if (error != null) {
                failures.add(new SyncFailure(fit, error));
            }

            SyncBase result = createResult();
            results.add(result);
        }

        return results;
    }

    /**
     * Records the processed files and the parse failures in the database.
     */
    public void commitResults() {

        for (FitFile fitFile : processedFiles) {
            DatabaseKeyInitializer.getInstance().getDatabase().getFitFileDao()
                    .markProcessed(fitFile.getDeviceId(), fitFile.getStartTimestamp());
        }

        DatabaseKeyInitializer.getInstance().getDatabase().getFailureDao().insert(failures);
        processedFiles = new ArrayList<>();
        failures = new ArrayList<>();
    }
    /**
     * Decompress a compressed file into a raw FIT file
     * @param bytes the compressed data
     * @return the decompressed data
     */
    public abstract byte[] decompress(byte[] bytes) throws DataFormatException;

    /**
     * Prepares for parsing the next file.
     */
    abstract void prepare();

    /**
     * Creates a new Sync Boundary result for the sync objects compiled in the results list.
     * @return the newly created Sync Boundary.
     */
    abstract SyncBase createResult();

    public void addProcessor(SyncProcessor processor) {
        logger.debug("setProcessor(SyncProcessor.class = %s)",
                processor.getClass().getSimpleName());
        processors.add(processor);
    }

    /**
     * Feeds a single Processor with the file.
     * @param syncMessage Message wrapper of the file being parsed
     * @param file The raw fit file to be parsed
     * @param processor A registered SyncProcessor
     */
    protected abstract void feedProcessor(
            SyncMessage syncMessage,
            FitFile file,
            SyncProcessor processor);


    /**
     * Parse fit file by decompressing it as needed and then feeding it to the processors.
     * @param file The fit file to be parsed.
     */
    protected Throwable parseFile(FitFile file, TimeData fileTimezone) {
        FitDecoder fitDecoder = new FitDecoder();
        SyncMessage syncMessage = new SyncMessage(fitDecoder);
        // Every processor is set up and fed before any decoding, in the order it was added.
        for (SyncProcessor processor : processors) {
            processor.setTimeZone(fileTimezone == null ?
                    TimeZone.getDefault()
                    : TimeZone.getTimeZone(fileTimezone.getTimeZoneId()));
            processor.setFileUid(file.getUid());
            feedProcessor(syncMessage, file, processor);
        }

        byte[] fitFile = file.getContent();
        try {
            if (file.isCompressed()) {
                fitFile = decompress(fitFile);
            }

            // Validation uses separate decoder instances. Only fitDecoder, which belongs to
            // syncMessage, is consulted for the data-size retry.
            if (!new FitDecoder().isFileFit(new ByteArrayInputStream(fitFile))) {
                throw new FitEncodingException("File is not valid FIT file at parsing time.");
            }

            // Integrity is only checked for uncompressed files
            if (!file.isCompressed()) {
                if (!new FitDecoder().checkFileIntegrity(new ByteArrayInputStream(fitFile))) {
                    throw new FitEncodingException("FIT file is corrupted per FIT decoder.");
                }
            }

            syncMessage.parse(new ByteArrayInputStream(fitFile));

        } catch (FitEncodingException e) {
            // A failed retry returns its own exception; a successful retry goes on to
            // onParseComplete.
            if (fitDecoder.hasInvalidDataSize()) {
                logger.warn("Invalid FIT file size in header. Trying again.");
                fitDecoder.ignoreDataSize();
                try {
                    syncMessage.parse(new ByteArrayInputStream(fitFile));
                } catch (Exception retryError) {
                    logger.error("Fit file failed to parse", retryError);
                    return retryError;
                }
            } else {
                logger.error("Fit file failed to parse", e);
                return e;
            }
        } catch (DataFormatException e) {
            logger.error("Fit file failed to decompress", e);
            return e;
        } catch (Exception e) {
            logger.error("Some other FIT Parsing Exception occurred", e);
            return e;
        }

        // onParseComplete is reached only when parsing succeeded without an exception.
        for (SyncProcessor processor : processors) {
            processor.onParseComplete();
        }
        return null;
    }


}

/*
 * Turns logging FIT files into LoggingResult objects. prepare() rebuilds the inherited processor
 * list from the logging types the license validator enables, plus one extra processor for apps in
 * the checked package namespace. Parsing hands sync messages to processors through
 * feedProcessor(), and createResult() lets each processor fill one shared LoggingResult.
 * decompress() keeps a file's plain header, skips a fixed marker and inflates the rest; prepare()
 * must run before a file is parsed.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.database.dtos.FitFile;
import com.garmin.health.database.dtos.FitFileRecord;
import com.garmin.health.sync.SyncBase;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public
class
SyncLogging extends FitFileSyncer {

    /**
     * Null when built with the name-only constructor; prepare() then takes the context from the
     * pairing data callback.
     */
    private Context appContext = null;

    public SyncLogging(String name)
    {
        super(name);
    }

    public SyncLogging(String name, Context context)
    {
        super (name);
        appContext = context;
    }

    /**
     * Filters the SyncBase results of processFiles() down to LoggingResult instances and casts
     * them; copying into an ArrayList turns Guava's lazy views into a fixed list.
     */
    public List<LoggingResult> filterResults(List<FitFile> fitFiles)
    {
        final List<SyncBase> syncBases = processFiles(fitFiles);
        return new ArrayList<LoggingResult>(Collections2.transform(Collections2.filter(syncBases, new Predicate<SyncBase>() {
            @Override
            public boolean apply(@NullableDecl SyncBase input) {
                return isLoggingResult(input);
            }
        }), new Function<SyncBase, LoggingResult>() {
            @Override
            @NullableDecl
            public LoggingResult apply(@NullableDecl SyncBase input) {
                return (LoggingResult) input;
            }
        }));
    }

    private static boolean isLoggingResult(SyncBase input)
    {
        return input instanceof LoggingResult;
    }

    @Override
    void
    prepare()
    {
        final LicenseValidator licenseValidator = LicenseValidator.getInstance();
        // Cleared first so that calling prepare() again does not add a second copy of each
        // processor.
        processors.clear();

        // Processors are added in this fixed order, which is the order createResult() visits them.
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_HEART_RATE) )
            addProcessor(new HeartRateLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_HEART_RATE_VARIABILITY) )
            addProcessor(new HrvLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_PULSE_OX) )
            addProcessor(new PulseOxLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_RESPIRATION) )
            addProcessor(new RespirationLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_STEPS) )
            addProcessor(new StepsLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_STRESS) )
            addProcessor(new StressLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_ZERO_CROSSING) )
            addProcessor(new ZeroCrossingLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_PPG) )
            addProcessor(new PpgLogging(name, licenseValidator));
        if ( licenseValidator.isEnabled(LicenseFeatures.LoggingType.LOGGING_ACCELEROMETER))
            addProcessor(new AccelerometerLogging(name, licenseValidator));

        // The local variable shadows the field: the stored context is used if set, otherwise the
        // callback's context.
        Context appContext = this.appContext != null ? this.appContext : PairingInitializer.getDataCallback().getContext();

        // Extra processor only for apps inside the vendor's own package namespace
        if ( appContext.getPackageName().contains("com.garmin"))
            addProcessor(new InternalAppLogging(name, licenseValidator));
    }

    // Drops the processors of the last sync; prepare() adds them again.
    public void cleanup() { processors.clear(); }

    public static final int HEADER_LENGTH = 14;
    public static final byte[] MAGIC_HEADER = {66,111,97,116,121,77,99,66,111,97,116,102,97,99,101 };

    @Override
    protected void feedProcessor(SyncMessage syncMessage, FitFile ff, SyncProcessor processor) {
        processor.process(syncMessage);
    }

    @Override
    SyncBase createResult() {
        LoggingResult result = new LoggingResult();
        // Every processor writes into the same result; the first exception is logged and rethrown
        // wrapped in a RuntimeException, so no partial result is returned.
        for (SyncProcessor processor : processors) {
            try {
                processor.onSyncItem(result);
            } catch (Exception e) {
                logger.error("Exception while trying to set the result of sync...", e);
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    public
    void
    sync(FitFileRecord ffr, com.garmin.function.Consumer<Void> consumer)
    {
        prepare();

        // The consumer is called only when parsing returns a non-null result; otherwise it is
        // never called.
        if ( parseFile((FitFile)ffr, null) != null )
            consumer.accept(null);
    }

    @Override
    public byte[] decompress(byte[] data) throws DataFormatException{
        // Input shorter than 14 bytes is zero-padded here, but the next copy throws
        // ArrayIndexOutOfBoundsException when data holds fewer than 29 bytes (14 header bytes plus
        // the 15-byte marker).
        byte[] headerBytes =  Arrays.copyOfRange(data, 0, HEADER_LENGTH);
        // The magic header between the plain header and the compressed payload is skipped
        byte[] compressedBytes =  Arrays.copyOfRange(data, HEADER_LENGTH+ MAGIC_HEADER.length, data.length);
        Inflater inflater = new Inflater();
        inflater.setInput(compressedBytes, 0, compressedBytes.length);

        // Output is drawn in chunks of up to 1024 bytes and appended until the stream reports it
        // is finished.
        byte[] decompressedBytes = new byte[1024];
        byte[] reapedBytes = new byte[0];

        int bytesRead;
        try {
            while (!inflater.finished()) {
                bytesRead = inflater.inflate(decompressedBytes);
                // Without this check, a truncated stream or a missing dictionary would make
                // inflate() return 0 forever, and the loop would never end.
                if (bytesRead == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                    throw new DataFormatException("Compressed data ended before the end of the stream");
                reapedBytes = Bytes.concat(reapedBytes, Arrays.copyOfRange(decompressedBytes, 0, bytesRead));
            }
        } finally {
            // Frees the inflater's native memory on both success and failure.
            inflater.end();
        }

        // For example, a 14-byte header and a body inflating to 3000 bytes give a 3014-byte array,
        // with the marker dropped.
        return Bytes.concat(headerBytes, reapedBytes);
    }
}

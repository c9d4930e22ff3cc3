/*
 * Works out the time span a FIT payload covers by decoding it once, with listeners that write into
 * a shared two-slot array: slot 0 is the start, slot 1 is the end, and both are seeded with -1.
 * Compressed input is inflated first and dropped with null if inflation fails. File-id and
 * monitoring-info messages set the start, many record types set the end, and a device-info message
 * sets the end to start plus 30 if a start is already known. When the range is rejected, the
 * decoded bytes are saved with a matching firmware entry as an invalid file record and null is
 * returned.
 */
package com.garmin.health.database.dtos;

import com.garmin.health.ActivitySummary;
import com.garmin.health.ActivitySummaryListener;
import com.garmin.health.BodyBatteryMessage;
import com.garmin.health.BodyBatteryMessageListener;
import com.garmin.health.DeviceInfoMessage;
import com.garmin.health.DeviceInfoMessageListener;
import com.garmin.health.EventMessage;
import com.garmin.health.EventMessageListener;
import com.garmin.health.FileIdMessage;
import com.garmin.health.FileIdMessageListener;
import com.garmin.health.FitDecoder;
import com.garmin.health.FitEncodingException;
import com.garmin.health.HeartRateMessage;
import com.garmin.health.HeartRateMessageListener;
import com.garmin.health.LapMessage;
import com.garmin.health.LapMessageListener;
import com.garmin.health.MonitoringInfoMessage;
import com.garmin.health.MonitoringInfoMessageListener;
import com.garmin.health.MonitoringMessage;
import com.garmin.health.MonitoringMessageListener;
import com.garmin.health.RecordMessage;
import com.garmin.health.RecordMessageListener;
import com.garmin.health.RespirationRateMessage;
import com.garmin.health.RespirationRateMessageListener;
import com.garmin.health.SessionMessage;
import com.garmin.health.SessionMessageListener;
import com.garmin.health.SleepLevelMessage;
import com.garmin.health.SleepLevelMessageListener;
import com.garmin.health.Spo2DataMessage;
import com.garmin.health.Spo2DataMessageListener;
import com.garmin.health.StressLevelMessage;
import com.garmin.health.StressLevelMessageListener;
import com.garmin.health.SyncLogging;
import com.garmin.health.SyncMessage;
import com.garmin.health.database.DatabaseKeyInitializer;
import com.garmin.health.sync.Timestamp;
import com.garmin.internal.util.TimeUtil;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;

final class FitTimeParser {
    
    /**
     * Parses the start and end times of the fit data. If the uncompressed data fails to decode
     * or a time is missing, the data is stored in the database instead and null is returned.
     *
     * @param fitData byte array of the fit data
     * @param isCompressed is data compressed or not
     * @param unitId unitId of the device
     * @return long array containing start and end timestamp if valid, null if invalid
     */
    public static long[] parseTimeRange(byte[] fitData, boolean isCompressed, long unitId) {
        byte[] decompressedFitData;
        if (isCompressed) {
            try {
                // A DataFormatException ends parsing with null at once, before anything is decoded
                // or stored, unlike the decode failures handled below.
                decompressedFitData = new SyncLogging(null).decompress(fitData);
            } catch (DataFormatException e) {
                return null;
            }
        } else {
            decompressedFitData = fitData;
        }
        
        // -1 marks a slot not yet set; the lambdas below capture this final array so they can
        // write into it while decoding.
        final long[] timeRange = new long[]{-1L, -1L};
        FitDecoder fitDecode = new FitDecoder();
        SyncMessage syncMsgDecode = new SyncMessage(fitDecode);
        
        // Both start-time listeners write slot 0, so whichever of these messages is decoded last
        // sets the start.
        syncMsgDecode.addListener((FileIdMessageListener) message -> {
            FitTimeParser.readStartTime(timeRange, message);
        });
        syncMsgDecode.addListener((MonitoringInfoMessageListener) message -> {
            FitTimeParser.readStartTime(timeRange, message);
        });
        // Every readEndTime listener overwrites slot 1 whenever a timestamp is present, so the end
        // is the timestamp of the last such message in decode order, not the largest one.
        syncMsgDecode.addListener((MonitoringMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((ActivitySummaryListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((StressLevelMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((SleepLevelMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((RespirationRateMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((Spo2DataMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((HeartRateMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((BodyBatteryMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((RecordMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((EventMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((LapMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        syncMsgDecode.addListener((SessionMessageListener) message -> {
            FitTimeParser.readEndTime(timeRange, message);
        });
        // Depends on decode order: a device-info message read before any start-time message leaves
        // the end untouched, and any end-time message decoded after it replaces the estimate.
        syncMsgDecode.addListener((DeviceInfoMessageListener) message -> {
            FitTimeParser.estimateEndTime(timeRange, message);
        });
        // Keeps the decode failure, if any, so it can be stored with the invalid file record.
        FitEncodingException exception = null;
        
        try {
            syncMsgDecode.decode(new ByteArrayInputStream(decompressedFitData));
        } catch (FitEncodingException e) {
            exception = e;
        }
        
        // Example: compressed data that sets start 1000 and end 1060 and then throws mid-decode
        // still returns {1000, 1060}, while uncompressed data in the same state goes to the
        // invalid-file path. Either kind with a slot left at -1 is rejected.
        if ((exception == null || isCompressed) && timeRange[0] != -1L && timeRange[1] != -1L) {
            return timeRange;
        }
        DeviceFirmware firmware = null;
        
        // Use the last firmware entry whose timestamp is not after the start time
        for (DeviceFirmware htmlFw : DatabaseKeyInitializer.getInstance().getDatabase().deviceFirmwareDao().getByUnitId(unitId)) {
            // The start is multiplied by 1000 before comparing, and with the start still at -1 the
            // left side is -1000. Each entry passing the test replaces the previous pick, so the
            // result is the last qualifying entry in the order the DAO returns them.
            if (timeRange[0] * 1000L >= htmlFw.getTimestamp()) {
                firmware = htmlFw;
            }
        }
        
        // Unset bounds are stored as -1, so the saved record still shows which bound was missing.
        Timestamp timestamp = new Timestamp();
        timestamp.setBeginTimestamp(timeRange[0]);
        timestamp.setEndTimestamp(timeRange[1]);
        // The decompressed bytes are stored, so compressed input is saved already inflated. The
        // exception passed on is null when decoding succeeded but a time was missing.
        FitFile fitFile = new FitFile(decompressedFitData, unitId, timestamp, firmware);
        DatabaseKeyInitializer.getInstance().getDatabase().invalidFitFileDao().insert(new InvalidFitFile(fitFile, exception));
        return null;
    }
    
    /**
     * Both the wrapper and its value must be non-null; otherwise the start keeps its previous
     * value.
     */
    private static void readStartTime(long[] timeRange, FileIdMessage message) {
        if (message.getTimeCreated() != null && message.getTimeCreated().getValue() != null) {
            timeRange[0] = TimeUtil.convert(message.getTimeCreated().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readStartTime(long[] timeRange, MonitoringInfoMessage message) {
        if (message != null && message.getTimestamp() != null) {
            timeRange[0] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, MonitoringMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, ActivitySummary message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, StressLevelMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    /**
     * Unlike most end-time readers, this one also skips a timestamp wrapper whose value is null.
     */
    private static void readEndTime(long[] timeRange, SleepLevelMessage message) {
        if (message.getTimestamp() != null && message.getTimestamp().getValue() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, RespirationRateMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, Spo2DataMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, HeartRateMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, BodyBatteryMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, RecordMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, EventMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, LapMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void readEndTime(long[] timeRange, SessionMessage message) {
        if (message.getTimestamp() != null) {
            timeRange[1] = TimeUtil.convert(message.getTimestamp().getValue(), TimeUnit.SECONDS, TimeUnit.SECONDS);
        }
    }
    
    private static void estimateEndTime(long[] timeRange, DeviceInfoMessage message) {
        // Estimate the end time from the start time
        if (timeRange[0] != -1L) {
            // Example: a start of 1000 gives an end of 1030, with the offset of 30 added in the
            // same unit as the stored start.
            timeRange[1] = timeRange[0] + 30;
        }
    }
}

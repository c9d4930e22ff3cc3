/*
 * Exchanges FIT traffic with a remote device over a MessageChannel. initialize registers for
 * message types 5011, 5012 and 5013, and onMessageReceived answers each of them: it decodes
 * incoming FIT files and records, replies with a status, and declines record requests. Each
 * incoming file or record goes first to the Observable's observers and then through one
 * SyncMessage decoder, which is built on a FitContext that the constructor initializes and
 * activates. When the decoder yields a SupportedFeaturesMessage, the inner listener turns its
 * audio prompt, sport and feature bits into ConfigFlag values and sends the definition file and a
 * connectivity record. Once that record completes, the listener notifies observers with the flags.
 */
package com.garmin.health;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exchanges FIT messages with the remote device and reports the features it supports
 */
public class FitStateManager extends Observable implements Component, ResponseListener {
    public static final String CLASS_NAME = FitStateManager.class.getName();
    private final MessageChannel connection;
    private final ConnectivitySettings settings;
    private final Logger logger;
    private final FitContext fitContext;
    private final SyncMessage decoder;

    public FitStateManager(MessageChannel connection, ConnectivitySettings settings) {
        this.connection = connection;
        this.settings = settings;
        this.logger = LoggerFactory.getLogger(LogTagFactory.create("FitStateManager", this, connection.getName()));
        this.fitContext = new FitContext();
        // The context is initialized and activated before the SyncMessage is created with it. The
        // listener is attached once here, so every later decode through this shared decoder can
        // report supported features.
        this.fitContext.initialize();
        this.fitContext.activate();
        this.decoder = new SyncMessage(this.fitContext);
        this.decoder.addListener(new FitStateManager.SupportedFeaturesListener());
    }

    private CapabilityMessage buildCapabilityMessage() {
        CapabilityMessage capabilities = new CapabilityMessage();
        capabilities.setMessageIndex(4);
        return capabilities;
    }

    /**
     * Default connectivity state: Bluetooth and BLE on, ANT set to INVALID, and course, workout
     * and GPS ephemeris downloads on. LiveTrack, its auto start, weather and auto upload are off.
     * sendConnectivity overrides some of these from the settings.
     */
    private ConnectivityMessage buildConnectivityMessage() {
        ConnectivityMessage connectivity = new ConnectivityMessage();
        connectivity.setMessageIndex(0);
        connectivity.setBluetoothEnabled(Switch.TRUE);
        connectivity.setBluetoothLeEnabled(Switch.TRUE);
        connectivity.setAntEnabled(Switch.INVALID);
        connectivity.setLiveTrackEnabled(Switch.FALSE);
        connectivity.setWeatherConditionsEnabled(Switch.FALSE);
        connectivity.setWeatherAlertsEnabled(Switch.FALSE);
        connectivity.setAutoUploadEnabled(Switch.FALSE);
        connectivity.setCourseDownloadEnabled(Switch.TRUE);
        connectivity.setWorkoutDownloadEnabled(Switch.TRUE);
        connectivity.setGpsEphemerisDownloadEnabled(Switch.TRUE);
        connectivity.setLiveTrackAutoStartEnabled(Switch.FALSE);
        return connectivity;
    }

    private EventMessage buildTimerEventMessage() {
        EventMessage event = new EventMessage();
        event.setEvent(EventKind.TIMER);
        event.setAction(RequestAction.START);
        event.setMessageIndex(2);
        return event;
    }

    private DeviceStatusMessage buildDeviceStatusMessage() {
        DeviceStatusMessage deviceStatus = new DeviceStatusMessage();
        deviceStatus.setMessageIndex(3);
        return deviceStatus;
    }

    private FitStatusMessage buildStatusMessage() {
        FitStatusMessage status = new FitStatusMessage();
        status.setCount(0);
        status.setIndex(0);
        status.setTimestamp(new DateTime(0L));
        status.setValue(0.0F);
        status.setMessageIndex(1);
        return status;
    }

    private SystemMessage buildSystemMessage() {
        SystemMessage system = new SystemMessage();
        system.setMessageIndex(7);
        return system;
    }

    private SportMessage buildSportMessage() {
        SportMessage sport = new SportMessage();
        sport.setMessageIndex(8);
        return sport;
    }

    private ActivityStartMessage buildActivityStartMessage() {
        ActivityStartMessage activityStartMessage = new ActivityStartMessage();
        activityStartMessage.setMessageIndex(5);
        // The start timestamp is the current time when this builder runs, so each build of the
        // definition file carries a fresh time.
        activityStartMessage.setTimestamp(new DateTime(new Date()));
        return activityStartMessage;
    }

    private ActivityStopMessage buildActivityStopMessage() {
        ActivityStopMessage activityStopMessage = new ActivityStopMessage();
        activityStopMessage.setMessageIndex(6);
        activityStopMessage.setTimestamp(new DateTime(new Date()));
        return activityStopMessage;
    }

    /**
     * Builds one FIT file of nine definitions in a fixed order. The message indices are
     * connectivity 0, status 1, timer event 2, device status 3, capability 4, activity start 5,
     * activity stop 6, system 7 and sport 8. The connectivity definition seeds the file and the
     * other eight are appended after it.
     */
    private FitFileMessage buildInitialMessages() {
        FitFileMessage fitFile = new FitFileMessage(new MessageDefinition(this.buildConnectivityMessage()));
        fitFile.add(new MessageDefinition(this.buildStatusMessage()));
        fitFile.add(new MessageDefinition(this.buildTimerEventMessage()));
        fitFile.add(new MessageDefinition(this.buildDeviceStatusMessage()));
        fitFile.add(new MessageDefinition(this.buildCapabilityMessage()));
        fitFile.add(new MessageDefinition(this.buildActivityStartMessage()));
        fitFile.add(new MessageDefinition(this.buildActivityStopMessage()));
        fitFile.add(new MessageDefinition(this.buildSystemMessage()));
        fitFile.add(new MessageDefinition(this.buildSportMessage()));
        return fitFile;
    }

    private void sendConnectivityDefinition() {
        this.logger.trace("Send Fit connectivity definition message...");
        FitFileMessage message = this.buildInitialMessages();
        this.sendFileMessage(message);
    }

    /**
     * Sends the definition file before the connectivity record, the same order the
     * supported-features listener uses. No callback is attached, so this path sends no update to
     * observers.
     */
    public void sendConnectivityState() {
        this.logger.debug("Sending connectivity message with current state information to remote device...");
        this.sendConnectivityDefinition();
        this.sendConnectivity((ConnectionListener) null);
    }

    @Override
    public String getName() {
        return CLASS_NAME;
    }

    /**
     * Builds the sport bit mask from the first sport entry only; later entries are read but
     * ignored. For example, a first entry of 6 sets bits 2 and 4, adding SPORT_RUNNING and
     * SPORT_CYCLING, and 6 is returned for the SEGMENTS check. A count of zero or a null first
     * entry gives mask 0 and no sport flags.
     */
    private long addSportTypes(Set<ConfigFlag> flags, SupportedFeaturesMessage settings) {
        int numSportTypes = settings.getSportCount();
        long sportsValue = 0L;

        for (int i = 0; i < numSportTypes; ++i) {
            Short s = settings.getSport(i);
            // only the first sport entry contributes to the bit mask
            if (s != null && i == 0) {
                sportsValue |= (long) s.shortValue();
            }
        }

        if ((1L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_GENERIC);
        }

        if ((2L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_RUNNING);
        }

        if ((4L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_CYCLING);
        }

        if ((8L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_TRANSITION);
        }

        if ((16L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_FITNESS_EQUIPMENT);
        }

        if ((32L & sportsValue) != 0L) {
            flags.add(ConfigFlag.SPORT_SWIMMING);
        }

        return sportsValue;
    }

    public void sendFileMessage(FitFileMessage fitFile) {
        // Sends a whole FIT file with no completion callback.
        this.connection.sendWithCallback(fitFile, (ConnectionListener) null);
    }

    private void sendRecordWithCallback(FitRecordMessage record, ConnectionListener callback) {
        this.connection.sendWithCallback(record, callback);
    }

    public void sendRecordMessage(FitRecordMessage record){
        sendRecordWithCallback(record, null);
    }

    /**
     * Starts from the default connectivity state and copies four user toggles only when the
     * settings list that feature as supported. Otherwise those fields keep their FALSE defaults.
     * Auto upload is always taken from the settings. The callback, if any, is handed to the
     * channel together with the record.
     */
    private void sendConnectivity(ConnectionListener callback) {
        ConnectivityMessage connectivity = this.buildConnectivityMessage();
        Set<ConfigFlag> flags = this.settings.getSupportedFeatures();

        if (flags.contains(ConfigFlag.LIVETRACK)) {
            connectivity.setLiveTrackEnabled(this.settings.isLiveTrackEnabled() ? Switch.TRUE : Switch.FALSE);
        }

        if (flags.contains(ConfigFlag.WEATHER_CONDITIONS)) {
            connectivity.setWeatherConditionsEnabled(this.settings.isWeatherConditionsEnabled() ? Switch.TRUE : Switch.FALSE);
        }

        if (flags.contains(ConfigFlag.WEATHER_ALERTS)) {
            connectivity.setWeatherAlertsEnabled(this.settings.isWeatherAlertsEnabled() ? Switch.TRUE : Switch.FALSE);
        }

        if (flags.contains(ConfigFlag.LIVETRACK_AUTO_START)) {
            connectivity.setLiveTrackAutoStartEnabled(this.settings.isLiveTrackAutoStartEnabled() ? Switch.TRUE : Switch.FALSE);
        }

        connectivity.setAutoUploadEnabled(this.settings.isAutoUploadEnabled() ? Switch.TRUE : Switch.FALSE);
        FitRecordMessage record = new FitRecordMessage(connectivity);
        this.logger.debug("sendConnectivityMessage " + this.describeConnectivity(connectivity));
        this.sendRecordWithCallback(record, callback);
    }

    @Override
    public void release() {
        // Removes every observer; the channel registrations made in initialize are not touched
        // here.
        this.deleteObservers();
    }

    /**
     * Maps single bits of the raw feature word to flags. For example, a word of 64 | 256 = 320
     * adds LIVETRACK and WEATHER_ALERTS, and it also adds STOP_SYNC_AFTER_SOFTWARE_UPDATE because
     * bit 4096 is clear. Bits 0 and 1 are not mapped here; the caller reads them for the SEGMENTS
     * decision. The raw word is returned unchanged.
     */
    private long addFeatureFlags(Set<ConfigFlag> flags, SupportedFeaturesMessage settings) {
        long rawFeatures = settings.getFeatureFlags();
        if ((32768L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.DEVICE_INITIATES_SYNC);
        }

        if ((268435456L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.HOST_INITIATED_SYNC_REQUESTS);
        }

        if ((134217728L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.FIND_MY_WATCH);
        }

        if ((65536L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.CONNECTIQ_WATCH_APP_DOWNLOAD);
        }

        if ((131072L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.CONNECTIQ_WIDGET_DOWNLOAD);
        }

        if ((262144L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.CONNECTIQ_WATCH_FACE_DOWNLOAD);
        }

        if ((524288L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.CONNECTIQ_DATA_FIELD_DOWNLOAD);
        }

        if ((1048576L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.CONNECTIQ_APP_MANAGEMENT);
        }

        if ((16L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.COURSE_DOWNLOAD);
        }

        if ((32L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.WORKOUT_DOWNLOAD);
        }

        if ((16384L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.GOLF_COURSE_DOWNLOAD);
        }

        if ((64L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.LIVETRACK);
        }

        if ((536870912L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.LIVETRACK_AUTO_START);
        }

        if ((1073741824L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.LIVETRACK_MESSAGING);
        }

        if ((128L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.WEATHER_CONDITIONS);
        }

        if ((256L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.WEATHER_ALERTS);
        }

        if ((512L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.GPS_EPHEMERIS_DOWNLOAD);
        }

        if ((1024L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.EXPLICIT_ARCHIVE);
        }

        if ((2097152L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.SWING_SENSOR);
        }

        if ((4194304L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.SWING_SENSOR_REMOTE);
        }

        if ((8388608L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.INCIDENT_DETECTION);
        }

        // As a long, -2147483648L has bit 31 and every higher bit set, so any of those bits adds
        // INSTANT_INPUT.
        if ((-2147483648L & rawFeatures) != 0L) {
            flags.add(ConfigFlag.INSTANT_INPUT);
        }

        // Inverted test: this flag is added when bit 4096 is clear, so a feature word of 0 yields
        // only this flag among the feature flags.
        if ((4096L & rawFeatures) == 0L) {
            flags.add(ConfigFlag.STOP_SYNC_AFTER_SOFTWARE_UPDATE);
        }

        return rawFeatures;
    }

    @Override
    public void onMessageReceived(BaseMessage2 message) {
        // Types 5011 and 5012 are decoded and answered with status 0 plus a response status from
        // the write method. Any type other than the three handled here gets no response.
        if (message.getMessageType() == 5011) {
            FitFileMessage fitMessage = new FitFileMessage(message);
            int status = this.writeFileMessage(fitMessage);
            FitFileResponse response = new FitFileResponse();
            response.setStatus(0);
            response.setResponseStatus(status);
            this.connection.sendResponse(response);
        } else if (message.getMessageType() == 5012) {
            FitRecordMessage recordMessage = new FitRecordMessage(message);
            int status = this.writeRecordMessage(recordMessage);
            FitRecordResponse response = new FitRecordResponse();
            response.setStatus(0);
            response.setResponseStatus(status);
            this.connection.sendResponse(response);
        } else if (message.getMessageType() == 5013) {
            this.logger.info("Fit record message requested, but don't support any right now...");
            FitRecordRequestResponse response = new FitRecordRequestResponse();
            // Record requests are always declined with response status 2.
            response.setResponseStatus(2);
            this.connection.sendResponse(response);
        }
    }

    /**
     * Observers receive the file message before decoding, so they see it even when decoding fails.
     * The data then goes through the shared decoder, whose listener handles any supported-features
     * message it contains.
     */
    private int writeFileMessage(FitFileMessage message) {
        byte[] data = message.getFitData();
        this.setChanged();
        this.notifyObservers(message);

        int status;
        try {
            this.decoder.decode(new ByteArrayInputStream(data));
            status = 0;
        } catch (FitEncodingException e) {
            this.logger.error("Fit Runtime Exception: " + e);
            // Only FitEncodingException maps to status 3. Any other exception propagates out of
            // onMessageReceived before a response is sent.
            status = 3;
        }

        return status;
    }

    /**
     * Same path as writeFileMessage, but for record messages: observers first, then the shared
     * decoder, returning 0 or 3.
     */
    private int writeRecordMessage(FitRecordMessage message) {
        byte[] data = message.getFitData();
        this.setChanged();
        this.notifyObservers(message);

        int status;
        try {
            this.decoder.decode(new ByteArrayInputStream(data));
            status = 0;
        } catch (FitEncodingException e) {
            this.logger.error("Fit Runtime Exception: " + e);
            status = 3;
        }

        return status;
    }

    /**
     * Renders each field as name=value inside Arrays.toString brackets, as in [name=value, ...].
     * The array is sized from the field count before iterating, so the count and the iteration
     * must agree.
     */
    private String describeConnectivity(ConnectivityMessage connectivity) {
        String[] descriptions = new String[connectivity.getFields().size()];
        int i = 0;

        for(Iterator<MessageField> iterator = connectivity.getFields().iterator(); iterator.hasNext(); ++i) {
            FieldBase field = iterator.next();
            descriptions[i] = field.getName() + "=" + field.getValue();
        }

        return Arrays.toString(descriptions);
    }

    @Override
    public void initialize() {
        // All three types route to onMessageReceived on this instance, so incoming FIT traffic is
        // handled only after this runs.
        this.connection.registerListener(5011, this);
        this.connection.registerListener(5012, this);
        this.connection.registerListener(5013, this);
    }

    /**
     * A missing audio prompt field counts as 0 and adds no flags. Otherwise each of the low six
     * bits adds one flag, so a value of 5 adds AUDIO_PROMPT_LAP and AUDIO_PROMPT_HEART_RATE.
     */
    private void addAudioPromptFlags(Set<ConfigFlag> flags, SupportedFeaturesMessage settings) {
        Long rawFlags = settings.getAudioPromptFlags();

        if (rawFlags == null) {
            rawFlags = Long.valueOf(0L);
        }

        if ((rawFlags & 1L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_LAP);
        }

        if ((rawFlags & 2L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_PACE_SPEED);
        }

        if ((rawFlags & 4L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_HEART_RATE);
        }

        if ((rawFlags & 8L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_POWER);
        }

        if ((rawFlags & 16L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_NAVIGATION);
        }

        if ((rawFlags & 32L) != 0L) {
            flags.add(ConfigFlag.AUDIO_PROMPT_CADENCE);
        }

    }

    /**
     * Listener that the constructor attaches to the decoder; it builds a fresh flag set for each
     * supported-features message.
     */
    private class SupportedFeaturesListener implements SupportedFeaturesMessageListener {
        private SupportedFeaturesListener() {
        }

        @Override
        public void onMessage(SupportedFeaturesMessage userProfile) {
            EnumSet<ConfigFlag> flags = EnumSet.noneOf(ConfigFlag.class);
            FitStateManager.this.addAudioPromptFlags(flags, userProfile);
            long rawSportTypes = FitStateManager.this.addSportTypes(flags, userProfile);
            long rawFeatures = FitStateManager.this.addFeatureFlags(flags, userProfile);
            boolean advancedSegmenting = (rawFeatures & 1L) != 0L;
            boolean hasTimeOfDayOverlaySupport = (rawFeatures & 2L) != 0L;
            // SEGMENTS needs feature bit 0 set, feature bit 1 clear and a sport mask of exactly 4.
            // A first sport entry of 6 (running plus cycling) fails the cycling-only test.
            boolean cyclingOnly = rawSportTypes == 4L;
            if (advancedSegmenting && !hasTimeOfDayOverlaySupport && cyclingOnly) {
                flags.add(ConfigFlag.SEGMENTS);
            }

            // The definition file goes out before the connectivity record. The record reads
            // settings.getSupportedFeatures(), not the flags just computed.
            FitStateManager.this.sendConnectivityDefinition();
            FitStateManager.this.sendConnectivity(new ConnectionListener() {
                @Override
                public void onComplete(BaseMessage message) {
                    // onError and onResponse do nothing, so observers get the flags only through
                    // onComplete.
                    FitStateManager.this.setChanged();
                    FitStateManager.this.notifyObservers(new SupportedFeaturesUpdate(flags, false));
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onResponse(BaseMessage message) {
                }
            });
        }
    }

    /**
     * Named int indices 0 through 10; the builders above pass literal indices 0 to 8.
     */
    public class Index {
        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        public static final int INDEX_10 = 10;
    }
}

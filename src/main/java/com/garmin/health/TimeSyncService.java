package com.garmin.health;

import java.util.Date;
import java.util.Observable;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

/**
 * This class is responsible for handling and responding to time update requests from the remote
 * device.
 *
 */
public class TimeSyncService extends Observable implements GpsListener {

    public static final String TAG = TimeSyncService.class.getName();

    // This is the offset between the Unix time epoch (1/1/1970) and the time epoch for GFDI,
    // which is 12/31/1989. The value is in seconds.
    private static final long EPOCH_OFFSET_SECONDS = 631065600;
    /**
     * Used to step one day past a transition so that the following transition is found, not the
     * same one.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    private final MessageChannel connection;

    /**
     * Constructs a TimeSyncService object. This object should be started to begin responding to
     * remote device requests.
     *
     * @param connection The connection to the remote device.
     */
    public TimeSyncService(MessageChannel connection) {
        this.connection = connection;
    }

    @Override
    public String getServiceName() {
        return TAG;
    }

    @Override
    public void start() {
        // 5052: time request
        connection.registerListener(5052, new GpsSendListener() {
            @Override
            public void onMessage(BaseMessage2 message) {
                TimeRequestMessage timeRequest = new TimeRequestMessage(message);
                long millis = System.currentTimeMillis();
                // Seconds since the GFDI epoch. Example: 1,000,000,000,000 ms gives 1,000,000,000
                // minus 631,065,600, which is 368,934,400.
                long time = millis / 1000L - EPOCH_OFFSET_SECONDS;
                TimeZone tz = TimeZone.getDefault();
                // Current offset from UTC in seconds, including any DST in effect; for example
                // -18,000,000 ms becomes -18000.
                long offset = tz.getOffset(millis) / 1000;
                DateTimeZone zone = DateTimeUtil.toDateTimeZone(tz);
                long nextTransition = zone.nextTransition(millis);
                long dstStartTime = 0;
                long dstEndTime = 0;

                // The zone has an upcoming transition only if it observes DST. If it does, we
                // need to find some start and end times to be able to provide meaningful values.
                if (millis != nextTransition) {
                    // If daylight time holds just after the transition, that transition is the DST
                    // start and the following one the end; otherwise the reverse.
                    if (tz.inDaylightTime(new Date(nextTransition))) {
                        dstStartTime = (int) (nextTransition / 1000L - EPOCH_OFFSET_SECONDS);
                        dstEndTime = (int) (zone.nextTransition(nextTransition + MILLIS_PER_DAY) /
                                1000L - EPOCH_OFFSET_SECONDS);
                    } else {
                        dstEndTime = (int) (nextTransition / 1000L - EPOCH_OFFSET_SECONDS);
                        dstStartTime = (int) (zone.nextTransition(nextTransition + MILLIS_PER_DAY) /
                                1000L - EPOCH_OFFSET_SECONDS);
                    }
                    // -1 means no override is set.
                    if (DstOverride.getOverrideTime() != -1L) {
                        // If we have an active override, use its value instead
                        if (DstOverride.isDstStart()) {
                            dstStartTime = (int) (
                                    DstOverride.getOverrideTime() / 1000L - EPOCH_OFFSET_SECONDS);
                        } else {
                            dstEndTime = (int) (
                                    DstOverride.getOverrideTime() / 1000L - EPOCH_OFFSET_SECONDS);
                        }
                    }
                }

                TimeRequestMessage requestCopy = new TimeRequestMessage(timeRequest);
                BaseMessage response = new TimeUpdateMessage(requestCopy.getReferenceId(), time, offset,
                        dstStartTime, dstEndTime);
                response.setMessageStatus(0);

                connection.sendResponse(response);
                // Observers are reached only after setChanged; they receive no argument.
                setChanged();
                notifyObservers();
            }
        });
    }

    @Override
    public void stop() {
        // The time request listener stays registered; only observers are removed.
        deleteObservers();
    }
}

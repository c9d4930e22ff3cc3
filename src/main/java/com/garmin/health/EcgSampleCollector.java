/*
 * Turns raw data events with one message id into timestamped sample logs for a device. An event of
 * 31 to 59 bytes is a settings packet that sets value negation and the per-packet sample limit.
 * Any other length is a sample packet, which is decoded, timed against the first packet's tick
 * count and stored. setTimeBase must supply the wall-clock base before sample packets arrive.
 * getSamples returns copies shifted back by the latest packet's offset.
 */
package com.garmin.health;

import com.garmin.android.gncs.GncsLogger;
import com.garmin.health.database.dtos.RawEcgLog;
import com.garmin.internal.util.TimeConverter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class EcgSampleCollector implements RawLogSource<RawEcgLog>, RawDataListener, FileIdListener {
    private final String deviceId;
    private final int randomId;
    /**
     * 0x8000 / 1000.0 = 32.768 ticks per millisecond.
     */
    private final double ticksPerMilli = 0x8000 / 1000.0;

    private final Integer defaultMaxSamples = 17;

    private Long timeBaseMillis;
    private double timeOffset = 0;
    private Long baseTimestamp = null;
    private List<RawEcgLog> samples = new ArrayList<>();

    private boolean invertValues = false;
    private int maxSampleCount = defaultMaxSamples;

    public EcgSampleCollector(String deviceId) {
        this.deviceId = deviceId;
        Random rand = new Random();
        // Gives a nine-digit value from 100000000 to 999999999, fixed for this collector and
        // stamped on each sample.
        this.randomId = rand.nextInt(900000000) + 100000000;
    }

    @Override
    public List<RawEcgLog> getSamples() {
        List<RawEcgLog> compensatedList = new ArrayList<RawEcgLog>();
        for (RawEcgLog originalLog : samples) {
            // Every sample is shifted by the same timeOffset, the one left by the latest packet.
            // With offsets 0 and 15 the samples move to base-15 and base.
            compensatedList.add(new RawEcgLog(originalLog, originalLog.getTimestamp() - (long) timeOffset));
        }
        return compensatedList;
    }

    @Override
    public void setTimeBase(FileIdMessage fileIdMessage) {
        if (fileIdMessage == null || fileIdMessage.getTimestamp() == null || fileIdMessage.getTimestamp().getValue() == null) {
            return;
        }

        long baseSeconds = fileIdMessage.getTimestamp().getValue();
        timeBaseMillis = TimeConverter.convert(baseSeconds, TimeUnit.SECONDS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onRawData(RawDataEvent eventArgs) {
        if (eventArgs.getId() == null || eventArgs.getId() != 0x1E13) {
            return;
        }
        // Reads a 19-byte settings block, keeps only the negate flag and the per-packet sample
        // limit, and stores no sample.
        if (eventArgs.getData().length > 30 && eventArgs.getData().length < 60) {
            ByteBuffer buffer = ByteBuffer.allocate(eventArgs.getData().length);
            buffer.put(toPrimitiveBytes(eventArgs.getData()));
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) buffer).position(0);
            int startSamplePeriod = buffer.getInt();
            byte duration = buffer.get();
            int something1 = buffer.getInt();
            int maxSamplesPerBatch = buffer.getInt();
            int something2 = buffer.getInt();
            boolean invertValues = buffer.get() != 0;
            byte something3 = buffer.get();

            this.invertValues = invertValues;
            maxSampleCount = maxSamplesPerBatch;
            return;
        }

        try {
            // Inserts four zero bytes after the first 4, so the little-endian getLong reads that
            // 32-bit tick count as an unsigned value from 0 to 0xFFFFFFFF.
            ByteBuffer inputBuffer = ByteBuffer.allocate(eventArgs.getData().length + 4);
            byte[] byteBuffer = toPrimitiveBytes(eventArgs.getData());

            inputBuffer.put(Arrays.copyOf(byteBuffer, 4));
            inputBuffer.put(new byte[]{0,0,0,0});
            inputBuffer.put(Arrays.copyOfRange(byteBuffer, 4, byteBuffer.length));
            inputBuffer.order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer) inputBuffer).position(0);

            long timestamp = inputBuffer.getLong();
            byte something1 = inputBuffer.get();
            int something2 = inputBuffer.getInt();
            int packetIndex = inputBuffer.getInt();
            int sampleCount = inputBuffer.getInt();

            // A count below zero or above the last settings limit (17 until settings arrive) drops
            // the packet.
            if (sampleCount < 0 || sampleCount > maxSampleCount) {
                return;
            }

            Float[] sampleBuffer = new Float[sampleCount];
            for (int i = 0; i < sampleCount; i++) {
                sampleBuffer[i] = inputBuffer.getFloat() * (invertValues ? -1f : 1f);
            }

            if (baseTimestamp == null) {
                baseTimestamp = timestamp;
            }
            long baseTimestamp = this.baseTimestamp;

            // A smaller tick count means the 32-bit counter wrapped, so the base moves 2^32 down.
            // Base 0xFFFFFF00 and timestamp 0x100 give base -256 and 512 ticks.
            if ((baseTimestamp > timestamp)) {
                baseTimestamp = -1L * (0x100000000L - baseTimestamp);
            }

            // Continuing: 512 / 32.768 = 15.625 ms, so mTime keeps 0.625 and the sample time is
            // timeBaseMillis + 15.
            double dTime = (timestamp - baseTimestamp) / ticksPerMilli;
            float mTime = (float) (dTime - (int) dTime);

            // Without a prior setTimeBase, unboxing the null Long throws and the catch drops the
            // packet.
            long timestampMillis = (long) (dTime - mTime) + timeBaseMillis;
            timeOffset = timestampMillis - timeBaseMillis;

            RawEcgLog sample = new RawEcgLog(deviceId, timestampMillis, packetIndex, mTime, randomId, sampleBuffer);
            samples.add(sample);
        } catch (Exception ex) {
            GncsLogger.log("", "");
        }
    }

    private byte[] toPrimitiveBytes(Byte[] data) {
        final byte[] byteArray = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            byteArray[i] = data[i];
        }
        return byteArray;
    }
}

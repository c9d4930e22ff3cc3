package com.garmin.health;

import com.garmin.health.database.dtos.RawAccelerometerLog;
import com.garmin.internal.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stores parsed raw accelerometer logs.
 */
public class AccelerometerLogCollector implements RawLogSource<RawAccelerometerLog>, AccelerometerRecordProcessor {
  private final long NO_VALUE_MARKER = Long.decode("0xFFF0"); // hex value representing no value
  private final double scale = Short.MAX_VALUE + 1d;   // divisor for the fractional part of the alpha value
  private final String deviceId;
  private List<RawAccelerometerLog> logs;

  /**
   * @param deviceId the device UUID
   */
  public AccelerometerLogCollector(String deviceId) {
    super();
    logs = new ArrayList<>();
    this.deviceId = deviceId;
  }

  @Override
  public List<RawAccelerometerLog> getLogs() { return logs; }

  /**
   * This method is invoked once per each raw accelerometer DataRecord received.
   * @param record   DataRecord to be processed.
   */
  @Override
  public void parseLog(AccelerometerDataRecord record) {
    DeviceIdentifier deviceIdentifier = record.getDeviceIdentifier();
    Integer sampleDivider = record.getSampleDivider();
    double rawTimestampOffset;
    long timestamp;

    if (deviceIdentifier != null) {
      // Grab value from after the decimal of the normalized alpha value and multiply by 1000
      // to convert to milliseconds
      rawTimestampOffset = record.getAlphaValue().longValue() / scale % 1 * 1000d;
      if (record.getMillisecondOffset() != null) {
        rawTimestampOffset = record.getMillisecondOffset();
      }

      // The reference time in seconds is converted to milliseconds before the offset is added
      timestamp = (long) (TimeUtils.convert(deviceIdentifier.getTimestamp(), TimeUnit.SECONDS, TimeUnit.MILLISECONDS)
          + rawTimestampOffset);

      Short[] xAccelerations = new Short[record.getXCount()];
      for (int i = 0; i < record.getXCount(); i++) {
        if ((record.getX(i) & 0xFFFF) == NO_VALUE_MARKER) {
          xAccelerations[i] = null;
        } else {
          xAccelerations[i] = record.getX(i);
        }
      }
      Short[] yAccelerations = new Short[record.getYCount()];
      for (int i = 0; i < record.getYCount(); i++) {
        if ((record.getY(i) & 0xFFFF) == NO_VALUE_MARKER) {
          yAccelerations[i] = null;
        } else {
          yAccelerations[i] = record.getY(i);
        }
      }
      Short[] zAccelerations = new Short[record.getZCount()];
      for (int i = 0; i < record.getZCount(); i++) {
        if ((record.getZ(i) & 0xFFFF) == NO_VALUE_MARKER) {
          zAccelerations[i] = null;
        } else {
          zAccelerations[i] = record.getZ(i);
        }
      }

      Short[][] accelerationXyzArray = new Short[3][];
      accelerationXyzArray[0] = xAccelerations;
      accelerationXyzArray[1] = yAccelerations;
      accelerationXyzArray[2] = zAccelerations;
      RawAccelerometerLog mergedLog = new RawAccelerometerLog(deviceId,timestamp,sampleDivider, accelerationXyzArray);

      logs.add(mergedLog);
    }
  }
}

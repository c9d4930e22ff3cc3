/*
 * Turns PPG messages into RawPpgLog entries tagged with one device id and keeps them in a growing
 * list. readLog drops messages without a timestamp or sensor, computes a millisecond timestamp,
 * and copies the green, infrared and red sample arrays.
 */
package com.garmin.health;

import com.garmin.health.database.dtos.RawPpgLog;
import com.garmin.internal.util.TimeUnitConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RawPpgLogCollector implements RawLogSource<RawPpgLog>, MessageHandler {

  private final long              INVALID_SAMPLE      = Long.decode("0xFFFFFFF0");
  private final double            FIXED_POINT_SCALE   = 32768.0;

  private       List<RawPpgLog>   logs                = new ArrayList<RawPpgLog>();
  private final String            deviceId;


  public RawPpgLogCollector(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public List<RawPpgLog> getLogs() {
    // The list itself is returned, so callers see entries added later.
    return logs;
  }

  @Override
  public void readLog(PpgMessage ppgMessage) {
    DateTime ref = ppgMessage.getTimestamp();
    int sensor = ppgMessage.getSensor();
    if (ref == null || sensor == FitConstants.INVALID_VALUE_INT.intValue()) {
      return;
    }
    // Keeps the fractional part of the scaled value in milliseconds; a fractional timestamp of
    // 16384 gives 0.5, then 500 ms.
    double timeOffset = (ppgMessage.getFractionalTimestamp() / FIXED_POINT_SCALE) % 1 * 1000;
    // An explicit millisecond field, when present, takes precedence over the derived offset.
    long   timestamp  = (long) (TimeUnitConverter.convert(ref.getSeconds(),
                                                   TimeUnit.SECONDS,
                                                   TimeUnit.MILLISECONDS) +
                                (ppgMessage.getTimestampMs() != null ? ppgMessage.getTimestampMs() : timeOffset));
    Long[] listGreen  = new Long[ppgMessage.getGreenCount()];
    for (int i = 0; i < ppgMessage.getGreenCount(); i++) {
      // Samples equal to the invalid marker become null, so each index still lines up with its
      // position in the message.
      if (ppgMessage.getGreen(i) == INVALID_SAMPLE) {
        listGreen[i] = null;
      } else {
        listGreen[i] = ppgMessage.getGreen(i);
      }
    }
    Long[] listIr = new Long[ppgMessage.getIrCount()];
    for (int i = 0; i < ppgMessage.getIrCount(); i++) {
      if (ppgMessage.getIr(i) == INVALID_SAMPLE) {
        listIr[i] = null;
      } else {
        listIr[i] = ppgMessage.getIr(i);
      }
    }
    Long[] listRed = new Long[ppgMessage.getRedCount()];
    for (int i = 0; i < ppgMessage.getRedCount(); i++) {
      if (ppgMessage.getRed(i) == INVALID_SAMPLE) {
        listRed[i] = null;
      } else {
        listRed[i] = ppgMessage.getRed(i);
      }
    }
    // The row order green, infrared, red is what RawPpgLog receives.
    Long[][] array = { listGreen, listIr, listRed };
    RawPpgLog log  = new RawPpgLog(deviceId, timestamp, sensor, array);
    logs.add(log);
  }
}

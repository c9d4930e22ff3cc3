/*
 * Builds step records for one device from logging records whose interval field selects the
 * handling: a reset code only sets the running step count and time, a single code logs one record
 * measured from that baseline, and an interval of 60 logs a batch of samples spaced 60 seconds
 * apart. lastSteps and lastTimestamp carry the baseline between calls.
 */
package com.garmin.health;

import com.garmin.health.database.dtos.StepLog;
import com.garmin.internal.util.Logger;
import com.garmin.internal.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class StepLogCollector implements RawLogSource<StepLog>, LoggingRecordHandler {

  //////////////////////////////////////////////
  // private fields
  //////////////////////////////////////////////
  private static final Logger LOG = Logger.forClass(StepLogCollector.class);
  /**
   * A batch value equal to this ends the batch; it is also the step baseline before any record
   * sets one.
   */
  private final long NO_DATA = Long.decode("0xFFFFFFF0");
  private final int RESET_CODE = Integer.decode("0xFFF0") - 1;
  private final int SINGLE_CODE = Integer.decode("0xFFF0") - 2;
  private AtomicLong lastSteps = new AtomicLong(NO_DATA);
  private AtomicLong lastTimestamp = new AtomicLong(-1);
  private List<StepLog> stepLogs = new ArrayList<>();
  private final String deviceId;

  //////////////////////////////////////////////
  // constructor
  //////////////////////////////////////////////
  public StepLogCollector(String deviceId) {
    this.deviceId = deviceId;
  }

  //////////////////////////////////////////////
  // public methods
  //////////////////////////////////////////////
  @Override
  public List<StepLog> getStepLogs() {
    // Returns the internal list itself, so entries that processData appends later show up in it.
    return stepLogs;
  }

  //////////////////////////////////////////////
  // LoggingRecordHandler implementation
  //////////////////////////////////////////////
  @Override
  public void processData(LoggingRecord data) {
    if (data.getInterval().intValue() == RESET_CODE) {
      lastSteps.set(data.getValue(0));
      lastTimestamp.set(TimeUtil.convert(data.getTimestamp().getSeconds(), TimeUnit.SECONDS, TimeUnit.SECONDS));
    } else if (data.getInterval().intValue() == SINGLE_CODE) {
      // Steps
      long previousSteps = lastSteps.get();
      long reportedSteps = data.getValue(0);
      // With a baseline of 1000 steps at time 100, a record of 1030 at 130 gives steps 30 and
      // interval 30 and logs StepLog(deviceId, 100, 30, 1030, 30), stamped with the start of the
      // span.
      int steps = (int)(reportedSteps - previousSteps);

      // Time
      long time = data.getTimestamp().getSeconds();
      time = TimeUtil.convert(time, TimeUnit.SECONDS, TimeUnit.SECONDS);
      int interval = (int)(time - lastTimestamp.get());

      // Log Data
      long timestamp = lastTimestamp.get();

      // Set Current
      lastSteps.set(data.getValue(0));
      lastTimestamp.set(data.getTimestamp().getSeconds());

      // The baseline was already updated above, so a rejected record is only logged at debug level
      // and still becomes the reference for the next one.
      if (steps < 0 || interval < 0 || interval > 60) {
        String msg = String.format(
            "Some problem occurred in processing logging steps: [steps=%d, interval=%d, timestamp=%d]",
            steps, interval, timestamp);
        LOG.debug(msg);
        return;
      } else {
        stepLogs.add(new StepLog(deviceId, timestamp, steps, data.getValue(0), interval));
      }
    } else if (data.getInterval() == 60) {
      long interval;
      DateTime time = data.getTimestamp();
      // Sample i falls at the record time plus 60*i seconds: a baseline of 500 steps at 1000 and a
      // record at 1060 with values 520 and 545 log (1000, 20, 520, 60) then (1060, 25, 545, 60).
      for (int i = 0; i < data.getValueCount(); i++) {
        long timestamp = lastTimestamp.get();
        long sampleTime = TimeUtil.convert(time.getSeconds() + data.getInterval() * i,
            TimeUnit.SECONDS, TimeUnit.SECONDS);
        interval = sampleTime - timestamp;

        if (data.getValue(i) == NO_DATA) {
          break;
        }

        try {
          int steps = (int)(data.getValue(i) - lastSteps.get());
          if (steps < 0 || interval < 0 || interval > 60) {
            String msg = String.format(
                "Some problem occurred in processing logging steps: [steps=%d, interval=%d, timestamp=%d]",
                steps, interval, lastTimestamp.get());
            throw new RuntimeException(msg);
          } else if (i > 0 && interval != data.getInterval()) {
            throw new RuntimeException("Processing interval should match reported value.");
          } else {
            stepLogs.add(new StepLog(deviceId, timestamp, steps, data.getValue(i), (int)interval));
          }
        } catch (Throwable ex) {
          LOG.debugFormat("Step Log Failure: [%s]", ex.getMessage());
        } finally {
          // The baseline advances even when a sample fails, and failures are caught per sample, so
          // one bad value does not stop the rest of the batch.
          lastSteps.set(data.getValue(i));
          lastTimestamp.set(sampleTime);
        }
      }
    } else {
      LOG.debug( String.format("Logging step processing interval is invalid: [value=%d]", data.getInterval()));
    }
  }
}

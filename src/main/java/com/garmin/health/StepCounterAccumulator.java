/*
 * Turns a stream of cumulative readings for one channel into per-summary increments. update reads
 * the channel's value from each ActivitySummary, seeds the baseline on first use, and, once per
 * window set by setRange, passes the reading through the TrackerContext interpolator; writeDelta
 * then writes current minus previous, floored at zero, and moves the baseline forward.
 * setCurrentTime supplies the time that the window checks compare against startTime and endTime.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks successive values of a field and writes the non-negative change between them to the
 * summary.
 */
public class StepCounterAccumulator extends SampleField implements TrackerListener {

  private static final List<Integer> KNOWN_IDS = Arrays.asList(3, 2, 19, 1, 4);

  private final TrackerContext interpolator;

  private Double currentValue;
  private long currentTime;
  private Double previousValue;
  private long endTime;
  private boolean active;
  private long startTime;
  private boolean integerMode;

  public static List<Integer> getSupportedIds() {
    // Returns a copy, so callers can change the list without touching KNOWN_IDS.
    return new ArrayList<>(KNOWN_IDS);
  }

  public StepCounterAccumulator(SampleField field, TrackerContext interpolator) {
    super(field);
    this.interpolator = interpolator;
    currentTime = 0;
    previousValue = null;
    currentValue = null;
    endTime = 0;
    active = false;
    startTime = 0;
    integerMode = true;
  }

  @Override
  public int getChannel() {
    return channel;
  }

  @Override
  public boolean writeDelta(ActivitySummary activitySummary) {
    boolean didAddValue = false;
    if (currentValue != null && previousValue != null) {
      double delta = currentValue - previousValue;
      // A drop, such as 80 after 100, is written as 0 instead of -20, and 80 still becomes the new
      // baseline.
      if (delta < 0) {
        delta = 0;
      }
      activitySummary.setValue(channel, 0, delta);
      previousValue = currentValue;
      // Clearing active lets the next update interpolate a reading again.
      active = false;
      didAddValue = delta != 0.0;
    }
    return didAddValue;
  }

  @Override
  public void update(ActivitySummary summary) {
    FieldBase f = summary.getField(channel);
    long timestamp = summary.getTime().getSeconds();
    if (f == null) { return; }

    Double measuredValue = f.getDoubleValue();
    if (measuredValue == null) { return; }

    // When the first reading arrives exactly at startTime it becomes both values, so the first
    // delta counts only from there; otherwise the baseline starts at 0.0.
    if (previousValue == null && startTime == timestamp) {
      previousValue = measuredValue;
      currentValue = measuredValue;
    } else if (previousValue == null) {
      previousValue = 0.0;
      currentValue = 0.0;
    }

    boolean shouldProcess = false;
    // Interpolation runs only once until writeDelta clears active; readings whose timestamp lies
    // in (startTime, endTime] still replace currentValue directly below.
    if (!active && (isWithinRange() || isEndReached(timestamp))) {
      active = true;
      shouldProcess = true;
    }

    if (shouldProcess && timestamp > currentTime) {
      measuredValue = interpolator.interpolate(currentTime, timestamp, endTime, currentValue, measuredValue);
    }

    if (shouldProcess || (timestamp > startTime && timestamp <= endTime)) {
      if (integerMode) {
        // Integer mode truncates, so 12.7 is stored as 12.0.
        currentValue = measuredValue.intValue() * 1.0;
      } else {
        currentValue = measuredValue;
      }
    }
  }

  public void setIntegerMode(boolean integerMode) {
    this.integerMode = integerMode;
  }

  private boolean isWithinRange() {
    return currentTime > startTime && currentTime < endTime;
  }

  private boolean isEndReached(long timestamp) {
    return currentTime == startTime && timestamp > endTime;
  }

  @Override
  public void setRange(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public void setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
  }
}

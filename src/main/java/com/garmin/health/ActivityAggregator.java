package com.garmin.health;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 *  Reads data from a Sampler and rolls it up into ActivitySummary records
 *  which represent current totals for an ongoing activity.
 *
 */

public class ActivityAggregator implements Aggregator {
  private Sampler sampler;
  private UserProfile2 profile;
  private Collection<SampleListener> listeners = new ArrayList<SampleListener>();
  private int bucketSize = 0;
  private double fractionalRemainder = 0.0;
  private long cursor = 0;
  private long lastEmit = 0;
  private long startTime;
  private long endTime = 0;
  private long interval = 0;
  private boolean finished = false;

  /**
   * Connect a listener to receive ActivitySummaries
   */
  @Override
  public void addListener(SampleListener listener){
    listeners.add(listener);
  }
  @Override
  public void setEndTime(long time){
    endTime = time;
  }

  @Override
  public void setStartTime(long time){
    startTime = time;
  }
  @Override
  public void setLastEmit(long time){
    lastEmit = time;
  }

  /**
   * Process all samples in one shot, good for computing activity results after
   * the fact.
   */
  @Override
  public void processAll(SortedMap<ActivityType,List<ActivitySummary>> data) {
    while (processNext(true, data));
  }

  /**
   * Pass in a rolling list of samples to this to get a result. The aggregator
   * remembers how far it has advanced into the stream.
   * @param fullIntervalsOnly only advance when a full bucket is available
   * @return false when the aggregator could not advance
   */
  @Override
  public boolean processNext(boolean fullIntervalsOnly,
                             SortedMap<ActivityType,List<ActivitySummary>> data) {
    // Once the cursor reaches endTime there is nothing left, which also ends the processAll loop.
    if (cursor == endTime) { return false; }
    SortedMap<ActivityType,ActivitySummary> accumulators;
    accumulators = new TreeMap<ActivityType,ActivitySummary>();
    ActivitySummary activityAllSummary = null;

    if (finished) {
      // when finished, snap the last emit time to the bucket grid
      lastEmit = TimeUtil.snapToGrid(lastEmit, interval, bucketSize);
    }

    // The cursor never lags lastEmit, so a bucket is never sampled twice.
    if (cursor < lastEmit) {
      // if the cursor is behind the last datapoint jump it ahead
      cursor = TimeUtil.snapToGrid(lastEmit, interval, bucketSize);
    }

    // A partial bucket is deferred until endTime moves past it.
    if (fullIntervalsOnly && cursor + bucketSize > endTime) {
      // wait until we have a full interval
      return false;
    }

    cursor += bucketSize;

    // stop if both the remaining time and the elapsed time exceed a day
    if (((endTime - cursor) > 86400) && ((cursor - startTime) > 86400)) {
      return false;
    }

    // clamp the cursor to the end time
    if (cursor > endTime) {
      // The final bucket may be shorter than bucketSize.
      cursor = endTime;
    }

    sampler.setRange(lastEmit, cursor);
    SortedMap<ActivityType,ActivitySummary> samplerResults =
       sampler.sample(data);

    // Null results and null summaries are skipped. An ALL summary from the sampler is kept, so
    // computeSummary fills it in instead of adding a new one.
    if (null != samplerResults) {
      for (ActivityType activityType : samplerResults.keySet()) {
        ActivitySummary summary = samplerResults.get(activityType);

        if (null != summary) {
          accumulators.put(activityType, summary);
          if (ActivityType.ALL == summary.getActivityType()) {
            activityAllSummary = summary;
          }
        }
      }
    }

    // trim the samples up to the cursor, keeping the last one at or before it

    for (ActivityType activityType : data.keySet()) {
      // E.g. timestamps 10, 20, 30 with cursor 25: the index stops at 2, steps back to 1, and 10
      // is removed, leaving 20 and 30. With no sample at or before the cursor the index becomes -1
      // and nothing is removed. The lists must be mutable.
      List<ActivitySummary> trimmable = data.get(activityType);
      int trimmingIndex = 0;
      while ((trimmingIndex < trimmable.size()) && (trimmable.get(trimmingIndex).getTimestamp().getSeconds() <= cursor)) {
        trimmingIndex++;
      }

      //step back to the hindmost sample in the bucket
      trimmingIndex -= 1;

      while (trimmingIndex > 0) {
        trimmingIndex--;
        trimmable.remove(trimmingIndex);
      }
      // Replaces the value of an existing key, which does not disturb the keySet iteration.
      data.put(activityType,trimmable);

    }

    // If finished and the last emit is more than a day behind the end,
    // skip ahead without emitting.
    if (finished && ((endTime - lastEmit) > 86400)) {
      // lastEmit moves forward without any listener being called.
      lastEmit = cursor;
    } else {
      // Don't compute a summary if we didn't get any data.
      if (accumulators.size() > 0) {
        // Compute summary and emit a sample to all listeners
        computeSummary(accumulators, activityAllSummary);
      }
    }
    return true;
  }

  /**
   * Signal that all samples have been processed.
   */
  @Override
  public void finish() {
    finished = true;
  }

  /**
   * Set sampler
   */
  @Override
  public void setSampler(Sampler newSampler) {
    sampler = newSampler;
  }

  /**
   * Set bucket size to aggregate by.
   */
  @Override
  public void setBucketSize(int bucketSize) {
    this.bucketSize = bucketSize;
  }

  /**
   * Update aggregator interval
   */
  @Override
  public void setInterval(long newInterval) {
    interval = newInterval;
  }

  /**
   * Set user profile
   */
  @Override
  public void setProfile(UserProfile2 profile) {
    this.profile = profile;
  }

  /**
   * Utility to add accumulator values with the same behavior.
   */
  private void addValues(ActivitySummary output, ActivitySummary input,
                   Iterable<Integer> fields) {
    for (Integer type : fields) {
      // A field the input lacks is skipped, and a field the output lacks starts at 0 before the
      // sum.
      if (input.getValueInRange(type, 0, 0xffff) != null) {
        if (output.getValueInRange(type, 0, 0xffff) == null) {
          output.setFieldValue(type, 0f);
        }
        Double value = output.getValueInRange(type, 0, 0xffff).doubleValue() + input.getValueInRange(type, 0, 0xffff).doubleValue();
        output.setFieldValue(type, value);
      }
    }
  }

  /**
   * Create an ActivitySummary for all users activity in this bucket.
   */
  private void computeSummary(SortedMap<ActivityType,ActivitySummary> accumulators,
                              ActivitySummary all) {

    // The caller only calls this with a non-empty map. The first entry has the lowest ActivityType
    // in TreeMap order.
    ActivitySummary firstAccumulator =
      accumulators.values().iterator().next();
    
    ActivitySummary aggregate = new ActivitySummary();
    aggregate.setTimestamp(firstAccumulator.getTimestamp());
    aggregate.setLocalTimestamp(firstAccumulator.getLocalTimestamp());
    aggregate.setActivityType(ActivityType.ALL);
    aggregate.setDuration(firstAccumulator.getDuration());

    float totalActiveTime = 0.0f;
    ActivityType auxActivityType;
    // Active time is summed over every type except ALL and SEDENTARY.
    for (int i = 0; i < ActivityType.values().length; i++) {
      auxActivityType = ActivityType.values()[i];
      if (ActivityType.ALL == auxActivityType) {  // skip ALL
        continue;
      }
      if (ActivityType.SEDENTARY == auxActivityType) { // skip SEDENTARY
        continue;
      }
      ActivitySummary summary = accumulators.get(auxActivityType);
      if (summary != null) {
        Float point = summary.getActiveTime();
        if (point != null) {
          totalActiveTime += point;
        }
      }
    }

    ActivitySummary sedSummary = accumulators.get(ActivityType.SEDENTARY);

    // Sedentary gets the rest of the bucket, floored at 0, e.g. duration 60 with 45 active gives
    // 15.
    if (sedSummary != null) {  // accumulators set has already Sedentary summary
      float active = sedSummary.getDuration().longValue() - totalActiveTime;
      sedSummary.setActiveTime(active < 0 ? 0 : active);
    } else if (firstAccumulator.getDuration().longValue() - totalActiveTime > 0) { // accumulators do not have a Sedentary summary
      ActivitySummary tmpSummary = new ActivitySummary();

      tmpSummary.setTimestamp(firstAccumulator.getTimestamp());

      tmpSummary.setLocalTimestamp(firstAccumulator.getLocalTimestamp());
      tmpSummary.setActivityType(ActivityType.SEDENTARY);
      tmpSummary.setDuration(firstAccumulator.getDuration());
      tmpSummary.setActiveTime(firstAccumulator.getDuration().longValue() - totalActiveTime);
      tmpSummary.setActiveCalories(0.0f);

      accumulators.put(ActivityType.SEDENTARY, tmpSummary); // we have to add the entry in the original map
    }

    for (ActivityType activity : accumulators.keySet()) {
      ActivitySummary accumulator = accumulators.get(activity);

      if (accumulator.getActivityType() == ActivityType.ALL) {
          // do not accumulate, it has been already accumulated
        continue;
      }
      // Accumulate steps
      addValues(aggregate, accumulator, StepCounterAccumulator.getSupportedIds());

      // Accumulate calories
      addValues(aggregate, accumulator, CalorieMetrics.getSupportedTypes());

      // Keep the maximum of any MaxValue tracked points.
      for (Integer type : MaxValueTracker.getSupportedTypes()) {

        if (accumulator.getFieldValue(type) != null) {
          if (aggregate.getFieldValue(type) == null) {
            aggregate.setFieldValue(type, 0f); 
          }
          if(aggregate.getFieldValue(type) < accumulator.getFieldValue(type)){
            aggregate.setFieldValue(type, accumulator.getFieldValue(type));

          }     
        }
      }
    }

    // Prorate the daily value over the bucket duration, carrying the
    // fractional remainder over to the next bucket.
    if (aggregate.getTotalCalories() == null && profile.getRestingCaloriesPerDay() != null) {
      double heartRate = aggregate.getDuration() * profile.getRestingCaloriesPerDay() / 86400;

      int value = (int)heartRate;
      fractionalRemainder += heartRate - (double)value;
      value += (int)Math.floor(fractionalRemainder);
      fractionalRemainder -= Math.floor(fractionalRemainder);
      aggregate.setTotalCalories(value);

      // Active calories are added on top of the prorated resting share.
      if (aggregate.getActiveCalories() != null) {
        aggregate.setTotalCalories(aggregate.getTotalCalories().intValue() + aggregate.getActiveCalories().intValue());
      }
    }

    // Copy fields missing from an existing ALL summary, or add the aggregate as ALL.
    if (all != null) {

      // An existing ALL summary keeps its own fields and only gains channels it lacks.
      for (SampleField f : aggregate.fields) {
        SampleField osf = all.getField(f.channel);

        if (osf == null) {
          all.addField(f);
        }
      }
    } else {
      accumulators.put(ActivityType.ALL, aggregate);
    }

    // Every summary, including the added SEDENTARY and ALL, goes to every listener in ascending
    // type order.
    for (ActivityType activity : accumulators.keySet()) {

      for(SampleListener listener: listeners) {
        listener.onSample(accumulators.get(activity));
      }
    }
    // Only buckets that produced a summary move lastEmit. An empty bucket leaves it, so the next
    // sampler range starts earlier.
    lastEmit = cursor;
  }
}

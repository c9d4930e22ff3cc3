/*
 * Tracks the largest value on one channel of activity summary records inside a time window and
 * writes the rise since the last write back into a record. onRecord updates a base and a maximum
 * and notes each record's activity type. writeDelta emits the maximum minus the base and moves the
 * base up to the maximum. Both window bounds start at 0, so until setTimeWindow is called only
 * timestamp 0 passes.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaxValueTracker extends SampleField implements TrackerListener
{
   private final static List<Integer> SUPPORTED_TYPES = Arrays.asList(35,
                                                                      36,
                                                                      37,
                                                                      38);

   private final TrackerContext context;

   private Double maxValue;
   private Double baseValue;
   private long windowEnd;
   private long windowStart;
   private List<ActivityType> seenSources;

   public MaxValueTracker(final SampleField sampleField, final TrackerContext context)
   {
      super(sampleField);

      this.context = context;
      this.maxValue = null;
      this.seenSources = null;
      this.baseValue = null;
      this.windowEnd = 0;
      this.windowStart = 0;
   }

   public static List<Integer> getSupportedTypes()
   {
      return new ArrayList<>(SUPPORTED_TYPES);
   }

   @Override
   public int getChannel()
   {
      return channel;
   }

   @Override
   public boolean writeDelta(ActivitySummary record)
   {
      final Double max = maxValue;
      final Double base = baseValue;

      // Writes nothing until onRecord has set a base and the record's activity type has been seen
      // since the last write.
      if (max == null || base == null ||
          seenSources == null || !seenSources.contains(record.getActivityType()))
      {
         return false;
      }

      Double value = max - base;

      if (value < 0)
      {
         value = 0.0;
      }

      if (value != null && value != 0)
      {
         record.setFieldValue(channel, 0, value);
      }

      // Rolling the base up to the maximum makes the next write report only further rise: base 5
      // and max 8 write 3, and a later max of 10 writes 2.
      baseValue = maxValue;
      seenSources = null;

      return value != null && value != 0;
   }

   @Override
   public void onRecord(ActivitySummary record)
   {
      FieldBase field = record.getField(channel);
      final long timestamp = record.getTimestamp().getValue();

      // The window is inclusive at both ends.
      if (timestamp > windowEnd || timestamp < windowStart)
      {
         return;
      }

      if (field == null)
      {
         return;
      }

      Double value = field.getDoubleValue();

      if (value == null)
      {
         return;
      }
      else if (baseValue == null && windowStart == timestamp)
      {
         // A first value stamped exactly at the window start becomes the base; a first value
         // arriving later gets a base of 0.0, so its whole value counts as rise.
         baseValue = value;
         maxValue = value;
      }
      else if (baseValue == null)
      {
         baseValue = 0.0;
         maxValue = 0.0;
      }

      if (value > maxValue)
      {
         maxValue = value;
      }

      if (seenSources == null)
      {
         seenSources = new ArrayList<>();
      }

      ActivityType source = record.getActivityType();

      if (!seenSources.contains(source))
      {
         seenSources.add(source);
      }
   }

   @Override
   public void setTimeWindow(final long windowStartTime, final long windowEndTime)
   {
      windowStart = windowStartTime;
      windowEnd = windowEndTime;
   }
}

package com.garmin.health;

// Stand-in for the watch SDK type ActivitySummary, which the tree lacks (watch transport, see README): members as its callers use them.
public class ActivitySummary {

    // The running totals of one activity type over one bucket, as the aggregator reads them.
    private DateTime timestamp;
    private DateTime localTimestamp;
    private ActivityType activityType;
    private Long duration;
    private Float activeTime;
    private Float activeCalories;
    private Integer totalCalories;
    private final java.util.Map<Integer, Double> fieldValues = new java.util.HashMap<>();

    public DateTime getTimestamp() {
        return timestamp;
    }

    /** The same moment as {@link #getTimestamp()}. */
    public DateTime getTime() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public DateTime getLocalTimestamp() {
        return localTimestamp;
    }

    public void setLocalTimestamp(DateTime localTimestamp) {
        this.localTimestamp = localTimestamp;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Float getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(float activeTime) {
        this.activeTime = activeTime;
    }

    public Float getActiveCalories() {
        return activeCalories;
    }

    public void setActiveCalories(Float activeCalories) {
        this.activeCalories = activeCalories;
    }

    public Integer getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    /** The value of a field by number; null when the summary has none. */
    public Double getFieldValue(Integer field) {
        return fieldValues.get(field);
    }

    public void setFieldValue(Integer field, double value) {
        fieldValues.put(field, value);
    }

    /** Sets one element of a field: only element 0 is kept here. */
    public void setFieldValue(int field, int index, Double value) {
        if (index == 0) {
            fieldValues.put(field, value);
        }
    }

    public void setValue(int field, int index, double value) {
        setFieldValue(field, index, value);
    }

    /** The value of a field when it lies within [min, max]; null otherwise. */
    public Double getValueInRange(Integer field, int min, int max) {
        Double value = fieldValues.get(field);
        return value != null && value >= min && value <= max ? value : null;
    }
}

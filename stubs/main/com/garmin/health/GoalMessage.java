package com.garmin.health;

// Stand-in for the watch SDK type GoalMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class GoalMessage {

    private Long targetValue;
    private Long value;
    private DateTime startDate;
    private DateTime endDate;
    private GoalType type;
    private GoalSource source;

    public void setTargetValue(Long targetValue) {
        this.targetValue = targetValue;
    }

    public Long getTargetValue() {
        return targetValue;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public void setType(GoalType type) {
        this.type = type;
    }

    public GoalType getType() {
        return type;
    }

    public void setSource(GoalSource source) {
        this.source = source;
    }

    public GoalSource getSource() {
        return source;
    }
}

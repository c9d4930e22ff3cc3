/*
 * One heart-rate sample that belongs to a training main record through trainingMainId. It is
 * positioned by order and offsetInSeconds, and it gets a fresh UUID as its own id. Neither
 * constructor sets createDateTime, so it stays null until the setter is called. With no equals
 * override, samples compare by identity.
 */
package com.dorbelix.accountkit.data.entity;

import com.dorbelix.utils.UUIDUtils;

import java.util.Date;

public class TrainingHeartRateEntity {
    // Primary Key
    private String trainingHeartRateId;

    // Foreign Key
    private String trainingMainId;

    private int order;
    private int heartRate;
    private int offsetInSeconds;
    private Date createDateTime;

    public TrainingHeartRateEntity() {
        // This empty value is overwritten by the UUID below, so a new instance always has a
        // generated id.
        this.trainingHeartRateId = "";
        this.trainingMainId = "";

        this.order = 0;
        this.heartRate = 0;
        this.offsetInSeconds = 0;

        this.trainingHeartRateId = UUIDUtils.generateUUID();
    }

    /**
     * Leaves createDateTime null. The caller must pass the owning record's id for the link to
     * hold.
     */
    public TrainingHeartRateEntity(String trainingMainId, int order, int heartRate, int offsetInSeconds) {
        this.trainingHeartRateId = UUIDUtils.generateUUID();
        this.trainingMainId = trainingMainId;
        this.order = order;
        this.heartRate = heartRate;
        // Stored as given, with no range check on the offset or the heart rate.
        this.offsetInSeconds = offsetInSeconds;
    }

    public String getTrainingHeartRateId() {
        return trainingHeartRateId;
    }

    public void setTrainingHeartRateId(String trainingHeartRateId) {
        this.trainingHeartRateId = trainingHeartRateId;
    }

    public String getTrainingMainId() {
        return trainingMainId;
    }

    public void setTrainingMainId(String trainingMainId) {
        this.trainingMainId = trainingMainId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getOffsetInSeconds() {
        return offsetInSeconds;
    }

    public void setOffsetInSeconds(int offsetInSeconds) {
        this.offsetInSeconds = offsetInSeconds;
    }

    public Date getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Date createDateTime) {
        this.createDateTime = createDateTime;
    }

    @Override
    public String toString() {
        return "TrainingHeartRateEntity{" +
                "trainingHeartRateId='" + trainingHeartRateId + '\'' +
                ", trainingMainId='" + trainingMainId + '\'' +
                ", order=" + order +
                ", heartRate=" + heartRate +
                ", offsetInSeconds=" + offsetInSeconds +
                ", createDateTime=" + createDateTime +
                '}';
    }
}

/*
 * One training history row. It points at a trained item by recordId, tags it with a
 * TrainingHistoryRecordType, and keeps its display name, image, time and rate. Every constructor
 * assigns a fresh UUID as the row id. Equality and hashing use all eight fields. Because equals
 * tests with instanceof rather than getClass, a subclass instance with equal fields also counts as
 * equal.
 */
package com.dorbelix.accountkit.data.entity;

import com.dorbelix.utils.UUIDUtils;

import java.util.Date;
import java.util.Objects;

public class TrainingHistoryEntity {
    // Primary Key
    private String trainingHistoryId;

    private String recordId;
    private String imageUrl;
    private String name;
    private TrainingHistoryRecordType recordType; // Video, course or plan course
    private Date dateTime;
    /**
     * Boxed, so it may be null. Unboxing an unset rate throws NullPointerException.
     */
    private Integer trainingRate;
    private Date createDateTime;

    public TrainingHistoryEntity() {
        this.trainingHistoryId = UUIDUtils.generateUUID();
    }

    /**
     * Does not set createDateTime, so it stays null until setCreateDateTime is called.
     */
    public TrainingHistoryEntity(String recordId, String imageUrl, String name, TrainingHistoryRecordType recordType, Date dateTime,
                                 Integer trainingRate) {
        this.trainingHistoryId = UUIDUtils.generateUUID();
        this.recordId = recordId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.recordType = recordType;
        this.dateTime = dateTime;
        this.trainingRate = trainingRate;
    }

    public String getTrainingHistoryId() {
        return trainingHistoryId;
    }

    /**
     * Replacing the id changes equals and hashCode for this row.
     */
    public void setTrainingHistoryId(String trainingHistoryId) {
        this.trainingHistoryId = trainingHistoryId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TrainingHistoryRecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(TrainingHistoryRecordType recordType) {
        this.recordType = recordType;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getTrainingRate() {
        return trainingRate;
    }

    public void setTrainingRate(Integer trainingRate) {
        this.trainingRate = trainingRate;
    }

    public Date getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Date createDateTime) {
        this.createDateTime = createDateTime;
    }

    @Override
    public String toString() {
        return "TrainingHistoryEntity{" +
                "trainingHistoryId='" + trainingHistoryId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", recordType=" + recordType +
                ", dateTime=" + dateTime +
                ", trainingRate=" + trainingRate +
                ", createDateTime=" + createDateTime +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is also false for null, so a null argument returns false here.
        if (!(o instanceof TrainingHistoryEntity)) return false;
        TrainingHistoryEntity that = (TrainingHistoryEntity) o;
        return Objects.equals(trainingHistoryId, that.trainingHistoryId) &&
                Objects.equals(recordId, that.recordId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(name, that.name) &&
                recordType == that.recordType &&
                Objects.equals(dateTime, that.dateTime) &&
                Objects.equals(trainingRate, that.trainingRate) &&
                Objects.equals(createDateTime, that.createDateTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, keeping equal rows in the same
        // bucket.
        return Objects.hash(trainingHistoryId, recordId, imageUrl, name, recordType, dateTime, trainingRate, createDateTime);
    }
}

/*
 * Plain data holder for one heart-rate sample tied to a training session through trainingMainId,
 * with an order index and an offset in seconds; it has no behavior beyond getters, setters and a
 * debugging toString.
 */
package com.dorbelix.develop.exercise.entity;

import java.util.Date;

public class TrainingHeartRateEntity {

  /**
   * Starts as an empty string and neither constructor sets it, so it stays empty until
   * setTrainingHeartRateId is called.
   */
  private String trainingHeartRateId = "";
  private String trainingMainId = "";
  private int order = 0;
  private int heartRate = 0;
  private int offsetInSeconds = 0;
  /**
   * Both constructors leave this null, so toString prints "null" for it until a value is set.
   */
  private Date createDateTime;

  public TrainingHeartRateEntity() {
  }

  /**
   * Fills the session link, sample order, heart rate and offset; the sample id keeps its
   * empty-string default.
   */
  public TrainingHeartRateEntity(String trainingMainId, int order, int heartRate, int offsetInSeconds) {
    this.trainingMainId = trainingMainId;
    this.order = order;
    this.heartRate = heartRate;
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

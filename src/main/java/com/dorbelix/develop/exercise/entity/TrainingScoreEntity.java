/*
 * Data holder for one scored point of a training session, linked by trainingMainId and ordered by
 * order, that can be passed between Android components as a Parcelable. The Parcel pair carries
 * only trainingScoreId, trainingMainId, order and score, in that sequence; on the receiving side
 * offsetInSeconds goes back to 0 and createDateTime to null.
 */
package com.dorbelix.develop.exercise.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TrainingScoreEntity implements Parcelable {
  public static final Parcelable.Creator<TrainingScoreEntity> CREATOR = new Parcelable.Creator<TrainingScoreEntity>() {
    @Override
    public TrainingScoreEntity createFromParcel(Parcel source) {
      return new TrainingScoreEntity(source);
    }

    @Override
    public TrainingScoreEntity[] newArray(int size) {
      return new TrainingScoreEntity[size];
    }
  };
  private String trainingScoreId = "";
  private String trainingMainId = "";
  private int order = 0;
  /**
   * Boxed and null by default, but both constructors assign it, and the Parcel constructor always
   * produces a non-null value because readInt returns a primitive.
   */
  private Integer score = null;
  private int offsetInSeconds = 0;
  private Date createDateTime;

  /**
   * Must read in the same order writeToParcel writes: two strings, then two ints.
   */
  protected TrainingScoreEntity(Parcel in) {
    this.trainingScoreId = in.readString();
    this.trainingMainId = in.readString();
    this.order = in.readInt();
    this.score = in.readInt();
  }

  /**
   * The int score is boxed into the field; the score id stays an empty string and the offset stays
   * 0.
   */
  public TrainingScoreEntity(String trainingMainId, int order, int score) {
    this.trainingMainId = trainingMainId;
    this.order = order;
    this.score = score;
  }

  public String getTrainingScoreId() {
    return trainingScoreId;
  }

  public void setTrainingScoreId(String trainingScoreId) {
    this.trainingScoreId = trainingScoreId;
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

  public Integer getScore() {
    return score;
  }

  public void setScore(Integer score) {
    this.score = score;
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
    return "TrainingScoreEntity{" +
        "trainingScoreId='" + trainingScoreId + '\'' +
        ", trainingMainId='" + trainingMainId + '\'' +
        ", order=" + order +
        ", score=" + score +
        ", offsetInSeconds=" + offsetInSeconds +
        ", createDateTime=" + createDateTime +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the four parcelled fields in the sequence the Parcel constructor reads them.
    dest.writeString(this.trainingScoreId);
    dest.writeString(this.trainingMainId);
    dest.writeInt(this.order);
    dest.writeInt(this.score);
  }
}

/*
 * Holds the summary of one training session (ids, video, calories, average heart rate, rate,
 * duration, display fields and creation time) and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair that carries only the first
 * seven scalar fields, in a fixed order, and CREATOR is what the framework calls to rebuild an
 * instance from that stream. Every other field is left at its initializer or null on the receiving
 * side, so code reading a parcelled copy sees only those seven values.
 */
package com.dorbelix.develop.exercise.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TrainingMainEntity implements Parcelable {
  /**
   * The Parcelable contract requires this; createFromParcel delegates to the protected Parcel
   * constructor, and newArray only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<TrainingMainEntity> CREATOR = new Parcelable.Creator<TrainingMainEntity>() {
    @Override
    public TrainingMainEntity createFromParcel(Parcel source) {
      return new TrainingMainEntity(source);
    }

    @Override
    public TrainingMainEntity[] newArray(int size) {
      return new TrainingMainEntity[size];
    }
  };
  private String trainingMainId;
  private int memberDeviceMappingId = 0;
  private int videoId = 0;
  /**
   * Set to the time the object is constructed, including when it is rebuilt from a Parcel, because
   * the Parcel does not carry this field.
   */
  private Date dateTime = new Date();
  private int calories = 0;
  private int averageHeartRate = 0;
  private int trainingRate = 0;
  private int trainingTimeInSeconds = 0;
  /**
   * Boxed, so it is null until setFinished is called; isFinished() then returns null rather than
   * false.
   */
  private Boolean isFinished;
  private int fileLengthInSeconds = 0;
  private String imageUrl;
  private String name;
  private int strength = 0;
  private String channelImageUrl;
  /**
   * Boxed and null by default, unlike the int fields, which default to 0.
   */
  private Integer ordinalTrainingTimes;
  private Date createDateTime;

  public TrainingMainEntity() {
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; changing one side without the
   * other would put values in the wrong fields, for example calories landing in videoId.
   */
  protected TrainingMainEntity(Parcel in) {
    this.trainingMainId = in.readString();
    this.memberDeviceMappingId = in.readInt();
    this.videoId = in.readInt();
    this.calories = in.readInt();
    this.averageHeartRate = in.readInt();
    this.trainingRate = in.readInt();
    this.trainingTimeInSeconds = in.readInt();
  }

  @Override
  public int describeContents() {
    // Zero signals that the parcelled content holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A string first, then six ints; this sequence is the format the Parcel constructor expects.
    dest.writeString(this.trainingMainId);
    dest.writeInt(this.memberDeviceMappingId);
    dest.writeInt(this.videoId);
    dest.writeInt(this.calories);
    dest.writeInt(this.averageHeartRate);
    dest.writeInt(this.trainingRate);
    dest.writeInt(this.trainingTimeInSeconds);
  }

  public String getTrainingMainId() {
    return trainingMainId;
  }

  public void setTrainingMainId(String trainingMainId) {
    this.trainingMainId = trainingMainId;
  }

  public int getMemberDeviceMappingId() {
    return memberDeviceMappingId;
  }

  public void setMemberDeviceMappingId(int memberDeviceMappingId) {
    this.memberDeviceMappingId = memberDeviceMappingId;
  }

  public int getVideoId() {
    return videoId;
  }

  public void setVideoId(int videoId) {
    this.videoId = videoId;
  }

  public Date getDateTime() {
    return dateTime;
  }

  public void setDateTime(Date dateTime) {
    this.dateTime = dateTime;
  }

  public int getCalories() {
    return calories;
  }

  public void setCalories(int calories) {
    this.calories = calories;
  }

  public int getAverageHeartRate() {
    return averageHeartRate;
  }

  public void setAverageHeartRate(int averageHeartRate) {
    this.averageHeartRate = averageHeartRate;
  }

  public int getTrainingRate() {
    return trainingRate;
  }

  public void setTrainingRate(int trainingRate) {
    this.trainingRate = trainingRate;
  }

  public int getTrainingTimeInSeconds() {
    return trainingTimeInSeconds;
  }

  public void setTrainingTimeInSeconds(int trainingTimeInSeconds) {
    this.trainingTimeInSeconds = trainingTimeInSeconds;
  }

  public Date getCreateDateTime() {
    return createDateTime;
  }

  public void setCreateDateTime(Date createDateTime) {
    this.createDateTime = createDateTime;
  }

  public Boolean isFinished() {
    return isFinished;
  }

  public void setFinished(Boolean finished) {
    isFinished = finished;
  }

  public int getFileLengthInSeconds() {
    return fileLengthInSeconds;
  }

  public void setFileLengthInSeconds(int fileLengthInSeconds) {
    this.fileLengthInSeconds = fileLengthInSeconds;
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

  public int getStrength() {
    return strength;
  }

  public void setStrength(int strength) {
    this.strength = strength;
  }

  public String getChannelImageUrl() {
    return channelImageUrl;
  }

  public void setChannelImageUrl(String channelImageUrl) {
    this.channelImageUrl = channelImageUrl;
  }

  public Integer getOrdinalTrainingTimes() {
    return ordinalTrainingTimes;
  }

  public void setOrdinalTrainingTimes(Integer ordinalTrainingTimes) {
    this.ordinalTrainingTimes = ordinalTrainingTimes;
  }

  @Override
  public String toString() {
    return "TrainingMainEntity{" +
        "trainingMainId='" + trainingMainId + '\'' +
        ", memberDeviceMappingId=" + memberDeviceMappingId +
        ", videoId=" + videoId +
        ", dateTime=" + dateTime +
        ", calories=" + calories +
        ", averageHeartRate=" + averageHeartRate +
        ", trainingRate=" + trainingRate +
        ", trainingTimeInSeconds=" + trainingTimeInSeconds +
        ", isFinished=" + isFinished +
        ", fileLengthInSeconds=" + fileLengthInSeconds +
        ", imageUrl='" + imageUrl + '\'' +
        ", name='" + name + '\'' +
        ", strength=" + strength +
        ", channelImageUrl='" + channelImageUrl + '\'' +
        ", ordinalTrainingTimes=" + ordinalTrainingTimes +
        ", createDateTime=" + createDateTime +
        '}';
  }
}

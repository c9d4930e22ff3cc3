/*
 * Main record of one training session: the video, the device mapping, the time, the calories,
 * heart rate, rate and duration, plus display data. It can pass through an Android Parcel. The
 * no-arg constructor generates a UUID, stamps the current time and zeroes the ints. It leaves
 * isFinished, imageUrl, name, channelImageUrl, ordinalTrainingTimes and createDateTime null.
 * Nullable Dates cross the Parcel as Long milliseconds or null through writeValue, and readDate
 * turns them back into Dates. The boxed fields go the same way, so a null survives the round trip.
 */
package com.dorbelix.accountkit.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorbelix.utils.UUIDUtils;

import java.util.Date;

public class TrainingMainEntity implements Parcelable {
    private String trainingMainId;
    private int memberDeviceMappingId;
    private int videoId;
    private Date dateTime;
    private int calories;
    private int averageHeartRate;
    private int trainingRate;
    private int trainingTimeInSeconds;
    /**
     * Boxed, so it has three states: true, false and unset (null).
     */
    private Boolean isFinished;
    private int fileLengthInSeconds;
    private String imageUrl;
    private String name;
    private int strength;
    private String channelImageUrl;
    /**
     * Null until set, and kept null across parcelling.
     */
    private Integer ordinalTrainingTimes;
    private Date createDateTime;

    public TrainingMainEntity() {
        this.trainingMainId = UUIDUtils.generateUUID();
        this.memberDeviceMappingId = 0;
        this.videoId = 0;
        // Only dateTime gets a default time. createDateTime starts null.
        this.dateTime = new Date();
        this.calories = 0;
        this.averageHeartRate = 0;
        this.trainingRate = 0;
        this.trainingTimeInSeconds = 0;
        this.fileLengthInSeconds = 0;
        this.strength = 0;
    }

    /**
     * Each read matches the write at the same position. A missing or extra read would shift every
     * field after it and corrupt the result.
     */
    protected TrainingMainEntity(Parcel in) {
        this.trainingMainId = in.readString();
        this.memberDeviceMappingId = in.readInt();
        this.videoId = in.readInt();
        this.calories = in.readInt();
        this.averageHeartRate = in.readInt();
        this.trainingRate = in.readInt();
        this.trainingTimeInSeconds = in.readInt();
        // Read after the six ints even though the field is declared earlier, matching where
        // writeToParcel puts it.
        this.dateTime = readDate(in);
        // readValue returns the boxed Boolean that was written, or null when isFinished was unset.
        this.isFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.fileLengthInSeconds = in.readInt();
        this.imageUrl = in.readString();
        this.name = in.readString();
        this.strength = in.readInt();
        this.channelImageUrl = in.readString();
        this.ordinalTrainingTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createDateTime = readDate(in);
    }

    /**
     * Undoes the millisecond encoding. A Date written as Long 1000 comes back as new Date(1000),
     * and a written null comes back as null.
     */
    private static Date readDate(Parcel in) {
        Long time = (Long) in.readValue(Long.class.getClassLoader());
        return time == null ? null : new Date(time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the string id, six ints, then the remaining fields
        // in declaration order. A field added on one side must be added at the same position on
        // the other.
        dest.writeString(this.trainingMainId);
        dest.writeInt(this.memberDeviceMappingId);
        dest.writeInt(this.videoId);
        dest.writeInt(this.calories);
        dest.writeInt(this.averageHeartRate);
        dest.writeInt(this.trainingRate);
        dest.writeInt(this.trainingTimeInSeconds);
        // writeValue records a null marker when there is no date, so readDate can return null
        // instead of failing.
        dest.writeValue(this.dateTime != null ? this.dateTime.getTime() : null);
        dest.writeValue(this.isFinished);
        dest.writeInt(this.fileLengthInSeconds);
        dest.writeString(this.imageUrl);
        dest.writeString(this.name);
        dest.writeInt(this.strength);
        dest.writeString(this.channelImageUrl);
        // Goes through writeValue rather than writeInt so that a null count survives.
        dest.writeValue(this.ordinalTrainingTimes);
        dest.writeValue(this.createDateTime != null ? this.createDateTime.getTime() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TrainingMainEntity> CREATOR = new Creator<TrainingMainEntity>() {
        @Override
        public TrainingMainEntity createFromParcel(Parcel in) {
            return new TrainingMainEntity(in);
        }

        @Override
        public TrainingMainEntity[] newArray(int size) {
            return new TrainingMainEntity[size];
        }
    };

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

    /**
     * Despite the boolean-style name, this returns a Boolean that may be null. Unboxing it
     * directly can throw NullPointerException.
     */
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

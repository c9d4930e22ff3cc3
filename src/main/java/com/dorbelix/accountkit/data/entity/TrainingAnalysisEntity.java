/*
 * Summary of training for a date: an average training rate, total training time in seconds, an
 * average heart rate and total calories, all held as ints. It can pass through an Android Parcel.
 * The no-arg constructor starts at the current time with every figure at 0. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them: the date, then the four
 * ints.
 */
package com.dorbelix.accountkit.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TrainingAnalysisEntity implements Parcelable {
    private Date date;
    private int averageTrainingRate;
    private int totalTrainingTimeInSeconds;
    private int averageHeartRate;
    private int totalCalories;

    public TrainingAnalysisEntity() {
        // Defaults to the moment of construction, not to null.
        this.date = new Date();
        this.averageTrainingRate = 0;
        this.totalTrainingTimeInSeconds = 0;
        this.averageHeartRate = 0;
        this.totalCalories = 0;
    }

    /**
     * The read order must mirror writeToParcel. Reading the ints in another order would silently
     * swap values, because they share one type.
     */
    protected TrainingAnalysisEntity(Parcel in) {
        // The Date travels through Java serialization, so the cast restores the object that was
        // written.
        this.date = (Date) in.readSerializable();
        this.averageTrainingRate = in.readInt();
        this.totalTrainingTimeInSeconds = in.readInt();
        this.averageHeartRate = in.readInt();
        this.totalCalories = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(date);
        dest.writeInt(averageTrainingRate);
        dest.writeInt(totalTrainingTimeInSeconds);
        dest.writeInt(averageHeartRate);
        dest.writeInt(totalCalories);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TrainingAnalysisEntity> CREATOR = new Creator<TrainingAnalysisEntity>() {
        @Override
        public TrainingAnalysisEntity createFromParcel(Parcel in) {
            return new TrainingAnalysisEntity(in);
        }

        @Override
        public TrainingAnalysisEntity[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new TrainingAnalysisEntity[size];
        }
    };

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getAverageTrainingRate() {
        return averageTrainingRate;
    }

    public void setAverageTrainingRate(int averageTrainingRate) {
        this.averageTrainingRate = averageTrainingRate;
    }

    public int getTotalTrainingTimeInSeconds() {
        return totalTrainingTimeInSeconds;
    }

    public void setTotalTrainingTimeInSeconds(int totalTrainingTimeInSeconds) {
        this.totalTrainingTimeInSeconds = totalTrainingTimeInSeconds;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    @Override
    public String toString() {
        return "TrainingAnalysisEntity{" +
                "date=" + date +
                ", averageTrainingRate=" + averageTrainingRate +
                ", totalTrainingTimeInSeconds=" + totalTrainingTimeInSeconds +
                ", averageHeartRate=" + averageHeartRate +
                ", totalCalories=" + totalCalories +
                '}';
    }
}

/*
 * One score sample that belongs to a training main record through trainingMainId, positioned by
 * order and offsetInSeconds. Its score is nullable to mean that no score exists. The Parcel form
 * carries only the id, the owner id, the order and the score. After a round trip, offsetInSeconds
 * is back to 0 and createDateTime is null. The score goes out as a presence byte followed, only
 * when present, by the int.
 */
package com.dorbelix.accountkit.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorbelix.utils.UUIDUtils;

import java.util.Date;

public class TrainingScoreEntity implements Parcelable {
    // Primary Key
    private String trainingScoreId;

    // Foreign Key
    private String trainingMainId;

    private int order;
    private Integer score;
    private int offsetInSeconds;

    private Date createDateTime;

    public TrainingScoreEntity(){
        // This empty id is overwritten by the UUID below, so a new instance always has a generated
        // id.
        this.trainingScoreId = "";
        this.trainingMainId = "";
        this.order = 0;
        // A null score means no score exists yet.
        this.score = null;

        this.trainingScoreId = UUIDUtils.generateUUID();
    }

    /**
     * Reads exactly the four values that writeToParcel writes, in the same order.
     */
    protected TrainingScoreEntity(Parcel in) {
        this.trainingScoreId = in.readString();
        this.trainingMainId = in.readString();
        this.order = in.readInt();
        // A leading flag tells whether a score follows
        this.score = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * The int parameter is boxed, so scores built through this constructor are never null.
     * createDateTime is not set here.
     */
    public TrainingScoreEntity(String trainingMainId, int order, int score){
        this.trainingScoreId = UUIDUtils.generateUUID();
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

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TrainingScoreEntity> CREATOR = new Creator<TrainingScoreEntity>() {
        @Override
        public TrainingScoreEntity createFromParcel(Parcel in) {
            return new TrainingScoreEntity(in);
        }

        @Override
        public TrainingScoreEntity[] newArray(int size) {
            return new TrainingScoreEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainingScoreId);
        dest.writeString(this.trainingMainId);
        dest.writeInt(this.order);
        // Writes the flag that the reader tests for 0. A score of 85 writes byte 1 and then int
        // 85, while a null score writes only byte 0.
        dest.writeByte(this.score == null ? (byte) 0 : (byte) 1);
        if (this.score != null) {
            dest.writeInt(this.score);
        }
    }
}

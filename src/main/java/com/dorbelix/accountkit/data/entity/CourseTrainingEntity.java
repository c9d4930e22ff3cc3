/*
 * Mutable holder for one course training session, with a fresh UUID as its id, a course id,
 * display data, a strength and rate, and the video trainings that belong to it. Equality and
 * hashing cover all thirteen fields, the id included. Two instances built separately with
 * identical data are therefore unequal unless the id is copied across with setCourseTrainingId.
 * Changing any field while an instance sits in a hash-based collection changes its hash code, so
 * it can no longer be found there.
 */
package com.dorbelix.accountkit.data.entity;

import com.dorbelix.utils.UUIDUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CourseTrainingEntity {
    private String courseTrainingId;
    private String imageUrl;
    /**
     * Boxed and nullable. Unboxing an unset value into an int throws NullPointerException.
     */
    private Integer courseId;
    private String name;
    private boolean isOfficial;
    private Integer strength;
    /**
     * Primitive, so it reads 0 until it is set.
     */
    private int courseLengthInSeconds;
    private Date dateTime;
    private Integer trainingRate;
    private Date createDateTime;
    private List<VideoTrainingEntity> videoTrainings;
    /**
     * Stays null until setOrdinalTrainingTimes is called, so callers must allow for null.
     */
    private Integer ordinalTrainingTimes = null;
    private String planHistoryId;

    public CourseTrainingEntity() {
        // Each instance gets its own id here, so two default-constructed instances never compare
        // equal.
        this.courseTrainingId = UUIDUtils.generateUUID();
    }

    /***************************
     * Getter and Setter
     ***************************/
    public String getCourseTrainingId() {
        return courseTrainingId;
    }

    public void setCourseTrainingId(String courseTrainingId) {
        // Replacing the id changes both equals and hashCode for this instance.
        this.courseTrainingId = courseTrainingId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    /**
     * The setter drops the "is" prefix but writes the isOfficial field.
     */
    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public Integer getStrength() {
        return strength;
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    public int getCourseLengthInSeconds() {
        return courseLengthInSeconds;
    }

    public void setCourseLengthInSeconds(int courseLengthInSeconds) {
        this.courseLengthInSeconds = courseLengthInSeconds;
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

    public List<VideoTrainingEntity> getVideoTrainings() {
        return videoTrainings;
    }

    public void setVideoTrainings(
            List<VideoTrainingEntity> videoTrainings) {
        // Stores the caller's list reference. Later changes made to that list show up here and
        // alter equals and hashCode.
        this.videoTrainings = videoTrainings;
    }


    public Integer getOrdinalTrainingTimes() {
        return ordinalTrainingTimes;
    }

    public void setOrdinalTrainingTimes(Integer ordinalTrainingTimes) {
        this.ordinalTrainingTimes = ordinalTrainingTimes;
    }

    public String getPlanHistoryId() {
        return planHistoryId;
    }

    public void setPlanHistoryId(String planHistoryId) {
        this.planHistoryId = planHistoryId;
    }

    /***************************
     * toString
     ***************************/
    @Override
    public String toString() {
        // The video trainings print through List.toString, which calls each element's toString.
        return "CourseTrainingEntity{" +
                "courseTrainingId='" + courseTrainingId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", courseId=" + courseId +
                ", name='" + name + '\'' +
                ", isOfficial=" + isOfficial +
                ", strength=" + strength +
                ", courseLengthInSeconds=" + courseLengthInSeconds +
                ", dateTime=" + dateTime +
                ", trainingRate=" + trainingRate +
                ", createDateTime=" + createDateTime +
                ", videoTrainings=" + videoTrainings +
                ", ordinalTrainingTimes=" + ordinalTrainingTimes +
                ", planHistoryId='" + planHistoryId + '\'' +
                '}';
    }

    /***************************
     * equals and hashCode
     ***************************/
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass is never equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        CourseTrainingEntity that = (CourseTrainingEntity) o;
        // Primitives compare with ==. Objects.equals treats two nulls as equal and a single null
        // as unequal.
        return isOfficial == that.isOfficial &&
                courseLengthInSeconds == that.courseLengthInSeconds &&
                Objects.equals(courseTrainingId, that.courseTrainingId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(courseId, that.courseId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(strength, that.strength) &&
                Objects.equals(dateTime, that.dateTime) &&
                Objects.equals(trainingRate, that.trainingRate) &&
                Objects.equals(createDateTime, that.createDateTime) &&
                Objects.equals(videoTrainings, that.videoTrainings) &&
                Objects.equals(ordinalTrainingTimes, that.ordinalTrainingTimes) &&
                Objects.equals(planHistoryId, that.planHistoryId);
    }

    @Override
    public int hashCode() {

        // Uses the same field set as equals, so equal instances hash alike. The primitive fields
        // are boxed here.
        return Objects.hash(courseTrainingId, imageUrl, courseId, name, isOfficial, strength, courseLengthInSeconds, dateTime, trainingRate, createDateTime, videoTrainings, ordinalTrainingTimes, planHistoryId);
    }
}

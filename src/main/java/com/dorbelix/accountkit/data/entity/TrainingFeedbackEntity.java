/*
 * Plain mutable holder for one feedback record: a training history id, the course or video it
 * concerns, the feedback value and its creation time. Each is read and written through a getter
 * and setter pair, with no checks.
 */
package com.dorbelix.accountkit.data.entity;

import java.util.Date;

/**
 * The member's feedback on one training history, for a course or a video.
 */
public class TrainingFeedbackEntity {
    /**
     * CreateTrainingFeedbackCallback reads this id and emits it as the result of a create call.
     */
    private String trainingHistoryId;
    /**
     * courseId, videoId and feedback are boxed, so each can be null while unset, and unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer courseId;
    private Integer videoId;
    private Integer feedback;
    private Date createDateTime;

    public String getTrainingHistoryId() {
        return trainingHistoryId;
    }

    public void setTrainingHistoryId(String trainingHistoryId) {
        this.trainingHistoryId = trainingHistoryId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public Integer getFeedback() {
        return feedback;
    }

    public void setFeedback(Integer feedback) {
        this.feedback = feedback;
    }

    public Date getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Date createDateTime) {
        this.createDateTime = createDateTime;
    }
}

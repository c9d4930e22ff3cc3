/*
 * Mutable holder that pairs a video's id and name with a training main id, each with a plain
 * getter and setter.
 */
package com.dorbelix.accountkit.data.entity;

/**
 * One video of a course training, with the training main recorded for it.
 */
public class VideoTrainingEntity {
    /**
     * A primitive int, unlike the Integer videoId of TrainingFeedbackEntity, so it reads 0 when
     * never set and can't be null.
     */
    private int videoId;
    private String videoName;
    private String trainingMainId;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getTrainingMainId() {
        return trainingMainId;
    }

    public void setTrainingMainId(String trainingMainId) {
        this.trainingMainId = trainingMainId;
    }
}

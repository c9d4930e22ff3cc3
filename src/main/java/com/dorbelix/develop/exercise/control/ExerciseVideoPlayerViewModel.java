/*
 * Screen-level state for a video workout: it looks up a video, fetches signed URLs for the video
 * and its left and right coach files, and stores training results. Each method builds an RxJava
 * Single or Completable from the AccountKit singleton's APIs or training helper. Nothing runs
 * until the caller subscribes, so threading and error handling are left to that caller. The class
 * also estimates calories from a MET value and the training time.
 */
package com.dorbelix.develop.exercise.control;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorbelix.accountkit.AccountKit;
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryEntity;
import com.dorbelix.accountkit.data.entity.TrainingMainEntity;
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity;
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoVideosResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class ExerciseVideoPlayerViewModel extends ViewModel {

    /**
     * SignedUrls is a non-static inner class, so each instance holds a reference to the enclosing
     * view model. Any field the response did not supply stays null.
     */
    public class SignedUrls {
        private String videoSignedUrl = null;
        private String coachFileSignedUrlLeft = null;
        private String coachFileSignedUrlRight = null;

        public String getVideoSignedUrl() {
            return videoSignedUrl;
        }

        public void setVideoSignedUrl(String videoSignedUrl) {
            this.videoSignedUrl = videoSignedUrl;
        }

        public String getCoachFileSignedUrlLeft() {
            return coachFileSignedUrlLeft;
        }

        public void setCoachFileSignedUrlLeft(String coachFileSignedUrlLeft) {
            this.coachFileSignedUrlLeft = coachFileSignedUrlLeft;
        }

        public String getCoachFileSignedUrlRight() {
            return coachFileSignedUrlRight;
        }

        public void setCoachFileSignedUrlRight(String coachFileSignedUrlRight) {
            this.coachFileSignedUrlRight = coachFileSignedUrlRight;
        }
    }

    private AccountKit accountKit;

    /**
     * deviceName starts as an empty string rather than null, so observers always receive a
     * non-null initial value.
     */
    public MutableLiveData<String> deviceName = new MutableLiveData<>("");

    public ExerciseVideoPlayerViewModel() {
        // The AccountKit singleton is fetched once here and shared by every later call on this
        // instance.
        accountKit = AccountKit.getInstance();
    }

    public Single<DorbelixApiResponseV10VideoVideosResponse> getVideo(int videoId, String language) {
        // The id is sent as a string, and firstOrError keeps only the first emission; a source
        // that completes without emitting ends in an error instead of an empty result.
        return accountKit.getVideosApi()
                .v1VideosTrainingGet(
                        String.valueOf(videoId),
                        language
                )
                .firstOrError();
    }

    public Single<SignedUrls> getVideoSignedUrl(int videoId, String hashKey) {
        // Maps the first sign-URL response into a fresh SignedUrls holder, copying the video URL
        // and both coach-file URLs.
        return accountKit.getSignVideoApi()
                .v1VideosVideoIdSignUrlGet(videoId, hashKey)
                .firstOrError()
                .map(getVideoResponse -> {
                    SignedUrls signedUrls = new SignedUrls();
                    signedUrls.setVideoSignedUrl(getVideoResponse.getVideoSignedUrl());

                    signedUrls.setCoachFileSignedUrlLeft(getVideoResponse.getCoachFileSignedUrlLeft());
                    signedUrls.setCoachFileSignedUrlRight(getVideoResponse.getCoachFileSignedUrlRight());

                    return signedUrls;
                });
    }

    public Completable addTrainingMain(TrainingMainEntity trainingMainEntity) {
        // ignoreElement discards whatever value the insert returns, so callers learn only whether
        // it succeeded.
        return accountKit.getTrainingHelper().addTrainingMainEntity(trainingMainEntity).ignoreElement();
    }

    public Completable addTrainingScoreEntities(List<TrainingScoreEntity> trainingScoreEntities) {
        return accountKit.getTrainingHelper().addTrainingScoreEntities(trainingScoreEntities);
    }

    public Completable addTrainingHeartRateEntities(List<TrainingHeartRateEntity> trainingHeartRateEntities) {
        return accountKit.getTrainingHelper().addTrainingHeartRateEntities(trainingHeartRateEntities);
    }

    public Single<String> addTrainingHistory(TrainingHistoryEntity trainingHistoryEntity) {
        // Unlike the other add methods, this one passes through the helper's String result.
        return accountKit.getTrainingHelper().addTrainingHistoryEntity(trainingHistoryEntity);
    }

    public int calculateTrainingCalories(int met, int trainingTimeInSeconds) {
        long userWeight = 70;
        // The calories are MET times a weight of 70 times the hours, with the seconds divided by
        // 3600.0f to keep the fraction. For example, 5 and 600 give 350 × 0.1667 ≈ 58.3, which
        // rounds to 58, and 8 and 1800 give 280.
        return Math.round(met * userWeight * (trainingTimeInSeconds / 3600.0f));
    }
}

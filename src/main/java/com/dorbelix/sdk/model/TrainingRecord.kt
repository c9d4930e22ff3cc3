/*
 * Models one training session for JSON and Java serialization: Gson maps each field to its
 * SerializedName key, and the nested score and heart-rate lists travel with the record.
 */
package com.dorbelix.sdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can build this without calling the constructor, so a missing key may leave even a non-null
 * field null.
 */
data class TrainingRecord(
        @SerializedName("userId") var userId: String,
        @SerializedName("prescriptionRecordId") var prescriptionRecordId: String?,
        @SerializedName("videoId") var videoId: Int,
        @SerializedName("dateTime") var dateTime: String,
        @SerializedName("calories") var calories: Int,
        @SerializedName("averageHeartRate") var averageHeartRate: Int?,
        @SerializedName("trainingRate") var trainingRate: Int?,
        @SerializedName("trainingTimeInSeconds") var trainingTimeInSeconds: Int,
        @SerializedName("isFinished") var isFinished: Boolean,
        @SerializedName("fileLengthInSeconds") var fileLengthInSeconds: Int,
        @SerializedName("imageUrl") var imageUrl: String,
        @SerializedName("name") var name: String,
        @SerializedName("strength") var strength: Int,

        @SerializedName("trainingScores") var trainingScores: List<TrainingScore>?,
        @SerializedName("trainingHeartRates") var trainingHeartRates: List<TrainingHeartRate>?
) : Serializable {
    /**
     * Stays Serializable because serializing the record also writes every list element, and a
     * single non-serializable element makes it fail.
     */
    data class TrainingScore(
            @SerializedName("order") var order: Int,
            @SerializedName("score") var score: Int?,
            @SerializedName("offsetInSeconds") var offsetInSeconds: Int
    ) : Serializable

    /**
     * Order and offsetInSeconds keep the values they were given, and nothing here sorts the list.
     */
    data class TrainingHeartRate(
            @SerializedName("order") var order: Int,
            @SerializedName("heartRate") var heartRate: Int,
            @SerializedName("offsetInSeconds") var offsetInSeconds: Int
    ) : Serializable
}

/*
 * Turns a stored training record entity into a row model for a training history list. The
 * companion factory is the only way in: it copies the entity's fields, formats the date as text
 * and builds a Calendar set to GMT+8. index is mutable and is set after the model is built.
 */
package com.dorbelix.develop.traininghistory.model

import com.dorbelix.accountkit.data.entity.TrainingMainEntity
import com.dorbelix.utils.Utils

import java.util.Calendar
import java.util.TimeZone

data class TrainingRecordListModel(
    val trainingMainId: String,
    val memberDeviceMappingId: Int,
    val name: String,
    val imageUrl: String,
    val calories: Int,
    val trainingTimeInSeconds: Int,
    val dateString: String,
    val dateTime: Calendar,
    val scorePercent: Int
) {

    /**
     * Because it is declared in the body, index is left out of equals, hashCode and copy.
     */
    var index = 0

    fun withDeviceRecord(): Boolean {
        // Any nonzero mapping id, including a negative one, counts as a device record.
        return memberDeviceMappingId != 0
    }

    companion object {
        fun fromTrainingRecord(trainingRecord: TrainingMainEntity): TrainingRecordListModel {
            // Pinning the zone makes Calendar field reads such as hour and day follow GMT+8; the
            // instant itself is unchanged.
            val recordDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).let {
                it.time = trainingRecord.dateTime
                return@let it
            }

            return TrainingRecordListModel(
                trainingMainId = trainingRecord.trainingMainId,
                memberDeviceMappingId = trainingRecord.memberDeviceMappingId,
                name = trainingRecord.name,
                imageUrl = trainingRecord.imageUrl,
                calories = trainingRecord.calories,
                trainingTimeInSeconds = trainingRecord.trainingTimeInSeconds,
                dateString = Utils.convertDateToRecordFormat(trainingRecord.dateTime),
                dateTime = recordDate,
                scorePercent = trainingRecord.trainingRate
            )
        }
    }
}

/*
 * Immutable record of one training video: length, image, text, intensity figures and free flag.
 */
package com.dorbelix.develop.ui.workout.model

data class TrainingVideo(
    val videoId: Int,
    val fileLengthInSeconds: Int,
    val imageUrl: String,
    val name: String,
    val description: String,
    val met: Int,
    val strength: Int,
    val calories: Int,
    val isFree: Boolean
)

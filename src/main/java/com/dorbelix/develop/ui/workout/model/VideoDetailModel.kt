/*
 * Holds an optional training video plus an optional string paired with a mutable list of related
 * home videos.
 */
package com.dorbelix.develop.ui.workout.model

import com.dorbelix.develop.home.model.HomeVideoModel

data class VideoDetailModel(
    var trainingVideo: TrainingVideo? = null,
    val relatedVideosPair: Pair<String, MutableList<HomeVideoModel>>? = null
)

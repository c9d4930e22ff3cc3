/*
 * Copies training video API responses into a flat immutable model for home rows. The two factories
 * fill the same fields and differ in the source response type and in whether a channel id is
 * attached. A missing image becomes an empty imageUrl. A null videoId, length, strength or name
 * throws a NullPointerException through !!.
 */
package com.dorbelix.develop.home.model

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoBasicTrainingVideo
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VideoTrainingVideo

data class HomeVideoModel(
    val videoId: String,
    val imageUrl: String,
    val videoLength: Int,
    val level: Int,
    val name: String,
    val channelId: String?
) {
  companion object {
    /**
     * Videos from the free list belong to no channel, so channelId is null.
     */
    fun fromFreeTrainingVideo(videoResponse: DorbelixApiResponseV10VideoTrainingVideo): HomeVideoModel {
      var imageUrl = ""
      if (videoResponse.image != null) {
        imageUrl = videoResponse.image.imageUrl
      }
      // videoId goes through toInt before toString, so it must fit in an Int.
      return HomeVideoModel(
          videoId = videoResponse.videoId!!.toInt().toString(),
          imageUrl = imageUrl,
          videoLength = videoResponse.fileLengthInSeconds!!,
          level = videoResponse.strength!!,
          name = videoResponse.name!!,
          channelId = null
      )
    }

    /**
     * The numeric channelId is stored as text, so a channel 12 gives channelId "12".
     */
    fun fromBasicTrainingVideo(channelId: Int, videoResponse: DorbelixApiResponseV10VideoBasicTrainingVideo): HomeVideoModel {
      var imageUrl = ""
      if (videoResponse.image != null) {
        imageUrl = videoResponse.image.imageUrl
      }
      return HomeVideoModel(
          videoId = videoResponse.videoId!!.toInt().toString(),
          imageUrl = imageUrl,
          videoLength = videoResponse.fileLengthInSeconds!!,
          level = videoResponse.strength!!,
          name = videoResponse.name!!,
          channelId = channelId.toString()
      )
    }
  }
}

/*
 * Turns each load event into one fetch of training videos, using the channel request when a
 * channel id is set and the free request otherwise. The video whose id matches the configured one
 * fills the first result entry, and every other video becomes a recommendation in the second.
 * configure must run before a load event, since load reads the stored ids when the fetch starts.
 * Results and errors reach the UI through LiveData.
 */
package com.dorbelix.develop.ui.workout.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.ui.workout.model.TrainingVideo
import com.dorbelix.develop.ui.workout.model.VideoDetailModel
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.utils.Result

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class VideoDetailViewModel(val app: Application) : BaseViewModel(app) {
    class Input {
        /**
         * Each emitted Unit starts one fetch. Only the event matters, not its value.
         */
        val load = PublishSubject.create<Unit>()
    }

    class Output {
        /**
         * Posted true when each load starts and false when each result arrives, whether it
         * succeeded or failed.
         */
        val isLoading = MutableLiveData<Boolean>()
        val videoDetailModelList = MutableLiveData<List<VideoDetailModel>>()
        val systemError = MutableLiveData<AppError>()
    }

    val input = Input()
    val output = Output()

    /**
     * Both ids are set only by configure. A null videoId makes every load fail, and a null
     * channelId selects the free-video request.
     */
    private var videoId: String? = null
    private var channelId: String? = null

    init {
        // flatMapSingle lets loads overlap, so results arrive in completion order. Any error
        // becomes one Failure for that load via onErrorReturn, and later load events still run.
        val disposable = input.load
            .flatMapSingle {
                // postValue is used because this may run on whatever thread called onNext, and the
                // subscriber below runs on the io thread.
                output.isLoading.postValue(true)

                // defer delays load() until subscription on the io scheduler, so it reads the ids
                // as they are then. A synchronous throw inside load() also becomes an error that
                // onErrorReturn can catch.
                Single.defer { load() }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { throwable -> Result.Failure(AppError.convertAppError(throwable)) }
            }
            .subscribe(Consumer {
                output.isLoading.postValue(false)

                when (it) {
                    is Result.Success -> output.videoDetailModelList.postValue(it.value)
                    is Result.Failure -> output.systemError.postValue(it.failure)
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Call this before pushing input.load. The ids are read only when a load runs.
     */
    fun configure(parameterForward: VideoDetailActivity.ParameterForward) {
        videoId = parameterForward.videoId
        channelId = parameterForward.channelId
    }

    /**
     * Example: videoId "12" with channelId "3" gives getChannelVideos("3", "12"). With channelId
     * null it gives getFreeVideos("12"). With videoId null, no request is made.
     */
    private fun load(): Single<Result<List<VideoDetailModel>, AppError>> {
        return if (videoId != null) {
            if (channelId != null) {
                return getChannelVideos(channelId!!, videoId!!)
                    .map { return@map Result.Success(it) }
            }
            else {
                return getFreeVideos(videoId!!)
                    .map { return@map Result.Success(it) }
            }
        }
        else {
            // A plain Exception is converted, so this failure carries no detail about the missing
            // id.
            Single.just(Result.Failure(AppError.convertAppError(Exception())))
        }
    }

    private fun getFreeVideos(videoId: String): Single<List<VideoDetailModel>> {
        // First entry holds the selected video, second entry the recommendations
        val resultList = mutableListOf<VideoDetailModel>()
        // Both entries exist before the reduce, so indices 0 and 1 are always valid inside it.
        resultList.add(0, VideoDetailModel(null, null))
        resultList.add(1, VideoDetailModel(null, Pair(
            app.getString(R.string.wonderciselargesize_workout_videodetail_recommendations_title),
            mutableListOf<HomeVideoModel>()
        )))

        // The response's videos are emitted one by one and folded into the prefilled list. If the
        // list is empty, reduce emits the seed unchanged: no selected video and no
        // recommendations.
        return App.getInstance().accountKit.basicAuthVideosApi.v1VideosTrainingFreeGet(app.getString(R.string.wonderciselargesize_language_code))
            .flatMap { Observable.fromIterable(it.videos) }
            .reduce(resultList, { resultList, trainingVideo ->
                val videoIdLoad = trainingVideo.videoId
                // Ids are compared as strings, so id 12 matches "12". If several videos match, the
                // last one wins. If none match, entry 0 keeps a null trainingVideo.
                if (videoIdLoad.toString() == videoId) {
                    resultList[0].trainingVideo = TrainingVideo(
                        videoIdLoad,
                        trainingVideo.fileLengthInSeconds,
                        trainingVideo.image?.imageUrl ?: "",
                        trainingVideo.name,
                        trainingVideo.description,
                        trainingVideo.met,
                        trainingVideo.strength,
                        trainingVideo.calories,
                        trainingVideo.isIsFree
                    )
                }
                else {
                    // The pair was created with the list above, so adding normally succeeds. If
                    // relatedVideosPair is null, the video is dropped.
                    val relatedVideos = resultList[1].relatedVideosPair
                    relatedVideos?.second?.add(HomeVideoModel.fromFreeTrainingVideo(trainingVideo))
                }
                resultList
            })
    }

    private fun getChannelVideos(channelId: String, videoId: String): Single<List<VideoDetailModel>> {
        // First entry holds the selected video, second entry the recommendations
        val resultList = mutableListOf<VideoDetailModel>()
        resultList.add(0, VideoDetailModel(null, null))
        resultList.add(1, VideoDetailModel(null, Pair(
            app.getString(R.string.wonderciselargesize_workout_videodetail_recommendations_title),
            mutableListOf<HomeVideoModel>()
        )))

        // A non-numeric channelId makes toInt() throw inside the deferred load(). That error
        // becomes a Failure instead of crashing.
        return App.getInstance().accountKit.channelsApi.v1ChannelsTrainingChannelIdGet(channelId.toInt(), app.getString(R.string.wonderciselargesize_language_code))
            .flatMap { Observable.fromIterable(it.videos) }
            .reduce(resultList, { resultList, trainingVideo ->
                val videoIdLoad = trainingVideo.videoId
                if (videoIdLoad.toString() == videoId) {
                    resultList[0].trainingVideo = TrainingVideo(
                        videoIdLoad,
                        trainingVideo.fileLengthInSeconds,
                        trainingVideo.image?.imageUrl ?: "",
                        trainingVideo.name,
                        trainingVideo.description,
                        trainingVideo.met,
                        trainingVideo.strength,
                        trainingVideo.calories,
                        trainingVideo.isIsFree
                    )
                }
                else {
                    val relatedVideos = resultList[1].relatedVideosPair
                    // Unlike the free path, each recommendation also records the channel id it
                    // came from.
                    relatedVideos?.second?.add(HomeVideoModel.fromBasicTrainingVideo(channelId.toInt(), trainingVideo))
                }
                resultList
            })
    }
}

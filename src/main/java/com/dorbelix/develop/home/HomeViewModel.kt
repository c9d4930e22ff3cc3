/*
 * Loads the home screen's training channels, and for profiles where isVip is false also the free
 * training videos, then turns them into a paged list of rows published through LiveData.
 * loadHomeList is the entry point and picks loadChannels or loadChannelsAndFreeVideos. Each of
 * these sets isLoading to true when subscribed and passes its result to load, which builds the
 * PagedList off the main thread. A failure at either stage clears isLoading and posts a converted
 * AppError to systemError. Every subscription goes into compositeDisposable, which onCleared
 * disposes.
 */
package com.dorbelix.develop.home

import android.app.Application

import androidx.leanback.widget.ListRow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.dorbelix.accountkit.AccountKit
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannelBase
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10ChannelTrainingChannelsResponse
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumMembershipLevel
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.home.model.HomeVideoModel
import com.dorbelix.develop.home.paging.HomePagingDataSourceFactory

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class HomeViewModel(private val app: Application) : AndroidViewModel(app) {

  /**
   * Dorbelix api connect helper.
   */
  private val accountKit: AccountKit = App.instance.accountKit

  /**
   * Is the current user a vip.
   */
  private var isVip = DorbelixCommonModelEnumMembershipLevel.BASIC.value == App.instance.userProfileType.membershipLevel

  /**
   * Home content in pagingList.
   */
  val homeListData = MutableLiveData<PagedList<ListRow>>()

  /**
   * Whether the home data is loading.
   */
  val isLoading = MutableLiveData<Boolean>()

  /**
   * System error.
   */
  val systemError = MutableLiveData<AppError>()

  /**
   * Rxjava composite disposable.
   */
  private val compositeDisposable = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()
    // Disposing stops pending API and paging results from being delivered to the LiveData fields
    // after the ViewModel is cleared.
    compositeDisposable.dispose()
  }

  /**
   * freeVideos is null when only channels were requested, and the data source factory gets it as
   * it is.
   */
  private fun load(channels: List<DorbelixApiResponseV10ChannelTrainingChannelBase>, freeVideos: List<HomeVideoModel>?) {
    val dataSourceFactory = HomePagingDataSourceFactory(
        channelApi = accountKit.channelsApi,
        language = app.getString(R.string.wonderciselargesize_language_code),
        channels = channels,
        freeVideos = freeVideos)
    // With a prefetch distance of 1, the next page is requested once the shown position comes
    // within one row of the loaded end. A page is four channel rows.
    val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(4)
        .setPrefetchDistance(1)
        .build()
    // Building a PagedList runs the initial page load on the calling thread, so it is wrapped in
    // fromCallable on the io scheduler; later pages load on io through the fetch executor and
    // their updates are posted on the main thread.
    val observable = Observable.fromCallable {
      PagedList.Builder(dataSourceFactory.create(), pagedListConfig)
          .setFetchExecutor { Schedulers.io().scheduleDirect(it) }
          .setNotifyExecutor { AndroidSchedulers.mainThread().scheduleDirect(it) }
          .build()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    // isLoading is cleared only here or in an error callback, so it stays true through the first
    // page load.
    observable.subscribe(
        { pagedList: PagedList<ListRow> ->
          isLoading.postValue(false)
          homeListData.postValue(pagedList)
        },
        { exception: Throwable ->
          isLoading.postValue(false)
          systemError.postValue(AppError.convertAppError(exception))
        }
    ).also {
      compositeDisposable.add(it)
    }
  }

  /**
   * Runs a new request on each call; earlier subscriptions stay in compositeDisposable until
   * onCleared.
   */
  fun loadHomeList() {
    if (!isVip) loadChannelsAndFreeVideos()
    else loadChannels()
  }

  private fun loadChannels() {
    accountKit.channelsApi
        .v1ChannelsTrainingGet(app.getString(R.string.wonderciselargesize_language_code))
        .doOnSubscribe { isLoading.postValue(true) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            object : Observer<DorbelixApiResponseV10ChannelTrainingChannelsResponse> {
              // The channel request emits its response in onNext, so completion needs no handling.
              override fun onComplete() {}

              override fun onSubscribe(disposable: Disposable) {
                // Registering here lets onCleared dispose the request even before it emits.
                compositeDisposable.add(disposable)
              }

              override fun onNext(channelsResponse: DorbelixApiResponseV10ChannelTrainingChannelsResponse) {
                load(channelsResponse.channels, null)
              }

              override fun onError(throwable: Throwable) {
                isLoading.postValue(false)
                systemError.postValue(AppError.convertAppError(throwable))
              }
            }
        )
  }

  private fun loadChannelsAndFreeVideos() {
    // zip emits one pair only after both the channel request and the free video request have
    // emitted. If either one fails, the whole stream fails, onError runs, and no rows are built
    // from the other result.
    Observable.zip(
        accountKit.channelsApi.v1ChannelsTrainingGet(app.getString(R.string.wonderciselargesize_language_code)),
        loadFreeVideos(),
        BiFunction<DorbelixApiResponseV10ChannelTrainingChannelsResponse, List<HomeVideoModel>, Pair<DorbelixApiResponseV10ChannelTrainingChannelsResponse, List<HomeVideoModel>>> { channelsResponse, freeVideos ->
          Pair(channelsResponse, freeVideos)
        }
    ).doOnSubscribe { isLoading.postValue(true) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            object : Observer<Pair<DorbelixApiResponseV10ChannelTrainingChannelsResponse, List<HomeVideoModel>>> {
              override fun onComplete() {}

              override fun onSubscribe(disposable: Disposable) {
                compositeDisposable.add(disposable)
              }

              override fun onNext(channelsAndFreeVideos: Pair<DorbelixApiResponseV10ChannelTrainingChannelsResponse, List<HomeVideoModel>>) {
                load(channelsAndFreeVideos.first.channels, channelsAndFreeVideos.second)
              }

              override fun onError(throwable: Throwable) {
                isLoading.postValue(false)
                systemError.postValue(AppError.convertAppError(throwable))
              }
            }
        )
  }

  /**
   * flatMapIterable splits the response's video list into single items, and toList gathers the
   * mapped models back into one list once the source completes. A response with no videos yields
   * an empty list rather than nothing, so zip still fires.
   */
  private fun loadFreeVideos(): Observable<List<HomeVideoModel>> {
    return accountKit.basicAuthVideosApi
        .v1VideosTrainingFreeGet(app.getString(R.string.wonderciselargesize_language_code))
        .flatMapIterable { it.videos }
        .map { HomeVideoModel.fromFreeTrainingVideo(it) }
        .toList()
        .toObservable()
  }
}

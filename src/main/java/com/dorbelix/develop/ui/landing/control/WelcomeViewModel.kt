/*
 * Runs the welcome screen's start-up checks. Each signal pushed into input.checkAppVersion reads
 * the installed version name, sends its first three dot-separated parts to the version-check API
 * on the io scheduler, and posts the outcome to output. isLoading is set true before each request
 * and false once its result arrives, which then lands in either appVersionResponse or systemError.
 * getLoginStatus separately classifies the user from the stored bearer token and the basic-profile
 * flag.
 */
package com.dorbelix.develop.ui.landing.control

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiRequestV10VersionCheckAppVersionRequest
import com.dorbelix.accountkit.webapi.rest.model.DorbelixApiResponseV10VersionAppVersionResponse
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.utils.Result

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class WelcomeViewModel(val app: Application): BaseViewModel(app) {

    sealed class LoginStatus {
        object tokenEmpty : LoginStatus()
        object basicProfileCompleted : LoginStatus()
        object basicProfileUncompleted : LoginStatus()
    }

    class Input {

        val checkAppVersion = PublishSubject.create<Unit>()        //check app version
    }

    class Output {
        var isLoading = MutableLiveData<Boolean>()                      //loading indicator

        val appVersionResponse = MutableLiveData<DorbelixApiResponseV10VersionAppVersionResponse>()   //server check app version result
        val systemError = MutableLiveData<AppError>()                   //system error
    }

    //MARK: - public properties
    var input = Input()
    /**
     * The init block subscribes to this instance's subject, so assigning a new Input later would
     * leave that subscription on the old one.
     */
    var output = Output()

    //MARK: - public method
    init {
        // Every emission starts its own request, and flatMapSingle does not wait for earlier ones,
        // so overlapping signals can finish in any order.
        input.checkAppVersion
                .flatMapSingle {

                    //show loading indicator
                    output.isLoading.postValue(true)

                    //call check app version api
                    return@flatMapSingle getAppVersion()
                }
                .subscribe { result ->
                    //hide loading indicator
                    output.isLoading.postValue(false)

                    // postValue is needed because results arrive on the io thread, not the main
                    // thread.
                    when (result) {
                        is Result.Success -> {
                            this.output.appVersionResponse.postValue(result.value)
                        }
                        is Result.Failure -> {
                            this.output.systemError.postValue(result.failure)
                        }
                    }
                }
                .also(compositeDisposable::add)
    }

    fun getLoginStatus(): LoginStatus {
        //check token
        val token = App.instance.accountKit.oAuthConfigurationProvider?.getBearerToken()
        // A null provider or a null token gives tokenEmpty, and any non-null token goes on to the
        // profile check.
        token?.let {

            return when {
                App.instance.accountKit.userProfileType.isBasicProfileCompleted -> {

                    //basic profile completed
                    LoginStatus.basicProfileCompleted
                }
                else -> {
                    //basic profile not completed
                    LoginStatus.basicProfileUncompleted
                }
            }

        } ?: run {
            //empty token
            return LoginStatus.tokenEmpty
        }
    }

    //MARK: - private method
    private fun getAppVersion(): Single<Result<DorbelixApiResponseV10VersionAppVersionResponse, AppError>> {

        //get app version
        val appVersionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        val devVersionArr = appVersionName.split(".").toTypedArray()
        return if(devVersionArr.size >= 3){
            val first = devVersionArr[0]
            val second = devVersionArr[1]
            val third = devVersionArr[2]
            val checkAppVersion = DorbelixApiRequestV10VersionCheckAppVersionRequest().version("$first.$second.$third")

            // firstOrError keeps only the first emission and turns an empty stream into an error,
            // which goes through the same conversion below.
            return App.instance.accountKit.versionsApi
                    .v1VersionsAppVersionsCheckPost(checkAppVersion)
                    .firstOrError()
                    .map<Result<DorbelixApiResponseV10VersionAppVersionResponse, AppError>> { result ->
                        return@map Result.Success(result)
                    }
                    .onErrorReturn { error ->
                        val appError = AppError.convertAppError(error)

                        return@onErrorReturn when (appError) {
                            is AppError.apiError -> when (appError.reason) {

                                //not found -> set IsForceUpdate to false
                                AppError.ApiErrorReason.notFound -> {
                                    // A notFound reply is posted as a success with no forced
                                    // update, and latestVersion is set to the full installed name.
                                    val appInfo = DorbelixApiResponseV10VersionAppVersionResponse()
                                    appInfo.isForceUpdate(false)
                                    appInfo.latestVersion(appVersionName)
                                    Result.Success(appInfo)
                                }
                                else -> Result.Failure(appError)
                            }
                            else -> Result.Failure(appError)
                        }
                    }
                    .subscribeOn(Schedulers.io())

        }else{
            // No network call is made here; the failure is returned at once.
            return Single.just(Result.Failure(AppError.noData))
        }
    }

}

/*
 * Downloads an APK into an apk folder under the app's external files directory and exposes
 * progress, the finished file's Uri and errors as LiveData. downloadApk first empties that folder,
 * then gives DownloadUnit a new timestamped file and a listener whose callbacks use postValue, so
 * they may run on any thread. The returned id is kept so cancelDownload, which onCleared also
 * calls, can stop a download that has not finished. The id is cleared on cancel or on completion
 * with a Uri.
 */
package com.dorbelix.develop.ui.common.control

import android.app.Application
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dorbelix.develop.AppError
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.downloadUtils.DownloadListener
import com.dorbelix.downloadUtils.DownloadUnit
import com.dorbelix.utils.Event

import java.io.File
import java.io.IOException

class DownloadApplicationViewModel(private val app:Application): BaseViewModel(app) {
    val versionName = MutableLiveData<String>()
    val progress = MutableLiveData<Int>(0)
    val progressText = MutableLiveData<String>()
    val downloadedUri = MutableLiveData<Event<Uri>>()
    val systemError = MutableLiveData<AppError>()
    /* 取消下載遠端檔案 */
    private var downloadId:Long? = null
    private val downloadUnit = DownloadUnit.getInstance(app)

    override fun onCleared() {
        super.onCleared()
        cancelDownload()
    }

    fun downloadApk(versionName:String, apkLink:String){
        deleteFolder()
        downloadId = downloadUnit.startDownload(
            Uri.parse(apkLink),
            getFile(versionName),
            "application/vnd.android.package-archive",
            object : DownloadListener {
                override fun onDownloadProgressUpdate(bytes_downloaded: Int, bytes_total: Int) {
                    // Float math avoids integer division returning 0: for example, 512 of 2048
                    // bytes gives 0.25 * 100 = 25.
                    val progressPercentage = (bytes_downloaded.toFloat() / bytes_total.toFloat()*100).toInt()
                    Log.d("[DEBUG]",  "progressPercentage = ${progressPercentage}")
                    progress.postValue(progressPercentage)
                    progressText.postValue("${progressPercentage}%")
                }

                override fun onDownloadComplete(downloadFileByteArray: ByteArray) {

                }

                override fun onDownloadComplete(downloadFileUri: Uri?) {
                    Log.d("[DEBUG]",  "onDownloadComplete uri = ${downloadFileUri}")
                    // A null Uri posts nothing and leaves downloadId set, so a later
                    // cancelDownload still targets that id.
                    downloadFileUri?.run {
                        downloadedUri.postValue(Event(this))
                        downloadId = null
                    }
                }

                override fun onDownloadFailed(failReason: Int) {
                    Log.d("[DEBUG]",  "onDownloadFailed failReason = ${failReason}")
                    // The int reason is only logged; observers receive a generic IOException
                    // converted to an AppError.
                    systemError.postValue(AppError.convertAppError(IOException()))
                }
            })
    }

    private fun deleteFolder(){
        val dir = File("${app.getExternalFilesDir(null)}/apk")
        // Deletes each file in the folder before the folder itself, so files from earlier
        // downloads are removed.
        if (dir.exists()) {
            for (child in dir.list()!!)
                File(dir, child)?.delete()
            dir.delete()
        }
    }

    private fun getFile(fileName: String):File{
        val dir = File("${app.getExternalFilesDir(null)}/apk")
        if(!dir.exists()){
            dir.mkdir()
        }
        // The millisecond suffix, as in "2.1.0-<millis>.apk", keeps repeated downloads of the same
        // version under distinct names.
        return File(dir, "${fileName}-${System.currentTimeMillis()}.apk")
    }

    fun cancelDownload(){
        downloadId?.let {
            downloadUnit.cancelDownload(it)
            downloadId = null
        }
    }
}

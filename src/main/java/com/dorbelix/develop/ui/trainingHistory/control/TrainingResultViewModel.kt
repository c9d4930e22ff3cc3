/*
 * Loads one stored training session by id and turns it into display-ready LiveData for a
 * data-bound result screen, plus static binding adapters that render avatars, banners, level
 * points and scores. Calling configure starts three independent background queries for the main
 * record, score records and heart-rate records; each result is observed on the main thread and
 * posted into its own LiveData. The main record and heart-rate results also fill formatted fields
 * such as time, calories and heart-rate statistics, whose defaults ("00", "0", "--") stay until
 * data arrives. allEntity combines the three raw results into one Triple once all have arrived.
 */
package com.dorbelix.develop.ui.trainingHistory.control

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.dorbelix.accountkit.AccountKit
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity
import com.dorbelix.accountkit.data.entity.TrainingMainEntity
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.widget.LevelPointView
import com.dorbelix.utils.LogUtil
import com.dorbelix.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrainingResultViewModel(app: Application) : AndroidViewModel(app) {

    // Data
    val imageAvatarUrl = MutableLiveData<String>()
    val name = MutableLiveData<String>()

    val trainingMainEntity = MutableLiveData<TrainingMainEntity>()
    val trainingScoreEntities = MutableLiveData<List<TrainingScoreEntity>>()
    val trainingHeartRateEntities = MutableLiveData<List<TrainingHeartRateEntity>>()
    /**
     * Must be declared after the three sources it combines, since property initializers run top to
     * bottom and an earlier position would pass not-yet-initialized fields.
     */
    val allEntity: LiveData<Triple<TrainingMainEntity, List<TrainingScoreEntity>, List<TrainingHeartRateEntity>>> =
        zippedLiveData(trainingMainEntity, trainingScoreEntities, trainingHeartRateEntities)

    // Interface
    var dateTime = MutableLiveData("")
    var trainingRate = MutableLiveData(0)
    var trainingVideoLengthMinute = MutableLiveData(0)

    var trainingTimeMinute = MutableLiveData("00")
    var trainingTimeSeconds = MutableLiveData("00")
    var calories = MutableLiveData("0")
    var highestHeartRate = MutableLiveData("--")
    var isHighestHeartRateUnitVisible = MutableLiveData(false)
    var lowHeartRate = MutableLiveData("--")
    var isLowHeartRateUnitVisible = MutableLiveData(false)
    var averageHeartRate = MutableLiveData("--")
    var isAverageHeartRateUnitVisible = MutableLiveData(false)
    var heartRateZone = MutableLiveData("--")
    var isLoading = MutableLiveData(false)

    // Private
    private val accountKit = AccountKit.getInstance()
    /**
     * Holds the three query subscriptions so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending queries from posting into this ViewModel after the screen that
        // owns it is gone.
        compositeDisposable.clear()
    }

    /** ====================================================================================================
     * Init
     * ==================================================================================================== */

    fun configure(trainingMainId: String) {
        // Profile values come from the current account, not from the training record, so they are
        // set immediately rather than after a query.
        name.postValue(accountKit.userProfileType.name)
        imageAvatarUrl.postValue(accountKit.userProfileType.selife)

        // The three loads run concurrently and may finish in any order; nothing here depends on
        // their ordering except allEntity, which waits for all three.
        getTrainingMainEntity(trainingMainId)
        getAllTrainingHeartRateEntities(trainingMainId)
        getAllTrainingScoreEntities(trainingMainId)
    }

    private fun getTrainingMainEntity(trainingMainId: String) {
        val disposable = accountKit.trainingHelper.getTrainingMainEntity(trainingMainId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                trainingMainEntity.postValue(it)

                // Integer division drops leftover seconds, so a 150-second video shows as 2
                // minutes.
                trainingVideoLengthMinute.postValue(it.fileLengthInSeconds / 60)
                dateTime.postValue(Utils.convertDateToRecordFormat(it.dateTime))
                trainingRate.postValue(it.trainingRate)
                calories.postValue(it.calories.toString())
                setTrainingTime(it.trainingTimeInSeconds)
            }, {
                // On failure the record-derived fields simply keep their defaults; only a warning
                // is logged.
                LogUtil.ww("getTrainingMainEntity failed: $it")
            })
        compositeDisposable.add(disposable)
    }


    private fun getAllTrainingHeartRateEntities(trainingMainId: String) {
        val disposable = accountKit.trainingHelper.getAllTrainingHeartRateEntities(trainingMainId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trainingHeartRates ->
                trainingHeartRateEntities.postValue(trainingHeartRates)

                // Statistics are computed only with at least two readings, so a single reading
                // leaves every heart-rate field at "--" with its unit hidden.
                if(trainingHeartRates.size > 1) {
                    setHeartRateData(trainingHeartRates)
                }
            }, {
                LogUtil.ww("getAllTrainingHeartRateEntities failed: $it")
            })
        compositeDisposable.add(disposable)
    }

    private fun getAllTrainingScoreEntities(trainingMainId: String) {
        val disposable = accountKit.trainingHelper.getAllTrainingScoreEntities(trainingMainId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                trainingScoreEntities.postValue(it)
            }, {
                LogUtil.ww("getAllTrainingScoreEntities failed: $it")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Splits a second count for display, e.g. 125 gives "02" and "05"; %02d only pads, so 6000
     * seconds gives a three-digit "100" minutes.
     */
    private fun setTrainingTime(value: Int) {
        val min = value / 60
        val sec = value % 60

        trainingTimeMinute.postValue(String.format("%02d", min))
        trainingTimeSeconds.postValue(String.format("%02d", sec))
    }

    private fun setHeartRateData(trainingHeartRates: List<TrainingHeartRateEntity>) {
        // Always true when reached from the loader, which already requires more than one reading;
        // the check still keeps the later division by size from dividing by zero.
        if (trainingHeartRates.isNotEmpty()) {
            var average = 0
            var highest = 0
            // Starting low at 999 and highest at 0 lets the first reading replace both.
            var low = 999

            for (heartRate in trainingHeartRates) {
                average += heartRate.heartRate

                if (heartRate.heartRate <= low) {
                    low = heartRate.heartRate
                }

                if (heartRate.heartRate >= highest) {
                    highest = heartRate.heartRate
                }
            }

            // Integer division truncates, e.g. readings 120, 130 and 141 sum to 391 and give 130,
            // which falls in the 129..146 zone.
            average /= trainingHeartRates.size

            // The ranges are checked from the highest down; an average of 0 or below matches none,
            // so heartRateZone keeps "--" while the numbers are still shown.
            if(average >= 166){
                heartRateZone.postValue(getApplication<Application>().getString(R.string.wonderciselargesize_traininghistory_trainingresult_heartrateanalysis_heartratezone_content5))
            }
            else if(average in 147..165){
                heartRateZone.postValue(getApplication<Application>().getString(R.string.wonderciselargesize_traininghistory_trainingresult_heartrateanalysis_heartratezone_content4))
            }
            else if(average in 129..146){
                heartRateZone.postValue(getApplication<Application>().getString(R.string.wonderciselargesize_traininghistory_trainingresult_heartrateanalysis_heartratezone_content3))
            }
            else if(average in 110..128){
                heartRateZone.postValue(getApplication<Application>().getString(R.string.wonderciselargesize_traininghistory_trainingresult_heartrateanalysis_heartratezone_content2))
            }
            else if(average in 1..109){
                heartRateZone.postValue(getApplication<Application>().getString(R.string.wonderciselargesize_traininghistory_trainingresult_heartrateanalysis_heartratezone_content1))
            }

            averageHeartRate.postValue(average.toString())
            highestHeartRate.postValue(highest.toString())
            lowHeartRate.postValue(low.toString())

            // Units are revealed only together with real numbers so "--" is never shown with a
            // unit beside it.
            isAverageHeartRateUnitVisible.postValue(true)
            isHighestHeartRateUnitVisible.postValue(true)
            isLowHeartRateUnitVisible.postValue(true)
        }
    }

    /** ====================================================================================================
     * Set Support Class
     * ==================================================================================================== */

    companion object {
        /**
         * JvmStatic exposes each adapter as a static method, which is how data binding calls
         * binding adapters declared in a companion object.
         */
        @JvmStatic
        @BindingAdapter("app:selfieURL")
        fun setSelfieURL(imageView: ImageView, url: String?) {

            // There is no null check here; the placeholder image is shown while the load is in
            // progress and the result is cropped to a circle.
            GlideApp.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.img_ai_185_x_185_avatar_00)
                .centerCrop()
                .circleCrop()
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("app:trainingRecordBannerURL")
        fun setBannerURL(imageView: ImageView, url: String?) {

            LogUtil.ii("setBannerURL", url)
            // A null url leaves the view's current image in place instead of starting a load.
            if(url == null){
                return
            }

            GlideApp.with(imageView.context)
                .load(url)
                .centerCrop()
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("app:enablePointCount")
        fun setLevelPointEnableCount(levelPointView: LevelPointView, strength: Int?) {

            // Null means the bound value is not ready yet, so the view keeps its current point
            // count.
            if(strength == null) return


            levelPointView.setEnablePointCount(strength)

        }

        @JvmStatic
        @BindingAdapter("app:scoreProgressBar")
        fun setScoreProgressBar(circleProgressView: CircularProgressBar, score: Int?) {

            if(score == null) return

            // Maps a 0..100 score onto 0..270 progress, e.g. 80 becomes 216, animated over 500 ms.
            val value = score / 100f * 270
            circleProgressView.setProgressWithAnimation(value, 500)
        }

        @JvmStatic
        @BindingAdapter("app:scoreDrawable")
        fun setScoreDrawable(imageView: ImageView, score: Int?) {

            if(score == null) return

            // Only scores 50 to 100 pick a medal; anything lower or higher leaves the previous
            // image untouched.
            when (score) {
                in 50..60 -> imageView.setImageResource(R.drawable.img_ai_44_x_56_copper)
                in 61..80 -> imageView.setImageResource(R.drawable.img_ai_44_x_56_silver)
                in 81..100 -> imageView.setImageResource(R.drawable.img_ai_44_x_56_gold)
            }
        }

        @JvmStatic
        @BindingAdapter("app:scoreText")
        fun setScoreText(textView: TextView, score: Int?) {

            if(score == null) return

            // Scores of 0 or below, or above 100, match no branch and leave the existing text
            // unchanged.
            when (score) {
                in 1..25 -> textView.text = textView.context.getString(R.string.wonderciselargesize_common_trainingscore_fair)
                in 26..49 -> textView.text = textView.context.getString(R.string.wonderciselargesize_common_trainingscore_average)
                in 50..60 -> textView.text = textView.context.getString(R.string.wonderciselargesize_common_trainingscore_good)
                in 61..80 -> textView.text = textView.context.getString(R.string.wonderciselargesize_common_trainingscore_verygood)
                in 81..100 -> textView.text = textView.context.getString(R.string.wonderciselargesize_common_trainingscore_excellent)
            }
        }
    }

    /** ====================================================================================================
     * Support Class
     * ==================================================================================================== */
    fun <A, B, C> zippedLiveData(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>
    ): LiveData<Triple<A, B, C>> {
        // Each last value is remembered in a local captured by the source callbacks, so the
        // combined value is built from the latest of all three.
        val data = MediatorLiveData<Triple<A, B, C>>()

        var lastA: A? = null
        var lastB: B? = null
        var lastC: C? = null

        // Emits only once every source has delivered a non-null value, then re-emits on each later
        // change, e.g. main, scores, heart rates arriving in that order produce the first Triple
        // on the third arrival.
        val update = {
            if (lastA != null && lastB != null && lastC != null) {
                // Setting value directly is valid because MediatorLiveData delivers source changes
                // on the main thread.
                data.value = Triple(lastA!!, lastB!!, lastC!!)
            }
        }

        // Sources are only observed while the returned LiveData itself has an active observer, so
        // nothing is combined until the screen observes allEntity.
        data.addSource(a) {
            lastA = it
            update()
        }

        data.addSource(b) {
            lastB = it
            update()
        }

        data.addSource(c) {
            lastC = it
            update()
        }

        return data
    }
}

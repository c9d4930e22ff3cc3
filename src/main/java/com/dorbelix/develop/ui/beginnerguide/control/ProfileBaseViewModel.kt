/*
 * Collects a step-by-step first-use profile setup as LiveData bound from layouts, then sends it to
 * the member API. nextStep and previousStep move profileStep, and the setProgress binding adapter
 * turns that step into an animated progress bar that disappears at step 7. updateProfile builds
 * one request from the current values. If a non-default avatar is chosen, it chains a second
 * request carrying the image as Base64 PNG, and it stores the last response through the account
 * kit. isLoading spans the whole call, the outcome is posted to updateProfileResult, and onCleared
 * disposes any pending request.
 */
package com.dorbelix.develop.ui.beginnerguide.control

import android.animation.ValueAnimator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.dorbelix.accountkit.AccountKit
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumSex
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumUpdateOperationType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10UpdateMembersProfileRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.utils.Event
import com.dorbelix.utils.Result

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime

/**
 * 首次使用的個人化設定機制
 * @param app It is used by [AndroidViewModel]
 */
class ProfileBaseViewModel(private val app: Application) : AndroidViewModel(app) {

    // 以下 LiveData 對應資料綁定在 XML 產生 update listener.
    val userName = MutableLiveData(app.getString(R.string.wonderciselargesize_beginnerguide_profilename_default))
    /**
     * Each new userName maps to a fresh LiveData holding whether it is non-empty, so clearing the
     * name yields false.
     */
    val isUserNameValid = userName.switchMap { MutableLiveData(it.isNotEmpty()) }
    /**
     * The default avatar id is the sentinel getBase64FromDrawable checks to skip the photo upload.
     */
    val avatarImageResourceId = MutableLiveData(R.drawable.img_ai_185_x_185_avatar_00)
    /**
     * getGenderByCheckedId maps only these two radio ids, and any other id becomes NONE.
     */
    val genderCheckedId = MutableLiveData(R.id.radio_button_female)
    /**
     * There is no initial value here; init fills it through postValue, so it lands on the main
     * thread after construction rather than at once.
     */
    val birthday = MutableLiveData<Date>()
    val height = MutableLiveData(160f)
    val weight = MutableLiveData(50f)
    val profileStep = MutableLiveData(1) // Start with 1, end with 7.

    /**
     * This is true from subscription until doFinally, which runs on success, error or disposal.
     */
    val isLoading = MutableLiveData(false) // Need observe.
    val updateProfileResult = MutableLiveData<Event<Result<Boolean, AppError>>>() // Need observe.

    private val accountKit = AccountKit.getInstance()
    private val compositeDisposable = CompositeDisposable()

    companion object {
        /**
         * Make progress animation.
         * The progress bar is hidden at step 7.
         */
        @JvmStatic
        @BindingAdapter("app:setProgress")
        fun setProgress(progressBar: ProgressBar, progress: Int?) {
            // A null step leaves the bar untouched.
            if(progress == null) return

            if (progress == 7) {
                progressBar.visibility = View.GONE
            } else {
                val from = progressBar.progress
                // Step 3 gives 42.858, which rounds to 43. The animation starts from the bar's
                // current progress, so previousStep animates downward.
                val to = (progress * 14.286).roundToInt()

                ValueAnimator.ofInt(from, to).apply {
                    // animatedValue is an Int because the animator was built with ofInt.
                    addUpdateListener { progressBar.progress = it.animatedValue as Int }
                    duration = 300
                    start()
                }
            }
        }
    }

    init {
        // Only year, month and day are replaced, so the time of day stays at the current time.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1980)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        birthday.postValue(calendar.time)
    }

    /**
     * This reads the current step and posts one more; no bounds are enforced here.
     */
    fun nextStep() = profileStep.postValue(profileStep.value!! + 1)

    fun previousStep() = profileStep.postValue(profileStep.value!! - 1)

    /**
     * Update the user profile, then the avatar photo if one was picked, and store the returned profile.
     */
    fun updateProfile() {
        // This first request carries only user data, while the photo goes in a separate PHOTO
        // request afterwards.
        val requestBody = DorbelixMemberApiRequestV10UpdateMembersProfileRequest().apply {
            updateOperationType = DorbelixCommonModelEnumUpdateOperationType.USER_DATA
            name = userName.value!!
            sex = getGenderByCheckedId(genderCheckedId.value!!)
            birthday = transferDateToOffsetDateTime(this@ProfileBaseViewModel.birthday.value!!)
            height = this@ProfileBaseViewModel.height.value!!.toDouble()
            weight = this@ProfileBaseViewModel.weight.value!!.toDouble()
        }

        // The profile request runs first. flatMap then either uploads the photo and passes that
        // response on, or passes the first response unchanged, and map stores whichever arrives.
        // An error in either request skips map and reaches the error callback, though by then a
        // failed photo upload follows an already applied profile update.
        compositeDisposable.add(accountKit.oAuth2MembersApi
            .v1MembersMeProfilePut(requestBody)
            .flatMap {
                // If avatar image has picture then transmit it.
                val resId = avatarImageResourceId.value!!
                getBase64FromDrawable(resId)?.let { base64 ->
                    updatePhoto(base64)
                } ?: Observable.just(it)
            }
            .map { accountKit.userProfileType.setUserProfileByResponse(it) } // Store the returned profile.
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally { isLoading.postValue(false) }
            .subscribe({
                updateProfileResult.postValue(Event(Result.Success(true)))
            }, {
                // Any thrown error is converted through AppError.convertAppError before being
                // posted.
                updateProfileResult.postValue(Event(Result.Failure(AppError.convertAppError(it))))
            }))
    }

    /**
     * @return The request that uploads the avatar photo.
     */
    private fun updatePhoto(base64: String): Observable<DorbelixMemberApiResponseV10GetMemberResponse> {
        val requestBody = DorbelixMemberApiRequestV10UpdateMembersProfileRequest().apply {
            updateOperationType = DorbelixCommonModelEnumUpdateOperationType.PHOTO
            this.selfie = base64
        }
        return accountKit.oAuth2MembersApi.v1MembersMeProfilePut(requestBody)
    }

    /**
     * Calendar uses the default time zone, so the resulting offset is the device zone's offset on
     * that date.
     */
    private fun transferDateToOffsetDateTime(date: Date): OffsetDateTime {
        val calendar = Calendar.getInstance().apply { time = date }
        val zonedDateTime = DateTimeUtils.toZonedDateTime(calendar)
        return OffsetDateTime.from(zonedDateTime)
    }

    private fun getGenderByCheckedId(checkedId: Int) =
        when (checkedId) {
            R.id.radio_button_female -> DorbelixCommonModelEnumSex.FEMALE
            R.id.radio_button_male -> DorbelixCommonModelEnumSex.MALE
            else -> DorbelixCommonModelEnumSex.NONE
        }

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from posting after the view model
        // is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun getBase64FromDrawable(@DrawableRes resId: Int): String? {
        // The default avatar means no picture was picked, so null makes updateProfile skip the
        // upload.
        if (resId == R.drawable.img_ai_185_x_185_avatar_00)
            return null

        val drawable = ContextCompat.getDrawable(app, resId) ?: return null
        val bitmap = (drawable as BitmapDrawable).bitmap

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val bytes = stream.toByteArray()
        // DEFAULT flags insert line breaks into the encoded string.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}

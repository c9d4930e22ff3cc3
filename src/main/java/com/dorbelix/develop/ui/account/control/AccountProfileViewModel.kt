/*
 * Backs the profile edit screen by loading the account profile into LiveData fields, validating
 * and sending edits, and then refreshing the fields. updateProfile first sends the user data. If
 * an avatar drawable was picked, it then sends that drawable as a Base64 PNG in a second request
 * and stores whichever response came last on the profile. Loading state and the outcome are
 * reported through isLoading and updateProfileResult.
 */
package com.dorbelix.develop.ui.account.control

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumSex
import com.dorbelix.accountkit.webapi.members.model.DorbelixCommonModelEnumUpdateOperationType
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiRequestV10UpdateMembersProfileRequest
import com.dorbelix.accountkit.webapi.members.model.DorbelixMemberApiResponseV10GetMemberResponse
import com.dorbelix.develop.App
import com.dorbelix.develop.AppError
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.utils.Event
import com.dorbelix.utils.Result
import io.reactivex.Observable
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date

class AccountProfileViewModel(private val app: Application) : BaseViewModel(app) {
    val avatarUrl = MutableLiveData<String>()
    /**
     * Null or -1 means no avatar was picked, and updateProfile then skips the photo upload.
     */
    val avatarResourceId = MutableLiveData<Int>()
    val userName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val birth = MutableLiveData<Date>()
    val height = MutableLiveData<Float>()
    val weight = MutableLiveData<Float>()
    val bodyFat = MutableLiveData<Float>()
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Posted once for each update request that is sent, as Success(true) or as a Failure holding
     * the error converted by AppError.convertAppError.
     */
    val updateProfileResult = MutableLiveData<Event<Result<Boolean, AppError>>>()
    val isNameErrorVisible = MutableLiveData<Boolean>(false)

    private val accountKit = (app as App).accountKit

    init {
        init()
    }

    /**
     * Re-reads every field from the shared user profile. It also runs after a successful update so
     * the screen shows the stored values. A missing gender gives an empty label, and a missing
     * birthday falls back to the current date.
     */
    private fun init() {
        avatarUrl.postValue(accountKit.userProfileType.selife)
        userName.postValue(accountKit.userProfileType.name)
        gender.postValue(getGenderText(accountKit.userProfileType.gender?.capitalize() ?: ""))
        birth.postValue(accountKit.userProfileType.birthday ?: Date())
        height.postValue(accountKit.userProfileType.height.toFloat())
        weight.postValue(accountKit.userProfileType.weight.toFloat())
        bodyFat.postValue(accountKit.userProfileType.bodyfat.toFloat())
    }

    /**
     * Compares against the enum values while ignoring case. Any other value, including a missing
     * gender, yields an empty label.
     */
    private fun getGenderText(genderEnumValue: String): String {
        return when {
            genderEnumValue.equals(DorbelixCommonModelEnumSex.MALE.getValue(), true) ->
                app.getString(R.string.wonderciselargesize_common_male)
            genderEnumValue.equals(DorbelixCommonModelEnumSex.FEMALE.getValue(), true) ->
                app.getString(R.string.wonderciselargesize_common_female)
            else -> ""
        }
    }

    fun updateProfile() {
        // An empty name shows the name error, and no request is sent.
        if (userName.value!!.isEmpty()) {
            isNameErrorVisible.postValue(true)
            return
        }

        val request = DorbelixMemberApiRequestV10UpdateMembersProfileRequest().apply {
            updateOperationType = DorbelixCommonModelEnumUpdateOperationType.USER_DATA
            name = userName.value!!
            // gender holds the localized label, so it is mapped back to the enum.
            sex = getGenderByText(gender.value!!)
            birthday = transferDateToOffsetDateTime(birth.value!!)
            height = this@AccountProfileViewModel.height.value!!.toDouble()
            weight = this@AccountProfileViewModel.weight.value!!.toDouble()
            bodyFat = this@AccountProfileViewModel.bodyFat.value!!.toDouble()
        }
        // The photo update runs only after the profile update succeeds, so when an avatar was
        // picked, the photo response is the one stored.
        val disposable = accountKit.oAuth2MembersApi.v1MembersMeProfilePut(request)
            .flatMap<DorbelixMemberApiResponseV10GetMemberResponse> { response ->
                // Upload the avatar only when one was picked
                val base64Selife = getBase64FromDrawable(avatarResourceId.value ?: -1)

                base64Selife?.let {
                    updatePhoto(base64Selife)
                } ?: Observable.just(response)
            }
            .map { accountKit.userProfileType.setUserProfileByResponse(it) }
            .compose(applySchedulers())
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally { isLoading.postValue(false) }
            .subscribe(
                {
                    // init runs after the response has been stored on the profile, so the fields
                    // reflect the update.
                    updateProfileResult.postValue(Event(Result.Success(true)))
                    init()
                },
                { throwable ->
                    updateProfileResult.postValue(
                        Event(
                            Result.Failure(
                                AppError.convertAppError(throwable)
                            )
                        )
                    )
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Sends a second profile update with operation type PHOTO, carrying only the Base64 image.
     */
    private fun updatePhoto(base64Selife: String): Observable<DorbelixMemberApiResponseV10GetMemberResponse> {
        val request = DorbelixMemberApiRequestV10UpdateMembersProfileRequest().apply {
            updateOperationType = DorbelixCommonModelEnumUpdateOperationType.PHOTO
            selfie = base64Selife
        }
        return accountKit.oAuth2MembersApi.v1MembersMeProfilePut(request)
    }

    /**
     * Goes through a Calendar in the device's default time zone, so the resulting offset is that
     * zone's offset at the given instant.
     */
    private fun transferDateToOffsetDateTime(value: Date): OffsetDateTime {
        val calendar = Calendar.getInstance()
        calendar.time = value
        val zoned: ZonedDateTime = DateTimeUtils.toZonedDateTime(calendar)

        return zoned.toOffsetDateTime()
    }

    /**
     * Does the reverse of getGenderText by matching the localized labels exactly. An empty or
     * unknown label maps to NONE.
     */
    private fun getGenderByText(gender: String): DorbelixCommonModelEnumSex {
        return when (gender) {
            app.getString(R.string.wonderciselargesize_common_female) -> DorbelixCommonModelEnumSex.FEMALE
            app.getString(R.string.wonderciselargesize_common_male) -> DorbelixCommonModelEnumSex.MALE
            else -> DorbelixCommonModelEnumSex.NONE
        }
    }

    /**
     * Returns null for -1 or when no drawable is found. Otherwise it PNG-encodes the drawable's
     * bitmap and returns it as Base64; the quality of 100 has no effect because PNG is lossless.
     */
    private fun getBase64FromDrawable(drawableRes: Int): String? {
        if (drawableRes == -1) {
            return null
        }

        ContextCompat.getDrawable(app, drawableRes)?.let {
            val bitmap: Bitmap = (it as BitmapDrawable).bitmap
            val stream = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bitmapData: ByteArray = stream.toByteArray()
            // Base64.DEFAULT wraps lines at 76 characters.
            return Base64.encodeToString(bitmapData, Base64.DEFAULT)
        }

        return null
    }
}

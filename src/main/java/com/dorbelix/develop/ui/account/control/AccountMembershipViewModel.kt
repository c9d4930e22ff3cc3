/*
 * Copies the current user's profile into LiveData for the membership screen, but only when
 * updateMembership is called. The profile object is captured once at construction, so each later
 * call reads that same object.
 */
package com.dorbelix.develop.ui.account.control

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorbelix.accountkit.webapi.rest.model.DorbelixCommonModelEnumMembershipLevel
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseViewModel
import com.dorbelix.utils.Utils

class AccountMembershipViewModel(private val app: Application) : BaseViewModel(app) {
    val userName = MutableLiveData<String>()
    val selfieUrl = MutableLiveData<String>()
    val isFreeMember = MutableLiveData<Boolean>()
    val memberStatus = MutableLiveData<String>()
    val memberExpireDate = MutableLiveData<String?>()
    private val userProfileType = App.getInstance().userProfileType

    fun updateMembership() {
        userName.postValue(userProfileType.name)
        selfieUrl.postValue(userProfileType.selife)

        // True only when the membership level equals the FREE enum value.
        isFreeMember.postValue(
            DorbelixCommonModelEnumMembershipLevel.FREE.getValue() == userProfileType.membershipLevel
        )

        // FREE and BASIC map to localized status strings, and any other level yields an empty
        // string.
        memberStatus.postValue(
            when (userProfileType.membershipLevel) {
                DorbelixCommonModelEnumMembershipLevel.FREE.getValue() ->
                    app.getString(R.string.wonderciselargesize_account_accountmembership_membership_content_freeuser)
                DorbelixCommonModelEnumMembershipLevel.BASIC.getValue() ->
                    app.getString(R.string.wonderciselargesize_account_accountmembership_membership_content_vipmember)
                else -> ""
            }
        )

        // Null when no end date is set; otherwise the date formatted by
        // Utils.convertDateToVIPFormat.
        memberExpireDate.postValue(
            userProfileType.membershipEndDate?.let(Utils::convertDateToVIPFormat)
        )
    }
}

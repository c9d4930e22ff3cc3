/*
 * Holds observable state for the avatar selection screen. The avatar resource ID starts at -1, and
 * the avatar URL is posted once at construction from the account profile's selife field.
 */
package com.dorbelix.develop.ui.account.control

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorbelix.accountkit.AccountKit
import com.dorbelix.develop.base.BaseViewModel

class AccountAvatarSelectionViewModel(private val app: Application) : BaseViewModel(app) {
    val userName = MutableLiveData<String>()
    val avatarUrl = MutableLiveData<String>()
    val avatarResourceId = MutableLiveData<Int>(-1)
    private val accountKit = AccountKit.getInstance()

    init {
        avatarUrl.postValue(accountKit.userProfileType.selife)
    }
}

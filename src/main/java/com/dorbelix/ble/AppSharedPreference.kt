/*
 * Names of the member and device SharedPreferences files, which BandFacade opens, and key strings
 * for height, weight, user code, band settings, step goal, notification flags and device address.
 */
package com.dorbelix.ble

object AppSharedPreference {
    const val MEMBER_SHARED_PREFERENCE = "UserProfile"

    const val MEMBER_HEIGHT = "height"
    const val MEMBER_WEIGHT = "weight"
    const val MEMBER_USER_CODE = "userCode"

    const val DEVICE_SHARED_PREFERENCE = "device_shared_preference"

    const val BAND_SETTING = "band_setting"

    const val STEP_GOAL = "step_goal"

    const val CALL_NOTIFY = "call_nofity"
    const val SMS_NOTIFY = "sms_nofity"

    const val DEVICE_ADDRESS = "device_address"

}

/*
 * Compile-time defaults for height and weight, plus a connection timeout.
 */
package com.dorbelix.ble

object Constants {
    const val SHAREDPREF_DEFAULT_HEIGHT = 160.0f

    const val SHAREDPREF_DEFAULT_WEIGHT = 50.0f

    // 手環跟手機app相連時配對時間
    const val BLE_CONNECTING_TIMEOUT_SECONDS = 20
}

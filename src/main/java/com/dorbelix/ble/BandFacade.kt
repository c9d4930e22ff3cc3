/*
 * Holds one process-wide set of band components built from a Context: two SharedPreferences files,
 * a scan manager over the BLE scanner, a protocol handler over the BLE helper, and exercise,
 * connect and bracelet managers wired to them. Callers run init to build everything, then reach
 * the components through getInstance. The exercise and connect managers share one ProtocolHandler.
 */
package com.dorbelix.ble

import android.content.Context
import android.content.SharedPreferences
import com.dorbelix.ble.v1_3_nineaxis.ProtocolHandler

class BandFacade {

    lateinit var mDeviceSharedPreferences: SharedPreferences
        private set

    lateinit var mMemberSharedPreferences: SharedPreferences
        private set

    lateinit var mAppScanBraceletBleManager: AppScanBraceletBleManager
        private set

    lateinit var mProtocolHandler: ProtocolHandler
        private set

    lateinit var mAppExerciseBleManager: IAppExerciseBleManager
        private set

    lateinit var mAppConnectBraceletBleManager: AppConnectBraceletBleManager
        private set

    lateinit var mBraceletManager: BraceletManager
        private set

    var isExercising: Boolean  = false

    private lateinit var context: Context

    companion object {
        /**
         * Volatile lets the unsynchronized first read see an instance published inside the lock,
         * so double-checked creation makes one object.
         */
        @Volatile
        private var INSTANCE: BandFacade? = null

        @JvmStatic
        fun getInstance(): BandFacade {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BandFacade().also {
                    INSTANCE = it
                }
            }
        }

        @JvmStatic
        fun init(context: Context): BandFacade {
            val instance = getInstance()
            instance.context = context
            instance.configure(context)
            return instance
        }
    }

    /**
     * ProtocolHandler is built before the exercise and connect managers that take it, and the
     * connect manager before BraceletManager, which needs it.
     */
    private fun configure(context: Context) {
        mDeviceSharedPreferences = context.getSharedPreferences(
            AppSharedPreference.DEVICE_SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        )

        mMemberSharedPreferences = context.getSharedPreferences(
            AppSharedPreference.MEMBER_SHARED_PREFERENCE,
            Context.MODE_PRIVATE
        )

        val appBleHelper = AppNewBleHelper.getInstance(context)

        val scanner = AppBleScanner.getInstance(context)
        mAppScanBraceletBleManager = AppScanBraceletBleManager(scanner)

        mProtocolHandler = ProtocolHandler(appBleHelper)

        mAppExerciseBleManager = AppExercise9AxisBleManager(mProtocolHandler)

        mAppConnectBraceletBleManager =
            AppConnectBraceletBleManager(
                mProtocolHandler,
                mMemberSharedPreferences,
                mDeviceSharedPreferences
            )

        mBraceletManager = BraceletManager(
            context,
            mMemberSharedPreferences,
            mDeviceSharedPreferences,
            appBleHelper,
            mAppConnectBraceletBleManager
        )
    }
}

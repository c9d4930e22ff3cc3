/*
 * Hosts the pairing flow for one scanned device passed in the intent extra: it hands the device to
 * GarminMainViewModel and then lets the view model's destination drive the screen. Hint puts the
 * confirmation step in the main container, Loading swaps in the pairing-progress fragment, and
 * Cancel or Connected ends the activity with a result for its caller. The connection service
 * singleton is attached as a lifecycle observer so it follows this activity.
 */
package com.dorbelix.develop.garmin.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import com.garmin.health.ScannedDevice
import com.orhanobut.logger.Logger
import com.dorbelix.develop.R
import com.dorbelix.develop.garmin.GarminConnectionService
import com.dorbelix.develop.garmin.GarminConnectionServiceImpl
import com.dorbelix.develop.garmin.control.GarminMainViewModel
import com.dorbelix.utils.ext.setImmersiveMode

class GarminMainActivity : FragmentActivity() {

    private val viewModel by viewModels<GarminMainViewModel>()

    /**
     * Built on first access, which happens in onCreate when it is registered as an observer.
     */
    private val garminConnectionService: GarminConnectionService by lazy {
        GarminConnectionServiceImpl.instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garmin_main)

        // Registering ties the service to this activity's lifecycle.
        lifecycle.addObserver(garminConnectionService)

        // 获取搜索到的设备
        val scannedDevice = intent.getParcelableExtra<ScannedDevice>("EXTRA_BUNDLE_SCANNED_DEVICE")!!

        // The device is required: a missing extra throws at the non-null assertion above, before
        // this call.
        viewModel.configuration(scannedDevice)
        viewModel.destination.observe(this) { destination ->
            Logger.d("destination => $destination")
            when (destination) {
                // 显示配对确认提示
                Destination.Hint -> {
                    // addAsRoot makes the guided step the container's root without adding a
                    // back-stack entry.
                    GuidedStepSupportFragment.addAsRoot(
                        this,
                        GarminHintDialogFragment(),
                        R.id.frame_layout_container_main
                    )
                }

                // 显示加载中
                Destination.Loading -> {
                    // The tag is the class simple name so the fragment can be found by it, and the
                    // back-stack entry lets Back return to the hint step.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.frame_layout_container_main,
                            GarminPairLoadingFragment(),
                            GarminPairLoadingFragment::class.java.simpleName
                        )
                        .addToBackStack(null)
                        .commit()
                }
                // 连接已取消
                Destination.Cancel -> {
                    // The result is set before finish so the launching screen receives it;
                    // Connected returns RESULT_OK the same way.
                    setResult(RESULT_CANCELED)
                    finish()
                }
                // 连接成功
                Destination.Connected -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called in onStart so immersive mode is applied again each time the activity returns to
        // the foreground.
        setImmersiveMode()
    }
}

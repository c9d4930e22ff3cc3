/*
 * Rebinds the band to an address passed in the intent and reports the outcome with a toast before
 * closing. onCreate clears the saved address and drops the current connection, then binds and
 * initializes off the main thread within 25 seconds. Only on success is the address saved again.
 * Three seconds after the toast, the activity sets its result and finishes, and any error or back
 * press disconnects and cancels the attempt.
 */
package com.dorbelix.develop.ui.trainingHistory.view

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import com.dorbelix.ble.BandFacade
import com.dorbelix.ble.BraceletManager
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ViewToastBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PairingDeviceTipActivity : BaseActivity() {

    private val bandFacade = BandFacade.getInstance()

    private val braceletManager: BraceletManager = bandFacade.mBraceletManager

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pairing_device_tip)

        // getStringExtra returns null when the extra is absent.
        val address = intent.getStringExtra("EXTRA_BUNDLE_ADDRESS")
        // Removing the saved address first means a failed bind leaves no stored device.
        bandFacade.mDeviceSharedPreferences.edit().remove("device_address").apply()
        braceletManager.disconnect()
        val disposable =
            braceletManager.bind(address).andThen(braceletManager.initialize())
                .timeout(25, TimeUnit.SECONDS)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnError {
                    cancel()
                }
                .subscribe({
                    // On success the pending connect is cancelled and the address is stored under
                    // the key removed above.
                    braceletManager.cancelConnect()
                    bandFacade.mDeviceSharedPreferences.edit()
                        .putString("device_address", address)
                        .apply()
                    showToastByOrientation(true)
                }, {
                    // Every error, including a non-timeout one, shows the timeout message and ends
                    // with RESULT_CANCELED.
                    showToastByOrientation(false)
                })
        compositeDisposable.add(disposable)

    }

    private fun showToastByOrientation(connectSuccessfully: Boolean) {
        val message = if (connectSuccessfully) getString(R.string.wonderciselargesize_common_toast_connectionsuccess)
        else getString(R.string.wonderciselargesize_common_toast_connectiontimeout)

        val orientation = resources.configuration.orientation
        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT

        val binding = ViewToastBinding.inflate(LayoutInflater.from(applicationContext), null)
        binding.textViewToast.text = message
        toast.view = binding.root
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toast.show()
        } else {
            val imageViewClickBand = findViewById<ImageView>(R.id.image_view_click_band)
            // post waits until the image is laid out, so its y and height are measured; for
            // example, y 200, height 300 and a 94 px dimension put the toast 594 px from the top.
            imageViewClickBand.post {
                toast.setGravity(
                    Gravity.TOP, 0,
                    (findViewById<ImageView>(R.id.image_view_click_band).y + findViewById<ImageView>(R.id.image_view_click_band).height + resources.getDimension(R.dimen.dp_94)).toInt()
                )
                toast.show()
            }
        }

        // The delay keeps the toast visible before the result is set and the activity closes.
        Handler().postDelayed({
            if (connectSuccessfully) setResult(Activity.RESULT_OK)
            else setResult(Activity.RESULT_CANCELED)
            finish()
        }, 3000L)
    }


    override fun onStop() {
        super.onStop()
        // Disposing also stops an unfinished bind once the activity is no longer visible.
        compositeDisposable.dispose()
    }

    private fun cancel() {
        braceletManager.disconnect()
        braceletManager.cancelConnect()
    }

    /**
     * The connection is dropped after the default back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cancel()
    }

}

/*
 * Lets the user pick a training device before an exercise video plays. One row lists connected
 * devices and another lists scanned devices that are not yet paired. These cover the band reached
 * through BandFacade and, in the "global" flavor only, Garmin devices reached through
 * GarminConnectionService. Scan callbacks turn each device into a DeviceUIModel and push it into
 * the view model, whose LiveData lists feed the two ArrayObjectAdapters through DeviceUIModelDiff.
 * Every onStart checks location permission, then Bluetooth, then location services, before it
 * reconnects the last band and starts scanning; onStop stops scanning and onDestroy detaches the
 * callbacks. Clicking a connected device, or skip, opens the matching video player and finishes;
 * clicking a detected device starts a pairing flow whose result moves that device into the
 * connected row.
 */
package com.dorbelix.develop.ui.trainingDevice.view

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import com.garmin.health.Device
import com.garmin.health.ScannedDevice
import com.dorbelix.ble.AppScanBraceletBleManager
import com.dorbelix.ble.BandFacade
import com.dorbelix.ble.model.ScanRecord
import com.dorbelix.ble.util.BluetoothEnableStatus
import com.dorbelix.develop.App
import com.dorbelix.develop.BuildConfig
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityTrainingDeviceSelectionBinding
import com.dorbelix.develop.exercise.view.ExerciseVideoPlayerActivity
import com.dorbelix.develop.exercise.view.GarminExerciseVideoPlayerActivity
import com.dorbelix.develop.garmin.GarminConnectionService
import com.dorbelix.develop.garmin.GarminConnectionServiceDelegate
import com.dorbelix.develop.garmin.GarminConnectionServiceImpl
import com.dorbelix.develop.ui.common.WebViewURLType
import com.dorbelix.develop.ui.common.view.WebViewActivity
import com.dorbelix.develop.ui.trainingDevice.contract.GarminActivityResultContract
import com.dorbelix.develop.ui.trainingDevice.contract.DorbelixBandPairingActivityResultContract
import com.dorbelix.develop.ui.trainingDevice.control.TrainingDeviceSelectionViewModel
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModelDiff
import com.dorbelix.develop.ui.trainingDevice.presenter.ConnectedDevicePresenter
import com.dorbelix.develop.ui.trainingDevice.presenter.DetectedDevicePresenter
import com.dorbelix.utils.DefaultDisposableCompletableObserver
import com.dorbelix.utils.LogUtil
import com.dorbelix.utils.ext.checkLocationServices
import com.dorbelix.utils.ext.parameterForward
import com.dorbelix.utils.ext.showAlertDialog

class TrainingDeviceSelectionActivity : BaseActivity(), AppScanBraceletBleManager.OnAppManagerScanDeviceCallback {

    private lateinit var binding: ActivityTrainingDeviceSelectionBinding

    /**
     * Filled in onCreate from the "key_video_id" extra, which gives -1 when the extra is absent,
     * and forwarded unchanged to whichever player activity is started.
     */
    private var videoId: Int? = null

    val viewModel: TrainingDeviceSelectionViewModel by viewModels()

    private lateinit var connectedAdapter: ArrayObjectAdapter

    private lateinit var detectedAdapter: ArrayObjectAdapter

    private val bandFacade = BandFacade.getInstance()

    /**
     * Stays null unless the flavor is "global"; because every Garmin call goes through ?., other
     * flavors simply skip all Garmin scanning and listing.
     */
    var garminConnectionService: GarminConnectionService? = null

    /**
     * Registered with the Garmin service in onCreate and removed in onDestroy, so these callbacks
     * only reach this activity between those two points.
     */
    private val garminConnectionServiceDelegate = object : GarminConnectionServiceDelegate() {

        override fun didConnectDevice(device: Device) {
            super.didConnectDevice(device)
            viewModel.addConnectedDevice(DeviceUIModel.from(device))
        }

        override fun didDisconnectDevice(device: Device) {
            super.didDisconnectDevice(device)
            viewModel.removeConnectedDevice(device.address())
        }

        override fun didScanDevice(device: ScannedDevice) {
            // The callback is moved onto the UI thread before the paired list is read and the view
            // model is updated; with no service the paired list is empty, so every scanned device
            // gets listed.
            runOnUiThread {
                val pairedDevices = garminConnectionService?.getPairedDevices() ?: listOf()

                // Only list devices that are not already paired
                if (pairedDevices.firstOrNull { pairedDevice ->
                        pairedDevice.address() == device.address()
                    } == null) {
                    viewModel.addDetectedDevice(DeviceUIModel.from(device))
                }
            }
        }
    }

    /**
     * Result of the system enable-Bluetooth dialog: RESULT_OK runs onStart again so the remaining
     * checks continue and scanning begins, and any other result closes the screen.
     */
    private val onBleEnableResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LogUtil.dd("[DEBUG]", "onBLEEnableResult: $it")
            if (it.resultCode == Activity.RESULT_OK) {
                onStart()
            } else {
                finish()
            }
        }

    /**
     * A granted permission reruns onStart to continue the check chain; a denial finishes the
     * activity whether or not a rationale could be shown.
     */
    private val onRequestFineLocation =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val rationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
            LogUtil.dd(
                "[DEBUG]",
                "onRequestFineLocation: $isGranted, rationale = $rationale"
            )
            if (isGranted) {
                onStart()
            } else {
                if (!rationale) {
                    finish()
                } else {
                    finish()
                }
            }
        }

    /**
     * Only an explicit true refreshes the connected Garmin devices from the service; false or null
     * leaves both rows as they are.
     */
    private val onGarminConnectResult =
        registerForActivityResult(GarminActivityResultContract()) { result ->
            LogUtil.dd("[DEBUG]", "onGarminConnectResult: $result")
            if (result == true) {
                updateGarminDevices()
            }
        }

    private val onBandConnectResult =
        registerForActivityResult(DorbelixBandPairingActivityResultContract()) { result ->
            LogUtil.dd("[DEBUG]", "onBandConnectResult: $result")
            if (result == true) {
                // After a successful band pairing the band address is read from the band's shared
                // preferences under "device_address"; if no address is stored, neither row
                // changes.
                val address =
                    bandFacade.mDeviceSharedPreferences.getString("device_address", null)
                address?.let {
                    val dorbelixBand = DeviceUIModel.from(applicationContext, address)
                    viewModel.addConnectedDevice(dorbelixBand)
                    // Removing by address keeps the same band from appearing in both the connected
                    // and the detected row.
                    viewModel.removeDetectedDevice(dorbelixBand.address)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_training_device_selection)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Garmin support is wired up only in the "global" flavor; the service is also added as a
        // lifecycle observer, so it receives this activity's lifecycle events.
        if (BuildConfig.FLAVOR == "global") {
            GarminConnectionServiceImpl.getInstance().let {
                it.addDelegate(garminConnectionServiceDelegate)
                garminConnectionService = it
                lifecycle.addObserver(it)
            }
        }

        lifecycle.addObserver(viewModel)

        // Routes band scan results to onScanDeviceRecordCallback; onDestroy sets it back to null.
        bandFacade.mAppScanBraceletBleManager.setOnAppManagerScanDeviceCallback(this)

        binding.textViewNeedHelp.setOnClickListener {
            startActivity(
                parameterForward(
                    this, WebViewActivity::class.java, WebViewActivity.ParameterForward(WebViewURLType.SUPPORT)
                )
            )
        }

        binding.textViewSkip.setOnClickListener {
            startToExerciseActivity(null)
        }

        // These observers are registered before the adapters are created further down; LiveData
        // only delivers once the owner is at least started, which is after onCreate returns, so
        // the lateinit adapters already exist by then.
        viewModel.detectedDevices.observe(this) {
            detectedAdapter.setItems(it, DeviceUIModelDiff)
        }

        viewModel.connectedDevices.observe(this) {
            connectedAdapter.setItems(it, DeviceUIModelDiff)
        }
        videoId = intent.getIntExtra("key_video_id", -1)

        initConnectedListView()

        initDetectedListView()

        // Posted so the focus request runs after the first layout pass, once the title view can
        // take focus.
        binding.root.post {
            binding.textViewDeviceSelectionTitle.requestFocus()
        }

        // Fills the connected row with Garmin devices that are already connected; with no service
        // it only clears the Garmin entries.
        updateGarminDevices()
    }

    /**
     * Checks run in order: permission, then Bluetooth support and enablement, then location
     * services. The permission and Bluetooth result handlers call onStart again, so the chain
     * resumes where it stopped.
     */
    override fun onStart() {
        super.onStart()
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onRequestFineLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else if (BluetoothEnableStatus.isSupportBluetooth()) {
            if (!BluetoothEnableStatus.isBluetoothEnable()) {
                onBleEnableResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                // The location-services alert does not block: connecting and scanning below go
                // ahead while the dialog is shown.
                if (!checkLocationServices(this)) {
                    val alertTitle =
                        getString(R.string.wonderciselargesize_common_alert_location_title)
                    showAlertDialog(
                        this,
                        "",
                        alertTitle,
                        getString(R.string.wonderciselargesize_common_alert_button_enable),
                        getString(R.string.wonderciselargesize_common_button_cancel),
                        {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        },
                        {
                            it.dismiss()
                        }
                    )
                }
                // Runs on every start once the checks pass, so returning to the screen retries the
                // band connection and restarts both scans.
                connectLastDevice()
                startScan()
            }
        }
    }

    /**
     * Scanning is stopped whenever the screen is no longer visible and is restarted by the next
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        stopScan()
    }

    override fun onDestroy() {
        super.onDestroy()

        garminConnectionService?.removeDelegate(garminConnectionServiceDelegate)
        bandFacade.mAppScanBraceletBleManager.setOnAppManagerScanDeviceCallback(null)
    }

    /**
     * Tries to reconnect the last band; the subscription is handed to
     * addOnStopCompositeDisposable, and on any error the band manager is told to disconnect.
     */
    private fun connectLastDevice() {
        addOnStopCompositeDisposable(
            App.getInstance().bandFacade.mBraceletManager.connectWithRetryOnce(false)
                .subscribeWith(object : DefaultDisposableCompletableObserver() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        bandFacade.mBraceletManager.disconnect()
                    }
                })
        )
    }

    /**
     * Both scans are stopped only while Bluetooth is enabled; if it is off, neither stop call is
     * made.
     */
    private fun stopScan() {
        if (BluetoothEnableStatus.isBluetoothEnable()) {
            garminConnectionService?.stopScanDevice()
            bandFacade.mAppScanBraceletBleManager.scanDevice(false)
        }
    }

    private fun startScan() {
        garminConnectionService?.startScanDevice(applicationContext)
        bandFacade.mAppScanBraceletBleManager.scanDevice(true)
    }

    /**
     * Every band scan record is turned into a detected entry keyed by the device's Bluetooth
     * address.
     */
    override fun onScanDeviceRecordCallback(
        bluetoothDevice: BluetoothDevice, scanRecord: ScanRecord
    ) {
        viewModel.addDetectedDevice(
            DeviceUIModel.from(applicationContext, bluetoothDevice.address)
        )
    }

    /**
     * Connected row: clicking an item goes straight to the matching exercise player.
     */
    private fun initConnectedListView() {
        connectedAdapter = ArrayObjectAdapter(
            ConnectedDevicePresenter().apply {
                this.onClickListener = { device ->
                    startToExerciseActivity(device)
                }
            }
        )
        binding.horizontalGridViewConnected.adapter = ItemBridgeAdapter().apply {
            setAdapter(connectedAdapter)
        }
        // Keeps the focused item aligned at 25% from the row's low edge instead of centered.
        binding.horizontalGridViewConnected.setWindowAlignmentOffsetPercent(25.0f)
        binding.horizontalGridViewConnected.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        // Move focus out of the row when pressing past its first or last item
        binding.horizontalGridViewConnected.setOnUnhandledKeyListener {
            // Position of the focused card. With three items, DPAD_LEFT on position 0 moves focus
            // to "need help" and DPAD_RIGHT on position 2 moves it to "skip"; with one item,
            // position 0 is both first and last, so both directions leave the row.
            val viewPosition = binding.horizontalGridViewConnected.layoutManager!!
                .getPosition(binding.horizontalGridViewConnected.focusedChild)
            if (viewPosition == 0) {
                if (it.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && it.action == KeyEvent.ACTION_DOWN) {
                    binding.textViewNeedHelp.requestFocus()
                    return@setOnUnhandledKeyListener true
                }
            }
            if (viewPosition == connectedAdapter.size() - 1) {
                if (it.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && it.action == KeyEvent.ACTION_DOWN) {
                    binding.textViewSkip.requestFocus()
                    return@setOnUnhandledKeyListener true
                }
            }
            // Returning false hands any other key back to the grid's normal handling.
            false
        }
    }

    /**
     * Detected row: same layout and edge-focus rules as the connected row, but a click starts
     * pairing instead of playback.
     */
    private fun initDetectedListView() {
        detectedAdapter = ArrayObjectAdapter(
            DetectedDevicePresenter().apply {
                this.onClickListener = { detectedDevice ->
                    startToPairActivity(detectedDevice)
                }
            }
        )
        binding.horizontalGridViewDetected.adapter = ItemBridgeAdapter().apply {
            setAdapter(detectedAdapter)
        }
        binding.horizontalGridViewDetected.setWindowAlignmentOffsetPercent(25.0f)
        binding.horizontalGridViewDetected.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        // Move focus out of the row when pressing past its first or last item
        binding.horizontalGridViewDetected.setOnUnhandledKeyListener {
            val viewPosition = binding.horizontalGridViewDetected.layoutManager!!
                .getPosition(binding.horizontalGridViewDetected.focusedChild)
            if (viewPosition == 0) {
                if (it.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && it.action == KeyEvent.ACTION_DOWN) {
                    binding.textViewNeedHelp.requestFocus()
                    return@setOnUnhandledKeyListener true
                }
            }
            if (viewPosition == detectedAdapter.size() - 1) {
                if (it.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && it.action == KeyEvent.ACTION_DOWN) {
                    binding.textViewSkip.requestFocus()
                    return@setOnUnhandledKeyListener true
                }
            }
            false
        }
    }

    /**
     * Every branch finishes this activity, so the player replaces this screen in the back stack.
     */
    private fun startToExerciseActivity(device: DeviceUIModel?) {
        // A null device (the skip button) has a null type and falls to the else branch, which
        // opens the plain player with "key_is_with_device" set to false.
        when (device?.deviceType) {
            DeviceUIModel.DeviceType.Garmin -> {
                startActivity(
                    Intent(this, GarminExerciseVideoPlayerActivity::class.java).apply {
                        putExtra("key_video_id", videoId)
                        // The smart cast on device is valid here because a matched Garmin type
                        // means device is not null.
                        putExtra("key_garmin_device_address", device.address)
                    }
                )
                finish()
            }

            DeviceUIModel.DeviceType.DorbelixBand -> {
                startActivity(
                    Intent(this, ExerciseVideoPlayerActivity::class.java).apply {
                        putExtra("key_video_id", videoId)
                        putExtra("key_is_with_device", true)
                    }
                )
                finish()
            }

            else -> {
                startActivity(
                    Intent(this, ExerciseVideoPlayerActivity::class.java).apply {
                        putExtra("key_video_id", videoId)
                        putExtra("key_is_with_device", false)
                    }
                )
                finish()
            }
        }
    }

    /**
     * Only band and Garmin entries start a pairing flow; any other device type does nothing.
     */
    private fun startToPairActivity(detectedDevice: DeviceUIModel) {
        when (detectedDevice.deviceType) {
            DeviceUIModel.DeviceType.DorbelixBand -> {
                // The current band entry is dropped from the connected row before pairing a new
                // one, so at most the newly paired band is shown when the result arrives.
                viewModel.removeConnectedBandDevice()
                onBandConnectResult.launch(detectedDevice.address)
            }

            DeviceUIModel.DeviceType.Garmin -> {
                onGarminConnectResult.launch(detectedDevice.garminScannedDevice)
            }
        }
    }

    /**
     * Rebuilds the Garmin part of the connected row: it clears it first so disconnected devices
     * drop out, then re-adds each connected device and removes it from the detected row.
     */
    private fun updateGarminDevices() {
        viewModel.removeConnectedGarminDevice()

        val connectedDevices = garminConnectionService?.getConnectedDevices()
        connectedDevices?.forEach {
            viewModel.addConnectedDevice(
                DeviceUIModel.from(it)
            )

            viewModel.removeDetectedDevice(it.address())
        }
    }
}

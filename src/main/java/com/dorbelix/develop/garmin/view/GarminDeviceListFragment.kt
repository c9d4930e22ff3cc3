/*
 * Shows a Leanback browse screen with two rows: paired Garmin devices, and devices found while
 * scanning. In onCreate it registers a delegate on the connection service singleton. The delegate
 * updates a paired entry on connect or disconnect and appends scanned devices that are not already
 * paired, but only while the fragment is visible. onResume fills the paired row and starts
 * scanning, and onPause stops scanning and empties both rows, so every resume rebuilds the lists.
 * Clicks post the chosen device and then a Destination to the activity-scoped view model.
 * onDestroy unregisters the delegate.
 */
package com.dorbelix.develop.garmin.view

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import com.garmin.health.ConnectionState
import com.garmin.health.Device
import com.garmin.health.ScannedDevice
import com.dorbelix.develop.R
import com.dorbelix.develop.garmin.GarminConnectionService
import com.dorbelix.develop.garmin.GarminConnectionServiceDelegate
import com.dorbelix.develop.garmin.GarminConnectionServiceImpl
import com.dorbelix.develop.garmin.control.GarminMainViewModel
import com.dorbelix.develop.garmin.view.adapter.GarminPairedDevicePresenter
import com.dorbelix.develop.garmin.view.adapter.GarminScannedDevicePresenter

class GarminDeviceListFragment : BrowseSupportFragment() {
    /**
     * Holds the two ListRows and becomes the fragment's adapter in onCreate.
     */
    private lateinit var rowsAdapter: ArrayObjectAdapter

    private lateinit var pairedDeviceAdapter: ArrayObjectAdapter
    private lateinit var scanningDeviceAdapter: ArrayObjectAdapter
    private lateinit var garminConnectionService: GarminConnectionService
    private lateinit var garminConnectionServiceDelegate: GarminConnectionServiceDelegate

    private val mainViewModel: GarminMainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.title = getString(R.string.device_list_page_title)
        this.headersState = BrowseSupportFragment.HEADERS_DISABLED
        this.isHeadersTransitionOnBackEnabled = false

        // initialize adapter
        initVariables()
        // initVariables must run before this line, because reading the lateinit adapters earlier
        // throws. Row order is fixed here: paired devices at index 0, scanned devices at index 1.
        rowsAdapter.apply {
            add(ListRow(HeaderItem(getString(R.string.paired_devices_title)), pairedDeviceAdapter))
            add(ListRow(HeaderItem(getString(R.string.scanned_devices_title)), scanningDeviceAdapter))
        }
        adapter = rowsAdapter
    }

    private fun initVariables() {
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter(1))
        pairedDeviceAdapter = ArrayObjectAdapter(GarminPairedDevicePresenter())
        scanningDeviceAdapter = ArrayObjectAdapter(GarminScannedDevicePresenter())

        GarminConnectionServiceImpl.getInstance().apply {
            // The delegate is kept in a field so that onDestroy can remove this same instance.
            garminConnectionServiceDelegate = object : GarminConnectionServiceDelegate() {
                override fun didConnectDevice(device: Device) {
                    super.didConnectDevice(device)
                    Log.d(DEBUG_TAG, "didConnectDevice isVisible = ${this@GarminDeviceListFragment.isVisible}, $device")
                    // Events that arrive while the fragment is not visible are dropped, and
                    // requireActivity is never reached for a detached fragment. The next onResume
                    // reloads the paired list anyway.
                    if (this@GarminDeviceListFragment.isVisible) {
                        // Adapter changes run on the UI thread, whichever thread calls the
                        // delegate.
                        requireActivity().runOnUiThread {
                            pairedDeviceAdapter.apply {
                                // indexOf relies on equals. A device that is not already in the
                                // row gives -1 and is ignored rather than added.
                                val index = indexOf(device)
                                if (index >= 0) replace(index, device)
                            }
                        }
                    }
                }

                override fun didDisconnectDevice(device: Device) {
                    super.didDisconnectDevice(device)
                    Log.d(DEBUG_TAG, "didDisconnectDevice isVisible = ${this@GarminDeviceListFragment.isVisible}, $device")
                    if (this@GarminDeviceListFragment.isVisible) {
                        requireActivity().runOnUiThread {
                            pairedDeviceAdapter.apply {
                                val index = indexOf(device)
                                // As with connect, replacing the entry rebinds it, so the row
                                // shows the new connection state.
                                if (index >= 0) replace(index, device)
                            }
                        }
                    }
                }

                override fun didScanDevice(device: ScannedDevice) {
                    super.didScanDevice(device)
                    Log.d(DEBUG_TAG, "didScanDevice isVisible = ${this@GarminDeviceListFragment.isVisible}, ${device.friendlyName()}, ${device.isInPairMode}")
                    if (this@GarminDeviceListFragment.isVisible) {
                        requireActivity().runOnUiThread {
                            // only list scanned devices that are not already paired
                            val pairedDevice = garminConnectionService.pairedDevices.firstOrNull {
                                it.address() == device.address()
                            }
                            if (pairedDevice == null) {
                                scanningDeviceAdapter.add(device)
                            }
                        }
                    }
                }

            }
            addDelegate(garminConnectionServiceDelegate)
            garminConnectionService = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Items from the paired row are Device and items from the scanned row are ScannedDevice.
        // Any other item type does nothing.
        onItemViewClickedListener = OnItemViewClickedListener { _, anyItem, _, _ ->
            when (anyItem) {
                // 연결된 디바이스 페어링 클릭 시 데이터 스트리밍 뷰 페이지로 전환
                is Device -> {
                    // Only a connected device opens the detail view; otherwise a toast is shown
                    // and nothing is posted.
                    if (anyItem.connectionState() == ConnectionState.CONNECTED) {
                        with(mainViewModel.targetDevice) {
                            // postValue runs on the main thread in posting order, so targetDevice
                            // is set before Detail is delivered.
                            postValue(anyItem)
                        }
                        mainViewModel.destination.postValue(Destination.Detail)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.toast_device_not_connected), Toast.LENGTH_SHORT).show()
                    }
                }

                // 페어링 할 디바이스 클릭 시 페어링 팝업 표시
                is ScannedDevice -> {
                    with(mainViewModel.willPairDevice) {
                        // Posted before Hint, so the pairing target is set first.
                        postValue(anyItem)
                    }
                    mainViewModel.destination.postValue(Destination.Hint)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        garminConnectionService.apply {
            // Each resume adds every paired device again. This relies on onPause clearing the row,
            // otherwise entries would double.
            pairedDevices.forEach { pairedDeviceAdapter.add(it) }
            // Scan results reach the delegate's didScanDevice, which fills the scanned row.
            startScanDevice(requireContext())
        }
    }

    override fun onPause() {
        super.onPause()
        garminConnectionService.stopScanDevice()
        pairedDeviceAdapter.clear()
        // Both rows are emptied here so that the next onResume and the new scan start from an
        // empty list.
        scanningDeviceAdapter.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with addDelegate in onCreate, so a recreated fragment registers its delegate once
        // and the singleton keeps no destroyed fragment.
        garminConnectionService.removeDelegate(garminConnectionServiceDelegate)
    }

    companion object {
        /**
         * Tag for every debug log line in this fragment.
         */
        private const val DEBUG_TAG = "[DEBUG]"
    }

}

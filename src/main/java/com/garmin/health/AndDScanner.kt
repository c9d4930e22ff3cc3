package com.garmin.health

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid

internal object AndDScanner {
    private val serviceUuid = ParcelUuid(ServiceUuids.BLOOD_PRESSURE_SERVICE)
    private const val AD_NAME_PREFIX = "A&D"

    /** Product number assigned to discovered A&D devices. */
    const val PRODUCT_NUMBER = "3221"

    /** Creates scan criteria that targets advertisements from an A&D device. */
    fun createScanCriteria(): DiscoveryCriteria {
        val scanFilter = ScanFilter.Builder()
            .setServiceUuid(serviceUuid)
            .build()

        // No other criteria are given, so matching rests only on the native service UUID filter.
        return DiscoveryCriteria.create(
            emptyList(),
            nativeFilters = listOf(scanFilter)
        )
    }

    /** Extracts device info from a scan advertisement if it matches an A&D device. */
    fun parseScanResult(result: ScanResult?, criteria: DiscoveryCriteria): DiscoveredDeviceInfo? {
        // Criteria from createScanCriteria pass this check; criteria with no filters, or any
        // filter for another UUID, always yield null.
        val filters = criteria.nativeFilters

        // Detect A&D only if there are native filters and all of them target our service UUID.
        val validScan = filters.isNotEmpty()
            && filters.all { it.serviceUuid == serviceUuid }
            && result?.device?.name?.startsWith(AD_NAME_PREFIX) == true
        if (!validScan) return null

        return result?.device?.run {
            DiscoveredDeviceInfo(
                name = name,
                macAddress = address,
                productNumber = PRODUCT_NUMBER,
                device = this,
                rssi = result.rssi
            )
        }
    }
}

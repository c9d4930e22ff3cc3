/*
 * Queries a device content provider for known devices and turns each cursor row into a
 * SharedDeviceInfo, as an implementation of Collector. getKnownDevices builds a query path from
 * the requested device types, runs one synchronous query through the ContentResolver, and hands a
 * non-empty cursor to parseCursor. parseCursor drops rows with no MAC address and rows whose
 * connection type was not requested. Rows are read by the fixed column positions in the companion
 * object, so the provider's column order must match those indexes. No state is kept between calls,
 * and each query opens and closes its own cursor.
 */
package com.garmin.health

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import org.slf4j.LoggerFactory

/**
 * Reads the known devices from a content provider in one synchronous query.
 */
class ContentProviderRetriever(
    private val context: Context,
) : Collector {

    /**
     * Connection changes are ignored, and nothing is cached for later calls.
     */
    override fun onConnectionChanged(deviceId: Long, connectionInfo: ConnectionInfo) {}

    override fun getKnownDevices(
        deviceTypes: Collection<String>,
        connectionTypes: Collection<Int>
    ): Collection<SharedDeviceInfo> {
        // An empty connectionTypes would filter out every row in parseCursor, so the query is
        // skipped; an empty deviceTypes instead means all devices.
        if (connectionTypes.isEmpty()) {
            logger.warn("getKnownDevices called without supplying types")
            return emptySet()
        }

        // This lookup sits outside the try block, so an exception it throws is not caught by the
        // handler below.
        context.packageManager.getPackageInfo(DeviceFilter.GCM.packageName, 0)
        var result: Collection<SharedDeviceInfo> = emptySet()
        var cursor: Cursor? = null
        try {
            // For types ["a", "b"] this gives "a,b," and the path "devices/product_nbrs/a,b,";
            // with no types the plain "devices" path is used.
            val typesString = joinTypes(deviceTypes)
            val contentQueryPath = if (deviceTypes.isEmpty()) {
                devicesPath
            } else {
                productNbrsPath + typesString
            }
            cursor = context.contentResolver.query(Uri.withAppendedPath(devicesUri, contentQueryPath), null, null, null, null)
            // A null or empty cursor leaves result as the empty set.
            if (cursor == null || cursor.count == 0) {
                logger.debug("getKnownDevices content provider cursor empty")
            } else {
                result = parseCursor(cursor, connectionTypes)
            }
        } catch (e: Exception) {
            // If the query or parsing throws, the empty set is returned, because result is only
            // assigned after parseCursor returns.
            logger.error("getKnownDevices failed", e)
        } finally {
            // Closes the cursor on every path, including after an exception.
            cursor?.close()
        }
        return result
    }

    private fun joinTypes(types: Collection<String>): String {
        val builder = StringBuilder()
        for (type in types) {
            builder.append(type).append(",")
        }
        return builder.toString()
    }

    /**
     * The list is sized to the row count, but skipped rows can leave it shorter.
     */
    private fun parseCursor(cursor: Cursor, queriedConnectionTypes: Collection<Int>): MutableList<SharedDeviceInfo> {
        val deviceInfoList: MutableList<SharedDeviceInfo> = ArrayList(cursor.count)
        while (cursor.moveToNext()) {
            // A null MAC address becomes empty, so the check below treats missing and blank
            // addresses alike and skips such rows as unpaired.
            val macAddress: String = cursor.getString(INDEX_MAC_ADDRESS) ?: ""
            val productDisplayName: String = cursor.getString(INDEX_PRODUCT_DISPLAY_NAME)
            val unitID = cursor.getLong(INDEX_UNIT_ID)

            if (TextUtils.isEmpty(macAddress)) {
                logger.warn("loopCursor: skipping unpaired unitID [$unitID], productDisplayName [$productDisplayName]")
                continue
            }

            val deviceInfoBuilder = SharedDeviceInfo.Builder()
            deviceInfoBuilder.unitId = unitID
            deviceInfoBuilder.partNumber = cursor.getString(INDEX_PART_NUMBER)
            deviceInfoBuilder.productNumber = cursor.getString(INDEX_PRODUCT_NUMBER)
            deviceInfoBuilder.softwareVersion = cursor.getString(INDEX_SW_VERSION)
            deviceInfoBuilder.imageURL = cursor.getString(INDEX_IMAGE_URL)
            deviceInfoBuilder.displayName = cursor.getString(INDEX_DISPLAY_NAME)
            deviceInfoBuilder.productDisplayName = productDisplayName
            deviceInfoBuilder.macAddress = macAddress

            val typeString = cursor.getString(INDEX_CONN_TYPE)
            // Only the exact string "ble" maps to 1, and any other value, including null, maps to
            // 2. For example, a "ble" row queried with types [2] is skipped.
            val connectionType = if ("ble" == typeString) 1 else 2
            if (!queriedConnectionTypes.contains(connectionType)) {
                logger.warn(
                    "loopCursor: skipping non-queried connection type [$connectionType], unitID [${unitID}], productDisplayName [$productDisplayName]"
                )
                continue
            }
            deviceInfoBuilder.connectionType = connectionType
            // The three key columns are passed as Base64 text, and decoding is left to the
            // builder.
            deviceInfoBuilder.setGbleKeysFromBase64(
                cursor.getString(INDEX_BYTE_HMAC_KEY),
                cursor.getString(INDEX_BYTE_CMD_KEY),
                cursor.getString(INDEX_BYTE_RPC_KEY)
            )
            deviceInfoBuilder.setGbleExtraKeyFromBase64(cursor.getString(INDEX_BYTE_EXTRA_KEY))
            deviceInfoBuilder.applicationKey = cursor.getString(INDEX_APPLICATION_KEY)

            val deviceInfo = deviceInfoBuilder.build()
            deviceInfoList.add(deviceInfo)
            logger.debug("loopCursor:\n$deviceInfo")
        }
        return deviceInfoList
    }

    companion object {
        private val logger = LoggerFactory.getLogger("DM#ContentProviderRetriever")

        /**
         * The query path chosen in getKnownDevices is appended to this base URI.
         */
        private val devicesUri = Uri.parse("content://com.garmin.android.apps.connectmobile.contentprovider.devices")
        private const val devicesPath = "devices"

        /**
         * The comma-joined product numbers, including their trailing comma, follow this prefix.
         */
        private const val productNbrsPath = "devices/product_nbrs/"

        // Column indexes in the device content provider's cursor
        private const val INDEX_UNIT_ID = 0
        /**
         * The query passes a null projection, so these positions depend on the provider's default
         * column order.
         */
        private const val INDEX_PART_NUMBER = 1
        private const val INDEX_PRODUCT_NUMBER = 2
        private const val INDEX_SW_VERSION = 3
        private const val INDEX_IMAGE_URL = 4
        private const val INDEX_DISPLAY_NAME = 5
        private const val INDEX_PRODUCT_DISPLAY_NAME = 6
        private const val INDEX_MAC_ADDRESS = 7
        private const val INDEX_CONN_TYPE = 8
        private const val INDEX_BYTE_HMAC_KEY = 9
        private const val INDEX_BYTE_CMD_KEY = 10
        private const val INDEX_BYTE_RPC_KEY = 11
        private const val INDEX_BYTE_EXTRA_KEY = 12
        private const val INDEX_APPLICATION_KEY = 13
    }
}

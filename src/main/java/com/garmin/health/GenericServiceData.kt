/*
 * Holds a text, a flag word and a numeric value taken from BLE advertisement service data, and
 * carries them between components as a Parcelable. parse looks up service data under three UUIDs
 * in priority order. The first is taken whole as text; the others are walked as a sequence of
 * type-tagged fields that fill in text, flags and value. writeToParcel and ParcelCreator must keep
 * the same field order: string, int, then long. Errors during the field walk are logged and yield
 * null.
 */
package com.garmin.health

import android.bluetooth.le.ScanRecord
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import org.slf4j.LoggerFactory

class GenericServiceData(
    val text: String?,
    val flags: Int,
    val value: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(this.flags)
        parcel.writeLong(value)
    }

    /**
     * Checks only bit 0 (FLAG_VALID), whatever the other bits of flags hold.
     */
    fun isFlagSet(): Boolean {
        return this.flags and FLAG_VALID == FLAG_VALID
    }

    class ParcelCreator : Parcelable.Creator<GenericServiceData> {
        override fun createFromParcel(parcel: Parcel): GenericServiceData {
            // Reads in exactly the order writeToParcel writes: string, int, long.
            return GenericServiceData(parcel.readString(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<GenericServiceData?> {
            return Array<GenericServiceData?>(size) { null }
        }
    }

    companion object {
        const val FLAG_VALID: Int = 1
        private val PRIMARY_UUID: ParcelUuid = ParcelUuid.fromString("00002401-0000-1000-8000-00805F9B34FB")
        private val SECONDARY_UUID: ParcelUuid = ParcelUuid.fromString("00003E10-0000-1000-8000-00805F9B34FB")
        private val TERTIARY_UUID: ParcelUuid = ParcelUuid.fromString("0000FE1F-0000-1000-8000-00805F9B34FB")
        private const val TYPE_SHORT_FIELD: Byte = 0
        private const val TYPE_DECIMAL_STRING: Byte = 1
        private const val TYPE_HEX_STRING: Byte = 2
        private const val TYPE_SKIP: Byte = 3
        private const val TYPE_UNIT_ID: Byte = 4
        private const val FLAG_PRIMARY = 2
        private const val FLAG_SECONDARY = 2
        private const val FLAG_TERTIARY = 2
        private const val FLAG_EXTRA = 2
        private const val SKIP_LENGTH = 6
        private const val DEFAULT_TYPE = 3

        @JvmField
        val CREATOR: Parcelable.Creator<GenericServiceData> = ParcelCreator()

        @JvmStatic
        fun parse(scanRecord: ScanRecord): GenericServiceData? {
            // Primary service data wins outright and is decoded whole as a string. Non-empty data
            // gives flags FLAG_VALID or FLAG_PRIMARY; empty data gives null text with FLAG_VALID
            // cleared.
            scanRecord.serviceData?.get(
                PRIMARY_UUID
            )?.let { primaryData ->
                return GenericServiceData(
                    if (primaryData.isNotEmpty()) String(primaryData) else null,
                    if (primaryData.isNotEmpty()) FLAG_VALID or FLAG_PRIMARY else FLAG_PRIMARY,
                    0L
                )
            }

            // Secondary data is taken as is, even when empty. Tertiary data is used only when it
            // is non-empty and starts with a TYPE_SHORT_FIELD tag.
            val genericData = scanRecord.serviceData?.get(SECONDARY_UUID)
                ?: scanRecord.serviceData?.get(TERTIARY_UUID)?.let { tertiaryData ->
                    if (tertiaryData.isNotEmpty() && tertiaryData[0] == TYPE_SHORT_FIELD) {
                        tertiaryData
                    } else null
                }

            if (genericData == null) return null

            try {
                // Index of the next type tag. Each branch advances it past its tag and its
                // payload.
                var dataIterator = 0
                var interestingText: String? = null
                var interestingValue = 0L
                var interestingFlags: Short = 0

                while (dataIterator < genericData.size) {
                    val field = genericData[dataIterator]

                    when (field) {
                        TYPE_SHORT_FIELD -> {
                            ++dataIterator
                            // A flag payload that runs past the array makes wrap throw; the catch
                            // below then logs it and returns null. The same applies to the two
                            // string fields.
                            val wrappedFlags = ByteBuffer.wrap(genericData, dataIterator, Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
                            // Little-endian: bytes 0x01 0x80 give the short 0x8001. toInt() later
                            // sign-extends it to a negative Int, but bit 0 is kept.
                            interestingFlags = wrappedFlags.short
                            dataIterator += Short.SIZE_BYTES
                        }
                        TYPE_DECIMAL_STRING -> {
                            ++dataIterator
                            val wrappedValue = ByteBuffer.wrap(genericData, dataIterator, Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
                            // Signed decimal, zero-padded to four digits: bytes 0x2A 0x00 give
                            // "0042".
                            interestingText = String.format(Locale.US, "%04d", wrappedValue.short)
                            dataIterator += Short.SIZE_BYTES
                        }
                        TYPE_HEX_STRING -> {
                            ++dataIterator
                            val wrappedValue = ByteBuffer.wrap(genericData, dataIterator, Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
                            // Java formats a negative Short with %X as its unsigned 16-bit value,
                            // so bytes 0x34 0x12 give "1234" and 0xFF 0xFF give "FFFF".
                            interestingText = String.format("%04X", wrappedValue.short)
                            dataIterator += Short.SIZE_BYTES
                        }
                        TYPE_SKIP -> { // unused, just skip forward the known length
                            // The skip length counts from the tag itself, so it covers the tag
                            // plus five payload bytes. Skipping past the end simply ends the loop.
                            dataIterator += SKIP_LENGTH
                        }
                        TYPE_UNIT_ID -> {
                            // The tag plus three payload bytes must fit. Otherwise parsing stops,
                            // keeping whatever fields were already read.
                            if (genericData.size < dataIterator + 4) {
                                break // truncated field, stop parsing
                            }
                            // Three little-endian bytes form a 24-bit unsigned value, e.g. 0x01
                            // 0x02 0x03 gives 0x030201 = 197121.
                            interestingValue = (0xffL and genericData[++dataIterator].toLong() or
                                  ((0xffL and genericData[++dataIterator].toLong()) shl 8) or
                                  ((0xffL and genericData[++dataIterator].toLong()) shl 16))
                            ++dataIterator
                        }
                        else -> {
                            // unknown field length, stop parsing
                            break
                        }
                    }
                }

                // Fields never seen keep their defaults (null text, zero flags, zero value); an
                // empty secondary record gives exactly that.
                return GenericServiceData(interestingText, interestingFlags.toInt(), interestingValue)
            } catch (e: Exception) {
                LoggerFactory.getLogger(
                    "DISC#GarminGenericServiceData"
                ).error("Failed to parse generic service data", e)
                return null
            }
        }
    }
}

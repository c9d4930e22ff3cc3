/*
 * Holds the identity, connection data and pairing keys of one shared device, and carries them
 * across Android process boundaries as a Parcelable. The nested builder assembles an instance in
 * one of three ways: field by field, from a DeviceSummary plus optional ConnectionInfo, or from an
 * existing instance. On the way in, it decodes the Base64 key strings from ConnectionInfo into
 * byte arrays. The creator reads fields back in exactly the order writeToParcel writes them, so
 * the two must change together. isSameDevice is looser than equals, which also covers connection
 * data and compares key arrays by content.
 */
package com.garmin.health

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64

/**
 * A null key array means that key is absent. hasGbleKeys needs ediv, rand and long-term key all
 * present; the extra key is not part of that check.
 */
data class SharedDeviceInfo(
    val unitID: Long,
    val displayName: String,
    val partNumber: String,
    val productDisplayName: String,
    val productNumber: String,
    val softwareVersion: String?,
    val imageURL: String,
    val applicationKey: String,
    val macAddress: String?,
    val connectionType: Int?,
    val gbleEdiv: ByteArray?,
    val gbleRand: ByteArray?,
    val gbleLongTermKey: ByteArray?,
    val gbleExtraKey: ByteArray?,
    val device: DeviceSummary? = null,
) : Parcelable {

    companion object {
        @JvmField val CREATOR = SharedDeviceInfoCreator()

        // The name ContentProviderRetriever builds one under.
        fun Builder() = SharedDeviceInfoBuilder()
    }

    @Suppress("DEPRECATION")
    class SharedDeviceInfoBuilder {
        /**
         * Private, with the unitId property below as its public accessor; it stays zero unless a
         * constructor or that setter assigns it.
         */
        private var unitID = 0L
        var displayName = ""
        var partNumber = ""
        var productDisplayName: String = ""
        var productNumber = ""
        var softwareVersion: String? = null
        var imageURL: String = ""
        var applicationKey: String = ""
        var macAddress: String? = null
        var connectionType: Int? = null
        /**
         * Private; callers reach these through the key setters, copyFrom, applyConnectionInfo or
         * the constructors that use them.
         */
        private var gbleEdiv: ByteArray? = null
        private var gbleRand: ByteArray? = null
        private var gbleLongTermKey: ByteArray? = null
        private var gbleExtraKey: ByteArray? = null
        private var device: DeviceSummary? = null

        constructor()

        /**
         * Produces a full copy. The delegated constructor copies the identity fields, software
         * version and summary, then copyFrom adds the MAC address, connection type and all four
         * keys.
         */
        constructor(sharedDevice: SharedDeviceInfo) : this(sharedDevice, null) {
            copyFrom(sharedDevice)
        }

        /**
         * Null strings from the summary become empty strings, so the non-null fields of
         * SharedDeviceInfo are always filled. The software version starts null and the summary's
         * serial goes into productNumber. Without connection info, the MAC address, connection
         * type and keys stay null.
         */
        constructor(deviceDTO: DeviceSummary, connectionInfoDto: ConnectionInfo?) {
            this.unitID = deviceDTO.deviceId
            this.productNumber = deviceDTO.deviceSerial ?: ""
            this.partNumber = deviceDTO.partNumber ?: ""
            this.softwareVersion = null
            this.imageURL = deviceDTO.imageUrl ?: ""
            this.displayName = deviceDTO.displayName ?: ""
            this.productDisplayName = deviceDTO.productDisplayName ?: ""
            this.applicationKey = deviceDTO.applicationKey ?: ""
            connectionInfoDto?.let { applyConnectionInfo(it) }
            this.device = deviceDTO
        }

        /**
         * Copies identity fields, software version and summary, but not the MAC address,
         * connection type or keys. Those come only from connectionInfoDto, so passing null leaves
         * them unset.
         */
        constructor(sharedDevice: SharedDeviceInfo, connectionInfoDto: ConnectionInfo?) {
            this.unitID = sharedDevice.unitID
            this.partNumber = sharedDevice.partNumber
            this.productNumber = sharedDevice.productNumber
            this.softwareVersion = sharedDevice.softwareVersion
            this.imageURL = sharedDevice.imageURL
            this.displayName = sharedDevice.displayName
            this.productDisplayName = sharedDevice.productDisplayName
            this.applicationKey = sharedDevice.applicationKey
            connectionInfoDto?.let { applyConnectionInfo(it) }
            this.device = sharedDevice.device
        }

        /**
         * Overwrites these fields, with nulls too. The key arrays are assigned by reference, so
         * the builder and the source share the same arrays.
         */
        fun copyFrom(sharedDevice: SharedDeviceInfo): SharedDeviceInfoBuilder {
            this.softwareVersion = sharedDevice.softwareVersion
            this.macAddress = sharedDevice.macAddress
            this.connectionType = sharedDevice.connectionType
            this.gbleExtraKey = sharedDevice.gbleExtraKey
            this.gbleEdiv = sharedDevice.gbleEdiv
            this.gbleRand = sharedDevice.gbleRand
            this.gbleLongTermKey = sharedDevice.gbleLongTermKey
            return this
        }

        /**
         * The MAC address is replaced even when the DTO's is null. A missing connection type
         * becomes 2, so a builder passed through here never holds a null type. The three pairing
         * keys are replaced only when gbleKeys is present; otherwise earlier values stay. The
         * extra key is always replaced and ends up null when the DTO's string is null or empty.
         */
        fun applyConnectionInfo(connectionInfoDto: ConnectionInfo): SharedDeviceInfoBuilder {
            this.macAddress = connectionInfoDto.macAddress
            this.connectionType = connectionInfoDto.connectionType?.code ?: 2
            connectionInfoDto.gbleKeys?.let {
                setGbleKeysFromBase64(it.ediv, it.rand, it.longTermKey)
            }
            return setGbleExtraKeyFromBase64(connectionInfoDto.gbleExtraKey)
        }

        fun setGbleKeys(
            gbleEdiv: ByteArray?,
            gbleRand: ByteArray?,
            gbleLongTermKey: ByteArray?,
        ): SharedDeviceInfoBuilder {
            this.gbleEdiv = gbleEdiv
            this.gbleRand = gbleRand
            this.gbleLongTermKey = gbleLongTermKey
            return this
        }

        /**
         * Each string decodes on its own, so one empty input leaves that key null and hasGbleKeys
         * false even if the other two decoded. Malformed Base64 makes Base64.decode throw
         * IllegalArgumentException, which reaches the caller.
         */
        fun setGbleKeysFromBase64(
            gbleEdiv: String?,
            gbleRand: String?,
            gbleLongTermKey: String?,
        ): SharedDeviceInfoBuilder {
            return setGbleKeys(gbleEdiv.decodeBase64(), gbleRand.decodeBase64(), gbleLongTermKey.decodeBase64())
        }

        /**
         * Leaves the extra key untouched.
         */
        fun clearGbleKeys(): SharedDeviceInfoBuilder {
            return setGbleKeys(null, null, null)
        }

        fun setGbleExtraKey(gbleExtraKey: ByteArray?): SharedDeviceInfoBuilder {
            this.gbleExtraKey = gbleExtraKey
            return this
        }

        fun setGbleExtraKeyFromBase64(gbleExtraKey: String?): SharedDeviceInfoBuilder {
            return setGbleExtraKey(gbleExtraKey.decodeBase64())
        }

        fun setSoftwareVersion(softwareVersion: String?): SharedDeviceInfoBuilder {
            this.softwareVersion = softwareVersion
            return this
        }

        /**
         * Each call makes a new instance from the current state. Key arrays are passed by
         * reference, so a change to an array shows in every instance built with it.
         */
        fun build(): SharedDeviceInfo {
            return SharedDeviceInfo(
                unitID,
                displayName,
                partNumber,
                productDisplayName,
                productNumber,
                softwareVersion,
                imageURL,
                applicationKey,
                macAddress,
                connectionType,
                gbleEdiv,
                gbleRand,
                gbleLongTermKey,
                gbleExtraKey,
                device
            )
        }

        // Empty input yields no key instead of an empty array
        private fun String?.decodeBase64() =
            if (TextUtils.isEmpty(this)) null else Base64.decode(this, 0)

        // The names ContentProviderRetriever and SharedDeviceManager use for the members above.
        var unitId: Long
            get() = unitID
            set(value) { unitID = value }

        fun softwareVersion(softwareVersion: String?) = setSoftwareVersion(softwareVersion)

        fun gbleExtraKey(gbleExtraKey: ByteArray?) = setGbleExtraKey(gbleExtraKey)

        /**
         * Same as build(); it returns the built instance, so it ends a chain.
         */
        fun apply() = build()
    }

    class SharedDeviceInfoCreator : Parcelable.Creator<SharedDeviceInfo> {
        /**
         * Reads in writeToParcel's order. The !! calls rely on those strings always being written
         * non-null. The connection type is a presence flag followed by the value only when the
         * flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) =
            SharedDeviceInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.readParcelable(SharedDeviceInfo::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<SharedDeviceInfo?> = arrayOfNulls(size)
    }

    // Compares identity fields only; software version, connection data and keys are ignored
    fun isSameDevice(sharedDevice1: SharedDeviceInfo?): Boolean {
        if (sharedDevice1 == null) return false
        if (this === sharedDevice1) return true
        if (unitID != sharedDevice1.unitID) return false
        if (displayName != sharedDevice1.displayName) return false
        if (partNumber != sharedDevice1.partNumber) return false
        if (productDisplayName != sharedDevice1.productDisplayName) return false
        if (productNumber != sharedDevice1.productNumber) return false
        if (imageURL != sharedDevice1.imageURL) return false
        if (applicationKey != sharedDevice1.applicationKey) return false
        // Summaries are compared with ==, so two null summaries count as the same.
        return device == sharedDevice1.device
    }

    /**
     * Needs a non-empty MAC address plus either all three pairing keys or that MAC listed in
     * bondedDevices; the extra key is not required. Example: a MAC is present but rand is null,
     * and the MAC is not in bondedDevices, so the result is false.
     */
    fun canConnectTo(bondedDevices: Collection<String>): Boolean {
        return hasMacAddress() && (hasGbleKeys() || bondedDevices.contains(this.macAddress))
    }

    /**
     * A null or 0 connection type counts as supported by any collection, even an empty one.
     * Otherwise the value must be in the collection: type 2 against [1] gives false.
     */
    fun supportsConnectionType(supportedConnectionTypes: Collection<Int?>) =
        this.connectionType == null || this.connectionType == 0 ||
            supportedConnectionTypes.contains(
                this.connectionType
            )

    /**
     * False for both null and empty strings.
     */
    fun hasMacAddress() =
        this.macAddress?.isNotEmpty() ?: false

    fun hasGbleKeys() =
        this.gbleEdiv != null && this.gbleRand != null && this.gbleLongTermKey != null

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly; adding or reordering a field means
     * changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(unitID)
        dest.writeString(displayName)
        dest.writeString(partNumber)
        dest.writeString(productDisplayName)
        dest.writeString(productNumber)
        dest.writeString(softwareVersion)
        dest.writeString(imageURL)
        dest.writeString(applicationKey)
        dest.writeString(macAddress)
        // Presence flag, followed by the value only when present
        val connectionType = this.connectionType
        if (connectionType != null) {
            dest.writeInt(1)
            dest.writeInt(connectionType)
        } else {
            dest.writeInt(0)
        }
        // writeByteArray records null apart from empty, so createByteArray gives back null for
        // absent keys rather than an empty array.
        dest.writeByteArray(gbleEdiv)
        dest.writeByteArray(gbleRand)
        dest.writeByteArray(gbleLongTermKey)
        dest.writeByteArray(gbleExtraKey)
        // Passes the caller's flags on to the summary's own write.
        dest.writeParcelable(device, flags)
    }

    /**
     * Symmetric wildcard check: a null or 0 on either side matches anything. So 0 vs 3 and 3 vs
     * null are true, while 1 vs 2 is false.
     */
    fun matchesConnectionType(otherConnectionType: Int?): Boolean {
        return this.connectionType == null || this.connectionType == 0 ||
            otherConnectionType == null || otherConnectionType == 0 ||
            this.connectionType == otherConnectionType
    }

    /**
     * Overrides the data-class equals, because the generated one compares ByteArray fields by
     * reference. Here each key array is compared by content, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SharedDeviceInfo::class.java != other?.javaClass) return false

        other as SharedDeviceInfo

        if (unitID != other.unitID) return false
        if (displayName != other.displayName) return false
        if (partNumber != other.partNumber) return false
        if (productDisplayName != other.productDisplayName) return false
        if (productNumber != other.productNumber) return false
        if (softwareVersion != other.softwareVersion) return false
        if (imageURL != other.imageURL) return false
        if (applicationKey != other.applicationKey) return false
        if (macAddress != other.macAddress) return false
        if (connectionType != other.connectionType) return false
        if (gbleEdiv != null) {
            if (other.gbleEdiv == null) return false
            if (!gbleEdiv.contentEquals(other.gbleEdiv)) return false
        } else if (other.gbleEdiv != null) return false
        if (gbleRand != null) {
            if (other.gbleRand == null) return false
            if (!gbleRand.contentEquals(other.gbleRand)) return false
        } else if (other.gbleRand != null) return false
        if (gbleLongTermKey != null) {
            if (other.gbleLongTermKey == null) return false
            if (!gbleLongTermKey.contentEquals(other.gbleLongTermKey)) return false
        } else if (other.gbleLongTermKey != null) return false
        if (gbleExtraKey != null) {
            if (other.gbleExtraKey == null) return false
            if (!gbleExtraKey.contentEquals(other.gbleExtraKey)) return false
        } else if (other.gbleExtraKey != null) return false
        if (device != other.device) return false

        return true
    }

    /**
     * Mirrors equals field by field, using contentHashCode for arrays so that equal contents give
     * equal hashes. A null connection type hashes the same as 0.
     */
    override fun hashCode(): Int {
        var result = unitID.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + partNumber.hashCode()
        result = 31 * result + productDisplayName.hashCode()
        result = 31 * result + productNumber.hashCode()
        result = 31 * result + (softwareVersion?.hashCode() ?: 0)
        result = 31 * result + imageURL.hashCode()
        result = 31 * result + applicationKey.hashCode()
        result = 31 * result + (macAddress?.hashCode() ?: 0)
        result = 31 * result + (connectionType ?: 0)
        result = 31 * result + (gbleEdiv?.contentHashCode() ?: 0)
        result = 31 * result + (gbleRand?.contentHashCode() ?: 0)
        result = 31 * result + (gbleLongTermKey?.contentHashCode() ?: 0)
        result = 31 * result + (gbleExtraKey?.contentHashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        return result
    }

    /**
     * Key bytes are shown only as present or absent, never their contents.
     */
    override fun toString(): String {
        return "SharedDeviceInfo{" +
            "connectionType='" + this.connectionType + '\'' +
            ", unitID=" + this.unitID +
            ", displayName='" + this.displayName + '\'' +
            ", partNumber='" + this.partNumber + '\'' +
            ", productDisplayName='" + this.productDisplayName + '\'' +
            ", productNumber='" + this.productNumber + '\'' +
            ", softwareVersion='" + this.softwareVersion + '\'' +
            ", imageURL='" + this.imageURL + '\'' +
            ", macAddress='" + this.macAddress + '\'' +
            ", gbleEdiv=[" + (if (this.gbleEdiv == null) "" else "not null") + "]" +
            ", gbleRand=[" + (if (this.gbleRand == null) "" else "not null") + "]" +
            ", gbleLongTermKey=[" + (if (this.gbleLongTermKey != null) "not null" else "") + "]" +
            "}"
    }

    // The name the shared-device code reads the unit id under.
    val unitId: Long get() = unitID
}

// The getter name SharedDeviceManager reads the display name under.
fun SharedDeviceInfo.getDisplayName() = displayName

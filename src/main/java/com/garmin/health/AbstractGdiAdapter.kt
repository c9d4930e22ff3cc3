/*
 * Adapts a device-manager object, supplied by subclasses through getDeviceManager, to the
 * GdiAdapter interface. Most per-address operations fetch that manager on each call and forward
 * the MAC address to one of its methods. When the manager is absent they do nothing, or return
 * ERROR_CODE, false or null. Pairing candidates come from an optional CandidateProvider, and
 * buildBluetoothCandidate replaces the provider's result whenever all three key arrays are
 * present. A unit id given without a MAC address fans out to every non-empty address that d.b()
 * lists for that unit. Several overridden getters return fixed action or extra strings declared at
 * the top of the class.
 */
package com.garmin.health

import android.content.Context
import android.text.TextUtils
import com.garmin.android.deviceinterface.a
import com.garmin.android.deviceinterface.d
import com.garmin.android.deviceinterface.e
import com.garmin.android.deviceinterface.g
import com.garmin.android.deviceinterface.l
import com.garmin.android.deviceinterface.m
import com.garmin.device.datatypes.DeviceProfile
import com.garmin.function.Consumer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Subclasses only have to supply getDeviceManager; candidateProvider may be null, in which case
 * candidates are built directly from the MAC address and any keys.
 */
abstract class AbstractGdiAdapter(
    val candidateProvider: CandidateProvider? = null
) : GdiAdapter {
    /**
     * Protected so that subclasses log under the same tag.
     */
    protected val logger: Logger = LoggerFactory.getLogger("PAIR#GdiAdapter")
    private val handshakeCompletedAction = "com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED"
    private val disconnectedAction = "com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED"
    private val connectingFailureAction = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE"
    private val connectingTimeoutAction = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT"
    private val badBluetoothLeStateAction =
        "com.garmin.health.sdk.ACTION_BAD_BLUETOOTH_LE_STATE"
    private val passkeyRequiredAction = "com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REQUIRED"
    private val authenticateFailureAction =
        "com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATE_FAILURE"
    private val authenticatedAction = "com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATED"
    private val xmlReadAction = "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ"
    private val xmlReadFailureAction =
        "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_FAILURE"
    private val xmlReadProgressAction =
        "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_PROGRESS"
    private val factoryResetRequestedAction =
        "com.garmin.health.sdk.ACTION_FACTORY_RESET_REQUESTED"
    private val factoryResetFailureAction =
        "com.garmin.health.sdk.ACTION_FACTORY_RESET_REQUESTING_FAILURE"
    private val remoteDeviceProfileExtra = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE"
    private val macAddressExtra = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS"
    private val unitIdExtra = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID"
    private val failureCodeExtra = "com.garmin.health.sdk.EXTRA_FAILURE_CODE"
    private val antIdExtra = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_ANT_ID"
    private val passkeyTimeoutExtra = "com.garmin.health.sdk.EXTRA_PAIRING_PASSKEY_TIMEOUT"
    private val encryptedDiversifierExtra = "com.garmin.health.sdk.EXTRA_ENCRYPTED_DIVERSIFIER"
    private val randomNumberExtra = "com.garmin.health.sdk.EXTRA_RANDOM_NUMBER"
    private val longTermKeyExtra = "com.garmin.health.sdk.EXTRA_LONG_TERM_KEY"
    private val failureReasonExtra = "com.garmin.health.sdk.EXTRA_FAILURE_REASON"
    private val fileContentExtra = "com.garmin.health.sdk.EXTRA_FILE_CONTENT"
    /**
     * Taken as an ordinal, so the number follows the declaration order of the constants in e.f;
     * getCount returns it.
     */
    private val initiateFailureCode =
        e.f.INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED.ordinal

    override val unitName: String
        get() = this.xmlReadAction

    override val currentMac: String
        get() = this.xmlReadProgressAction

    override val model: String
        get() = encryptedDiversifierExtra

    /**
     * Looks the address up through d.b() rather than getDeviceManager(), so the result does not
     * depend on the subclass's manager; returns null when the lookup finds no device.
     */
    override fun getProfile(macAddress: String): DeviceProfile? {
        val deviceManager = d.b()
        var profile: DeviceProfile? = null
        var device = deviceManager.a(macAddress)
        if (device != null) {
            profile = device.J5()
        }
        return profile
    }

    override fun getSerialNumber(): String {
        return this.randomNumberExtra
    }

    override fun getPartNumber(): String {
        return this.connectingTimeoutAction
    }

    override val manufacturer: String
        get() = this.remoteDeviceProfileExtra

    override fun getHardwareVersion(): String {
        return this.fileContentExtra
    }

    override fun getBootloaderVersion(): String {
        return this.antIdExtra
    }

    override fun getBuildDate(): String {
        return this.badBluetoothLeStateAction
    }

    override fun getProductName(): String {
        return this.passkeyRequiredAction
    }

    override fun getVendorId(): String {
        return this.connectingFailureAction
    }

    override fun getChecksum(): String {
        return this.failureCodeExtra
    }

    override fun getPublicKey(): String {
        return this.authenticatedAction
    }

    override fun getRegion(): String {
        return this.macAddressExtra
    }

    override fun getLanguage(): String {
        return this.handshakeCompletedAction
    }

    override fun getTimeZone(): String {
        return this.xmlReadFailureAction
    }

    override fun getCountryCode(): String {
        return this.passkeyTimeoutExtra
    }

    override fun getDisplayLabel(): String {
        return this.failureReasonExtra
    }

    override fun getAliasName(): String {
        return this.longTermKeyExtra
    }

    override fun getLastPairedMac(): String {
        return this.authenticateFailureAction
    }

    override fun getDeviceId(): String {
        return this.factoryResetFailureAction
    }

    /**
     * Enabling calls u and disabling calls s on the manager; both are skipped when
     * getDeviceManager() returns null. updateDeviceState routes every connection change through
     * here.
     */
    protected fun setConnectionEnabled(macAddress: String, enabled: Boolean) {
        if (enabled) {
            getDeviceManager()?.u(macAddress)
        } else {
            getDeviceManager()?.s(macAddress)
        }
    }

    override fun getCount(): Int {
        return initiateFailureCode
    }

    override fun getName(): String {
        return this.unitIdExtra
    }

    /**
     * The explicit null cast to l makes the call resolve to the two-argument a overload that takes
     * an l.
     */
    override fun resetDevice(macAddress: String) {
        getDeviceManager()?.a(macAddress, null as l?)
    }

    override fun getFirmwareVersion(): String {
        return this.disconnectedAction
    }

    override fun getSettings(): Capability {
        return ConfigFlag.DEVICE_INITIATES_SYNC
    }

    override fun getDeviceStore(): Capability {
        return ConfigFlag.REQUEST_PAIR_FLOW
    }

    override fun getUserId(): String {
        return this.factoryResetRequestedAction
    }

    /**
     * An empty address returns false before the manager is fetched; a missing manager also yields
     * false.
     */
    override fun isPending(macAddress: String): Boolean {
        if (TextUtils.isEmpty(macAddress)) {
            return false
        }
        var deviceManager = getDeviceManager()
        return deviceManager != null && deviceManager.h(macAddress)
    }

    /**
     * Enabling calls t and disabling calls v; nothing happens without a manager.
     */
    override fun setAutoConnect(macAddress: String, enabled: Boolean) {
        if (enabled) {
            getDeviceManager()?.t(macAddress)
        } else {
            getDeviceManager()?.v(macAddress)
        }
    }

    override fun deleteDevice(macAddress: String) {
        getDeviceManager()?.d(macAddress)
    }

    override fun setVisible(macAddress: String, enabled: Boolean) {
        if (enabled) {
            getDeviceManager()?.o(macAddress)
        } else {
            getDeviceManager()?.j(macAddress)
        }
    }

    /**
     * Only auth info whose j() flag is true is wrapped. Missing or unflagged entries give null, so
     * a wrapper returned from here reports isValid true at the time of the call.
     */
    override fun getDeviceInfo(macAddress: String): PairingData? {
        var authInfo = AuthRegistry.getInstance().getAuthInfo(macAddress)
        if (authInfo == null || !authInfo.j()) {
            return null
        }
        return CandidateWrapper(authInfo)
    }

    override fun forgetMac(macAddress: String) {
        getDeviceManager()?.c(macAddress)
    }

    /**
     * May return null; every caller in this class treats null as no manager, either skipping the
     * call or returning a fallback value.
     */
    abstract fun getDeviceManager(): m?

    override fun getDeviceVersion(macAddress: String): Int {
        var deviceManager = getDeviceManager()
        // Returns ERROR_CODE (-131) without a manager; otherwise it passes b's value through
        // unchanged.
        return if (deviceManager == null) ERROR_CODE else deviceManager.b(macAddress)
    }

    override fun setUnitId(macAddress: String, deviceUnitId: Long) {
    }

    /**
     * Prefers the provider's candidate. If there is no provider, or it returns null, the method
     * falls back to a candidate built from the address and true.
     */
    override fun setEnabledForType(macAddress: String, enabled: Boolean, deviceType: GarminDeviceType?) {
        val candidate = candidateProvider?.createCandidate(macAddress, deviceType)
            ?: a(macAddress, true)
        getDeviceManager()?.a(candidate, enabled)
    }

    private fun getMacAddressesByUnit(unitId: DeviceUnitId): List<String> {
        // A negative unit id gives an empty list without any query. Null or empty addresses are
        // dropped, so addresses ["X", "", null] become ["X"].
        if (unitId < 0) {
            return emptyList()
        }
        logger.debug("getMacAddresses: $unitId")
        var macs = ArrayList<String>()
        for (address in d.b().a(unitId)) {
            if (!TextUtils.isEmpty(address)) {
                macs.add(address!!)
            }
        }
        return macs
    }

    // Without a MAC address the change goes to every address known for the unit
    override fun updateDeviceState(deviceUnitId: DeviceUnitId, macAddress: String?, enabled: Boolean) {
        // A non-empty address takes priority, and the unit id is then ignored.
        if (!TextUtils.isEmpty(macAddress)) {
            setConnectionEnabled(macAddress!!, enabled)
            return
        }
        for (address in getMacAddressesByUnit(deviceUnitId)) {
            setConnectionEnabled(address, enabled)
        }
    }

    override fun compareFirmware(macAddress: String, version: String?): Int {
        // The version may be null and is passed through as is; ERROR_CODE is returned only when
        // there is no manager.
        return getDeviceManager()?.a(
            macAddress,
            version
        ) ?: ERROR_CODE
    }

    override fun setDeviceKeys(macAddress: String, deviceType: GarminDeviceType?, randomNumber: ByteArray?, encryptedDiversifier: ByteArray?, longTermKey: ByteArray?) {
        // The provider's candidate is kept only when at least one key is null; otherwise the given
        // keys replace it before the manager's one-argument a receives it.
        var candidate = buildBluetoothCandidate(macAddress, deviceType, randomNumber, encryptedDiversifier, longTermKey)
        logger.debug("startPersistentConnection: $candidate")
        getDeviceManager()?.a(candidate)
    }

    override fun isConnectable(macAddress: String): Boolean {
        var deviceManager = getDeviceManager()
        return if (deviceManager == null) false else deviceManager.a(macAddress)
    }

    override fun notifyMilestoneWithTag(newMilestone: g, macAddress: String, pairingFailure: PairingFailure?, tag: String?) {
        // The milestone reaches the manager as its enum constant name, together with the address.
        getDeviceManager()?.b(macAddress, newMilestone.name)
    }

    /**
     * Enabling calls g and disabling calls n on the manager.
     */
    override fun setDeviceState(macAddress: String, enabled: Boolean) {
        if (enabled) {
            getDeviceManager()?.g(macAddress)
        } else {
            getDeviceManager()?.n(macAddress)
        }
    }

    override fun getPackageVersion(context: Context): String = BroadcastSender.getPackageVersion(context)

    override fun registerBleDevice(pairingState: PairingSession) {
        val devDetails = pairingState.getDeviceDetails()
        // Returns without action when the session has no details or the details' h address is
        // empty.
        if (devDetails == null || TextUtils.isEmpty(devDetails.h)) {
            return
        }
        // The bond check reports back through the Consumer. Only a non-null result registers the
        // candidate, and that result is passed as the enabled flag. The keys come from the
        // session's nonce, challenge and response, so a session with all three set overrides the
        // provider's candidate.
        DeviceBondChecker.checkBondingState(devDetails, Consumer { value ->
            logger.info("Use system bonding:$value, gdi auth enabled:${devDetails.c()}")
            val candidate = buildBluetoothCandidate(
                devDetails.h,
                pairingState.getDeviceOptions(),
                pairingState.getNonce(),
                pairingState.getChallenge(),
                pairingState.getResponse()
            )
            if (value != null) {
                getDeviceManager()?.a(candidate, value)
            }
        })
    }

    // A full set of keys replaces the provider's candidate, keeping its remaining settings
    protected fun buildBluetoothCandidate(macAddress: String,
                                          deviceType: GarminDeviceType?,
                                          randomNumber: ByteArray? = null,
                                          encryptedDiversifier: ByteArray? = null,
                                          longTermKey: ByteArray? = null
    ): a {
        // All three arrays must be non-null; if any one is missing, the provider's candidate, when
        // there is one, is returned unchanged.
        var hasKeys = randomNumber != null && encryptedDiversifier != null && longTermKey != null
        var candidate = candidateProvider?.createCandidate(macAddress, deviceType)
        // With no provider and no keys, this builds a(mac, null, null, null, true, null, null).
        // With a provider candidate and full keys, it builds the new keys and carries over that
        // candidate's b() and c().
        if (candidate == null || hasKeys) {
            candidate = a(
                macAddress,
                randomNumber,
                encryptedDiversifier,
                longTermKey,
                true,
                candidate?.b(),
                candidate?.c()
            )
        }
        return candidate
    }

    /**
     * Returning null makes the adapter build the candidate itself from the address, plus the keys
     * when they are given.
     */
    interface CandidateProvider {
        fun createCandidate(macAddress: String,
                            deviceType: GarminDeviceType?
        ): a?
    }

    /**
     * Maps PairingData accessors onto the candidate: getPublicKey reads g, getPrimaryKey reads d,
     * getSecretKey reads e and getLabel reads f.
     */
    class CandidateWrapper(private val candidate: a) : PairingData {
        override fun getPublicKey(): ByteArray? = candidate.g()

        override fun getPrimaryKey(): ByteArray? = candidate.d()

        override fun getSecretKey(): ByteArray? = candidate.e()

        override fun getLabel(): String = candidate.f()

        // PairingData also asks whether the keys are valid: the candidate's own flag, as getDeviceInfo checks it.
        override fun isValid() = candidate.j()
    }

    companion object {
        /**
         * Returned by getDeviceVersion and compareFirmware when there is no manager, so callers
         * must tell -131 apart from a real result.
         */
        const val ERROR_CODE = -131
    }
}

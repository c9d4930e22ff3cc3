/*
 * Holds the mutable state of one device pairing: the device objects, the handshake byte arrays,
 * and status flags that the pairing code sets step by step. Accessors resolve identity from the
 * device info record first and fall back to the PairingDevice, and several methods are aliases
 * that return the same fields under other names. Byte arrays are stored and returned by reference
 * without copying.
 */
package com.garmin.health;

import android.text.TextUtils;

import com.garmin.device.pairing.devices.BleDevice;
import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.device.pairing.devices.PairingDevice;

public class PairingSession {
    private BleDevice deviceDetails;
    private PairingDevice device;
    private DeviceInfoDTO deviceInfo;
    private final GarminDeviceType deviceOptions;
    private final ProductSyncConfig handshakeOptions;

    private boolean active;
    private boolean secure;
    private boolean complete;
    private boolean connected;
    private boolean needsReconnect;
    private Boolean verified;

    private long timestamp;

    private byte[] challenge = null;
    private byte[] response = null;
    private byte[] nonce = null;

    private byte[] sessionKey;

    /**
     * Requires options with non-null handshake settings and throws IllegalArgumentException
     * otherwise; the session starts active with every other flag false and verified null.
     */
    public PairingSession(final PairingDevice device, final GarminDeviceType options) {
        this.deviceOptions = options;
        this.handshakeOptions = options.handshake;

        if(this.handshakeOptions == null) {
            throw new IllegalArgumentException("Cannot initialize with device type that doesn't have handshake options");
        }

        this.device = device;
        this.active = true;
    }

    public void setDeviceDetails(final BleDevice deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setNonce(final byte[] nonce) {
        this.nonce = nonce;
    }

    public BleDevice getDeviceDetails() {
        return this.deviceDetails;
    }

    public PairingDevice getDevice() { return this.device; }

    public DeviceInfoDTO getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * Prefers the product number from the device info when it is positive, so 3291 gives "3291";
     * otherwise it uses the device's non-empty product identifier, else null. When the device info
     * exists with a zero product number, the device is still consulted.
     */
    public String getDeviceIdentifier() {
        if (this.deviceInfo != null && this.deviceInfo.getProductNumber() > 0) {
            return String.valueOf(this.deviceInfo.getProductNumber());
        } else if (this.device != null) {
            String guid = this.device.getProductIdentifier();

            if (!TextUtils.isEmpty(guid)) {
                return guid;
            }
        }

        return null;
    }

    public GarminDeviceType getDeviceOptions() { return this.deviceOptions; }

    /**
     * Returns the first positive id among the device info's unit id and the device id, or -1 when
     * neither is positive.
     */
    public long getUnitId() {
        if (this.deviceInfo != null && this.deviceInfo.getUnitId() > 0) {
            return this.deviceInfo.getUnitId();
        } else if (this.device != null && this.device.getDeviceId() > 0) {
            return this.device.getDeviceId();
        }

        return -1;
    }

    public byte[] getChallenge() {
        return this.challenge;
    }

    public byte[] getNonce() { return this.nonce; }

    public byte[] getResponse() {
        return this.response;
    }

    public byte[] getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Returns the macAddress field of the BLE details, or null before setDeviceDetails.
     */
    public String getDeviceModel() {
        return this.deviceDetails != null ? this.deviceDetails.macAddress : null;
    }

    public ProductSyncConfig getHandshakeOptions() {
        return this.handshakeOptions;
    }

    /**
     * Uses the pairing device's name when non-empty, then the BLE friendly name, and an empty
     * string when neither object is set.
     */
    public String getDeviceName() {
        String model = (this.device != null) ? this.device.getDeviceName() : null;

        if (!TextUtils.isEmpty(model)) {
            return model;
        }

        return (this.deviceDetails != null) ? this.deviceDetails.friendlyName : "";
    }

    public boolean isNeedsReconnect() {
        return this.needsReconnect;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean isSecure() {
        return this.secure;
    }

    /**
     * Null until setVerified runs, which keeps not-yet-set apart from false.
     */
    public Boolean getVerified() { return this.verified; }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Also copies the unit id into the pairing device, so getUnitId and the device agree
     * afterwards; passing null clears the info but leaves the device id.
     */
    public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
        this.deviceInfo = deviceInfo;

        if (this.deviceInfo != null && this.device != null) {
            this.device.setDeviceId(deviceInfo.getUnitId());
        }
    }

    public void setNeedsReconnect(boolean needsReconnect) {
        this.needsReconnect = needsReconnect;
    }

    public void setResponse(byte[] response) {
        this.response = response;
    }

    public void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setChallenge(byte[] challenge) {
        this.challenge = challenge;
    }

    /**
     * Completing the session clears needsReconnect; setting complete to false leaves
     * needsReconnect as it was.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;

        if (this.complete) {
            this.needsReconnect = false;
        }
    }

    public void setVerified(boolean verified) { this.verified = verified; }

    public boolean isComplete() {
        return this.complete;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDevice(PairingDevice device) {
        this.device = device;
    }

    private byte[] deviceXmlBytes;

    public byte[] getDeviceXmlBytes() { return this.deviceXmlBytes; }

    public void setDeviceXmlBytes(byte[] deviceXmlBytes) { this.deviceXmlBytes = deviceXmlBytes; }

    /**
     * Alias of getDeviceXmlBytes; getPairingDevice and getDeviceProfile likewise return the same
     * fields as getDevice and getDeviceInfo.
     */
    public byte[] getGarminDeviceXMLBytes() { return this.deviceXmlBytes; }

    public PairingDevice getPairingDevice() { return this.device; }

    /** The EDIV, rand and long-term key are the challenge, response and nonce of the handshake. */
    public byte[] getGbleEdiv() { return this.challenge; }

    public byte[] getGbleRand() { return this.response; }

    public byte[] getGbleLongTermKey() { return this.nonce; }

    // What DeviceRegistrationOperation reads: whether the link is Bluetooth Classic, and the link type.
    private Boolean connectionTypeFlag;

    /**
     * Null until set, since the field is a boxed Boolean.
     */
    public Boolean getConnectionTypeFlag() { return this.connectionTypeFlag; }

    public void setConnectionTypeFlag(Boolean connectionTypeFlag) { this.connectionTypeFlag = connectionTypeFlag; }

    /**
     * Builds a new ConnectionInfo on each call, using connection type 0 when no device info is
     * set.
     */
    public ConnectionInfo getConnectionInfo() { return new ConnectionInfo(this.deviceInfo != null ? this.deviceInfo.getConnectionType() : 0); }

    public DeviceInfoDTO getDeviceProfile() { return this.deviceInfo; }
}

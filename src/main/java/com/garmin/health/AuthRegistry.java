/*
 * Keeps per-device pairing material in memory, keyed by MAC address string, in one shared
 * instance. AuthInfo records and passkey byte arrays live in two separate maps. Writers go through
 * registerAuth or putAuthInfo, and through putPasskey; readers fetch either the whole AuthInfo or
 * one of its byte fields. Every method that takes an address first rejects a null or empty one,
 * returning null or doing nothing. Because the maps are independent, removeAuthInfo leaves any
 * passkey for that address in place, and only clearAll empties both.
 */
package com.garmin.health;

import android.text.TextUtils;

import com.garmin.android.deviceinterface.AuthInfo;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public class AuthRegistry {
    private static AuthRegistry instance;
    private final Logger logger;

    /**
     * ConcurrentHashMap rejects null keys and values, so each method checks the address, and the
     * value where there is one, before touching either map.
     */
    private final ConcurrentHashMap<String, AuthInfo> authInfos = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, byte[]> passkeys = new ConcurrentHashMap<>();

    private AuthRegistry() {
        this.logger = AppLoggerFactory.getNamedLogger(tag());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns that same object.
     */
    public static synchronized AuthRegistry getInstance() {
        if (instance == null) {
            instance = new AuthRegistry();
        }
        return instance;
    }

    public AuthInfo getAuthInfo(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return null;
        }
        return authInfos.get(macAddress);
    }

    /**
     * Returns the stored record's getLtk() bytes, or null when the address is empty or has no
     * record.
     */
    public byte[] getAuthKey(String macAddress) {
        AuthInfo authInfo = getAuthInfo(macAddress);
        return authInfo != null ? authInfo.getLtk() : null;
    }

    public byte[] getPasskey(String macAddress) {
        return !TextUtils.isEmpty(macAddress) ? passkeys.get(macAddress) : null;
    }

    /**
     * Returns the record's getRand() bytes, or null when the address is empty or has no record.
     */
    public byte[] getAuthIv(String macAddress) {
        AuthInfo authInfo = getAuthInfo(macAddress);
        return authInfo != null ? authInfo.getRand() : null;
    }

    public void removeAuthInfo(String macAddress) {
        if (!TextUtils.isEmpty(macAddress)) {
            this.authInfos.remove(macAddress);
        }
    }

    private String tag() {
        return LogTagFactory.create("GDI#", "AuthRegistry", this);
    }

    public void putAuthInfo(String macAddress, AuthInfo authInfo) {
        if (TextUtils.isEmpty(macAddress) || authInfo == null) {
            return;
        }
        this.authInfos.put(macAddress, authInfo);
        this.logger.debug("Registered auth info: " + authInfo.getClass().getSimpleName() + " (hashCode=" + authInfo.hashCode() + ", macAddress=" + macAddress + authInfo.toString() + ")");
    }

    /**
     * Returns the record's getEdiv() bytes, or null when the address is empty or has no record.
     */
    public byte[] getAuthNonce(String macAddress) {
        AuthInfo authInfo = getAuthInfo(macAddress);
        return authInfo != null ? authInfo.getEdiv() : null;
    }

    /**
     * The address must be non-empty and all three arrays non-null, or the call is silently
     * ignored. Any earlier record for the same address is replaced.
     */
    public void registerAuth(String macAddress, byte[] ltk, byte[] ediv, byte[] rand) {
        if (TextUtils.isEmpty(macAddress) || ltk == null || ediv == null || rand == null) {
            return;
        }
        putAuthInfo(macAddress, new AuthInfo(macAddress, ltk, ediv, rand, true));
    }

    /**
     * A non-null passkey is stored, replacing any earlier one. A null passkey removes the existing
     * entry instead, and the removal is logged only when an entry was present.
     */
    public void putPasskey(String mac, byte[] passkey) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        if (passkey != null) {
            passkeys.put(mac, passkey);
        } else if (passkeys.containsKey(mac)) {
            logger.debug("OOB passkey for " + mac + " has been removed.");
            passkeys.remove(mac);
        }
    }

    public void clearAll() {
        authInfos.clear();
        passkeys.clear();
    }
}

/*
 * Builds and owns the set of message handlers serving one remote device over one message channel.
 * The constructor creates a fixed group of handlers, adds optional ones for each enabled config
 * flag, starts them in list order and indexes them by name for getHandler; terminate closes the
 * channel, stops every handler and clears that index. Three inner classes give handlers host phone
 * facts, authentication keys and pairing events, the latter two through the auth registry and
 * broadcasts. A zero-length array is the monitor for reads of the device.
 */
package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.garmin.android.deviceinterface.GarminDevice;
import com.garmin.android.deviceinterface.PairingStatus;
import com.garmin.android.deviceinterface.RemoteDeviceProxyRegistry;
import com.garmin.device.datatypes.DeviceProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public class MessageHandlerContainer {

    private final MessageChannel connection;
    private final RemoteDeviceProxy device;
    /**
     * The caller's set, kept as given; DeviceInfo takes its own copy.
     */
    final Set<ConfigFlag> features;
    /**
     * Filled from handlers by getName(); if two handlers share a name the later one wins here,
     * though both stay in handlers.
     */
    private final HashMap<String, MessageHandler> handlersByName = new HashMap<>();
    private final List<MessageHandler> handlers;
    private final Logger logger;
    /**
     * Used only as a monitor object; guards reads of device and connection and the session calls
     * made on the device.
     */
    private final byte[] lock = new byte[0];

    public MessageHandlerContainer(MessageChannel connection, RemoteDeviceProxy device, Context context, Set<ConfigFlag> features) {
        this.connection = connection;
        this.device = device;
        this.features = features;

        // getTag reads the device's name and uptime, so device must already be assigned at this
        // point.
        logger = AppLoggerFactory.getNamedLogger(getTag());

        List<MessageHandler> xs = new ArrayList<>();

        // device is passed as the Broadcaster, so pairing events are broadcast through the device
        // proxy.
        PairingCallbacks pairingCallbacks = new PairingCallbacks(device);
        DeviceCallbacks deviceCallbacks = new DeviceCallbacks(context);

        int version;
        // The host app's version code goes into DeviceInfo; -1 marks a package that could not be
        // found.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = -1;
        }
        // EnumSet.copyOf inside DeviceInfo throws IllegalArgumentException for an empty features
        // collection that is not itself an EnumSet.
        DeviceInfo deviceInfo = new DeviceInfo(version, features);

        // These handlers are always added; the flag checks below append more, so list order, and
        // with it start order, is fixed handlers first, then optional ones.
        xs.add(new HandshakeManager(connection, deviceInfo));
        xs.add(new BatteryStatusManager(connection, context));
        xs.add(new FitStateManager(connection, deviceInfo));
        xs.add(new RpcHandler(connection));
        xs.add(new FileDownloadStateManager(connection, context.getFilesDir().getAbsolutePath()));
        xs.add(new FileUploadManager(connection));
        xs.add(new DeviceSettingsStateManager(connection));
        xs.add(new DeviceRequestHandler(connection));
        xs.add(new ProtobufStateManagerBase(connection));
        xs.add(new AuthStateManager(connection, deviceCallbacks, pairingCallbacks, device.getDisplayName()));
        xs.add(new ObservableRequestSender(connection));

        // Each optional handler exists only when its flag is in features; without SYNC, for
        // example, no DispatcherObserver is created or started.
        if (features.contains(ConfigFlag.SYNC)) {
            xs.add(new DispatcherObserver(connection));
        }
        if (features.contains(ConfigFlag.GNCS)) {
            xs.add(new GncsTransferManager(connection, deviceCallbacks));
        }
        if (features.contains(ConfigFlag.GPS_EPHEMERIS_DOWNLOAD)) {
            xs.add(new GpsEphemerisManager(connection));
        }
        if (features.contains(ConfigFlag.LIVETRACK)) {
            xs.add(new LiveTrackStateManager(connection));
        }
        if (features.contains(ConfigFlag.FIND_MY_PHONE)) {
            xs.add(new FindMyPhoneHandler(connection));
        }
        if (features.contains(ConfigFlag.WEATHER_CONDITIONS)) {
            xs.add(new WeatherConditionsHandler(connection));
        }
        if (features.contains(ConfigFlag.VIVOKID_JR_FIT_LINK)) {
            xs.add(new MessageRequestHandler(connection));
        }
        if (features.contains(ConfigFlag.ADVANCED_MUSIC_CONTROLS)) {
            xs.add(new MediaControlObserver(connection));
        }
        if (features.contains(ConfigFlag.CURRENT_TIME_REQUEST_SUPPORT)) {
            xs.add(new TimeSyncService(connection));
        }

        handlers = xs;

        // Every handler is started before any is put in handlersByName.
        for (MessageHandler handler : handlers) {
            handler.start();
        }

        registerHandlers(handlers);
    }

    /**
     * Each stop is wrapped on its own so one failing handler does not keep the rest running.
     */
    private void stopHandlers() {
        for (MessageHandler handler : handlers) {
            try {
                handler.stop();
            } catch (Exception ignored) {
            }
        }
    }


    protected String getTag() {
        return LogTagFactory.create("GDI#", "MessageHandlerContainer", this, getDeviceAddress(), getDeviceId());
    }


    /**
     * "Connected" here means the device reports itself authenticated; a missing device gives
     * false.
     */
    public boolean isConnected() {
        synchronized (lock) {
            return getDevice() != null ? getDevice().isAuthenticated() : false;
        }
    }


    public boolean isPaired() {
        synchronized (lock) {
            return getDevice() != null ? getDevice().isPaired() : false;
        }
    }


    /**
     * Closes the channel, then stops the handlers, then empties the name index, swallowing
     * failures from the first two steps so the later ones still run; afterwards getHandler returns
     * null for every name, while the handlers list itself is kept.
     */
    public void terminate() {
        logger.trace("terminate: begin");

        try {
            connection.close();
        } catch (Exception ignored) {
        }

        try {
            stopHandlers();
        } catch (Exception ignored) {
        }

        handlersByName.clear();

        logger.trace("terminate: end");
    }


    private void registerHandlers(Collection<MessageHandler> handlers) {
        for (MessageHandler handler : handlers) {
            this.handlersByName.put(handler.getName(), handler);
        }
    }


    private GarminDevice getDevice() {
        synchronized (lock) {
            return device;
        }
    }


    /**
     * Returns the device's display name, which the inner classes use as the key for auth registry
     * lookups, pairing status and the Bluetooth remote-device lookup.
     */
    public String getDeviceAddress() {
        synchronized (lock) {
            return getDevice() != null ? getDevice().getDisplayName() : null;
        }
    }


    /**
     * Returns the device's uptime, or -1 without a device; getTag uses it as the id.
     */
    public long getDeviceId() {
        synchronized (lock) {
            return getDevice() != null ? getDevice().getUptime() : -1L;
        }
    }


    /**
     * Null for a null name or one no handler registered; after terminate, null for all.
     */
    public MessageHandler getHandler(String channelName) {
        return channelName != null ? handlersByName.get(channelName) : null;
    }

    private MessageChannel getConnection() {
        synchronized (lock) {
            return connection;
        }
    }


    /**
     * Answers host-side questions for handlers from the phone build, the default Bluetooth adapter
     * and services looked up on the device at call time.
     */
    private class DeviceInfo implements HostDeviceInfo {

        private final int version;
        private final Set<ConfigFlag> features;

        public DeviceInfo(int version, Collection<ConfigFlag> features) {
            this.version = version;
            // The copy keeps later changes to the container's features set out of getConfigFlags.
            this.features = EnumSet.copyOf(features);
        }

        @Override
        public boolean isTcpSupported() {
            // Looks the service up on each call under lock; false when the device or its
            // TcpService is absent, and the four service checks below follow the same pattern.
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                TcpService tcp = garminDevice == null ? null : garminDevice.getService(TcpService.class);
                return tcp != null && tcp.isSupported();
            }
        }

        @Override
        public boolean isTcpEnabled() {
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                TcpService tcp = garminDevice == null ? null : garminDevice.getService(TcpService.class);
                return tcp != null && tcp.isEnabled();
            }
        }

        @Override
        public boolean isFeatureEnabled() {
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                FeatureService featureService = garminDevice == null ? null : garminDevice.getService(FeatureService.class);
                return featureService != null && featureService.isEnabled();
            }
        }

        @Override
        public boolean isCapabilitySupported() {
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                CapabilityService capabilityService = garminDevice == null ? null : garminDevice.getService(CapabilityService.class);
                return capabilityService != null && capabilityService.isSupported();
            }
        }

        @Override
        public boolean isCapabilityEnabled() {
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                CapabilityService capabilityService = garminDevice == null ? null : garminDevice.getService(CapabilityService.class);
                return capabilityService != null && capabilityService.isEnabled();
            }
        }

        @Override
        public String getManufacturer() {
            return Build.MANUFACTURER;
        }

        @Override
        public String friendlyName() {
            // A null adapter name becomes "".
            String name = BluetoothAdapter.getDefaultAdapter().getName();
            return name != null ? name : "";
        }

        @Override
        public Set<ConfigFlag> getConfigFlags() {
            // Returns the internal copy itself, so callers that modify it change what later calls
            // see.
            return features;
        }

        @Override
        public String model() {
            return Build.MODEL;
        }

        @Override
        public int version() {
            return version;
        }
    }


    /**
     * Supplies keys and passkeys for authentication: per-device values come from the auth registry
     * keyed by display name, while the session key lives on the device, which must implement
     * SessionState for the casts here.
     */
    private class DeviceCallbacks implements AuthDataProvider {

        private final Context appContext;

        public DeviceCallbacks(Context context) {
            // The application context is kept so the callbacks do not hold the possibly
            // shorter-lived context passed in.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public byte[] getAuthIv() {
            return AuthRegistry.getInstance().getAuthIv(getDeviceAddress());
        }


        @Override
        public byte[] getSessionKey() {
            synchronized (lock) {
                // Returns null when there is no device.
                return getDevice() != null ? ((SessionState) getDevice()).getSessionKey() : null;
            }
        }


        @Override
        public byte[] getAuthNonce() {
            return AuthRegistry.getInstance().getAuthNonce(getDeviceAddress());
        }


        @Override
        public byte[] getAuthKey() {
            return AuthRegistry.getInstance().getAuthKey(getDeviceAddress());
        }


        @Override
        public boolean isAuthNegotiationAllowed() {
            // Returns false, after broadcasting the begin-while-bonded action with the device
            // address, when the device is bonded and the manufacturer is not exempt; otherwise
            // negotiation may proceed. The manufacturer is upper-cased so its case does not
            // matter, and a null manufacturer is not exempt.
            BluetoothDevice btDevice = BluetoothAdapters.getAdapter(appContext).getRemoteDevice(getDeviceAddress());
            String manufacturer = Build.MANUFACTURER;
            // Vivo phones are exempt from the bonded-state check
            if (!"VIVO".equals(manufacturer == null ? null : manufacturer.toUpperCase()) && btDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                Bundle params = new Bundle();
                params.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", getDeviceAddress());
                BroadcastSender.sendBroadcast("com.garmin.health.sdk.ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED", params, getTag(), appContext);
                return false;
            }
            return true;
        }


        @Override
        public byte[] getPasskey() {
            return AuthRegistry.getInstance().getPasskey(getDeviceAddress());
        }


        @Override
        public void setSessionKey(byte[] key) {
            synchronized (lock) {
                GarminDevice garminDevice = getDevice();
                // Without a device the key is logged about and dropped.
                if (garminDevice == null) {
                    logger.error("setSessionKey(): remote device proxy is null!");
                    return;
                }

                SessionState sessionState = (SessionState) garminDevice;
                sessionState.setSessionKey(key);
            }
        }


        @Override
        public void onOutOfBandPasskeyReceived(byte[] passcode) {
            logger.debug("MessageHandlerContainer: onOutOfBandPasskeyReceived");

            if (device != null) {
                DeviceProfile deviceProfile = device.getProfile();
                if (deviceProfile.isDualBluetoothConnection()) {
                    String address = deviceProfile.getDualPairingMacAddress();
                    if (address != null) {
                        GarminDevice garminDevice = RemoteDeviceProxyRegistry.getInstance().getProxy(address);
                        if (garminDevice != null && garminDevice instanceof SessionState) {
                            SessionState sessionState = (SessionState) garminDevice;
                            sessionState.setOutOfBandPasskey(passcode);
                        } else {
                            AuthRegistry.getInstance().putPasskey(address, passcode);
                            logger.warn("RemoteDeviceProxy for " + address + " not found. OOB passkey has been stored for now.");
                        }
                    }
                } else {
                    logger.warn("Multiple Bluetooth connection required! OOB passkey ignored.");
                }
            } else {
                logger.warn("Remote device is not found! OOB passkey ignored.");
            }
        }


        @Override
        public void storePasskey(byte[] passcode) {
            // Stored under the display name, the same key getPasskey reads.
            AuthRegistry.getInstance().putPasskey(getDeviceAddress(), passcode);
        }

        @Override
        public void storeAuth(byte[] ltk, byte[] ediv, byte[] rand) {
            // Registers the three values under the device's display name.
            AuthRegistry.getInstance().registerAuth(getDeviceAddress(), ltk, ediv, rand);
        }
    }

    /**
     * Turns pairing and authentication events into broadcasts through the given Broadcaster,
     * adding extras only where there is data.
     */
    private class PairingCallbacks implements PairingListener {

        private final Broadcaster broadcaster;

        public PairingCallbacks(Broadcaster broadcaster) {
            this.broadcaster = broadcaster;
        }

        @Override
        public void onPasskeyRedisplayed() {
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REDISPLAYED", null);
        }

        @Override
        public void onPasskeyRequired(int timeoutSeconds) {
            Bundle params = new Bundle();
            params.putInt("com.garmin.health.sdk.EXTRA_PAIRING_PASSKEY_TIMEOUT", timeoutSeconds);
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REQUIRED", params);
        }

        @Override
        public void onAuthenticationFailure(String modeString) {
            // A null or empty reason sends the failure action with no extras at all.
            if (!TextUtils.isEmpty(modeString)) {
                Bundle params = new Bundle();
                params.putString("com.garmin.health.sdk.EXTRA_FAILURE_REASON", modeString);
                broadcaster.broadcast("com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATE_FAILURE", params);
            } else {
                broadcaster.broadcast("com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATE_FAILURE", null);
            }
        }

        @Override
        public void onAuthenticating(String modeString) {
            // Pairing status is marked before the broadcast; the extras bundle is always sent,
            // empty when no mode is given.
            PairingStatus.markAuthenticating(getDeviceAddress());
            Bundle params = new Bundle();
            if (!TextUtils.isEmpty(modeString)) {
                params.putString("com.garmin.health.sdk.EXTRA_PAIRING_PASSKEY_MODE", modeString);
            }
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATING", params);
        }

        @Override
        public void onPasskeyRedisplayFailure(String failureReason) {
            // As with authentication failure, a null or empty reason sends no extras.
            if (!TextUtils.isEmpty(failureReason)) {
                Bundle params = new Bundle();
                params.putString("com.garmin.health.sdk.EXTRA_FAILURE_REASON", failureReason);
                broadcaster.broadcast("com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE", params);
            } else {
                broadcaster.broadcast("com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REDISPLAY_FAILURE", null);
            }
        }

        @Override
        public void onAuthenticated(byte[] ltk, byte[] ediv, byte[] rand) {
            // Marks the device authenticated, then broadcasts the long-term key, diversifier and
            // random number as byte-array extras.
            PairingStatus.markAuthenticated(getDeviceAddress());
            Bundle params = new Bundle();
            params.putByteArray("com.garmin.health.sdk.EXTRA_LONG_TERM_KEY", ltk);
            params.putByteArray("com.garmin.health.sdk.EXTRA_ENCRYPTED_DIVERSIFIER", ediv);
            params.putByteArray("com.garmin.health.sdk.EXTRA_RANDOM_NUMBER", rand);
            broadcaster.broadcast("com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATED", params);
        }
    }

}

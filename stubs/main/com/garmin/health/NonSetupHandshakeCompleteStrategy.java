package com.garmin.health;

// Stand-in for the watch SDK type NonSetupHandshakeCompleteStrategy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NonSetupHandshakeCompleteStrategy {
    /** Takes the device type and the delegate it reports to. */
    default void setDelegate(GarminDeviceType deviceType, HandshakeDelegate delegate) {
        initialize(deviceType, delegate);
    }

    // Steps of a handshake outside pairing; by default each does nothing.
    default void processXml(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device, byte[] xml) {
    }

    default void processXmlStatus(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
    }

    default void processHandshake(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
    }

    /**
     * The strategy the device type names, set up with the delegate; null when the type names none
     * or a class that is no such strategy. A class that cannot be made throws (BaseDevice catches it).
     */
    static NonSetupHandshakeCompleteStrategy create(GarminDeviceType deviceType, HandshakeDelegate delegate)
            throws ReflectiveOperationException {
        if (deviceType == null || deviceType.nonSetupStrategyClassName == null) {
            return null;
        }
        try {
            NonSetupHandshakeCompleteStrategy strategy = (NonSetupHandshakeCompleteStrategy)
                    Class.forName(deviceType.nonSetupStrategyClassName).getDeclaredConstructor().newInstance();
            strategy.setDelegate(deviceType, delegate);
            return strategy;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** Sets the strategy up for the device type; setDelegate comes here unless overridden. */
    default void initialize(GarminDeviceType deviceType, HandshakeDelegate delegate) {
    }

    default void onHandshakeComplete(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo) {
    }

    // The same three steps under the names ReconnectHelper calls.
    default void onDeviceConnected(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
        processHandshake(context, device);
    }

    default void handshakeComplete(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device, byte[] xml) {
        processXml(context, device, xml);
    }

    default void handshakeComplete(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
        processXmlStatus(context, device);
    }

    // And under the names the strategies (BtcNonSetupStrategy) implement; PairingHandler hands the steps on to them.
    default void onReconnectStart(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
    }

    default void onDeviceXmlReceived(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device, byte[] xml) {
    }

    default void loadDeviceXml(android.content.Context context, com.garmin.device.pairing.devices.DeviceInfoDTO device) {
    }
}

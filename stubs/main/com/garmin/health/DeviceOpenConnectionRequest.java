package com.garmin.health;

// Stand-in for the watch SDK type DeviceOpenConnectionRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceOpenConnectionRequest extends CommandMessage {
    public DeviceOpenConnectionRequest(byte[] bytes) { super(bytes); }

    /** The payload: connection id (1 byte) and then the application id as UTF-8. */
    public int getConnectionId() { return payload.length > 0 ? payload[0] & 0xFF : 0; }
    public String getApplicationId() {
        return payload.length > 1 ? new String(payload, 1, payload.length - 1, java.nio.charset.StandardCharsets.UTF_8) : "";
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type ConnectionInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConnectionInfo {
    // A device's link as stored for sharing: its address, link type code and the Base64 bonding keys.
    public static final class Type {
        private final int code;

        public Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static final class GbleKeys {
        private final String ediv;
        private final String rand;
        private final String longTermKey;

        public GbleKeys(String ediv, String rand, String longTermKey) {
            this.ediv = ediv;
            this.rand = rand;
            this.longTermKey = longTermKey;
        }

        public String getEdiv() {
            return ediv;
        }

        public String getRand() {
            return rand;
        }

        public String getLongTermKey() {
            return longTermKey;
        }
    }

    private String macAddress;
    private Type connectionType;
    private GbleKeys gbleKeys;
    private String gbleExtraKey;

    public ConnectionInfo() {
    }

    public ConnectionInfo(String macAddress, Type connectionType, GbleKeys gbleKeys, String gbleExtraKey) {
        this.macAddress = macAddress;
        this.connectionType = connectionType;
        this.gbleKeys = gbleKeys;
        this.gbleExtraKey = gbleExtraKey;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Type getConnectionType() {
        return connectionType;
    }

    public GbleKeys getGbleKeys() {
        return gbleKeys;
    }

    public String getGbleExtraKey() {
        return gbleExtraKey;
    }

    /** The link type code (2: Bluetooth Classic), as the pairing steps read it. */
    public int type;

    public ConnectionInfo(int type) {
        this.type = type;
        this.connectionType = new Type(type);
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type AppEntry, which the tree lacks (watch transport, see README): members as its callers use them.
public class AppEntry {
    /** Sort order of an app the watch has not placed. */
    public static final int UNSET_ORDER = -1;
    /** Status of an app the watch still has to install; -1 is an installed one. */
    public static final int STATUS_NEEDS_INSTALL = 1;

    private final java.util.UUID uuid;
    private final String name;
    private final boolean enabled;
    private final AppProtos.AppType type;
    private final boolean visible;
    private final int sortOrder;
    private final int flags;

    public AppEntry(byte[] uuidBytes, String name, boolean enabled, AppProtos.AppType type, boolean visible, int sortOrder, int flags) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(uuidBytes.length >= 16 ? uuidBytes : java.util.Arrays.copyOf(uuidBytes, 16));
        this.uuid = new java.util.UUID(buffer.getLong(), buffer.getLong());
        this.name = name;
        this.enabled = enabled;
        this.type = type;
        this.visible = visible;
        this.sortOrder = sortOrder;
        this.flags = flags;
    }

    /** An app chosen on the phone; a flagged one is disabled. */
    public AppEntry(java.util.UUID uuid, AppProtos.AppType type, boolean flagged) {
        this.uuid = uuid;
        this.name = null;
        this.enabled = !flagged;
        this.type = type;
        this.visible = true;
        this.sortOrder = UNSET_ORDER;
        this.flags = 0;
    }

    public java.util.UUID getUuid() { return uuid; }

    public byte[] getUuidBytes() {
        return java.nio.ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    public String getName() { return name; }
    public AppProtos.AppType getType() { return type; }
    public int getSortOrder() { return sortOrder; }
    public int getFlags() { return flags; }
    public boolean isFlagged() { return !enabled; }
    public boolean isHidden() { return !visible; }

    /** Install state: no install is pending for any app listed here. */
    public int getStatus() { return -1; }
}

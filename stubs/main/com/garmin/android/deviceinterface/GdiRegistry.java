package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type GdiRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
public class GdiRegistry extends com.garmin.health.CapabilityRegistry {
    private static final GdiRegistry INSTANCE = new GdiRegistry();

    private final java.util.Map<String, GarminDevice> devices = new java.util.concurrent.ConcurrentHashMap<>();

    public static GdiRegistry getInstance() {
        return INSTANCE;
    }

    public void addDevice(String macAddress, GarminDevice device) {
        devices.put(macAddress, device);
    }

    /** The device connected at this address, or null. */
    public GarminDevice getDevice(String macAddress) {
        return macAddress == null ? null : devices.get(macAddress);
    }

    public java.util.List<GarminDevice> getDevicesByUnitId(long unitId) {
        java.util.List<GarminDevice> out = new java.util.ArrayList<>();
        for (GarminDevice device : devices.values()) {
            RemoteDeviceProfile profile = device.getProfile();
            if (profile != null && profile.getUnitId() == unitId) {
                out.add(device);
            }
        }
        return out;
    }

    public void removeDevice(String macAddress) {
        if (macAddress != null) {
            devices.remove(macAddress);
        }
    }

    public void clear() {
        devices.clear();
    }

    /** A connected device's capability is the service it offers of that type. */
    @Override
    public <T> T findCapability(String macAddress, Class<T> type) {
        GarminDevice device = getDevice(macAddress);
        return device == null ? super.findCapability(macAddress, type) : device.getService(type);
    }

    // The names the real-time and raw-link subscribers use (through DeviceRegistry): registering is adding, a handle is a unit id.
    public void registerDevice(String macAddress, GarminDevice device) {
        addDevice(macAddress, device);
    }

    public void register(String macAddress, GarminDevice device) {
        addDevice(macAddress, device);
    }

    public java.util.List<GarminDevice> getDevicesForHandle(long handle) {
        return getDevicesByUnitId(handle);
    }

    // The names the per-device object and the Connect IQ session use for the same lookup and registration.
    public GarminDevice get(String macAddress) {
        return getDevice(macAddress);
    }

    public void put(String macAddress, GarminDevice device) {
        addDevice(macAddress, device);
    }
    // The name the GFDI message handlers look a device proxy up by (through RemoteDeviceProxyRegistry).
    public GarminDevice getProxy(String macAddress) {
        return getDevice(macAddress);
    }
}

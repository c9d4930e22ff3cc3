package com.garmin.health;

// Stand-in for the watch SDK type RemoteDevice, which the tree lacks (watch transport, see README): members as its callers use them.
// A device of the health service as the client sees it: each answer is asked of the service's device binder.
public class RemoteDevice implements Device {
    private final IDeviceProxy proxy;

    public RemoteDevice(IDeviceProxy proxy) {
        this.proxy = proxy;
    }

    private interface Call<T> {
        T run() throws android.os.RemoteException;
    }

    /** The service's answer, or the fallback when the service can't be reached. */
    private static <T> T ask(Call<T> call, T fallback) {
        try {
            return call.run();
        } catch (android.os.RemoteException e) {
            return fallback;
        }
    }

    @Override
    public String address() {
        return ask(proxy::address, null);
    }

    @Override
    public String friendlyName() {
        return ask(proxy::friendlyName, null);
    }

    @Override
    public long unitId() {
        return ask(proxy::unitId, 0L);
    }

    @Override
    public DeviceModel model() {
        return ask(proxy::model, null);
    }

    @Override
    public int image() {
        return ask(proxy::image, 0);
    }

    @Override
    public ConnectionState connectionState() {
        return ask(proxy::connectionState, ConnectionState.DISCONNECTED);
    }

    @Override
    public int firmwareVersion() {
        return ask(proxy::firmwareVersion, 0);
    }

    @Override
    public SetupState setupState() {
        return ask(proxy::setupState, SetupState.WAITING_UNFINISHED);
    }

    @Override
    public boolean samplingFrequency(com.garmin.device.realtime.AccelerometerSamplingRate samplingRate) {
        return ask(() -> {
            proxy.samplingFrequency(samplingRate);
            return true;
        }, false);
    }
}

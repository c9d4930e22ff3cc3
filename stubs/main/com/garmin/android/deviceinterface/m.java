package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type m, which the tree lacks (watch transport, see README): members as its callers use them.
// The device service under the ProGuard names AbstractGdiAdapter calls it by; the tree's RemoteDeviceService is one. Plain:
// nothing is sent to a device, queries answer false or 0.
public interface m {
    default void u(String macAddress) {
    }

    default void s(String macAddress) {
    }

    default void a(String macAddress, l listener) {
    }

    default boolean h(String macAddress) {
        return false;
    }

    default void t(String macAddress) {
    }

    default void v(String macAddress) {
    }

    default void d(String macAddress) {
    }

    default void o(String macAddress) {
    }

    default void j(String macAddress) {
    }

    default void c(String macAddress) {
    }

    default int b(String macAddress) {
        return 0;
    }

    default void a(a candidate, boolean enabled) {
    }

    default int a(String macAddress, String version) {
        return 0;
    }

    default void a(a candidate) {
    }

    default boolean a(String macAddress) {
        return false;
    }

    default void b(String macAddress, String milestone) {
    }

    default void g(String macAddress) {
    }

    default void n(String macAddress) {
    }
}

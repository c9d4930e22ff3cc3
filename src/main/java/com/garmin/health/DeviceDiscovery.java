/*
 * Declares how callers wait for the next discovered companion device or list the devices found so
 * far. The nested helpers supply the default arguments that Kotlin callers may leave out.
 */
package com.garmin.health;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DeviceDiscovery {
    public CompanionApplicationDevice getNextDiscoveredDevice(boolean clearAtStart, Function1<? super CompanionApplicationDevice, Boolean> filter);
    public List<CompanionApplicationDevice> getDiscoveredDevices(boolean clearOlderFound, Comparator<CompanionApplicationDevice> comparator);

    static final class DefaultImpls {
        /**
         * Each set bit in the mask i marks an argument the caller left out. Bit 1 makes
         * clearAtStart true and bit 2 makes the filter null, so i = 3 calls
         * getNextDiscoveredDevice(true, null). A non-null obj throws before any default is
         * applied.
         */
        public static CompanionApplicationDevice getNextDiscoveredDevice$default(DeviceDiscovery deviceDiscovery, boolean z, Function1 function1, int i, Object obj)  {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNextDiscoveredDevice");
            }
            if ((i & 1) != 0) {
                z = true;
            }
            if ((i & 2) != 0) {
                function1 = null;
            }
            return deviceDiscovery.getNextDiscoveredDevice(z, function1);
        }

        /**
         * Bit 1 of i makes clearOlderFound false and bit 2 swaps in the default comparator. For
         * example, i = 2 keeps the caller's flag and sorts by DeviceComparators' default.
         */
        public static List getDiscoveredDevices$default(DeviceDiscovery deviceDiscovery, boolean z, Comparator comparator, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDiscoveredDevices");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                comparator = DeviceComparators.Companion.defaultComparator();
            }
            return deviceDiscovery.getDiscoveredDevices(z, comparator);
        }
    }
}

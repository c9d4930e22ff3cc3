package com.garmin.health;

// Stand-in for the watch SDK type DeviceComparators, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceComparators {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Keeps devices in the order they were found (a stable sort with every pair equal). */
        public java.util.Comparator<CompanionApplicationDevice> defaultComparator() {
            return (a, b) -> 0;
        }
    }

    /** The order in which waiting devices are rechecked: the order they were found. */
    public static java.util.Comparator<CompanionApplicationDevice> byPriority() {
        return Companion.defaultComparator();
    }
}

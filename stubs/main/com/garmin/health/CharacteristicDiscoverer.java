package com.garmin.health;

// Stand-in for the watch SDK type CharacteristicDiscoverer, which the tree lacks (watch transport, see README): members as its callers use them.
public class CharacteristicDiscoverer {
    /** The notify and write characteristics found on the Multi-Link service. */
    public static final class Result {
        public final java.util.UUID notifyCharacteristic;
        public final java.util.UUID writeCharacteristic;

        public Result(java.util.UUID notifyCharacteristic, java.util.UUID writeCharacteristic) {
            this.notifyCharacteristic = notifyCharacteristic;
            this.writeCharacteristic = writeCharacteristic;
        }

        @Override
        public String toString() {
            return "notify=" + notifyCharacteristic + ", write=" + writeCharacteristic;
        }
    }

    private final GattDevice gatt;

    public CharacteristicDiscoverer(GattDevice gatt, long timeout) {
        this.gatt = gatt;
    }

    /**
     * The wanted characteristics come as notify/write pairs; the first pair the service offers
     * in full is the result.
     */
    public com.google.common.util.concurrent.ListenableFuture<Result> discover(java.util.UUID[] wanted) {
        java.util.List<java.util.UUID> offered = gatt.getCharacteristics(MultiLinkUtils.SERVICE_UUID);
        for (int i = 0; i + 1 < wanted.length; i += 2) {
            if (offered.contains(wanted[i]) && offered.contains(wanted[i + 1])) {
                return com.google.common.util.concurrent.Futures.immediateFuture(new Result(wanted[i], wanted[i + 1]));
            }
        }
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new LinkClosedException("No Multi-Link characteristics."));
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type VectorPedalStatus, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing state of the pedal sensors a watch reports, one entry per sensor id.
public class VectorPedalStatus {
    private final long[] sensorIds;
    private final boolean[] paired;

    public VectorPedalStatus(long[] sensorIds, boolean[] paired) {
        this.sensorIds = sensorIds;
        this.paired = paired;
    }

    public int getCount() {
        return sensorIds.length;
    }

    public long getSensorId(int index) {
        return sensorIds[index];
    }

    public boolean getPairingStatus(int index) {
        return paired[index];
    }
}

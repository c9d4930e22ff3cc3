package com.garmin.health;

// Stand-in for the watch SDK type RawDataEvent, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawDataEvent {

    private final Integer id;
    private final Byte[] data;

    public RawDataEvent(Integer id, Byte[] data) {
        this.id = id;
        this.data = data;
    }

    public Integer getId() {
        return id;
    }

    public Byte[] getData() {
        return data;
    }
}

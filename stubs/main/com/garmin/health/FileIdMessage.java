package com.garmin.health;

// Stand-in for the watch SDK type FileIdMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class FileIdMessage {

    private DateTime timestamp;
    private DateTime timeCreated;

    public DateTime getTimestamp() {
        return timestamp;
    }

    public DateTime getTimeCreated() {
        return timeCreated;
    }

    private Integer manufacturer;
    private FileType type;

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setType(FileType type) {
        this.type = type;
    }

    public FileType getType() {
        return type;
    }
}

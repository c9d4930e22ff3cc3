package com.garmin.health;

// Stand-in for the watch SDK type DirectoryEntry, which the tree lacks (watch transport, see README): members as its callers use them.
public class DirectoryEntry {
    public enum FileType {
        ACTIVITY;

        public byte toByte() { return (byte) ordinal(); }
    }
}

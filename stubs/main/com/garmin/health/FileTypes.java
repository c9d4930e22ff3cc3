package com.garmin.health;

// Stand-in for the watch SDK type FileTypes, which the tree lacks (watch transport, see README): members as its callers use them.
public class FileTypes {
    public static class FileType {
    }
    public static class FitFileKind {
    }
}

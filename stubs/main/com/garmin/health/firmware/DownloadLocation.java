package com.garmin.health.firmware;

// Stand-in for the watch SDK type DownloadLocation, which the tree lacks (watch transport, see README): members as its callers use them.
public class DownloadLocation {

    private final String directory;
    private final String fileName;

    public DownloadLocation(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}

package com.garmin.health;

// Stand-in for the watch SDK type FirmwareInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public class FirmwareInfo {

    // A firmware update as the update service describes it.
    private String version;
    private String type;
    private String checksum;
    private FirmwareFile file = new FirmwareFile();
    private Download download = new Download();

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getChecksum() {
        return checksum;
    }

    public FirmwareFile getFile() {
        return file;
    }

    public Download getDownload() {
        return download;
    }

    /** The firmware file's name on the device. */
    public static class FirmwareFile {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** Where the firmware file is fetched from, and its size. */
    public static class Download {
        private String url;
        private long size;

        public String getUrl() {
            return url;
        }

        public long getSize() {
            return size;
        }
    }
}

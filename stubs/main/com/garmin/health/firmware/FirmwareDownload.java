package com.garmin.health.firmware;

// Stand-in for the watch SDK type FirmwareDownload, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FirmwareDownload extends android.os.Parcelable {

    String address();

    java.net.URI remoteUrl();

    String type();

    String version();
}

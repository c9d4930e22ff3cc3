/*
 * Holds what is needed to fetch and check one firmware file for a device. The constructor copies
 * the device address, download URL and size, version, type and checksum, plus a Gson JSON copy of
 * the whole firmware info, and chooses the file name and directory. It implements Parcelable so it
 * can pass between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.garmin.health.firmware;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.FirmwareInfo;
import com.garmin.health.LoggingDevice;
import com.google.gson.Gson;

import java.io.File;
import java.net.URI;

public class FirmwareDownloadRecord implements FirmwareDownload {
    private final String deviceAddress;
    private final URI   remoteUrl;
    private final String type;
    private final String version;
    private final String directory;
    private final String fileName;
    /**
     * Full firmware info serialized with Gson at construction, kept alongside the fields picked
     * out of it.
     */
    private final String json;
    private final long   fileSize;
    private final String checksum;

    public FirmwareDownloadRecord(LoggingDevice device, FirmwareInfo firmware, DownloadLocation uriBuilder) {
        this.deviceAddress = device.address();
        this.remoteUrl     = URI.create(firmware.getDownload().getUrl());
        this.version       = firmware.getVersion();
        this.type          = firmware.getType();

        String firmwareFileName = firmware.getFile().getName();
        String downloadFileName = uriBuilder.getFileName();

        // The name from the firmware info wins. The download location's name is used only when
        // that one is null or empty. If both are missing, fileName stays null and getFilePath
        // returns null.
        if (firmwareFileName != null && !firmwareFileName.isEmpty()) {
            this.fileName = firmwareFileName;
        } else if (downloadFileName != null && !downloadFileName.isEmpty()) {
            this.fileName = downloadFileName;
        } else {
            this.fileName = null;
        }

        this.directory = uriBuilder.getDirectory();
        this.fileSize  = firmware.getDownload().getSize();
        this.checksum  = firmware.getChecksum();
        this.json      = new Gson().toJson(firmware);
    }

    /**
     * Example: directory "/data/fw" and name "a.bin" give "/data/fw/a.bin" on Android, whose
     * separator is "/".
     */
    public String getFilePath() {
        // Null if either part is missing; otherwise the directory and name are joined with the
        // platform file separator.
        return directory != null && fileName != null ? directory + File.separator + fileName : null;
    }

    @Override
    public String address() {
        return deviceAddress;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getJson() {
        return json;
    }

    public String getChecksum() {
        return checksum;
    }

    @Override
    public URI remoteUrl() {
        return remoteUrl;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String version() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the read order in the Parcel constructor; adding or moving a field
        // in only one place shifts every later value.
        dest.writeString(this.deviceAddress);
        // The URI travels as its string form and is rebuilt with URI.create on read.
        dest.writeString(this.remoteUrl.toString());
        dest.writeString(this.version);
        dest.writeString(this.directory);
        dest.writeString(this.fileName);
        dest.writeString(this.type);
        dest.writeLong(this.fileSize);
        dest.writeString(this.checksum);
        dest.writeString(this.json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor below.
     */
    public static final Parcelable.Creator<com.garmin.health.firmware.FirmwareDownloadRecord> CREATOR = new Parcelable.Creator<com.garmin.health.firmware.FirmwareDownloadRecord>() {
        @Override
        public com.garmin.health.firmware.FirmwareDownloadRecord createFromParcel(Parcel in) {
            return new com.garmin.health.firmware.FirmwareDownloadRecord(in);
        }

        @Override
        public com.garmin.health.firmware.FirmwareDownloadRecord[] newArray(int size) {
            return new com.garmin.health.firmware.FirmwareDownloadRecord[size];
        }
    };

    public FirmwareDownloadRecord(Parcel in) {
        this.deviceAddress = in.readString();
        this.remoteUrl = URI.create(in.readString());
        this.version = in.readString();
        this.directory = in.readString();
        this.fileName = in.readString();
        this.type = in.readString();
        this.fileSize = in.readLong();
        this.checksum = in.readString();
        this.json = in.readString();
    }
}

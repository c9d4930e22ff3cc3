package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type FitFileRecord, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FitFileRecord {

    byte[] getContent();

    long getStartTimestamp();

    long getEndTimestamp();

    long getUid();

    boolean isLoggingFile();

    long getDeviceId();

    int getIsProcessed();

    int getIsEncrypted();

    int getIsLoggingFile();

    int getIsCompressed();
}

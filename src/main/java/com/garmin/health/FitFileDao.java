package com.garmin.health;

import com.garmin.health.database.dtos.FitFile;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// Stand-in for the watch SDK type FitFileDao, which the tree lacks (see README); kept beside FitFile, which it names.
// Room DAO of `fit_files` in the FIT database (implemented by FitFileDao_Impl).
public interface FitFileDao {

    ListenableFuture<Void> insert(FitFile fitFile);

    void markProcessed(long deviceId, long startTimestamp);

    List<FitFile> getLoggingFiles(long deviceId);

    void deleteByUid(long uid);

    void deleteByRange(long from, long to, long status);
}

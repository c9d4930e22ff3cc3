package com.garmin.health;

import com.garmin.health.database.dtos.FitFileError;

import java.util.List;

// Stand-in for the watch SDK type FitErrorFileDao, which the tree lacks (watch transport, see README): members as its callers use them.
// Room DAO of `fit_error_files` in the FIT database (implemented by FitErrorFileDao_Impl).
public interface FitErrorFileDao {

    void insert(FitFileError fitFileError);

    void insert(List<? extends FitFileError> fitFileErrors);

    void deleteByUid(long uid);

    void deleteByRange(long from, long to, long status);
}

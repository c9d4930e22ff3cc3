package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type SyncFailure, which the tree lacks (watch transport, see README): members as its callers use them.
// A FIT file that failed to parse during a sync, kept in `fit_error_files` like every other FIT error.
public class SyncFailure extends FitFileError {

    public SyncFailure(FitFileRecord file, Throwable error) {
        super(file, error);
    }
}

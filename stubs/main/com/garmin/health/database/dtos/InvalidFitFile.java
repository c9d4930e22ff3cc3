package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type InvalidFitFile, which the tree lacks (watch transport, see README): members as its callers use them.
// A FIT file whose time range could not be read, kept in `fit_error_files` like every other FIT error.
public class InvalidFitFile extends FitFileError {

    public InvalidFitFile(FitFileRecord file, Throwable error) {
        super(file, error);
    }
}

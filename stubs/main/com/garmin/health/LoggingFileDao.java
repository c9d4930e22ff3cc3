package com.garmin.health;

// Stand-in for the watch SDK type LoggingFileDao, which the tree lacks (watch transport, see README): members as its callers use them.
// Room DAO of the logging files, the `fit_files` rows marked is_logging_file (implemented by LoggingFileDao_Impl).
public interface LoggingFileDao {

    void deleteByUid(long uid);
}

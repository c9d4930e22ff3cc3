/*
 * Backs up and restores the "gncs" shared preferences through Android's backup framework, then
 * resets application defaults once a restore finishes.
 */
package com.garmin.android.util;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;

import com.garmin.health.GncsApplicationManager;

import java.io.IOException;

public class GncsBackupAgent extends BackupAgentHelper {
    private static final String BACKUP_KEY = "gncs_backup";

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
                    ParcelFileDescriptor newState) {
        try {
            super.onBackup(oldState, data, newState);
            Logger2.logMessage("GNCSBackup", "Backing up GNCS settings");
        } catch (IOException e ) {
            // The IOException is logged and not rethrown from onBackup, and in that case the
            // success message is skipped.
            Logger2.logException(e);
        }
    }

    @Override
    public void onCreate() {
        // Registers the helper for the "gncs" preferences under BACKUP_KEY, before the framework
        // asks for a backup or restore.
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, "gncs");
        addHelper(BACKUP_KEY, helper);

    }


    @Override
    public void onRestoreFinished() {
        super.onRestoreFinished();
        Logger2.logMessage("GNCSBackup", "Finished restoring GNCS settings");

        GncsApplicationManager.getInstance().resetDefaults(this);
    }


}

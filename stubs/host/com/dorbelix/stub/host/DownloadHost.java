/*
 * Stand-in for the system DownloadManager's work (the host's, not the app's): carries out the
 * requests queued on Robolectric's ShadowDownloadManager, fetching each from its URL (the local
 * server) into its destination file, then reports the progress and the end the way the system
 * does (the downloads content URI changes; ACTION_DOWNLOAD_COMPLETE). Manager answers the status
 * queries with a full cursor (the shadow's own cannot be walked); a test names it in its shadows.
 */
package com.dorbelix.stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

public final class DownloadHost {

    private static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    private DownloadHost() {
    }

    /** The system's answer to a status query: one row per requested download. */
    @Implements(DownloadManager.class)
    public static class Manager extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_URI,
                    DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES});
            for (long id : shadowOf(query).getIds()) {
                DownloadManager.Request request = getRequest(id);
                if (request == null) continue;
                ShadowDownloadManager.ShadowRequest r = shadowOf(request);
                int status = r.getStatus() == 0 ? DownloadManager.STATUS_PENDING : r.getStatus();
                cursor.addRow(new Object[] {id, r.getUri().toString(), r.getDestination().toString(), status, 0,
                        r.getBytesSoFar(), r.getTotalSize()});
            }
            return cursor;
        }
    }

    /** Downloads every pending request; returns how many it carried out. */
    public static int runPending() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        int done = 0;
        for (long id = 0; id <= 2L * shadow.getRequestCount() + 1; id++) {
            DownloadManager.Request request = shadow.getRequest(id);
            if (request == null) continue;
            ShadowDownloadManager.ShadowRequest r = shadowOf(request);
            // A request just queued carries no status yet on the shadow (0).
            if (r.getStatus() != 0 && r.getStatus() != DownloadManager.STATUS_PENDING) continue;
            r.setStatus(DownloadManager.STATUS_RUNNING);
            HttpURLConnection connection = (HttpURLConnection) new URL(r.getUri().toString()).openConnection();
            if (connection.getResponseCode() != 200) {
                r.setStatus(DownloadManager.STATUS_FAILED);
            } else {
                File file = new File(r.getDestination().getPath());
                file.getParentFile().mkdirs();
                long total = connection.getContentLengthLong();
                r.setTotalSize(total);
                long sofar = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        sofar += n;
                        r.setBytesSoFar(sofar);
                        context.getContentResolver().notifyChange(MY_DOWNLOADS, null);
                    }
                }
                if (total < 0) r.setTotalSize(sofar);
                r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            }
            context.getContentResolver().notifyChange(MY_DOWNLOADS, null);
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done++;
        }
        return done;
    }
}

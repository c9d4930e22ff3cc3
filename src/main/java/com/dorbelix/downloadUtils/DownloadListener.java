/*
 * Callbacks for one download: a file Uri or in-memory bytes, a failure code, and byte progress.
 */
package com.dorbelix.downloadUtils;

import android.net.Uri;

public interface DownloadListener {

	void onDownloadComplete(Uri filePath);
	void onDownloadComplete(byte[] bytes);
	void onDownloadFailed(int reason);
	void onDownloadProgressUpdate(int downloaded, int total);

}

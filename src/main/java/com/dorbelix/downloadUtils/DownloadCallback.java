/*
 * Reports a download's progress, its resulting file, or a failure code with message.
 */
package com.dorbelix.downloadUtils;

import java.io.File;

public interface DownloadCallback {

	void onInProgress(long progress, long total);
	void onSuccess(File fileResult);
	void onFailure(int errorCode, String message);

}

/*
 * Receives the package name once DownloadUnit sees that package installed.
 */
package com.dorbelix.downloadUtils;

public interface AppInstallListener {

	public void onInstallComplete(String packageName);
}

/*
 * Wraps the system DownloadManager and a plain HTTP fetch, and starts APK installs that can report
 * completion. One shared instance keeps two maps: listeners per DownloadManager ID, filled by
 * startDownload, and install listeners per package name, filled by installAPK. A ContentObserver
 * on the downloads provider rechecks every tracked ID on each change, forwarding progress and then
 * success or failure, and drops the entry once the download ends. In-memory downloads run on their
 * own thread and report to their listener there; the Callback and DownloadCallback forms first
 * write the bytes to a temp file. Install listeners fire from a package-added or package-replaced
 * receiver that is registered on first use.
 */
package com.dorbelix.downloadUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dorbelix.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadUnit {

    public static final String TAG = "DownloadUnit";
    /**
     * The single instance; getInstance keeps the context passed on its first call, and contexts
     * passed later are ignored.
     */
    private static DownloadUnit mDownloadUnit;
    private Context context;
    /**
     * Subfolder name placed under every storage root this class builds.
     */
    private static String DEFAULT_FOLDER = "download";

    public static final boolean USE_SHAREDPREFERENCES = false;
    private final String CACHE_PATH_TAG = "cache_path_tag";

    private final String DEFAULT_NAME ="DownloadUnit";
    /**
     * Parent folder of the latest startDownload destination; while it is null,
     * removeAllDownloadedFile falls back to getCacheDirectory.
     */
    private String cachePath;
    // The files that startDownload saved: the last download's folder may be shared, so removeAllDownloadedFile deletes these alone there
    private final List<File> downloadedFiles = new ArrayList<>();

    /**
     * Tag built from this instance's toString, so log lines identify the object.
     */
    private final String LogTag = this.toString();
    private DownloadManager mDownloadManager;
    private DownloadChangeObserver downloadObserver;
    /**
     * Download ID to its listeners; an entry lives only while the observer still tracks that
     * download.
     */
    private Map<Long, List<DownloadListener>> downloadTaskMap;
    /**
     * Package name to the listeners waiting for that package to be installed or replaced.
     */
    private Map<String , ArrayList<AppInstallListener>> installTasks;
    /**
     * Request code for the installer activity started by installAPK.
     */
    public final static int START_INSTALL = 2000;
    private PackageInstalledReceiver receiver;
    /**
     * When true, a completed download notifies only the most recently added listener; see
     * DownloadChangeObserver.
     */
    private boolean notifySingleDownloadCompleteListener = true;

    private DownloadUnit(Context context) {
        this.context = context;
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadTaskMap = new HashMap<>();
        installTasks = new HashMap<>();
        // The Handler binds the observer to the looper of the thread that first calls getInstance,
        // so onChange and every listener call it makes run on that thread.
        downloadObserver = new DownloadChangeObserver(new Handler());
        // notifyForDescendants is true, so changes to single download rows under this URI also
        // reach onChange.
        context.getContentResolver().registerContentObserver(Uri.parse(
                "content://downloads/my_downloads"), true, downloadObserver);
    }
    public static synchronized DownloadUnit getInstance(Context context) {

        // The method is synchronized, so two threads cannot each build an instance.
        if (mDownloadUnit == null)
            mDownloadUnit = new DownloadUnit(context);

        return mDownloadUnit;
    }

    public static String getProjectDirectory(Context context) {
        return getProjectDirectory(context, DEFAULT_FOLDER);
    }

    /**
     * On API 19 and later, the last external files dir is used when SECONDARY_STORAGE is set and
     * that entry exists, otherwise the first. Older versions build Android/data/<package>/files by
     * hand under the secondary or primary storage root. No directory is created here.
     */
    public static String getProjectDirectory(Context context, String folderName) {
        String internalStoragePath = System.getenv("EXTERNAL_STORAGE");
        String sdCardPath = System.getenv("SECONDARY_STORAGE");
        String savePath = File.separator + "Android" + File.separator + "data" + File.separator;
        if (Build.VERSION.SDK_INT >= 19) {
            File[] directoryList = context.getExternalFilesDirs(null);
            if (sdCardPath != null && directoryList[directoryList.length - 1] != null)
                return directoryList[directoryList.length - 1] + File.separator + folderName;
            else
                return directoryList[0] + File.separator + folderName;
        } else {
            if (sdCardPath != null)
                return sdCardPath + savePath + context.getPackageName() + File.separator + "files" + File.separator + folderName;
            else
                return internalStoragePath + savePath + context.getPackageName() + File.separator + "files" + File.separator + folderName;
        }
    }

    /**
     * The listener is attached only while the download is pending or running, and the result says
     * whether it was; a finished, paused or failed ID gets no listener. A listener already in the
     * list is not added again.
     */
    public synchronized  boolean addListenTaskToObserver(long downloadID , DownloadListener mDownloadListener){
        if (isDownloading(downloadID) == true){
            if (downloadTaskMap.containsKey(downloadID)){
                List<DownloadListener> listenerList = downloadTaskMap.get(downloadID);
                if (!listenerList.contains(mDownloadListener)){
                    listenerList.add(mDownloadListener);
                }
            }else {
                List<DownloadListener> listenerList = new ArrayList<DownloadListener>();
                listenerList.add(mDownloadListener);
                downloadTaskMap.put(downloadID,listenerList);
            }
            return true;
        }else{
            return false;
        }
    }

    /**
     * Has no effect once the download has left the pending and running states.
     */
    public synchronized void removeListenTaskInObserver(long downloadID , DownloadListener mDownloadListener){
        if (isDownloading(downloadID) == true){

            if (downloadTaskMap.containsKey(downloadID)){
                List<DownloadListener> listenerList = downloadTaskMap.get(downloadID);
                listenerList.remove(mDownloadListener);
            }
        }

    }
    /**
     * Enqueues the caller's request as given; if the download is no longer pending or running when
     * checked, the listener is not attached, but the ID is still returned.
     */
    public long startDownload(DownloadManager.Request request , DownloadListener mDownloadListener){

        long id = mDownloadManager.enqueue(request);
        addListenTaskToObserver(id , mDownloadListener);
        return id;
    }
    /**
     * Creates missing parent folders, then enqueues a request that writes to destinationFile and
     * shows a notification during and after the download. Throws FileNotFoundException when the
     * file is null or its parent cannot be made.
     */
    public long startDownload(Uri downloadLink, File destinationFile ,String mimeType, DownloadListener mDownloadListener) throws FileNotFoundException {

        if (destinationFile == null)
            throw new FileNotFoundException();

        File parentFolder  = destinationFile.getParentFile();
        if(parentFolder != null && !parentFolder.isDirectory()){
            parentFolder.mkdirs();
        }

        if (parentFolder == null || !parentFolder.isDirectory()) {
            throw new FileNotFoundException("Parent directory not found");
        }else {
            // Both are recorded before enqueueing, so a download that later fails still leaves its
            // file in downloadedFiles and its folder as the shared cache path.
            cachePath = parentFolder.getPath();
            downloadedFiles.add(destinationFile);
        }

        Log.d(LogTag, "Download destination Dir :" + destinationFile.getPath());
        DownloadManager.Request mDownloadRequest = new DownloadManager.Request(
                downloadLink);
        mDownloadRequest.setDestinationUri(Uri.fromFile(destinationFile));
        mDownloadRequest.setTitle(destinationFile.getName());
        mDownloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        mDownloadRequest.setMimeType(mimeType);

        long id = mDownloadManager.enqueue(mDownloadRequest);

        addListenTaskToObserver(id , mDownloadListener);
        return id;
    }

    /**
     * Same as startDownload, with the Android package MIME type.
     */
    public long startDownloadApk(Uri downloadLink,File destinationFile , final DownloadListener mDownloadListener) throws FileNotFoundException {

        return startDownload(downloadLink , destinationFile , "application/vnd.android.package-archive" , mDownloadListener);
    }


    /**
     * Fetches the URL into memory on a new thread, and every listener call runs on that thread.
     * The started thread is returned, so the caller can join it.
     */
    public Thread startDownloadToMemory(final String downloadLink, final boolean progressEnable,final DownloadListener downloadListener)
    {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 unless the response code was read, so a malformed URL reports -1 to
                // onDownloadFailed.
                int status=-1;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try
                {
                    URL url = new URL(downloadLink);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    status= connection.getResponseCode();
                    LogUtil.dd("https status", status);
                    int lengthOfFile = -1;
                    if(progressEnable == true)
                    {
                        // The length is queried only when progress is on; it is -1 when the server
                        // sends none.
                        lengthOfFile = connection.getContentLength();
                    }
                    LogUtil.dd("file size", lengthOfFile);

                    // The body is read through a second request from url.openStream(); connection
                    // only supplies the status and the length.
                    inputStream = new BufferedInputStream(url.openStream());
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte data[];

                    data = new byte[1024];
                    int read;
                    long total = 0;
                    // Reads 1 KB at a time; with progress on, the listener gets the running total
                    // after each chunk.
                    while ((read = inputStream.read(data)) != -1) {
                        total += read;
                        if (progressEnable == true) {
                            LogUtil.dd("progress update", total, lengthOfFile);
                            downloadListener.onDownloadProgressUpdate((int)total,lengthOfFile);

                        }
                        byteArrayOutputStream.write(data, 0, read);
                    }
                    byte [] bytes= byteArrayOutputStream.toByteArray();

                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                    inputStream.close();

                    downloadListener.onDownloadComplete(bytes);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    downloadListener.onDownloadFailed(status);
                } catch (IOException e) {

                    e.printStackTrace();
                    // Any other I/O failure reports reason 0.
                    downloadListener.onDownloadFailed(0);
                } finally {
                    // Runs on every path, so the stream is closed and the connection released
                    // after errors too.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null)
                        connection.disconnect();
                }

            }
        });
        thread.start();
        return thread;

    }

    /**
     * Simpler result interface for startDownloadToMemory: percent progress, then two completion
     * calls.
     */
    public interface Callback {
        void onProgress(int progress);
        void onDownloadToMemoryFinish(boolean isSuccess, File result);
        void onSaveToLocalFinish(boolean isSuccess);
    }

    // The downloaded bytes go to a temporary file in the cache directory, handed to the callback.
    public Thread startDownloadToMemory(final String downloadLink, final boolean progressEnable, final Callback callback) {
        // onSaveToLocalFinish comes first, then onDownloadToMemoryFinish with the same outcome; a
        // failed download calls only the latter.
        return startDownloadToMemory(downloadLink, progressEnable, new DownloadListener() {
            // Never called by the in-memory fetch, which only delivers bytes.
            @Override
            public void onDownloadComplete(Uri filePath) {
            }

            @Override
            public void onDownloadComplete(byte[] bytes) {
                File file = saveToCacheFile(bytes);
                callback.onSaveToLocalFinish(file != null);
                callback.onDownloadToMemoryFinish(file != null, file);
            }

            @Override
            public void onDownloadFailed(int reason) {
                callback.onDownloadToMemoryFinish(false, null);
            }

            @Override
            public void onDownloadProgressUpdate(int downloaded, int total) {
                // Skipped when the length is unknown (-1). The long multiply keeps large sizes
                // from overflowing: 512 of 2048 bytes gives 25.
                if (total > 0)
                    callback.onProgress((int) (downloaded * 100L / total));
            }
        });
    }

    /**
     * Same fetch, reporting to a DownloadCallback: the saved temp file on success, or else a code
     * and a message that names the link.
     */
    public Thread startDownloadToMemory(final String downloadLink, final boolean progressEnable, final DownloadCallback callback) {
        return startDownloadToMemory(downloadLink, progressEnable, new DownloadListener() {
            @Override
            public void onDownloadComplete(Uri filePath) {
            }

            @Override
            public void onDownloadComplete(byte[] bytes) {
                File file = saveToCacheFile(bytes);
                // A save failure reports code 0, the same code as an I/O failure during the fetch.
                if (file != null)
                    callback.onSuccess(file);
                else
                    callback.onFailure(0, "cannot save " + downloadLink);
            }

            @Override
            public void onDownloadFailed(int reason) {
                callback.onFailure(reason, "download failed: " + downloadLink);
            }

            @Override
            public void onDownloadProgressUpdate(int downloaded, int total) {
                // Raw byte counts pass straight through, and total may be -1.
                callback.onInProgress(downloaded, total);
            }
        });
    }

    /**
     * Writes the bytes to a new uniquely named temp file in the app cache directory, with prefix
     * DEFAULT_NAME and suffix .tmp, and returns it, or null on any I/O error.
     */
    private File saveToCacheFile(byte[] data) {
        try {
            File file = File.createTempFile(DEFAULT_NAME, null, context.getCacheDir());
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(data);
            outputStream.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on every change under the downloads URI and queries each tracked ID again, so its
     * listeners learn about progress, success, failure or removal.
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query q = new DownloadManager.Query();
            if (downloadTaskMap.size() != 0) {

                // Loops over a copy of the keys because entries are removed inside the loop, which
                // would break a live key-set iterator.
                for (Object id : downloadTaskMap.keySet().toArray()) {

                    long downloadid = (long) id;
                    List<DownloadListener> listenerList = downloadTaskMap.get(downloadid);



                    q.setFilterById(downloadid);
                    Cursor cursor = mDownloadManager.query(q);
                    cursor.moveToFirst();

                    // An empty cursor means DownloadManager no longer knows the ID; that entry is
                    // dropped further down.
                    if (cursor.getCount() == 0 || cursor.isAfterLast()) {

                    }else {

                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // Progress goes to every listener on each change, before the status is
                        // checked.
                        for (DownloadListener listener : listenerList) {
                            if (listener != null)
                                listener.onDownloadProgressUpdate(bytes_downloaded, bytes_total);
                        }

                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                        int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                        int reason = cursor.getInt(columnReason);

                        if (status == DownloadManager.STATUS_FAILED) {

                            switch (reason) {
                                case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                                    break;
                                case DownloadManager.PAUSED_UNKNOWN:
                                    break;
                                case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                                    break;
                                case DownloadManager.PAUSED_WAITING_TO_RETRY:
                                    break;
                                default:
                                    break;
                            }



                        }

                        // DOWNLOAD_SUCCESS
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // Walks from the end, so the last listener added is told first; with
                            // notifySingleDownloadCompleteListener on, only that one is told.
                            for (int i = listenerList.size()-1; i >= 0; i--){
                                if (listenerList.get(i) != null) {
                                    listenerList.get(i).onDownloadComplete(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))));
                                    if (notifySingleDownloadCompleteListener)
                                        break;
                                }
                            }

                            // Dropping the entry keeps later change events from reporting
                            // completion again.
                            listenerList.clear();
                            downloadTaskMap.remove(downloadid);



                        }
                        // DOWNLOAD_FAIL
                        else if (status == DownloadManager.STATUS_FAILED) {
                            // Every listener is told, with the DownloadManager reason code.
                            for (int i = listenerList.size()-1; i >= 0; i--){
                                if (listenerList.get(i) != null)
                                    listenerList.get(i).onDownloadFailed(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
                            }
                            // Removes the failed download from DownloadManager and from
                            // downloadTaskMap.
                            cancelDownload(downloadid);


                        }
                    }
                    // An ID that DownloadManager no longer has stops being tracked.
                    if (cursor.getCount() == 0){
                        downloadTaskMap.remove(downloadid);
                    }
                    cursor.close();

                }
            }
        }

    }



    /**
     * True only for pending or running downloads; paused, finished and unknown IDs give false.
     */
    public boolean isDownloading(long downloadID) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadID);
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PENDING);
        Cursor c = mDownloadManager.query(query);
        c.moveToFirst();
        if (c.getCount() > 0) {
            c.close();
            return true;

        } else {
            c.close();
            return false;
        }

    }
    /**
     * Returns an open cursor, on its first row, over paused, pending and running downloads; the
     * caller must close it.
     */
    public Cursor getAllDownloadingData() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);
        Cursor c = mDownloadManager.query(query);
        c.moveToFirst();

        return c;
    }
    /**
     * Returns the source URI of the download in any state, or null for an unknown ID.
     */
    public String getDownloadingUri(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        c.moveToFirst();
        if (c.getCount() > 0) {
            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI));
            c.close();
            return uriString;
        }
        c.close();
        return null;

    }

    /**
     * Finds a pending or running download whose source URI string equals uri, skipping paused
     * matches. Returns 0 when none matches, and cancelDownload treats 0 as no ID.
     */
    public long getDownloadingUriID(Uri uri) {
        Cursor c = getAllDownloadingData();

        while (!c.isAfterLast()) {
            if (c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)).equals(uri.toString())) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING) {
                    long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
                    c.close();
                    return id;  // found!
                }
            }
            c.moveToNext();
        }
        c.close();
        return 0;
    }

    /**
     * Removes the download from DownloadManager, which stops it and deletes its file, and stops
     * tracking its listeners. Returns how many downloads were removed; ID 0 is ignored and gives
     * 0.
     */
    public int cancelDownload(long downloadID) {
        int number = 0;
        if (downloadID != 0) {
            number =  mDownloadManager.remove(downloadID);
            downloadTaskMap.remove(downloadID);
            Log.d(LogTag, "canel Download, ID=" + downloadID);
        } else {
            Log.d(LogTag, "cancelDownload downloadID=" + downloadID);
        }
        return number;
    }

    /**
     * Starts the installer for a result with request code START_INSTALL; with finishActivity set,
     * the calling activity is closed right after the launch.
     */
    public void installAPK(Activity act, Uri installUri , boolean finishActivity) {

        act.startActivityForResult(initInstallIntent(installUri), START_INSTALL);
        if (finishActivity)
            act.finish();
    }

    /**
     * Same launch, with the result delivered to the fragment.
     */
    public void installAPK(Fragment frag, Uri installUri) {

        frag.startActivityForResult(initInstallIntent(installUri), START_INSTALL);
    }

    /**
     * The listener is queued under packageName before the launch, so the install broadcast can
     * find it; adding the same listener twice makes it fire twice. The receiver is registered once
     * and kept until unregisterInstallReceiver.
     */
    public void installAPK(Activity act, Uri installUri , String packageName , AppInstallListener listener){

        if (installTasks.containsKey(packageName)){
            ArrayList<AppInstallListener> packagelist = installTasks.get(packageName);
            packagelist.add(listener);
        }else{
            ArrayList<AppInstallListener> packagelist = new ArrayList<AppInstallListener>();
            packagelist.add(listener);
            installTasks.put(packageName,packagelist);
        }
        if (receiver == null)
            registerInstallReceiver();
        act.startActivityForResult(initInstallIntent(installUri), START_INSTALL);

    }
    public void installAPK(Context context, Uri installUri){
        context.startActivity(initInstallIntent(installUri));
    }
    /**
     * Targets the platform package installer activity. Where that component does not resolve, the
     * component is cleared and any app that handles ACTION_VIEW for the URI may answer. The read
     * grant lets the installer open content URIs.
     */
    private Intent initInstallIntent(Uri installUri){
        Intent it = new Intent(Intent.ACTION_VIEW, installUri);
        it.setData(installUri);
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        it.setClassName("com.android.packageinstaller",
                "com.android.packageinstaller.PackageInstallerActivity");
        if (it.resolveActivity(context.getPackageManager()) == null)
            it.setComponent(null);
        return it;
    }
    //安裝完成註冊用Receiver
    private void registerInstallReceiver() {

        IntentFilter filter=new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);  //接收安裝廣播
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);  //接收更新廣播
        filter.addDataScheme("package"); //一定要加，不然不會觸發這兩個動作

        // Kept in receiver so it is registered only once and can be unregistered later.
        receiver=new PackageInstalledReceiver();

        context.registerReceiver(receiver, filter);

    }
    /**
     * An IllegalArgumentException means the receiver was not registered with this context. The
     * reference is cleared either way, so the next installAPK with a listener registers the
     * receiver again.
     */
    public synchronized void unregisterInstallReceiver() {
        if (receiver != null){
            try {
                context.unregisterReceiver(receiver);
                receiver = null;
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
                receiver = null;
            }
        }
    }
    /**
     * Maps the broadcast UID to package names and runs the listeners waiting on the first one,
     * then drops them so each fires once. A broadcast for a package with no listeners changes
     * nothing.
     */
    public class PackageInstalledReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle=intent.getExtras();

            String[] packages = context.getPackageManager().getPackagesForUid(bundle.getInt(Intent.EXTRA_UID));

            if (packages.length > 0 && packages[0] != null){
                ArrayList<AppInstallListener> listenerList =  installTasks.get(packages[0]);
                if (listenerList != null) {
                    for (AppInstallListener listener : listenerList){

                        listener.onInstallComplete(packages[0]);
                    }
                }
                installTasks.remove(packages[0]);

            }
        }

    }

    /**
     * Prefers the app's external cache folder when preferExternal is set and storage is mounted.
     * Otherwise, or when that folder cannot be made, it uses the download folder under public
     * Downloads, and in that case only Downloads is created, not the subfolder.
     */
    public File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String externalStorageState = "";
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        }
        if (preferExternal && "mounted".equals(externalStorageState)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downloadsDir != null ){
                if (downloadsDir.exists() && downloadsDir.isDirectory())
                    appCacheDir = new File(downloadsDir ,DEFAULT_FOLDER);
                else{
                    downloadsDir.mkdir();
                    appCacheDir = new File(downloadsDir , DEFAULT_FOLDER);
                }
            }
        }

        return appCacheDir;
    }

    /**
     * Builds Android/data/<package>/cache/download on primary external storage, creating each
     * missing level together with a .nomedia file so media scanners skip it. Returns null if a
     * level cannot be created; a missing .nomedia is only logged.
     */
    private File getExternalCacheDir(Context context) {

        File dataDir = new File(new File(
                Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Log.w("DownloadUnit", "Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Log.i("DownloadUnit", "Can't create \".nomedia\" file in application external cache directory");
            }
        }

        appCacheDir = new File(appCacheDir , DEFAULT_FOLDER);
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Log.w("DownloadUnit", "Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Log.i("DownloadUnit", "Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    /**
     * 刪除app內所有下載檔案
     */
    public void removeAllDownloadedFile(Context context) {
        // With a recorded cache path, only files this instance downloaded are deleted there;
        // without one, every file directly in the cache directory is deleted.
        File folder;
        if (getShareCachePath() != null)
            folder = new File(getShareCachePath());
        else
            folder = getCacheDirectory(context , true);
        if (folder != null && folder.exists() && folder.isDirectory())
        {
            if (folder.listFiles().length == 0)
                return;

            for (File file : folder.listFiles()) {
                // Files are matched by File path equality against the destinations recorded in
                // startDownload.
                if (getShareCachePath() == null || downloadedFiles.contains(file))
                    file.delete();
            }
        }
    }

    public String getShareCachePath() {
        return cachePath;
    }

    /**
     * Defaults to true; false makes a completed download notify every listener.
     */
    public void setNotifySingleDownloadCompleteListener(boolean notifySingle) {
        this.notifySingleDownloadCompleteListener = notifySingle;
    }
}

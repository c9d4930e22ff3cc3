/*
 * Bridges a download callback to an RxJava Single. When bytes arrive, they are written to a file
 * under the given name in the activity's cache directory and the file name is emitted as the
 * success value. A reported failure or a write IOException becomes an error on the emitter. The
 * Uri completion and progress callbacks do nothing.
 */
package com.dorbelix.develop.exercise.view;

import android.net.Uri;

import com.dorbelix.downloadUtils.DownloadListener;

import io.reactivex.SingleEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class FileDownloadListener implements DownloadListener {
    final ExerciseVideoPlayerActivity activity;
    final SingleEmitter emitter;
    final String fileName;

    FileDownloadListener(final ExerciseVideoPlayerActivity activity, final SingleEmitter emitter, final String fileName) {
        this.activity = activity;
        this.emitter = emitter;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadProgressUpdate(int bytes_downloaded, int bytes_total) {

    }

    @Override
    public void onDownloadComplete(Uri downloadFileUri) {

    }

    @Override
    public void onDownloadFailed(int reason) {
        // The failure reason code becomes the exception message. tryOnError does not throw if the
        // Single is already disposed.
        emitter.tryOnError(new Exception(String.valueOf(reason)));
    }

    @Override
    public void onDownloadComplete(byte[] downloadFileByteArray) {
        try {
            // FileOutputStream without append truncates, so an existing cache file with the same
            // name is overwritten.
            final File file = new File(activity.getCacheDir(), fileName);
            final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bos.write(downloadFileByteArray);
                bos.flush();
            } finally {
                // The stream is closed even when the write fails, and the IOException then reaches
                // the catch below.
                bos.close();
            }

            // 캐시 파일 저장 완료 알림
            emitter.onSuccess(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            emitter.tryOnError(e);
        }
    }
}

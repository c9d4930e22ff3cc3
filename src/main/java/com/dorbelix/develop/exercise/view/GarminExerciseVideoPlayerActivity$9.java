/*
 * Bridges a callback-based download into an RxJava Single. A byte-array completion is written to a
 * file named fileName in the activity's cache directory, and the Single then succeeds with that
 * name. A failure code becomes the error's message. Progress and Uri-based completion are ignored,
 * so only the byte-array path can resolve the Single successfully.
 */
package com.dorbelix.develop.exercise.view;

import android.net.Uri;

import com.dorbelix.downloadUtils.DownloadListener;

import io.reactivex.SingleEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class GarminExerciseVideoPlayerActivity$9 implements DownloadListener {
    final String fileName;
    final GarminExerciseVideoPlayerActivity activity;
    final SingleEmitter emitter;

    GarminExerciseVideoPlayerActivity$9(GarminExerciseVideoPlayerActivity activity, SingleEmitter emitter, String fileName) {
        this.activity = activity;
        this.emitter = emitter;
        this.fileName = fileName;
    }

    @Override public void onDownloadProgressUpdate(int bytes_downloaded, int bytes_total) {

    }

    @Override public void onDownloadComplete(Uri downloadFileUri) {

    }

    @Override public void onDownloadFailed(int failReason) {
        // tryOnError is used instead of onError, so a failure reported after the subscriber has
        // disposed is not routed to the global RxJava error handler.
        emitter.tryOnError(new Exception(String.valueOf(failReason)));
    }

    @Override public void onDownloadComplete(byte[] downloadFileByteArray) {
        try {
            //按名存储
            File file = new File(activity.getCacheDir(), fileName);
            // An existing cache file with the same name is truncated and overwritten.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bos.write(downloadFileByteArray);
                bos.flush();
            } finally {
                bos.close();
            }

            emitter.onSuccess(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            emitter.tryOnError(e);
        }
    }
}

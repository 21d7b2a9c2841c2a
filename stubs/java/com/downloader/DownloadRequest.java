/*
 * Stand-in for PRDownloader's request (see PRDownloader.java): build() and the listeners the app
 * sets; start() downloads url into dirPath/fileName. A failed download deletes its partial file.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    public interface OnStartOrResumeListener { void onStartOrResume(); }
    public interface OnPauseListener { void onPause(); }
    public interface OnCancelListener { void onCancel(); }
    public interface OnProgressListener { void onProgress(Progress progress); }

    private final String url;
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStart;
    private OnProgressListener onProgress;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest build() { return this; }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) { onStart = listener; return this; }

    /**
     * Drops the listener, so onPause never fires; PRDownloader keeps it and calls it when the
     * download is paused.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) { return this; }

    /**
     * Likewise dropped, so onCancel never fires.
     */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) { return this; }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) { onProgress = listener; return this; }

    public int start(OnDownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != 200) throw new java.io.IOException("HTTP " + connection.getResponseCode());
                long total = connection.getContentLengthLong();
                if (onStart != null) main.post(onStart::onStartOrResume);
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (onProgress != null) main.post(() -> onProgress.onProgress(progress));
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                main.post(() -> listener.onError(new Error()));
            }
        }, "download-" + file.getName()).start();
        // Always 0, whereas PRDownloader returns the download's id, which its pause, resume and
        // cancel take.
        return 0;
    }
}

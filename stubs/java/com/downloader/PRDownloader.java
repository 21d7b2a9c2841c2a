/*
 * Stand-in for PRDownloader (com.downloader, not served): the members the app calls. A download
 * is a real HTTP GET on a background thread; progress and the end are reported on the main thread.
 */
package com.downloader;

import android.content.Context;

public class PRDownloader {
    /**
     * Empty here; PRDownloader sets itself up from the context.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}

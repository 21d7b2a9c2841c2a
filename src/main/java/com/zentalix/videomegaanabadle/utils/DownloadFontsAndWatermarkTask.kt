/*
 * Fetches and unpacks the fonts and watermark zip without blocking the caller. Nothing reports
 * completion, so callers can only see the folder appear.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Constructing it starts the work on a background thread: the zip at url is downloaded into the
 * fonts folder, unzipped there, and deleted. A failed download removes the fonts folder.
 */
class DownloadFontsAndWatermarkTask(context: Context, url: String) {
    init {
        Thread {
            val folder = ConfigPath.getPathFromFonts()
            val zip = File(folder, "fonts.zip")
            try {
                // The folder exists from this point on. While the download runs, a check for a
                // missing folder sees it as present and starts no second download.
                File(folder).mkdirs()
                URL(url).openStream().use { input -> FileOutputStream(zip).use { input.copyTo(it) } }
                ZipManager.unzip(zip.absolutePath, folder)
            } catch (e: Exception) {
                Log.e("DownloadFonts", "fonts from $url failed", e)
                // no fonts folder again, so the next grant downloads once more
                File(folder).deleteRecursively()
            } finally {
                zip.delete()
            }
        }.start()
    }
}

/*
 * Copies every file listed under the "water" asset folder into the directory from
 * ConfigPath.getPathFromFonts(), keeping each file name. copyAssets lists the folder, then for
 * each entry opens the asset, creates the target file and streams the bytes through copyFile. A
 * failure is logged for that file only, and the loop goes on to the next one. Both streams are
 * closed in finally. Two string key constants are also held here.
 */
package com.zentalix.videomegaanabadle.utils

import android.app.Activity
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object Constants {
    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream?, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (`in`!!.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }
    fun copyAssets(settingsActivity: Activity) {
        val assetManager = settingsActivity.assets
        // Stays null if listing fails, which skips the copy loop entirely.
        var files: Array<String>? = null
        try {
            files = assetManager.list("water")
        } catch (e: IOException) {
            Log.e("tag", "Failed to get asset file list.", e)
            e.printStackTrace()
        }
        if (files != null) for (filename in files) {
            var `in`: InputStream? = null
            var out: OutputStream? = null
            try {
                `in` = assetManager.open("water/" +filename)
                val outFile =
                    File(ConfigPath.getPathFromFonts(), filename)
                // Any existing file with the same name is overwritten.
                out = FileOutputStream(outFile)
                copyFile(`in`, out)
            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: $filename", e)
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (`in` != null) {
                    try {
                        `in`.close()
                    } catch (e: IOException) {
                        // NOOP
                    }
                }
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                        // NOOP
                    }
                }
            }
        }
    }

    const val KEY_STORY_DATA: String = "KEY_STORY_DATA"
    const val KEY_STORIES_LIST_DATA: String = "KEY_STORY_DATA"
}

/*
 * Builds the app's folder paths and writes its screen and click events to the log. Each path is
 * rebuilt on every call from the current storage root, and only the template and video folders are
 * created on demand.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import android.util.Log
import com.sdk.ads.SdkAppController
import java.io.File

/**
 * The app's folders, under its external files folder (its files folder where there is none), and
 * its screen-open and click events. Every path ends in "/", so callers append file names.
 */
object ConfigPath {
    private fun folder(name: String): String {
        val context: Context = SdkAppController.getInstance()
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // internal files folder is used. For example, a root ending in "files" gives
        // ".../files/fonts/".
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        return File(root, name).absolutePath + "/"
    }

    private fun madeFolder(name: String): String {
        val path = folder(name)
        File(path).mkdirs()
        return path
    }

    /**
     * Fonts and watermark. Not made here: the callers download the fonts only while this folder is
     * missing, and make it themselves.
     */
    fun getPathFromFonts(): String = folder("fonts")

    val pathFromFonts: String
        @JvmName("pathFromFontsValue") get() = getPathFromFonts()

    /** Downloaded templates, one unzipped folder each. */
    fun pathFromMainTemplate(): String = madeFolder("templates")

    /** Preview videos saved for sharing. */
    fun pathFromMainRenameTemplate(): String = madeFolder("videos")

    fun ActivityOpenEvent(context: Context?, screen: String) {
        Log.i("ConfigPath", "open $screen")
    }

    fun ActivityOpenClickEvent(context: Context?, action: String, screen: String) {
        Log.i("ConfigPath", "click $action on $screen")
    }
}

/*
 * Unpacks a zip archive by streaming its entries in order and writing each one under the target
 * folder; an existing file at the same path is overwritten.
 */
package com.zentalix.videomegaanabadle.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipManager {
    /**
     * Extracts every entry of the zip file into targetDirectory, keeping the entries' folders.
     */
    @Throws(IOException::class)
    fun unzip(zipFile: String, targetDirectory: String) {
        ZipInputStream(FileInputStream(zipFile)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(targetDirectory, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // A file entry may come before its folder's entry, or without one, so its
                    // parent folders are created here.
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}

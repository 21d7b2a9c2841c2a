/*
 * Turns a uri into a filesystem path when one can be found.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object GetPathFromURI {
    /**
     * The file path behind uri: the path of a file uri, or the media store's data column of a
     * content uri. Null when there is none.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // The column index is -1 when the provider has no data column, and moveToFirst
                // fails on an empty result; both cases return null.
                if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
            }
        return null
    }
}

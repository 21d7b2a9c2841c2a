/*
 * A content provider registered under the media store authority answers queries from the shared
 * `rows` map. Each stored row maps column names to values. Only the columns named in the
 * projection are read, in their order, and a missing column reads as null. Writes change nothing
 * and report no rows. `install` clears rows left by an earlier test before registering the
 * provider.
 */
package com.zentalix.videomegaanabadle.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * Test stand-in for the media store (Robolectric has none): answers a query on a uri with the rows
 * the test put for it, in the asked columns.
 */
class FakeMediaStore : ContentProvider() {
    companion object {
        val rows = HashMap<Uri, List<Map<String, Any?>>>()

        fun install() {
            rows.clear()
            Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        MatrixCursor(projection).apply { rows[uri]?.forEach { row -> addRow(projection!!.map { row[it] }) } }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

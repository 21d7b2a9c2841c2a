/*
 * SQLiteOpenHelper calls onCreate the first time the file is opened. It calls onUpgrade when
 * DATABASE_VERSION is raised above the stored version.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The local database: table_complaint keeps the suggestions the server has accepted.
 */
class DBHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Every column except id is TEXT, including rate; SQLite fills id automatically.
        db.execSQL(
            "CREATE TABLE table_complaint (id INTEGER PRIMARY KEY AUTOINCREMENT, full_name TEXT, " +
                "email_id TEXT, description TEXT, os_model TEXT, deviceId TEXT, brand TEXT, " +
                "api_version TEXT, type TEXT, rate TEXT, subject TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade drops the table with all its rows and recreates it empty, so no rows are
        // carried over.
        db.execSQL("DROP TABLE IF EXISTS table_complaint")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "complaint.db"
        private const val DATABASE_VERSION = 1
    }
}

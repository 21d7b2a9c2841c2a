/*
 * Reads one stored flag that picks how the editor hands a sound file to the player; a missing flag
 * reads as false.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.SharedPreferences

object SeekAccuracy {
    /**
     * Key looked up in the SharedPreferences the caller passes in.
     */
    private const val PREF_SEEK_TEST_RESULT = "seek_test_result"

    /**
     * Whether the player may be handed a byte range of the sound file (true) instead of the whole
     * file and a seek to the start time (false). Only a result stored under PREF_SEEK_TEST_RESULT
     * says true; none is measured here, so the editor takes the whole-file way, which works on every
     * device.
     */
    fun canSeekAccurately(prefs: SharedPreferences): Boolean =
        prefs.getBoolean(PREF_SEEK_TEST_RESULT, false)
}

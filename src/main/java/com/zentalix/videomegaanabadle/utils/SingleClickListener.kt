/*
 * Drops taps that come within MIN_INTERVAL_MS of the last tap passed to performClick.
 */
package com.zentalix.videomegaanabadle.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second tap coming within MIN_INTERVAL_MS of the last one handled.
 */
abstract class SingleClickListener : View.OnClickListener {
    /**
     * Lets the very first tap through, because now minus this value is always at least 1000.
     */
    private var lastClickTime = -MIN_INTERVAL_MS

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return
        // Only handled taps move the window: taps at 0, 600 and 1200 ms run the first and the
        // third.
        lastClickTime = now
        performClick(v)
    }

    abstract fun performClick(v: View)

    companion object {
        private const val MIN_INTERVAL_MS = 1000L
    }
}

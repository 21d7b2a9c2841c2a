/*
 * Formats a duration in milliseconds as minutes and seconds.
 */
package com.zentalix.videomegaanabadle.utils

import java.util.Locale

class TimeConversionUtils {
    /**
     * A Lottie duration in milliseconds as "mm:ss", e.g. 15500f gives "00:15".
     */
    fun LottieTimeDuration(durationMs: Float): String {
        val seconds = (durationMs / 1000).toLong()
        // Minutes do not wrap into hours: 3725000f gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

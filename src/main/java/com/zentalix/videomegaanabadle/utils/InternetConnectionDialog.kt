/*
 * Checks for a connected network and shows a blocking dialog when there is none.
 */
package com.zentalix.videomegaanabadle.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import com.zentalix.videomegaanabadle.R

object InternetConnectionDialog {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which counts as offline.
        return info != null && info.isConnected
    }

    /** Retry recreates the activity, so its onCreate checks the connection again. */
    fun connectionDialog(activity: Activity) {
        // The dialog is not cancelable, so back presses and outside taps leave it open, and retry
        // is the only way out.
        AlertDialog.Builder(activity)
            .setTitle(R.string.no_internet_title)
            .setMessage(R.string.no_internet_message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                activity.recreate()
            }
            .show()
    }
}

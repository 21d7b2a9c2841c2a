/*
 * Shows short toast messages, preferring a custom layout inflated through the activity and falling
 * back to a plain system toast. toasted builds the custom view; if anything throws, including a
 * null activity, it shows a standard toast through AppController's instance instead. Both
 * defaultToast overloads drop messages that are blank after trimming. Activity callers are routed
 * to toasted, and Context callers get a plain toast.
 */
package com.zentalix.videomegaanabadle.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.zentalix.videomegaanabadle.R

object CustomToast {
    fun toasted(activity: Activity?, toastmessage: String?) {
        try {
            val inflater = activity!!.layoutInflater
            // With a non-null root, inflate attaches the layout and returns that root rather than
            // the new layout; with null it returns the layout itself.
            val innerView = inflater.inflate(
                R.layout.custom_toast_layout,
                activity.findViewById<ViewGroup>(R.id.toast_layout_root)
            )
            // Searching from rootView finds toast_msg in either case.
            val textView =
                innerView.rootView
                    .findViewById<View>(R.id.toast_msg) as TextView
            textView.text = toastmessage
            val toast = Toast(activity.applicationContext)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = innerView // setting toast view
            toast.show()
        } catch (e: Exception) {
            // The application instance keeps this fallback working even when the activity is null.
            Toast.makeText(AppController.getInstance(), toastmessage, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }

    fun defaultToast(activity: Activity?, toastMessage: String) {
        try {
            // Trimming every char up to ' ' means a message like "  \n" counts as empty and is not
            // shown.
            if (!toastMessage.trim { it <= ' ' }.toString().equals("", ignoreCase = true)) {
                toasted(activity, toastMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This overload skips the custom layout and shows a standard toast.
     */
    fun defaultToast(con: Context?, toastMessage: String) {
        try {
            if (!toastMessage.trim { it <= ' ' }.toString().equals("", ignoreCase = true)) {
                Toast.makeText(con, toastMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun defaultLogs(TAG: String?, toastmessage: String?) {
    }
}

/*
 * Checks storage access and starts the next screen, always marking it with EXTRA_SHOW; the splash
 * activity itself is not finished here.
 */
package com.sdk.ads.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Leaves the splash screen: to the permission screen first while storage access is missing. */
public class TransferClass {
    /** The Class the permission screen opens once access is granted. */
    public static final String EXTRA_NEXT = "next";
    /** Read by the next screen: an interstitial runs before its own start-up step. */
    public static final String EXTRA_SHOW = "show";

    public static void setToNextActivity(Activity activity, Class<?> permissionScreen, Class<?> next) {
        // Both permissions must be granted: with read granted and write denied, the permission
        // screen opens.
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // The next Class travels as a Serializable extra so the permission screen can open it
        // afterwards.
        Intent intent = granted ? new Intent(activity, next) : new Intent(activity, permissionScreen).putExtra(EXTRA_NEXT, next);
        activity.startActivity(intent.putExtra(EXTRA_SHOW, true));
    }
}

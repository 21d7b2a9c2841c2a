/*
 * The reified T lets this inline function pass T::class.java, so a call reads
 * intentTo<FullScreenTemplateActivity>(this, path).
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.content.Intent

/** Opens screen T for the video at path (extra "videopath"). */
inline fun <reified T : Activity> intentTo(activity: Activity, path: String) {
    activity.startActivity(Intent(activity, T::class.java).putExtra("videopath", path))
}

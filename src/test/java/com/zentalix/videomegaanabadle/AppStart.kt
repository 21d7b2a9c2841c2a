/*
 * Steps the main looper in 200 ms slices until the time limit runs out. In each slice it answers
 * any new permission request as granted, and when the current activity has started another, it
 * builds and sets up that one and makes it current. Afterwards it prints the visible, non-blank
 * texts of the last screen and renders its decor view to target/start-screenshot.png.
 */
package com.zentalix.videomegaanabadle

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zentalix.videomegaanabadle.activity.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.LocalServer
import java.io.File
import java.time.Duration

/**
 * The README's start, not a test (its name keeps it out of `mvn test`, and it asserts nothing):
 * runs the app from its launcher activity under Robolectric against the local server, follows
 * each screen it starts for a while, then prints where it landed and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        LocalServer.start()
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        println("start: ${activity.javaClass.simpleName}")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The run length comes from the start.seconds system property and defaults to 20 seconds;
        // a value that is not a number throws NumberFormatException.
        val end = System.currentTimeMillis() + (System.getProperty("start.seconds") ?: "20").toLong() * 1000
        var answered: Any? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The real sleep gives work on other threads time to finish between looper steps.
            Thread.sleep(50)
            // A user who taps "Allow" on each permission request.
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
                answered = request
                // Permissions are granted on the application before the result is delivered, so a
                // check made inside onRequestPermissionsResult passes. answered is compared by
                // identity, so one request is never answered twice while it is still the latest.
                app.grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            // Each started intent is taken once. When there is none, or it has no explicit
            // component, the loop keeps idling.
            val next = app.nextStartedActivity ?: continue
            val target = next.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
            println("started: ${activity.javaClass.simpleName}")
        }
        val root = activity.window.decorView
        println("landed on: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        try {
            // The canvas is a fixed 1080 by 1920, and EXACTLY specs make the layout fill it
            // whatever the emulated screen size is.
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    /**
     * Walks the tree depth-first in child order. It skips any view that is INVISIBLE or GONE
     * together with its subtree, and drops blank texts, so a hidden layout holding a TextView "Hi"
     * adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

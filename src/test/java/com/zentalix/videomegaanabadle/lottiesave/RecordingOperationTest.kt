/*
 * Renders a two-image Lottie theme into an MP4 through `Recorder` and `RecordingOperation`, then
 * inspects the file with `ffprobe` and `ffmpeg`. Native graphics mode gives real bitmaps. The
 * image delegate fills `image_0` red and `image_1` blue, so the colour of the first and last
 * frames shows which image each one drew. `run` is shared with the preview test to call the
 * external tools.
 */
package com.zentalix.videomegaanabadle.lottiesave

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingOperationTest {

    @Test
    fun twoImageThemeRendersToVideoOfTemplateLength() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the local server's two-image theme: image_0, then image_1, 10 frames each at 10 fps, 72x128
        val theme = File("stubs/server/files/themes/duo/data.json").readText()
        val composition = LottieCompositionFactory.fromJsonStringSync(theme, null).value!!
        val drawable = LottieDrawable()
        drawable.setComposition(composition)
        // Attaches the drawable to a view as the app hosts it; the view is created on the activity
        // built above.
        ImageView(activity).setImageDrawable(drawable)
        val colors = mapOf("image_0" to Color.RED, "image_1" to Color.BLUE)
        drawable.setImageAssetDelegate { asset ->
            Bitmap.createBitmap(asset.width, asset.height, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[asset.id]!!) }
        }
        val out = File(activity.cacheDir, "theme.mp4")
        val done = CountDownLatch(1)
        val lastProgress = AtomicInteger()
        // The scale is 720 divided by the intrinsic width, for example 720 / 72 = 10, so the
        // 72x128 theme fills the 720x1280 output. The frame count is the composition's end frame.
        val recorder = Recorder(activity, "frames", "video/avc", 720, 1280, 720f / drawable.intrinsicWidth, out,
            composition.endFrame.toInt(), object : Recorder.RenderProgressListener {
                override fun onProgress(i: Int) = lastProgress.set(i)
                override fun success() {}
                override fun onError() {}
            })
        // The completion callback counts down the latch, which the test awaits for up to 120 s.
        RecordingOperation(recorder, FrameCreator(drawable)) { done.countDown() }.start()

        assertTrue(done.await(120, TimeUnit.SECONDS))
        // The last reported progress equals the end frame, so every frame went through the
        // recorder.
        assertEquals(composition.endFrame.toInt(), lastProgress.get())
        // 20 frames at 10 fps give 2.0 s, checked within 0.05 s.
        assertEquals(2.0, run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", out.path).toString(Charsets.US_ASCII).trim().toDouble(), 0.05)
        // first and last frame, each averaged to one RGB pixel: the first image, then the second
        val px = run("ffmpeg", "-v", "error", "-i", out.path, "-vf", "select=eq(n\\,0)+eq(n\\,19),scale=1:1", "-vsync", "0",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-").map { it.toInt() and 0xff }
        // `rgb24` gives three bytes per pixel. Bytes 0–2 are frame 0 and bytes 3–5 are frame 19.
        // Red is high and green and blue are low in the first frame, and blue is high with red low
        // in the last.
        assertTrue(px.toString(), px[0] > 200 && px[2] < 60 && px[3] < 60 && px[5] > 200)
    }

    companion object {
        /**
         * Starts the command with stderr passed to the test's own output, reads all of stdout,
         * then waits for the process; the exit code is not checked.
         */
        fun run(vararg command: String): ByteArray {
            val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.INHERIT).start()
            return process.inputStream.use { it.readBytes() }.also { process.waitFor() }
        }
    }
}

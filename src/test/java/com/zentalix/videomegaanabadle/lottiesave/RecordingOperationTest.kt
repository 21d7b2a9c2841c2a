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
        val composition = LottieCompositionFactory.fromJsonStringSync(twoImageTheme(10, 20), null).value!!
        val drawable = LottieDrawable()
        drawable.setComposition(composition)
        ImageView(activity).setImageDrawable(drawable)
        val colors = mapOf("image_0" to Color.RED, "image_1" to Color.BLUE)
        drawable.setImageAssetDelegate { asset ->
            Bitmap.createBitmap(asset.width, asset.height, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[asset.id]!!) }
        }
        val out = File(activity.cacheDir, "theme.mp4")
        val done = CountDownLatch(1)
        val lastProgress = AtomicInteger()
        val recorder = Recorder(activity, "frames", "video/avc", 720, 1280, 720f / drawable.intrinsicWidth, out,
            composition.endFrame.toInt(), object : Recorder.IRenderProgressListem {
                override fun onProgress(i: Int) = lastProgress.set(i)
                override fun success() {}
                override fun onError() {}
            })
        RecordingOperation(recorder, FrameCreator(drawable)) { done.countDown() }.start()

        assertTrue(done.await(120, TimeUnit.SECONDS))
        assertEquals(composition.endFrame.toInt(), lastProgress.get())
        assertEquals(2.0, run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", out.path).toString(Charsets.US_ASCII).trim().toDouble(), 0.05)
        // first and last frame, each averaged to one RGB pixel: the first image, then the second
        val px = run("ffmpeg", "-v", "error", "-i", out.path, "-vf", "select=eq(n\\,0)+eq(n\\,19),scale=1:1", "-vsync", "0",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-").map { it.toInt() and 0xff }
        assertTrue(px.toString(), px[0] > 200 && px[2] < 60 && px[3] < 60 && px[5] > 200)
    }

    companion object {
        fun run(vararg command: String): ByteArray {
            val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.INHERIT).start()
            return process.inputStream.use { it.readBytes() }.also { process.waitFor() }
        }

        /** A 72x128 template at [fps] frames per second showing image_0, then image_1, for half of [frames] each. */
        fun twoImageTheme(fps: Int, frames: Int): String {
            val ks = """{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[0,0,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}}"""
            val layers = (0..1).joinToString(",") {
                """{"ty":2,"ind":${it + 1},"nm":"img$it","refId":"image_$it","ip":${it * frames / 2},"op":${(it + 1) * frames / 2},"st":0,"sr":1,"ks":$ks}"""
            }
            val assets = (0..1).joinToString(",") { """{"id":"image_$it","w":72,"h":128,"u":"images/","p":"img_$it.png","e":0}""" }
            return """{"v":"5.7.0","fr":$fps,"ip":0,"op":$frames,"w":72,"h":128,"nm":"theme","ddd":0,"assets":[$assets],"layers":[$layers]}"""
        }
    }
}

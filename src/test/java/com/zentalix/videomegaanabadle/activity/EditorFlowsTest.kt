package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.sdk.ads.localSave.ModelPrefrences
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperationTest.Companion.run
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperationTest.Companion.twoImageTheme
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.WaveformView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorFlowsTest {
    companion object {
        /** Mean RGB of the watermark's resting place (x 520, 10 px above the bottom) in the last frame. */
        fun watermarkRegion(video: String): List<Int> =
            run("ffmpeg", "-v", "error", "-sseof", "-0.3", "-i", video, "-frames:v", "1", "-vf", "crop=120:36:520:1234,scale=1:1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").map { it.toInt() and 0xff }
    }

    @Before
    fun template() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // the looping preview would otherwise draw frames for ever whenever the main looper idles
        ShadowChoreographer.setPaused(true)
        File(ConfigPath.getPathFromFonts()).mkdirs()
        val dir = File(ConfigPath.pathFromMainTemplate(), "theme/images").apply { mkdirs() }.parentFile!!
        File(dir, "data.json").writeText(twoImageTheme(10, 20))
        val image = """{"images":"img","witdh":"72","height":"128","is_img_delegate":"0"}"""
        File(dir, "text_detail.json").writeText("""{"text_detail":[],"text_font":[],"data_images":[$image,$image]}""")
        for ((i, color) in listOf("red", "green").withIndex()) {
            run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=$color:s=72x128", "-frames:v", "1", "$dir/images/img_$i.png")
        }
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", "$dir/aud_0.mp3")
    }

    private fun openEditor(isLock: String = "0"): TemplatePreviewEditScreenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplatePreviewEditScreenActivity::class.java)
            .putExtra("Zip", "http://127.0.0.1:8765/theme.zip").putExtra("themes_id", "7").putExtra("is_lock", isLock)
        val editor = Robolectric.buildActivity(TemplatePreviewEditScreenActivity::class.java, intent).setup().get()
        waitFor { editor.binding!!.animationLayout.animationView.isAnimating }
        return editor
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 180_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun exportRendersTheTemplateWithWatermarkAndOpensThePreview() {
        val editor = openEditor()
        editor.binding!!.exportButton.performClick()
        assertEquals(View.VISIBLE, editor.binding!!.renderSection.renderProgressLayout.visibility)

        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val preview = shadowOf(editor).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        val video = preview.getStringExtra("videopath")!!
        val probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "csv=p=0", video)
            .toString(Charsets.US_ASCII).lines().filter { it.isNotBlank() }
        assertEquals(listOf("video", "audio"), probe.dropLast(1))
        assertEquals(2.0, probe.last().toDouble(), 0.1)
        assertTrue(watermarkRegion(video).toString(), watermarkRegion(video)[2] > 100)
        assertEquals("100 %", editor.binding!!.renderSection.progressText.text.toString())
    }

    @Test
    fun purchaseLeavesTheWatermarkOut() {
        ModelPrefrences(RuntimeEnvironment.getApplication()).setPurchase(true)
        val editor = openEditor("1")
        val video = File(editor.cacheDir, "plain.mp4").path
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=black:s=720x1280:r=10:d=2", "-pix_fmt", "yuv420p", video)
        val out = File(editor.cacheDir, "out.mp4")
        editor.loadBinary(video, File(ConfigPath.getPathFromFonts() + "watermarkdartus.png"), out.path, out)
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        assertTrue(watermarkRegion(out.path).toString(), watermarkRegion(out.path).all { it < 30 })
    }

    @Test
    fun cancelledRenderShowsTheErrorDialogWhoseSaveRendersAgain() {
        val editor = openEditor()
        editor.binding!!.exportButton.performClick()
        editor.onBackPressed()
        assertEquals(View.GONE, editor.binding!!.renderSection.renderProgressLayout.visibility)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.saveButton).performClick()
        assertEquals(View.VISIBLE, editor.binding!!.renderSection.renderProgressLayout.visibility)
        editor.onBackPressed()
    }

    private fun photo(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return file.path
    }

    @Test
    fun chosenMusicIsCutFadedToTheTemplateAndPlayed() {
        val editor = openEditor()
        val song = File(RuntimeEnvironment.getApplication().cacheDir, "song.mp3").path
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=440:d=6", song)
        shadowOf(editor).callOnActivityResult(2, 2, Intent().putExtra("Music_path", song).putExtra("Music_title", "song")
            .putExtra("audio_duration", "6000").putExtra("template_duration", "2000").putExtra("duration_fade", "1"))
        val waveform = editor.findViewById<WaveformView>(R.id.waveform)
        waitFor { waveform.hasSoundFile() }

        // setMusicResult is what hides the loader again once the fade is written
        val loader = editor.binding!!.musicLayout.loadingProgress.apply { visibility = android.view.View.VISIBLE }
        editor.binding!!.layoutMusic.btnMusicDone.performClick()
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path + "/ArtWiz/"
        val fade = File(music + "MyFade.mp3")
        waitFor { loader.visibility == android.view.View.GONE }
        assertTrue(File(music + "MyMusic.mp3").length() > 0)
        val length = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", fade.path)
        assertEquals(2.0, String(length).trim().toDouble(), 0.3)
    }

    @Test
    fun pickedImagesGoOntoTheAnimationAndACropReplacesOne() {
        val editor = openEditor()
        val picked = ArrayList(listOf(Color.BLUE, Color.YELLOW).mapIndexed { i, color ->
            LottieImageAssetsClassModel().apply { id = "image_$i"; width = 72; height = 128; path = photo("p$i.png", color) }
        })
        shadowOf(editor).callOnActivityResult(501, Activity.RESULT_OK, Intent().putExtra("data", picked))
        val images = { (editor.binding!!.animationLayout.animationView.drawable as LottieDrawable).composition.images }
        assertEquals(Color.BLUE, images()["image_0"]!!.bitmap!!.getPixel(30, 60))
        assertEquals(Color.YELLOW, images()["image_1"]!!.bitmap!!.getPixel(30, 60))

        val cropped = Uri.fromFile(File(photo("crop.png", Color.MAGENTA)))
        shadowOf(editor).callOnActivityResult(69, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped))
        assertEquals(Color.MAGENTA, images()["image_0"]!!.bitmap!!.getPixel(30, 60))
        assertEquals(Color.YELLOW, images()["image_1"]!!.bitmap!!.getPixel(30, 60))
    }
}

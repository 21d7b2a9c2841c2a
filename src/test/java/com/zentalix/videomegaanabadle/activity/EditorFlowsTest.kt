/*
 * Runs the template editor end to end under Robolectric's native graphics, so bitmaps hold real
 * pixels, and checks its output files with the ffmpeg and ffprobe command-line tools through
 * run(). Each test opens the editor on the local server's "duo" theme and waits for the preview
 * animation. It then drives one flow: export with and without a purchase, cancelling a render,
 * applying chosen music, or swapping in picked and cropped images. Media players report a 2 s
 * length for any source.
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.sdk.ads.localSave.ModelPrefrences
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.activity.TemplatePreviewEditScreenActivityTest.Companion.open
import com.zentalix.videomegaanabadle.activity.TemplatePreviewEditScreenActivityTest.Companion.waitFor
import com.zentalix.videomegaanabadle.dashboard.DashboardActivityTest
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperationTest.Companion.run
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.WaveformView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

    @Before
    fun setUp() {
        // Every data source reports 2000 ms with no preparation delay, the same length as the
        // theme.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // the looping preview would otherwise draw frames for ever whenever the main looper idles
        ShadowChoreographer.setPaused(true)
        DashboardActivityTest.fontsAfterThePermissionScreen()
    }

    /** The local server's "duo" theme: two 72x128 images (red, then green) over 2 s at 10 fps, with a 2 s tune. */
    private fun openEditor(isLock: String = "0"): TemplatePreviewEditScreenActivity {
        val editor = open("7", isLock, "duo").get()
        // The preview starting to animate is the sign that the theme has loaded.
        waitFor("the preview") { editor.binding!!.animationLayout.animationView.isAnimating }
        return editor
    }

    /** Mean RGB of the watermark's resting place (x 520, 10 px above the bottom) in the last frame. */
    private fun watermarkRegion(video: String): List<Int> =
        run("ffmpeg", "-v", "error", "-sseof", "-0.3", "-i", video, "-frames:v", "1", "-vf", "crop=120:36:520:1234,scale=1:1",
            "-f", "rawvideo", "-pix_fmt", "rgb24", "-").map { it.toInt() and 0xff }

    @Test
    fun exportRendersTheTemplateWithWatermarkAndOpensThePreview() {
        val editor = openEditor()
        // Starting the export shows the render progress straight away.
        editor.binding!!.exportButton.performClick()
        assertEquals(View.VISIBLE, editor.binding!!.renderSection.renderProgressLayout.visibility)

        waitFor("the preview screen") { shadowOf(editor).peekNextStartedActivity() != null }
        val preview = shadowOf(editor).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        val video = preview.getStringExtra("videopath")!!
        // ffprobe prints one codec type per stream, then the container duration, each on its own
        // line. Blank lines are dropped.
        val probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "csv=p=0", video)
            .toString(Charsets.US_ASCII).lines().filter { it.isNotBlank() }
        // The output must have exactly a video stream followed by an audio stream, and last 2 s
        // within 0.1 s.
        assertEquals(listOf("video", "audio"), probe.dropLast(1))
        assertEquals(2.0, probe.last().toDouble(), 0.1)
        // A blue channel (index 2) above 100 in the watermark box means the watermark was drawn.
        // The whole triple serves as the failure message.
        assertTrue(watermarkRegion(video).toString(), watermarkRegion(video)[2] > 100)
        // The progress text must read full once the preview has opened.
        assertEquals("100 %", editor.binding!!.renderSection.progressText.text.toString())
    }

    @Test
    fun purchaseLeavesTheWatermarkOut() {
        // The purchase flag is stored before the editor opens, and the theme is opened with lock
        // value 1.
        ModelPrefrences(RuntimeEnvironment.getApplication()).setPurchase(true)
        val editor = openEditor("1")
        val video = File(editor.cacheDir, "plain.mp4").path
        // A plain black 720x1280 clip at 10 fps lasting 2 s, so anything drawn on it stands out.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=black:s=720x1280:r=10:d=2", "-pix_fmt", "yuv420p", video)
        val out = File(editor.cacheDir, "out.mp4")
        // Calls loadBinary directly with the black clip, the watermark image from the fonts folder
        // and the output path, which skips the template render.
        editor.loadBinary(video, File(ConfigPath.getPathFromFonts() + "watermarkdartus.png"), out.path, out)
        waitFor("the preview screen") { shadowOf(editor).peekNextStartedActivity() != null }
        // Every channel under 30 means the watermark box stayed black.
        assertTrue(watermarkRegion(out.path).toString(), watermarkRegion(out.path).all { it < 30 })
    }

    @Test
    fun cancelledRenderShowsTheErrorDialogWhoseSaveRendersAgain() {
        val editor = openEditor()
        editor.binding!!.exportButton.performClick()
        // Pressing back during a render cancels it: the progress hides and an error dialog is
        // shown.
        editor.onBackPressed()
        assertEquals(View.GONE, editor.binding!!.renderSection.renderProgressLayout.visibility)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // The dialog's save button starts the render again.
        dialog.findViewById<View>(R.id.saveButton).performClick()
        assertEquals(View.VISIBLE, editor.binding!!.renderSection.renderProgressLayout.visibility)
        // Cancels the second render in the same way before the test ends.
        editor.onBackPressed()
    }

    private fun photo(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // A solid colour at the theme's 72x128 image size, saved as lossless PNG so getPixel later
        // sees the exact colour.
        Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return file.path
    }

    @Test
    fun chosenMusicIsCutFadedToTheTemplateAndPlayed() {
        val editor = openEditor()
        val song = File(RuntimeEnvironment.getApplication().cacheDir, "song.mp3").path
        // A 6 s, 440 Hz tone, longer than the 2 s template.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=f=440:d=6", song)
        // Request and result code 2 with the same extra keys that the audio picker returns.
        shadowOf(editor).callOnActivityResult(2, 2, Intent().putExtra("Music_path", song).putExtra("Music_title", "song")
            .putExtra("audio_duration", "6000").putExtra("template_duration", "2000").putExtra("duration_fade", "1"))
        val waveform = editor.findViewById<WaveformView>(R.id.waveform)
        // The waveform view loading the song shows that the result was handled.
        waitFor("the waveform") { waveform.hasSoundFile() }

        // setMusicResult is what hides the loader again once the fade is written
        val loader = editor.binding!!.musicLayout.loadingProgress.apply { visibility = android.view.View.VISIBLE }
        editor.binding!!.layoutMusic.btnMusicDone.performClick()
        // The music output goes to the ArtWiz folder in the public music directory, as MyMusic.mp3
        // and MyFade.mp3.
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path + "/ArtWiz/"
        val fade = File(music + "MyFade.mp3")
        waitFor("the fade") { loader.visibility == android.view.View.GONE }
        assertTrue(File(music + "MyMusic.mp3").length() > 0)
        val length = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", fade.path)
        // The fade file is cut to the 2000 ms template duration, within 0.3 s.
        assertEquals(2.0, String(length).trim().toDouble(), 0.3)
    }

    @Test
    fun pickedImagesGoOntoTheAnimationAndACropReplacesOne() {
        val editor = openEditor()
        // Two picked images use the theme's asset ids image_0 and image_1, in blue and yellow.
        val picked = ArrayList(listOf(Color.BLUE, Color.YELLOW).mapIndexed { i, color ->
            LottieImageAssetsClassModel().apply { id = "image_$i"; width = 72; height = 128; path = photo("p$i.png", color) }
        })
        // Request 501 with RESULT_OK and the list as the "data" extra is the image-pick result.
        shadowOf(editor).callOnActivityResult(501, Activity.RESULT_OK, Intent().putExtra("data", picked))
        // This is a lambda, so each call reads the composition as it stands at that moment, after
        // any swap.
        val images = { (editor.binding!!.animationLayout.animationView.drawable as LottieDrawable).composition.images }
        // The point (30, 60) lies inside the 72x128 image.
        assertEquals(Color.BLUE, images()["image_0"]!!.bitmap!!.getPixel(30, 60))
        assertEquals(Color.YELLOW, images()["image_1"]!!.bitmap!!.getPixel(30, 60))

        val cropped = Uri.fromFile(File(photo("crop.png", Color.MAGENTA)))
        // A crop result, request 69 with the output URI under the crop library's key, replaces
        // only image_0. image_1 keeps its colour.
        shadowOf(editor).callOnActivityResult(69, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped))
        assertEquals(Color.MAGENTA, images()["image_0"]!!.bitmap!!.getPixel(30, 60))
        assertEquals(Color.YELLOW, images()["image_1"]!!.bitmap!!.getPixel(30, 60))
    }
}

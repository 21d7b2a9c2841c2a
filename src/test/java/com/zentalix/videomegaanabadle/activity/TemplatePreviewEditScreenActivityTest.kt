/*
 * Drives the template preview screen under Robolectric against the local stub server. `open`
 * builds the screen with the extras a dashboard launch carries. It waits for the download dialog's
 * close button, taps it, and then waits for the Lottie composition to load. The tests check the
 * unzipped files and the server reports, then text editing through the drawable's text delegate,
 * first-frame drawing and export to a video, and the locked-theme flow. `setUp` pauses the
 * choreographer so frames run only when a test advances the main looper, and gives every media
 * player a fixed length. `waitFor` is the shared polling loop, and other tests reuse it.
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.airbnb.lottie.LottieDrawable
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.dashboard.DashboardActivityTest
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperationTest.Companion.run
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.Shared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.LocalServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TemplatePreviewEditScreenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Sets the path the screen posts its download count to; the first test expects this path
        // among the requests the server received.
        Shared(app).storycount = "api/download-view-count"
        // Frames only when a test asks: the preview loops its animation for ever.
        ShadowChoreographer.setPaused(true)
        // Every media file reports a 3000 ms length with no preparation delay, so any sound a
        // theme plays can be prepared without a real decoder.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    companion object {
        /**
         * Polls the condition about every 20 ms for up to 180 s. It sleeps in real time so
         * background threads progress, and advances the paused main looper by 20 ms so posted UI
         * work and callbacks run. On timeout it fails with the given description. The condition is
         * checked first, so a condition that is already true returns at once.
         */
        fun waitFor(what: String, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 180_000
            while (!condition()) {
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }

        /** Opens a theme of the local server as the dashboard does, lets the dialog download it, and closes the dialog. */
        fun open(themeId: String, lock: String, theme: String = "birthday"): ActivityController<TemplatePreviewEditScreenActivity> {
            // The zip URL points into the local server's themes folder. Lock "1" marks a locked
            // theme, and the sound and typography flags are passed as strings, as the screen reads
            // them.
            val intent = Intent(RuntimeEnvironment.getApplication(), TemplatePreviewEditScreenActivity::class.java)
                .putExtra("themes_id", themeId).putExtra("Zip", LocalServer.start() + "files/themes/$theme.zip")
                .putExtra("is_lock", lock).putExtra("isSound", "2").putExtra("isTypography", "1")
            val controller = Robolectric.buildActivity(TemplatePreviewEditScreenActivity::class.java, intent).setup()
            val activity = controller.get()
            // `setup` shows the download dialog while the screen is created, so the latest dialog
            // is the downloader; its close button turns visible once the download has finished.
            val dialog = ShadowDialog.getLatestDialog()
            val close = dialog.findViewById<View>(R.id.imgClose)!!
            waitFor("the download") { close.visibility == View.VISIBLE }
            close.performClick()
            // Closing the dialog lets the screen load the unzipped `data.json`; a non-null
            // composition shows the animation is ready to draw.
            waitFor("the composition") { activity.binding!!.animationLayout.animationView.composition != null }
            return controller
        }
    }

    @Test
    fun openingAThemeDownloadsUnzipsAndLoadsIt() {
        // Cleared first so the report check below only sees requests made during this test.
        LocalServer.received.clear()
        val activity = open("101", "0").get()
        val folder = ConfigPath.pathFromMainTemplate() + "birthday/"
        assertTrue(File(folder + "data.json").exists())
        // The zip is removed after extraction, leaving only the theme folder.
        assertFalse(File(ConfigPath.pathFromMainTemplate() + "birthday.zip").exists())
        // 360 is the birthday theme's composition width, the same width the frame bitmap in the
        // export test uses.
        assertEquals(360, activity.binding!!.animationLayout.animationView.composition!!.bounds.width())
        assertEquals(listOf("Happy Birthday"), activity.arrTextSetValue)
        assertEquals(1, activity.binding!!.layoutText.recyclerText.adapter!!.itemCount)
        // The reports are sent in the background, so this polls until both paths have arrived;
        // `containsAll` ignores order and any extra requests.
        waitFor("the view and download reports") {
            LocalServer.received.map { it.get("path").asString }.containsAll(listOf("/api/log-create", "/api/download-view-count"))
        }
    }

    @Test
    fun anEditedTextIsAppliedToTheAnimation() {
        // Fills the fonts folder through the app's own permission and dashboard flow before the
        // theme opens.
        DashboardActivityTest.fontsAfterThePermissionScreen()
        val activity = open("101", "0").get()
        val binding = activity.binding!!
        binding.textButton.performClick()
        val root = activity.window.decorView
        // Lays the window out at 1080x1920 so the text list creates its view holders;
        // `findViewHolderForAdapterPosition` returns null for a list that has not been laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val input = binding.layoutText.recyclerText.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.editText)!!
        input.setText("Happy Day")
        // After the font button is tapped, the delegate maps the layer text `text_0`, originally
        // "Happy Birthday", to the typed text.
        binding.colorSection.fontButton.performClick()
        val textDelegate = (binding.animationLayout.animationView.drawable as LottieDrawable).textDelegate
        assertEquals("Happy Day", textDelegate!!.getTextInternal("text_0", "Happy Birthday"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUntouchedTextThemeDrawsItsFirstFrameAndSavesToAVideo() {
        DashboardActivityTest.fontsAfterThePermissionScreen()
        val activity = open("101", "0").get()
        val drawable = activity.binding!!.animationLayout.animationView.drawable as LottieDrawable
        // Draws frame 0 into a bitmap the size of the composition; the native graphics mode on
        // this test gives real pixels to inspect.
        drawable.frame = 0
        val frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 360, 640)
        drawable.draw(Canvas(frame))
        // "Happy Birthday" in white on the dark background, centred at y 520
        assertTrue((0 until 360).any { frame.getPixel(it, 510) == Color.WHITE })

        // Export renders the video and then starts the next screen with the file in its
        // `videopath` extra, which is what the wait looks for.
        activity.binding!!.exportButton.performClick()
        waitFor("the video") { shadowOf(activity).peekNextStartedActivity() != null }
        val video = shadowOf(activity).nextStartedActivity.getStringExtra("videopath")!!
        // `ffprobe` prints the container duration in seconds as plain text; the video must last 3
        // s within 0.1 s.
        val duration = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video)
        assertEquals(3.0, String(duration).trim().toDouble(), 0.1)
    }

    @Test
    fun aLockedThemeShowsItsLockAndCantBeSavedUntilUnlocked() {
        // Theme 102 is opened with lock "1", so the lock icon must show.
        val controller = open("102", "1")
        val activity = controller.get()
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.lockIcon.visibility)
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        // On a locked theme, export adds exactly one shown dialog, the unlock dialog, and does not
        // start rendering, so the render progress stays hidden.
        binding.exportButton.performClick()
        val unlock: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(dialogsBefore + 1, ShadowDialog.getShownDialogs().size)
        assertEquals(View.GONE, binding.renderSection.renderProgressLayout.visibility)
        // No ad can be had: the ad's close path unlocks the theme.
        unlock.findViewById<View>(R.id.img_Remove_WaterMark)!!.performClick()
        // The unlock adds the theme id to `premiumThemeId`; it is polled because the unlock may
        // complete asynchronously.
        waitFor("the unlock") { Shared(app).premiumThemeId.contains("102") }
        // Pausing and resuming lets the screen read the unlocked state again; afterwards the lock
        // icon is gone and the unlock layout shows.
        controller.pause().resume()
        assertEquals(View.GONE, binding.lockIcon.visibility)
        assertEquals(View.VISIBLE, binding.layoutUnlock.layoutUnlockContainer.visibility)
    }
}

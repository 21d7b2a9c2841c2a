/*
 * Checks the video preview screen: it plays the file named by the `videopath` extra, and shares it
 * as a content URI from the app's file provider with read permission granted. It then goes back to
 * the dashboard with clear-top and finishes itself. The file only needs to exist for the screen to
 * take its path; its content is three bytes of text, not a real video.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.net.Uri
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPreviewActivityTest {

    @Test
    fun sharesTheVideoThroughTheProviderAndGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        // Creates the file under a videos folder in the app's external files directory, making
        // parent folders first.
        val video = File(app.getExternalFilesDir(null), "videos/1_videos.mp4").apply { parentFile!!.mkdirs(); writeText("mp4") }
        val intent = Intent(app, VideoPreviewActivity::class.java).putExtra("videopath", video.path)
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        assertEquals(Uri.fromFile(video), shadowOf(preview.binding!!.videoView).videoURIString.let(Uri::parse))

        preview.binding!!.shareButton.performClick()
        // The share intent is wrapped in a chooser, so the intent carrying the stream is read from
        // `EXTRA_INTENT`.
        val share = shadowOf(preview).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.zentalix.videomegaanabadle.provider", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        preview.binding!!.homeButton.performClick()
        val home = shadowOf(preview).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(preview.isFinishing)
    }
}

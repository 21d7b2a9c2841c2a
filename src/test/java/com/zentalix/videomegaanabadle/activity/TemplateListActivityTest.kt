/*
 * Checks the theme list screen and the reels preview it opens, using themes served by the local
 * stub server. openList starts the list with a title, a category id and the sound and typography
 * flags. It then waits for tiles and lays them all out so each has a view holder. openPreview taps
 * the second Birthday tile and builds the VideoReelsActivity it started. The tests check which
 * themes are listed, where the preview opens, that a recreated page rebinds its player, and what
 * the download and create buttons do.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.RuntimeEnvironment
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.Shared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer
import unnamed.ThemeTileAdapter
import unnamed.ThemeVideoFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TemplateListActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Polls against a 10 s wall-clock deadline, advancing the looper 100 ms per round. The final
     * assertTrue fails the test if the deadline passed before the condition held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The list screen as a see-all or category row opens it, once its tiles are laid out. */
    private fun openList(title: String, categoryId: String?): Pair<TemplateListActivity, List<ThemeTileAdapter.Holder>> {
        // isSound and isTypography travel on through the preview to the editor, as the last test
        // checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java)
            .putExtra("title", title).putExtra("category_id", categoryId)
            .putExtra("isSound", "2").putExtra("isTypography", "1")
        val activity = Robolectric.buildActivity(TemplateListActivity::class.java, intent).setup().get()
        val list = activity.binding!!.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // measure(0, 0) passes UNSPECIFIED for both sides. The 1080x1920 layout that follows gives
        // every tile a holder, without which the cast below would fail on null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val holders = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as ThemeTileAdapter.Holder }
        return activity to holders
    }

    private fun titles(holders: List<ThemeTileAdapter.Holder>) = holders.map { it.binding.titleText.text.toString() }

    @Test
    fun categoryListShowsThatCategorysThemesFromTheServer() {
        // Category 2 lists exactly its two themes, in this order.
        val (_, holders) = openList("Travel", "2")
        assertEquals(listOf("Travel Diary", "Travel Diamond"), titles(holders))
    }

    @Test
    fun popularShowsTheSeeAllThemes() {
        // A null category id makes the screen show the see-all list.
        val (_, holders) = openList("Popular", null)
        assertEquals(listOf("Birthday Balloons", "Travel Diary"), titles(holders))
    }

    /** Taps the second Birthday tile and shows the preview it opens. */
    private fun openPreview(): Pair<VideoReelsActivity, ThemeVideoFragment> {
        val (list, holders) = openList("Birthday", "1")
        // Index 1 is the second tile.
        holders[1].itemView.performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(VideoReelsActivity::class.java.name, started.component!!.className)
        val reels = Robolectric.buildActivity(VideoReelsActivity::class.java, started).setup().get()
        // Idling lets the pager create its pages, and only the current page is resumed.
        shadowOf(Looper.getMainLooper()).idle()
        val page = reels.supportFragmentManager.fragments.filterIsInstance<ThemeVideoFragment>().single { it.isResumed }
        return reels to page
    }

    @Test
    fun tapOnAThemeOpensThePreviewAtThatTheme() {
        val (reels, page) = openPreview()
        // The pager opens on the tapped index, 1, and that page holds theme 102.
        assertEquals(1, reels.binding!!.viewPager.currentItem)
        assertEquals("102", page.themeId)
    }

    @Test
    fun previewPageMadeAgainShowsItsPlayer() {
        val (reels, page) = openPreview()
        // Detaching and reattaching recreates the page's view. The player must still be non-null
        // and be set on the new PlayerView.
        reels.supportFragmentManager.beginTransaction().detach(page).commitNow()
        reels.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertNotNull(page.player)
        assertSame(page.player, page.requireView().findViewById<PlayerView>(R.id.video_player_view).player)
    }

    @Test
    fun failedVideoDownloadSaysSoAndSharesNothing() {
        // The missing/ path under the server's address gives a URL from which the video download
        // fails.
        Shared(RuntimeEnvironment.getApplication()).setMain_url(LocalServer.start() + "missing/")
        val (reels, page) = openPreview()
        page.requireView().findViewById<View>(R.id.lnrReels).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Download failed" }
        // A failed download must not start a share.
        assertEquals(null, shadowOf(reels).nextStartedActivity)
    }

    @Test
    fun createOpensTheEditorWithTheThemesExtras() {
        val shared = Shared(RuntimeEnvironment.getApplication())
        // The Zip extra is built from this main URL followed by themes/birthday.zip.
        shared.setMain_url("http://127.0.0.1:8765/files/")
        shared.setPreview_ui_priority("1")
        val (reels, page) = openPreview()
        page.requireView().findViewById<TextView>(R.id.imgCreates).performClick()
        val editor = shadowOf(reels).nextStartedActivity
        assertEquals(TemplatePreviewEditScreenActivity::class.java.name, editor.component!!.className)
        assertEquals("102", editor.getStringExtra("themes_id"))
        assertEquals("http://127.0.0.1:8765/files/themes/birthday.zip", editor.getStringExtra("Zip"))
        assertEquals("1", editor.getStringExtra("is_lock"))
        // isSound and isTypography arrive unchanged from the list intent, through the preview.
        assertEquals("2", editor.getStringExtra("isSound"))
        assertEquals("1", editor.getStringExtra("isTypography"))
    }
}

/*
 * Drives three secondary screens under Robolectric against the local stub server, which
 * LocalServer.start() launches once for the whole class: the contact form, the rating sheet with
 * its follow-up feedback dialog, and the saved-videos list. Requests the server logged are read
 * back through suggestions(), and views are found by walking the hierarchy with all() and find().
 * Asynchronous work is awaited with waitFor(), which advances the paused main looper in simulated
 * time and also sleeps briefly in real time so background threads can deliver their results.
 */
package com.zentalix.videomegaanabadle

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.activity.MyVideoActivity
import com.zentalix.videomegaanabadle.contactus.ContactUsActivity
import com.zentalix.videomegaanabadle.utils.DBHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.LocalServer
import unnamed.FeedbackDialog
import unnamed.RatingBottomSheet
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Each of up to 200 rounds advances the main looper by 100 ms of simulated time before
     * checking, so the condition is only tested after at least one idle. The 20 ms real sleep lets
     * other threads post their work, which gives about 20 s of looper time before the
     * AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Takes the "data" object of every logged request and keeps those whose "description" matches.
     * Entries without that field yield null and drop out. The read holds the list's monitor for
     * the whole map and filter.
     */
    private fun suggestions(description: String): List<JsonObject> = synchronized(LocalServer.received) {
        LocalServer.received.map { it.getAsJsonObject("data") }.filter { it.get("description")?.asString == description }
    }

    /**
     * Walks the tree in pre-order: the root first, then each child subtree in index order. This
     * makes find() return the first matching view in layout order.
     */
    private fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when there is no view of type T under root.
     */
    private inline fun <reified T : View> find(root: View): T = all(root).filterIsInstance<T>().first()

    @Test
    fun contactMessageReachesServerAndTableAndADuplicateIsRefused() {
        Robolectric.buildActivity(ContactUsActivity::class.java).setup()
        // binding is read from the companion, so it is only filled once the activity above has
        // been set up.
        val binding = ContactUsActivity.binding!!
        binding.nameInput.setText("Ann")
        binding.suggestionInput.setText("More birthday themes")
        find<Button>(binding.root).performClick()
        // Clearing the name field is the screen's visible sign that the submission went through.
        waitFor { binding.nameInput.text.isEmpty() }
        assertEquals("suggestion", suggestions("More birthday themes").single().get("type").asString)
        // The message must also have been stored in the local table, exactly once for this name.
        val rows = DBHandler(RuntimeEnvironment.getApplication()).readableDatabase
            .rawQuery("SELECT * FROM table_complaint WHERE full_name=?", arrayOf("Ann"))
        assertEquals(1, rows.count)
        rows.close()

        binding.nameInput.setText("Ann")
        binding.suggestionInput.setText("More birthday themes")
        find<Button>(binding.root).performClick()
        // Gives the resent duplicate a full second of looper time. The server must still hold a
        // single copy, and the form is cleared all the same.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, suggestions("More birthday themes").size)
        assertTrue(binding.nameInput.text.isEmpty())
    }

    @Test
    fun lowRatingSendsFeedback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = RatingBottomSheet()
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // a second change within the half second replaces the first
        find<RatingBar>(sheet.requireView()).rating = 1f
        find<RatingBar>(sheet.requireView()).rating = 2f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // single() shows that only one feedback dialog opened, although the rating changed twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        dialog.dialogBinding!!.descriptionInput.setText("Too few themes")
        dialog.dialogBinding!!.submitButton.performClick()
        waitFor { ShadowToast.shownToastCount() > 0 }
        // The rate sent is the later value, 2, not the earlier 1.
        assertEquals("2", suggestions("Too few themes").single().get("rate").asString)
        assertEquals("rate", suggestions("Too few themes").single().get("type").asString)

        // closed before its half second is up: nothing follows
        val closed = RatingBottomSheet()
        closed.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        find<RatingBar>(closed.requireView()).rating = 5f
        closed.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Dismissing the sheet before its delay ran out means the 5-star rating started no
        // activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun myVideosListsTheSavedVideosAndDeletesOne() {
        val folder = File(MyVideoActivity.videoFolder())
        folder.mkdirs()
        // Modification times of 1000 to 5000 ms make 5_videos.mp4 the newest file.
        val files = (1..5).map { File(folder, "${it}_videos.mp4").apply { writeText("v$it"); setLastModified(it * 1000L) } }
        val activity = Robolectric.buildActivity(MyVideoActivity::class.java).setup().get()
        val recyclerView = activity.binding!!.recyclerView
        val adapter = recyclerView.adapter as unnamed.VideoListAdapter
        // five videos and one ad row after the fifth, which goes with the first deleted video
        assertEquals(6, adapter.itemCount)
        // Rows of view type 1 are videos. Mapped back through getRealPosition, they must list the
        // paths newest first, which is the files in reverse.
        assertEquals(files.map { it.path }.reversed(),
            (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 1 }
                .map { adapter.videoList[adapter.getRealPosition(it)].getmVideoPath() })

        // SDK_INT is a static field, so the real value is kept here and restored in finally for
        // the later tests in the process.
        val sdk = Build.VERSION.SDK_INT
        // the delete branch below API 30
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            // A layout pass is needed before findViewHolderForAdapterPosition can return the row
            // at position 0, which holds files[4].
            recyclerView.layout(0, 0, 480, 800)
            val menuButton = recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menuButton)
            menuButton.performClick()
            // Reads the popup menu from the click listener's popupMenu field and fires its delete
            // item directly, without showing the popup.
            ReflectionHelpers.getField<PopupMenu>(shadowOf(menuButton).onClickListener, "popupMenu")
                .menu.performIdentifierAction(R.id.delete, 0)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // files[4] is the newest video, the one at position 0, so it is the one deleted.
        assertFalse(files[4].exists())
        assertEquals(4, adapter.videoList.size)
        // the list lays out the four rows left, without the ad row
        recyclerView.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY))
        recyclerView.layout(0, 0, 480, 800)
        assertEquals(4, adapter.itemCount)
    }
}

/*
 * Checks the audio picker against a fake media store whose rows are given for the external audio
 * URI. A track shorter than needed for the template duration in the "duration" extra is refused
 * with a toast. A long-enough track is returned as the activity result. Tapping a row toggles
 * playback through the adapter's media player, with ShadowMediaPlayer supplying track lengths so
 * no real audio file is needed.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.media.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.AudioListAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioSelectActivityTest {
    @Test
    fun trackShorterThanTemplateIsRefusedLongerOneReturned() {
        FakeMediaStore.install()
        // Both tracks are longer than the 15000 ms template, yet 15900 ms is refused and 16000 ms
        // accepted, so the required length lies between them.
        FakeMediaStore.rows[MediaStore.Audio.Media.EXTERNAL_CONTENT_URI] = listOf(
            mapOf("title" to "Short", "duration" to "15900", "_data" to "/music/short.mp3", "album_id" to 1L),
            mapOf("title" to "Long", "duration" to "16000", "_data" to "/music/long.mp3", "album_id" to 2L)
        )
        val activity = Robolectric.buildActivity(
            AudioSelectActivity::class.java,
            Intent().putExtra("duration", "15000")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerAudio)!!

        (list.findViewHolderForAdapterPosition(0) as AudioListAdapter.AudioViewHolder).binding.selectButton.performClick()
        // A refused pick leaves the screen open.
        assertEquals("please select at lease template duration music!", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        (list.findViewHolderForAdapterPosition(1) as AudioListAdapter.AudioViewHolder).binding.selectButton.performClick()
        // Result code 2 and the Music_path and duration_fade extras are what EditorFlowsTest feeds
        // the editor as a music result.
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("/music/long.mp3", shadowOf(activity).resultIntent.getStringExtra("Music_path"))
        assertEquals("3", shadowOf(activity).resultIntent.getStringExtra("duration_fade"))
    }

    @Test
    fun untitledTrackWithoutArtPlaysPausesAndTheScreenCloses() {
        FakeMediaStore.install()
        FakeMediaStore.rows[MediaStore.Audio.Media.EXTERNAL_CONTENT_URI] = listOf(
            mapOf("title" to "", "duration" to "16000", "_data" to "/music/untitled.mp3", "album_id" to 3L)
        )
        // Registers a 16000 ms length with no preparation delay for this path, so the player can
        // prepare and start without real audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/untitled.mp3"), ShadowMediaPlayer.MediaInfo(16000, 0))
        val screen = Robolectric.buildActivity(AudioSelectActivity::class.java, Intent().putExtra("duration", "15000")).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerAudio)!!
        val row = list.findViewHolderForAdapterPosition(0) as AudioListAdapter.AudioViewHolder
        // no album art: the row shows the title's initial, here none
        for (i in 0 until 100) {
            if (row.binding.albumInitial.visibility == View.VISIBLE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, row.binding.albumInitial.visibility)
        // An empty title gives no initial, so the text is empty.
        assertEquals("", row.binding.albumInitial.text.toString())

        val adapter = list.adapter as AudioListAdapter
        row.itemView.performClick()
        assertTrue(adapter.playing)
        // as on a device, a released player refuses stop()
        shadowOf(adapter.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        row.itemView.performClick()
        assertFalse(adapter.playing)
        // closing the screen after a pause
        screen.pause().stop().destroy()
    }
}

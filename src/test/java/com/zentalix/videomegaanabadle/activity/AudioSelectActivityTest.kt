package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.media.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AudioListAdapter

@RunWith(RobolectricTestRunner::class)
class AudioSelectActivityTest {
    @Test
    fun trackShorterThanTemplateIsRefusedLongerOneReturned() {
        FakeMediaStore.install()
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
        assertEquals("please select at lease template duration music!", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        (list.findViewHolderForAdapterPosition(1) as AudioListAdapter.AudioViewHolder).binding.selectButton.performClick()
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("/music/long.mp3", shadowOf(activity).resultIntent.getStringExtra("Music_path"))
        assertEquals("3", shadowOf(activity).resultIntent.getStringExtra("duration_fade"))
    }
}

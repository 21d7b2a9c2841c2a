/*
 * Reads the audio list from MediaStore once in onCreate and hands it to AudioListAdapter with the
 * template length. The search box then narrows that list through the adapter's Filter, and
 * onDestroy calls the adapter's stopPlayer.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.AudioModel
import unnamed.ActivityAudioSelectBinding
import unnamed.AudioListAdapter

/**
 * Lists the device's audio for the editor's music. The "duration" extra is the template's length in
 * ms; AudioListAdapter returns the chosen track with result code 2, or refuses one too short.
 */
class AudioSelectActivity : AppCompatActivity() {
    var binding: ActivityAudioSelectBinding? = null
    private var audioListAdapter: AudioListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_select)
        // A missing duration extra becomes "0", so the adapter always receives a string.
        audioListAdapter = AudioListAdapter(this, loadAudio(), intent.getStringExtra("duration") ?: "0")
        binding!!.recyclerAudio.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerAudio.adapter = audioListAdapter
        binding!!.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit with the box's whole current text, not only the changed
                // part.
                audioListAdapter!!.filter.filter(s)
            }
        })
    }

    /**
     * The device's audio from the media store, newest first.
     */
    private fun loadAudio(): ArrayList<AudioModel> {
        val list = ArrayList<AudioModel>()
        val projection = arrayOf(
            MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID
        )
        // A null cursor leaves the list empty; use closes the cursor once the loop ends.
        contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by projection index: 0 title, 1 artist, 2 duration
                // (milliseconds, read as text), 3 file path, 4 album id as a long.
                val model = AudioModel()
                model.setaudioTitle(cursor.getString(0))
                model.setaudioArtist(cursor.getString(1))
                model.setaudioDuration(cursor.getString(2))
                model.setaudioUri(cursor.getString(3))
                model.album_id = cursor.getLong(4)
                list.add(model)
            }
        }
        return list
    }

    override fun onDestroy() {
        // Runs before super.onDestroy; the ?. skips it if onCreate never built the adapter.
        audioListAdapter?.stopPlayer()
        super.onDestroy()
    }
}

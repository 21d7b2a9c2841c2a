/*
 * Plays the local video file named by the "videopath" extra in a looping view, and closes the
 * screen when the close button is tapped.
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import unnamed.VideoDialogBinding
import java.io.File

open class ViewVideoDailogActivity : Activity() {
    lateinit var binding: VideoDialogBinding
    private var videopath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_video_dailog)
        videopath = intent.getStringExtra("videopath")

        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.videoView.setVideoURI(Uri.fromFile(File(videopath)))
        // start is called before the view is prepared, and the looping flag is set once the media
        // player is ready, so playback repeats from then on.
        binding.videoView.start()
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }

    }
}

/*
 * Shows the video file named by the "videopath" extra in a looping player, and offers it to other
 * apps or returns to the dashboard. All the wiring happens in onCreate, and both buttons act on
 * the same file the player shows.
 */
package com.zentalix.videomegaanabadle.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.dashboard.DashboardActivity
import unnamed.ActivityVideoCompleteBinding
import java.io.File

/** The finished video (extra "videopath"): plays it in a loop, shares it, or goes home. */
class VideoPreviewActivity : AppCompatActivity() {
    var binding: ActivityVideoCompleteBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_complate)
        // A missing extra makes the !! throw, so whoever opens this screen must pass a path.
        val file = File(intent.getStringExtra("videopath")!!)
        binding!!.videoView.setVideoURI(Uri.fromFile(file))
        binding!!.videoView.setOnPreparedListener { it.isLooping = true }
        binding!!.videoView.start()
        binding!!.shareButton.setOnClickListener {
            // The authority must match a FileProvider declared for the app. The read-grant flag
            // lets the app chosen in the chooser open the uri.
            val uri = FileProvider.getUriForFile(this, "com.zentalix.videomegaanabadle.provider", file)
            val share = Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share File Using!"))
        }
        binding!!.homeButton.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }
}

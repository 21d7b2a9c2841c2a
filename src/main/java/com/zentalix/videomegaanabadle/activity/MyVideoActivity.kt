/*
 * Builds its list once in onCreate from the .mp4 files in videoFolder, each with its path and
 * modified time. It shows the list through VideoListAdapter, or the no-data text when there are
 * none. Leaving by system back or the back button goes through ShowInterstitialAdsOnBack.
 */
package com.zentalix.videomegaanabadle.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sdk.ads.ads.IntertitialAdsEvent
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.MyVideoModelClass
import unnamed.ActivityMyVideoBinding
import unnamed.VideoListAdapter
import java.io.File

/**
 * The videos the editor has saved (its output folder), newest first.
 */
class MyVideoActivity : AppCompatActivity() {
    var binding: ActivityMyVideoBinding? = null

    override fun onBackPressed() {
        // super is not called here, so the screen closes only if ShowInterstitialAdsOnBack closes
        // it.
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_video)
        binding!!.backButton.setOnClickListener { onBackPressed() }

        val videoList = ArrayList<MyVideoModelClass>()
        // listFiles gives null when the folder does not exist, which ?. turns into an empty list
        // and the no-data view. The suffix test is case-sensitive, so a name ending in .MP4 is
        // left out.
        File(videoFolder()).listFiles { file -> file.name.endsWith(".mp4") }?.forEach { file ->
            val model = MyVideoModelClass()
            model.setmVideoPath(file.absolutePath)
            model.date = file.lastModified()
            videoList.add(model)
        }
        // Uses MyVideoModelClass's own compareTo, reversed.
        videoList.sortDescending()
        if (videoList.isEmpty()) {
            showNoData()
        } else {
            binding!!.recyclerView.adapter = VideoListAdapter(this, videoList)
        }
    }

    fun showNoData() {
        binding!!.recyclerView.visibility = View.GONE
        binding!!.noDataText.visibility = View.VISIBLE
    }

    companion object {
        /** Where TemplatePreviewEditScreenActivity.saveVideo writes the rendered videos. */
        fun videoFolder(): String = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Vide-InstaStoryMaker"
        ).absolutePath
    }
}

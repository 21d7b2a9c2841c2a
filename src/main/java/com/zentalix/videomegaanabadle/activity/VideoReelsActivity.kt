/*
 * Shows a swipeable pager of theme videos and runs an interstitial ad before leaving. open() packs
 * the theme list as JSON and the start index into the intent. onCreate unpacks them, hands the
 * list to ThemePagerAdapter and jumps to the index.
 */
package com.zentalix.videomegaanabadle.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.utils.ConfigPath
import unnamed.ActivityVideoReelsBinding
import unnamed.ThemePagerAdapter

/**
 * The theme preview: one looping video page per theme of the list it was opened with, starting at
 * the tapped one.
 */
class VideoReelsActivity : AppCompatActivity() {
    var binding: ActivityVideoReelsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_reels)
        ConfigPath.ActivityOpenEvent(this, "VideoReelsActivity")
        val themes: List<Theme> =
            Gson().fromJson(intent.getStringExtra("themes"), object : TypeToken<List<Theme>>() {}.type)
        binding!!.viewPager.adapter = ThemePagerAdapter(this, themes)
        // This jump runs only on a fresh start. After a recreation the pager restores its own
        // page, and jumping again would undo the user's swipes.
        if (savedInstanceState == null) binding!!.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun onBackPressed() {
        // super is not called, so the screen closes only when the ad reports that it closed or
        // failed to load.
        IntertitialAdsEvent.ThemePreviewBackInter(this, object : InterCloseCallBack {
            override fun onAdsClose() {
                finish()
            }

            override fun onAdsFailToLoad() {
                finish()
            }
        })
    }

    companion object {
        fun open(activity: Activity, themes: List<Theme>, position: Int) {
            val intent = Intent(activity, VideoReelsActivity::class.java)
            intent.putExtra("themes", Gson().toJson(themes))
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
    }
}

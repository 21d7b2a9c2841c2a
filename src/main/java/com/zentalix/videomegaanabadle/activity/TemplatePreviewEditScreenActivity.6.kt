package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.zentalix.videomegaanabadle.lottiesave.FrameCreator
import com.zentalix.videomegaanabadle.lottiesave.Recorder
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperation
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FragmentPagerAdapter2
import unnamed.PagerItemFactory
import unnamed.PagerItemList
import unnamed.TabLayoutBinding
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.ThemeFragmentResolver

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {


    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    private var scopeMainThread : CoroutineScope = CoroutineScope(job + Dispatchers.Main)


    private var adapterpages: FragmentPagerAdapter2? = null

    private var recordingOperation: RecordingOperation? = null

    private var shared: Shared? = null

    private var headerPos: Int = 0

    private var childPositionFinal: Int = 0

    private var cat_id: String? = ""

    private var tempmlistTemplate: MutableList<CategoryTheme>? = null

    private var mOffsetGoal = 0

    private var mMaxPos = 0

    private var mWidth = 0

    private var mTouchDragging = false


    var cvPers: TextView? = null


    var framerate: Int = 0


    private suspend  fun saveVideo() {

        val dirPath = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        if (!File(dirPath).exists()) {
            File(dirPath).mkdirs()
        }
        val saveVide = File(
            dirPath,
            System.currentTimeMillis().toString() + "_video.mp4"
        )


        val drawable = binding!!.lottieLayout.lottieView.drawable as LottieDrawable
        val intrinsicWidth = drawable.intrinsicWidth

        // Scales the animation's intrinsic width to the 720 px output width; a 360 px wide
        // drawable gives 2.0. In float division a zero width gives Infinity rather than throwing.
        val scaleFactor = 720f / intrinsicWidth


        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val outputDir = File(externalStoragePublicDirectory, "Vide-InstaStoryMaker")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        var waterMarkFile = File(ConfigPath.getPathFromFonts()+"watermarkdartus.png")

        var output = outputDir.toString() + "/" + System.currentTimeMillis() + "_videos.mp4"

        var outputPath = output
        // Removes the directory and its trailing "/" so only the file name is left. The next line
        // removes the suffix, so ".../123_videos.mp4" gives the name "123".
        outputPath = outputPath.replace(outputDir.absolutePath + Regex("/"), "")
        val name: String = outputPath.replace(Regex("_videos.mp4"), "")


        binding!!.progressLayout.progressBar.setProgress(0)
        // Encodes 720x1280 portrait H.264 ("video/avc") into saveVide.
        val recorder = Recorder(
            this,
            outputDir.name,
            "video/avc",
            720,
            1280,
            scaleFactor, saveVide, framerate ,object : Recorder.IRenderProgressListem {
                override fun onProgress(i: Int) {
                    // Float division keeps partial progress from truncating to 0 before it is
                    // scaled. With i = 15 and framerate = 30 this gives 50 %.
                    Log.e("TAG", "onProgress: ${(i.toFloat() / framerate * 100.0f).toInt()} %")
                    // Views may only be touched on the main thread, so the progress update is
                    // posted there.
                    runOnUiThread {
                        cvPers!!.text = "${(i.toFloat() / framerate * 100.0f).toInt().toString()} %"
                        binding!!.progressLayout.progressBar.setProgress((i.toFloat() / framerate * 100.0f).toInt(), true)
                    }
                }

                override fun success() {

                }

                override fun onError() {
                    Log.e("@@TAG", "onError: ")
                }
            }
        )
         // When recording completes, saveVideoOutput runs on the main dispatcher. It receives the
         // recorded file and the DCIM output path.
         recordingOperation = RecordingOperation(recorder, FrameCreator(drawable), {
                scopeMainThread.launch {
                    saveVideoOutput(this@TemplatePreviewEditScreenActivity,saveVide,waterMarkFile, output,outputDir)
                }
        })
        recordingOperation!!.start()

    }

    private fun setAdapter() {

        // Intent
        val mIntent = intent
        cat_id = mIntent.getStringExtra("cat_id")
        val inflater = LayoutInflater.from(this)
        val tabsTitle = TabLayoutBinding.inflate(inflater, binding!!.tab, false)
        binding!!.tab.addView(tabsTitle.root)
        val pages: PagerItemList = PagerItemList(this)

        // Adds one page per template category. Each page's Bundle carries its own index plus the
        // shared header and child positions.
        for (i in 0 until tempmlistTemplate!!.size) {

            val bd = Bundle()
            bd.putInt("position", i)
            bd.putInt("childPos", childPositionFinal)
            bd.putInt("headerPos", headerPos)
            bd.putString("cat_id", cat_id)
            pages.add(
                PagerItemFactory.createItem(
                    tempmlistTemplate!![i].categoryName,
                    ThemeFragmentResolver.resolve(tempmlistTemplate!!)::class.java,
                    bd
                )
            )

        }
        adapterpages = FragmentPagerAdapter2(supportFragmentManager, pages)
        binding!!.viewPager.adapter = adapterpages
        // Set after the adapter so the pager opens on the headerPos tab.
        binding!!.viewPager.currentItem = headerPos
        tabsTitle.smartTabLayout.setViewPager(binding!!.viewPager)
        val myPageChangeCallback = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding!!.viewPager.addOnPageChangeListener(myPageChangeCallback)

    }

    fun setData(theme: String) {
        // Works on a copy and then writes it back, so the stored list is updated through the
        // setter. The contains check keeps theme ids unique.
        val premiumThemeId: ArrayList<String?> =
            ArrayList<String?>(shared!!.premiumThemeId) // Create a mutable copy

        if (!premiumThemeId.contains(theme)) {
            premiumThemeId.add(theme)
        }
        shared!!.premiumThemeId = premiumThemeId
        shared!!.isThemeUnlock = true
    }

    private fun setMediaLink(themeLink: String) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(themeLink)
        )
        this@TemplatePreviewEditScreenActivity.startActivity(browserIntent)
    }

    // Handles the FFmpeg return code of the music command
    private fun setMusicResult(
        startAfrange: Long,
        rc: Int
    ) {
        // On success the loader is hidden and the content is shown. Cancel leaves the views
        // unchanged. Any other code logs FFmpeg's last output.
        when (rc) {
            RETURN_CODE_SUCCESS -> {
                binding!!.musicLayout.loadingView.visibility = View.GONE
                binding!!.musicLayout.contentView.visibility = View.VISIBLE

            }

            RETURN_CODE_CANCEL -> {

            }

            else -> {
                Config.printLastCommandOutput(Log.INFO)
            }
        }
    }


    private fun setOffsetGoalNoUpdate(offset: Int) {

        // The goal is left unchanged while the user is dragging.
        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        // Keeps the goal so that its centre (offset plus half the width) stays within mMaxPos.
        // With mMaxPos 1000 and mWidth 400, an offset of 900 becomes 800.
        if (mOffsetGoal + mWidth / 2 > mMaxPos) {
            mOffsetGoal = mMaxPos - mWidth / 2
        }
        // This check runs after the upper clamp, so the final value is never negative. With
        // mMaxPos 100 and mWidth 400, the upper clamp gives -100, which this turns into 0.
        if (mOffsetGoal < 0) {
            mOffsetGoal = 0
        }
    }

    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }


}

package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.zentalix.videomegaanabadle.pojo.DataImagePOJO
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.pojo.TextModelClass
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.pojo.themesdata.ThemesDataModel
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmField
import unnamed.FragmentPagerAdapter2
import unnamed.ImageShowTemplateAdapter
import unnamed.ItemMainDashlistSmallPreviewBinding
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.ThemeAdapter

/**
 * Template preview and edit screen. It downloads or reuses a theme's zip, plays its Lottie
 * animation, and keeps a 0–300 seek bar in step with the animation and the music player.
 */
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    lateinit var text_font: Array<String>
    lateinit var text_detail: Array<String>
    var snapHelper: LinearSnapHelper = LinearSnapHelper()
    var arrFontName: ArrayList<String> = ArrayList()
    var appController: AppController? = null
    var appPrefs: AppPrefs? = null
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    var slide_up: Animation? = null
    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    private var isPreviewScreen = false
    var jsongStringFiles: String? = null
    var filess = ""
    var filessss = ""
    var shared: Shared? = null
    var dataImagePOJOArrayList: ArrayList<DataImagePOJO> = ArrayList()
    var mfFontDelegate: fontDelegate? = null
    var textDelegate: TextDelegate? = null
    var themesDataModel: ThemesDataModel? = null
    var childPositionFinal = 0
    var headerPos = 0

    var Zip: String? = ""
    var durationss: String? = ""
    var CategoryName: String? = ""
    var FileName: String? = ""
    var themes_id: String? = ""
    var view: String? = ""
    var download: String? = ""
    var cat_id: String? = ""
    private var isSound: String? = null
    private var isTypography: String? = null
    var mListText: ArrayList<TextModelClass>? = null
    var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    var adapterpages: FragmentPagerAdapter2? = null
    private var mStartPos = 0
    var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null
    var cvPers: TextView? = null

    var mPlayer: MediaPlayer? = null
    var Music_path: String? = null
    var cmd: Array<String>? = null
    var framerate = 0
    var IsRender = false
        private set

    inner class fontDelegate(val path: String) : FontAssetDelegate() {
        override fun fetchFont(str: String): Typeface {
            return Typeface.createFromFile("$path/$str.ttf")
        }
    }

    /**
     * Prepares the given theme for preview. It downloads and unzips the theme on first use, or
     * loads it from the cached folder, then sets the lock and watermark state and wires the seek
     * bar to the animation.
     */
    fun downloadAllVideoSWith(sbinding: ItemMainDashlistSmallPreviewBinding, zips: String, model: Theme, i: Int, adapter: ThemeAdapter) {

        // PRDownloader must be initialised before the download call below.
        PRDownloader.initialize(this)
        sbinding.thumbContainer.visibility = View.GONE
        shared!!.isLock = model.isLocked
        is_lock = model.isLocked
        themes_id = model.themesId
        Log.e("TAG", "edit:themeID 2=>$themes_id")
        isSound = model.isSound
        isTypography = model.isTypography
        // Only one default is applied per call: isTypography gets "0" only when isSound was
        // already non-null.
        if (isSound == null) {
            isSound = "0"
        } else if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound!!.contentEquals("2")) {
            binding!!.header.headerLayout.visibility = View.VISIBLE
            binding!!.seekBar.visibility = View.VISIBLE
        } else if (isSound!!.contentEquals("0")) {
            if (isTypography.contentEquals("0")) {
            }
        }
        Log.e("@#@TAG", "DownloadAllVideoSWith: zip$zips")
        jsongStringFiles = ""
        val file = File(ConfigPath.pathFromMainTemplate())
        try {
            // Folder name is the zip's last path segment without its extension, e.g.
            // "a/b/theme1.zip" gives "theme1". A segment with no '.' makes substring throw, so
            // jsongStringFiles stays "".
            val s = zips.substring(zips.lastIndexOf('/') + 1)
            val substring = s.substring(0, s.lastIndexOf('.'))
            jsongStringFiles = substring
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filess = file.toString() + "/" + jsongStringFiles
        // Download and unzip the theme when it is not cached yet, otherwise load it directly
        if (!File(filess).exists()) {
            File(filess).mkdirs()
            PRDownloader.download(zips, filess, "$jsongStringFiles.zip")
                .build()
                .setOnStartOrResumeListener {
                    model.setDownloadCheck(true)
                }
                .setOnPauseListener {

                }
                .setOnCancelListener {
                }
                .setOnProgressListener { progress ->
                    try {
                        val progress2: Long
                        // Whole-percent progress, e.g. 512 of 2048 bytes gives 25. A totalBytes of
                        // 0 throws ArithmeticException, which the catch swallows. The branches
                        // below fire only on exact values, so skipped percentages change nothing.
                        progress2 = progress.currentBytes * 100 / progress.totalBytes
                        if (progress2 == 25L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                        } else if (progress2 == 50L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                            sbinding.thumbProLayout.removeViewAt(0)
                        } else if (progress2 == 75L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                            sbinding.thumbProLayout.removeViewAt(0)
                        } else if (progress2 == 95L) {
                            if (!model.isDownloadCheck) {
                                model.setDownloadCheck(true)
                            }
                        }
                        Log.e("TAG", "downloadAllVideoSWith:3 $progress2")
                        if (progress2.toInt() == 100) {
                            sbinding.thumbContainer.visibility = View.GONE
                            sbinding.thumbProLayout.removeViewAt(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // A freshly downloaded theme marks the screen as a preview and is unzipped
                        // before the lock state is shown.
                        isPreviewScreen = true
                        val s = zips.substring(zips.lastIndexOf('/') + 1)
                        val substring = s.substring(0, s.lastIndexOf('.'))
                        val file = File(ConfigPath.pathFromMainTemplate() + substring)
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        loadTemplateUnZipFolder1(substring)
                        sbinding.thumbContainer.visibility = View.GONE
                        // The lock UI applies only to themes flagged "1" that are not in the
                        // stored premium list. A purchase clears the watermark for all instances
                        // through the companion flag.
                        if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
                            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase() == true) {
                                isWatermark = false
                                sbinding.thumbImage.visibility = View.GONE
                                sbinding.iconImage.visibility = View.GONE
                            } else {
                                sbinding.iconImage.visibility = View.VISIBLE
                            }
                        }
                        sbinding.thumbContainer.visibility = View.GONE
                        // Cleared after completion; the start and 95% callbacks set it while the
                        // download runs.
                        model.setDownloadCheck(false)
                    }

                    override fun onError(error: com.downloader.Error?) {}
                })
        } else {
            // Cached theme: data loads right away and the lock views on both bindings are updated
            // together.
            adapter.notifyDataSetChanged()
            dataLoadAll(jsongStringFiles)

            if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
                if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase() == true) {
                    isWatermark = false
                    binding!!.lockIcon.visibility = View.GONE
                    binding!!.lockText.visibility = View.GONE
                    sbinding.thumbImage.visibility = View.GONE
                    sbinding.iconImage.visibility = View.GONE
                } else {
                    sbinding.iconImage.visibility = View.VISIBLE
                    binding!!.lockIcon.visibility = View.VISIBLE
                    binding!!.lockText.visibility = View.VISIBLE
                    sbinding.thumbImage.visibility = View.VISIBLE
                }
            } else {
                sbinding.iconImage.visibility = View.GONE
                binding!!.lockIcon.visibility = View.GONE
                binding!!.lockText.visibility = View.GONE
                sbinding.thumbImage.visibility = View.GONE
            }
        }
        backImageSelection()
        // Seek range 0–300 maps onto Lottie progress 0–1, e.g. 150 gives 0.5.
        binding!!.seekBar.max = 300
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                val activity = this@TemplatePreviewEditScreenActivity
                activity.runOnUiThread {
                    // Scrubbing applies only while paused, so progress written by the animator
                    // listener during playback is not fed back into setProgress.
                    if (!binding!!.lottieLayout.lottieView.isAnimating()) {
                        binding!!.lottieLayout.lottieView.setScale(0.1f)
                        binding!!.lottieLayout.lottieView.setProgress((i / 300.0f))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.lottieLayout.lottieView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.lottieLayout.lottieView.resumeAnimation()
                val progress = seekBar.progress.toLong()
                // With a music file, playback resumes from mStartPos, the last play time recorded
                // while the player was playing.
                if (Music_path != null) {
                    onPlay(mStartPos)
                } else {
                    // Computed in Long before toInt, e.g. progress 150 with a 10000 ms duration
                    // gives 150*10000/1000+100 = 1600 ms.
                    mPlayer!!.seekTo(((progress * binding!!.lottieLayout.lottieView.duration / 1000) + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })
        binding!!.lottieLayout.lottieView.addAnimatorUpdateListener { animator ->
            try {
                binding!!.seekBar.progress = (animator.animatedValue.toString() + "").toInt()
                // 299/300 ≈ 0.9967; once progress reaches it, minProgress is reset to 0.
                if (binding!!.lottieLayout.lottieView != null && binding!!.lottieLayout.lottieView.progress >= (299 / binding!!.seekBar.max.toFloat())) {
                    binding!!.lottieLayout.lottieView.minProgress = 0.0f
                }
                if (mPlayer != null && mPlayer!!.isPlaying) {
                    // Recorded only while the player is playing, so a paused player keeps the last
                    // resume point.
                    mStartPos = animator.currentPlayTime.toInt()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        /**
         * Companion state is shared by every instance of this activity.
         */
        private var is_lock: String? = ""
        var isWatermark = false
    }
}

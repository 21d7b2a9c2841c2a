package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.FFmpeg
import com.downloader.Progress
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperation
import com.zentalix.videomegaanabadle.pojo.DataImagePOJO
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.pojo.TextModelClass
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.pojo.themesdata.Theme
import com.zentalix.videomegaanabadle.pojo.themesdata.ThemesDataModel
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.Callback.onInterstitialAdsClose
import com.sdk.ads.Callback.onRewardedVideoCallBack
import com.sdk.ads.ads.AllInterstitialAdPriorityOne
import com.sdk.ads.ads.AllInterstitialAdVideo
import java.io.File
import kotlin.jvm.JvmField
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.FragmentPagerAdapter2
import unnamed.ImageShowTemplateAdapter
import unnamed.ItemMainDashlistSmallPreviewBinding
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextListAdapter

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    // Loads template fonts from "<path>/<name>.ttf".
    inner class fontDelegate(val path: String) : FontAssetDelegate() {
        /**
         * str is the font name asked for by Lottie, e.g. path "/t" and "Title" read
         * "/t/Title.ttf".
         */
        override fun fetchFont(str: String): Typeface {
            val createFromFile = Typeface.createFromFile("$path/$str.ttf")
            return createFromFile
        }
    }

    companion object {
        /**
         * Static, so the value outlives this activity and is shared by every instance.
         */
        @JvmField
        var IsUserSelect: Boolean = false

        private var chieldPosition: Int = 0
        private var instance: TemplatePreviewEditScreenActivity? = null
        private var isFirstTimeTouch = false
        private var isFirstTimeTouchRemove = false

        // True once the watermark has been removed for the export.
        var isWatermark = false

        private var volume = 0f
        private var is_lock: String? = ""

        private fun onDownloadZipFilesClick(
            mainPreviewEditScreenActivity: TemplatePreviewEditScreenActivity,
            fileName: String,
            view: View
        ) {
            // Does nothing unless the dialog is showing. The dialog is dismissed before the unzip
            // and the pager refresh.
            if (mainPreviewEditScreenActivity.alertDialog!!.isShowing) {
                mainPreviewEditScreenActivity.alertDialog!!.dismiss()
                mainPreviewEditScreenActivity.loadTemplateUnZipFolder(mainPreviewEditScreenActivity.filessss, fileName)
                mainPreviewEditScreenActivity.adapterpages!!.notifyDataSetChanged()
            }
        }

        private fun resetDownloadView(
            themesModelList: Theme,
            mainActivity: TemplatePreviewEditScreenActivity,
            sbinding: ItemMainDashlistSmallPreviewBinding
        ) {
            // Clears the in-progress flag that onDownloadProgress sets, so the item shows as not
            // downloading.
            themesModelList.setDownloadCheck(false)

            mainActivity.isPreviewScreen = false
            sbinding.downloadIcon.setVisibility(View.VISIBLE)
            sbinding.progressLayout.setVisibility(View.GONE)
        }

        private fun onDownloadPause() {
        }

        private fun onDownloadCancel() {
        }

        private fun onDownloadProgress(
            sbinding: ItemMainDashlistSmallPreviewBinding,
            themesModelList: Theme,
            it: Progress
        ) {
            // Long integer division that truncates, e.g. 512 of 2048 bytes gives 25. A totalBytes
            // of 0 throws ArithmeticException.
            val progress = it.currentBytes * 100 / it.totalBytes
            sbinding.downloadProgress.setProgress(progress.toInt())
            sbinding.progressText.setText("${progress}%")
            themesModelList.setDownloadCheck(true)
        }

        private fun onDownloadAnimationUpdate(
            mainActivity: TemplatePreviewEditScreenActivity,
            va: ValueAnimator
        ) {
            // Maps the fraction 0..1 onto 0..300, e.g. 0.5 gives 150.
            mainActivity.binding!!.renderProgress.setProgress((va.getAnimatedFraction() * 300).toInt())
        }

        private fun onInitAnimationUpdate(
            mainActivity: TemplatePreviewEditScreenActivity,
            va: ValueAnimator
        ) {
            mainActivity.binding!!.renderProgress.setProgress((va.getAnimatedFraction() * 300).toInt())
        }
    }

    private var IsRender = false
    private var Music_path: String? = null
    private var adapterpages: FragmentPagerAdapter2? = null
    private var alertDialog: AlertDialog? = null
    private var appController: AppController? = null
    private var appPrefs: AppPrefs? = null
    private var assestTextListAdapter: TextListAdapter? = null
    private var audio_duration: String? = null

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var builder: AlertDialog.Builder? = null
    private var childPositionFinal = 0
    private var cmd: Array<String>? = null
    private var cvPers: TextView? = null
    private var duration_fade: String? = null
    private var framerate = 0
    private var headerPos = 0
    private var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null
    private var isFadeinFadeout = false
    private var isPreviewScreen = false
    private var isSetRecent = false
    private var isSound: String? = null
    private var isTypography: String? = null
    private var jsongStringFiles: String? = null
    private var mArtist: String? = null
    private var mCanSeekAccurately = false
    private var mDensity = 0f
    private var mEndMarker: MarkerView? = null
    private var mEndPos = 0
    private var mFile: File? = null
    private var mFinishActivity = false
    private var mFlingVelocity = 0
    private var mHandler: Handler? = null
    private var mInfoContent: String? = null
    private var mIsPlaying = false
    private var mKeyDown = false
    private var mListText: ArrayList<TextModelClass>? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mLoadingKeepGoing = false
    private var mLoadingLastUpdateTime: Long = 0
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mMaxPos = 0
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    private var mPlayer: MediaPlayer? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mSoundFile: SoundFile? = null
    private var mStartMarker: MarkerView? = null
    private var mStartPos = 0
    private var mTitle: String? = null
    private var mTouchDragging = false
    private var mTouchInitialEndPos = 0
    private var mTouchInitialStartPos = 0
    private var mTouchStart = 0f
    private var mWaveformView: WaveformView? = null
    private var mWidth = 0
    private var mainDiff = 0
    private var mfFontDelegate: fontDelegate? = null
    private var recordingOperation: RecordingOperation? = null
    var shared: Shared? = null

    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var startX = 0
    private var tempEndPos = 0
    private var template_duration: String? = null
    private var tempmlistTemplate: List<CategoryTheme>? = null
    private var textDelegate: TextDelegate? = null
    lateinit var text_detail: Array<String>
    lateinit var text_font: Array<String>
    private var themesDataModel: ThemesDataModel? = null
    private var Zip: String? = ""
    private var CategoryName: String? = ""
    private var filess = ""
    private var themes_id: String? = ""
    private var view: String? = ""
    private var download: String? = ""
    private var FileName: String? = ""
    private var cat_id: String? = ""
    /**
     * All three scopes share this one job, so cancelling it stops IO and main-thread work
     * together.
     */
    private var job: CompletableJob = Job()
    private var scopeIO: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    private var scopeProgress: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    private var arrFontName = ArrayList<String>()
    private var isFirstTimeClick = true

    @JvmField
    var arrTextSetValue = ArrayList<String>()
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    private var durationss: String? = ""
    private var filessss = ""
    private var snapHelper = LinearSnapHelper()
    /**
     * A no-arg Handler binds to the looper of the thread that constructs the activity.
     */
    private var handler: Handler = Handler()
    private var currentPos = "0"
    private var lastpos = "0"

    /**
     * A single Runnable instance, so the same object can be posted again or removed from the
     * handler.
     */
    private val myRunnable =
        Runnable { this@TemplatePreviewEditScreenActivity.runMyRunnable() }

    private fun backImageSelection() {
        binding!!.imageSelectionLayout.selectionPanel.setVisibility(View.GONE)
        binding!!.imageEditLayout.editPanel.setVisibility(View.GONE)
    }

    // Finds the category and child position of the current theme id.
    private fun callPos() {
        // First match wins. With no match, headerPos and childPositionFinal keep their earlier
        // values.
        for (i in 0 until tempmlistTemplate!!.size) {
            for (i1 in 0 until tempmlistTemplate!![i].themes!!.size) {
                if (tempmlistTemplate!![i].themes!![i1].themesId.equals(themes_id)) {
                    headerPos = i
                    childPositionFinal = i1
                    return
                }
            }
        }
    }

    private fun checkDataRecursive() {
        // Posts the same runnable one second later. Each call adds one more pending post.
        handler.postDelayed(myRunnable, 1000L)
    }

    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                // Blocks the caller until the thread ends. An interrupt ends the wait early and is
                // ignored.
                thread.join()
            } catch (e: InterruptedException) {
            }
        }
    }

    private fun destyroyed() {
        // The flag is cleared before joining, so a loader that polls it can exit and let the joins
        // return.
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    private fun fadeInStep(step: Float) {
        if (mPlayer != null) {
            // Applies the current level first, then advances it, so each step takes effect on the
            // next call. volume lives in the companion and is shared by every instance.
            mPlayer!!.setVolume(volume, volume)
            volume += step
        }
    }

    private fun fadeOutStep(step: Float) {
        try {
            if (mPlayer != null) {
                mPlayer!!.setVolume(volume, volume)
                volume -= step
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishOpeningSoundFile() {
        mWaveformView!!.setSoundFile(mSoundFile)
        mWaveformView!!.recomputeHeights(mDensity)
        mMaxPos = mWaveformView!!.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        resetPositions()
        // resetPositions runs first, then the end marker is clamped to the waveform's length
        // before playback starts.
        if (mEndPos > mMaxPos) {
            mEndPos = mMaxPos
        }
        onPlay(mStartPos)
        updateDisplay()
    }

    // Formats seconds with two decimals, rounding the hundredths.
    private fun formatDecimal(value: Double): String {
        var whole = value.toInt()
        // The 0.5 rounds to the nearest hundredth. For 1.996 this gives 100, which carries into
        // whole and returns "2.00". For 2.5 it gives "2.50".
        var hundredths = (100 * (value - whole) + 0.5).toInt()
        // The fraction is below 1, so hundredths is at most 100 here and is always 0 after the
        // carry.
        if (hundredths >= 100) {
            whole++
            hundredths -= 100
            if (hundredths < 10) {
                hundredths *= 10
            }
        }
        // Pads a single digit so 2.05 reads "2.05" and not "2.5".
        return if (hundredths < 10) {
            "$whole.0$hundredths"
        } else {
            "$whole.$hundredths"
        }
    }

    private fun formatTime(pixels: Int): String {
        if (mWaveformView != null && mWaveformView!!.isInitialized()) {
            return formatDecimal(mWaveformView!!.pixelsToSeconds(pixels))
        }
        return ""
    }

    private fun getCurrentTime(): Long {
        // Milliseconds from a monotonic clock. This is for measuring intervals, not wall-clock
        // time.
        return System.nanoTime() / 1000000
    }

    /**
     * Locks on the activity instance. The playing state is cleared even when the player is null or
     * already paused.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
        }
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    private fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(this, object : onRewardedVideoCallBack {
            // Closing the video ad removes the watermark for this export and persists that through
            // shared.
            override fun onAdsClose() {
                Log.e("@@@@@TAG", "onAdsClose: 3")
                binding!!.watermarkLayout.watermarkPanel.setVisibility(View.GONE)
                shared!!.setIsWaterMarkRemove(true)
                isWatermark = true
            }

            // If the video ad fails to load, closing the fallback interstitial grants the same
            // watermark removal.
            override fun onAdsFailToLoad() {
                AllInterstitialAdPriorityOne.ShowInterstitialAd(
                    this@TemplatePreviewEditScreenActivity,
                    object : onInterstitialAdsClose {
                        override fun onAdsClose() {
                            binding!!.watermarkLayout.watermarkPanel.setVisibility(View.GONE)
                            shared!!.setIsWaterMarkRemove(true)
                            isWatermark = true
                        }
                    })
            }
        })
    }

    private fun loadADsUnloacThemes(themesid: String) {
        // The theme is applied only from an ad-close callback, whether the video ad closes or the
        // fallback interstitial does.
        AllInterstitialAdVideo.ShowInterstitialVideoAd(this, object : onRewardedVideoCallBack {
            override fun onAdsClose() {
                setData(themesid)
            }

            override fun onAdsFailToLoad() {
                AllInterstitialAdPriorityOne.ShowInterstitialAd(
                    this@TemplatePreviewEditScreenActivity,
                    object : onInterstitialAdsClose {
                        override fun onAdsClose() {
                            setData(themesid)
                        }
                    })
            }
        })
    }

    // Muxes the chosen audio into the rendered video, overlaying the watermark unless it was removed.
    internal fun loadBinary(videoPath: String, fileWaterMark: File, outputPath: String, fileOutPut: File) {
        val audioPath = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
        val musicPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path + "/ArtWiz/MyMusic.mp3"
        val fadePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path + "/ArtWiz/MyFade.mp3"
        val command: Array<String>
        // Audio source: with no chosen music, the template's own aud_0.mp3. With fade on,
        // MyFade.mp3. Otherwise MyMusic.mp3.
        if (Music_path == null) {
            // With the watermark removed there is no filter_complex, so ffmpeg maps its default
            // streams from both inputs.
            command = if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", audioPath, "-vb", "200M", outputPath)
            } else {
                // The overlay's x starts at W, off the right edge, and slides left at W/3 px per
                // second until it sits 200 px in from the edge. For W=720 that is 240 px/s,
                // settling at x=520 after about 0.83 s. The y places it 10 px above the bottom.
                // The comma is escaped so the filter parser keeps it inside the min() expression.
                arrayOf(
                    "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioPath,
                    "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                    "-vb", "200M", outputPath
                )
            }
        } else if (isFadeinFadeout) {
            command = if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", fadePath, "-vb", "200M", outputPath)
            } else {
                arrayOf(
                    "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", fadePath,
                    "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                    "-vb", "200M", outputPath
                )
            }
        } else if (isWatermark) {
            command = arrayOf("-y", "-i", videoPath, "-i", musicPath, "-vb", "200M", outputPath)
        } else {
            command = arrayOf(
                "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", musicPath,
                "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb", "200M", outputPath
            )
        }
        // Kept in a field as well as passed on, so the last command stays reachable after the
        // call.
        cmd = command
        FFmpeg.executeAsync(command) { executionId, returnCode ->
            onLoadBinaryProgress(videoPath, fileOutPut, outputPath, executionId, returnCode)
        }
    }
}

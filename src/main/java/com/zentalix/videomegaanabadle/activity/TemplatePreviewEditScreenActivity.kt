/*
 * Runs a screen that previews and edits an animated video template, then exports it. A theme zip
 * is named by an intent extra or by a list cell. When its folder under
 * ConfigPath.pathFromMainTemplate() is missing, the zip is downloaded and unzipped. The folder's
 * data.json then drives a Lottie view, text_detail.json fills the text rows and image slots, and
 * aud_0.mp3 plays on a looping MediaPlayer. A seek bar fixed at 0–300 follows the animation
 * fraction, and the animator callbacks restart the music at each end or repeat. Music picked by
 * the user is decoded for a waveform with two markers, trimmed to a file and faded with FFmpeg.
 * Export records the drawable frame by frame with Recorder, then FFmpeg muxes in audio and, unless
 * removed, a sliding watermark.
 */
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
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import unnamed.ImageShowTemplateAdapter
import unnamed.ItemMainDashlistSmallPreviewBinding
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextListAdapter
import android.content.Context
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.net.Uri
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.RenderMode
import com.arthenica.mobileffmpeg.Config
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.utils.ImagesMatrixPreview
import com.zentalix.videomegaanabadle.utils.SeekAccuracy
import com.zentalix.videomegaanabadle.utils.TimeConversionUtils
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed.AudioTagInfo
import android.util.DisplayMetrics
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentalix.videomegaanabadle.utils.ZipManager
import org.json.JSONArray
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.CipherClient
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.zentalix.videomegaanabadle.utils.Constants
import com.zentalix.videomegaanabadle.utils.SingleClickListener
import com.sdk.ads.ads.AllNativeAds
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.RenderErrorDialogBinding
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.zentalix.videomegaanabadle.lottiesave.FrameCreator
import com.zentalix.videomegaanabadle.lottiesave.Recorder
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import unnamed.TabLayoutBinding
import unnamed.ThemeFragmentResolver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import android.widget.SeekBar
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.util.ArrayList
import unnamed.ThemeAdapter
import unnamed.RatingBottomSheet
import android.content.res.Resources
import com.zentalix.videomegaanabadle.utils.GetPathFromURI
import com.sdk.ads.ads.InterCloseCallBack
import com.yalantis.ucrop.UCrop
import java.net.URISyntaxException
import com.zentalix.videomegaanabadle.ImageGallery.ImageSelectActivity
import android.view.KeyEvent
import android.view.WindowManager
import android.annotation.SuppressLint
import android.os.AsyncTask
import java.io.BufferedInputStream
import java.io.OutputStream
import java.net.URL

/**
 * Activity that serves as its own click, animator, marker and waveform listener, so those
 * callbacks all run against this one instance's state.
 *
 * Template preview and edit screen. It downloads or reuses a theme's zip, plays its Lottie
 * animation, and keeps a 0–300 seek bar in step with the animation and the music player.
 */
open class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    // Loads template fonts from "<path>/<name>.ttf".
    inner class FontDelegate(val path: String) : FontAssetDelegate() {
        /**
         * fontName is the font name asked for by Lottie, e.g. path "/t" and "Title" read
         * "/t/Title.ttf".
         */
        override fun fetchFont(fontName: String): Typeface =
            Typeface.createFromFile("$path/$fontName.ttf")
    }

    /**
     * Companion state lives for the whole process, not per activity, so values like isWatermark,
     * is_lock and IsUserSelect carry over between screens until reset. onRenderDone clears
     * isWatermark, and onDestroy clears IsUserSelect and both first-touch flags.
     */
    companion object {
        /**
         * Set to true once a gallery result (request 501) fills the image lists. onClick then
         * opens the preview panel instead of the gallery panel for the img_creates and
         * imgSelectPhotes ids.
         */
        @JvmField
        var IsUserSelect: Boolean = false

        /**
         * Copied from the "pos" intent extra in onCreate.
         */
        var chieldPosition = 0
        /**
         * Holds the most recently created activity; onCreate assigns it, and the getter is
         * synchronized on the companion.
         */
        @get:Synchronized
        var instance: TemplatePreviewEditScreenActivity? = null
        /**
         * Set to true when dismissUnlockThemes hides the unlock banner; onDestroy sets it back to
         * false.
         */
        var isFirstTimeTouch = false
        /**
         * Set to true when the watermark-removed banner hides itself in loadViewRemoveWaterMark;
         * onDestroy sets it back to false.
         */
        var isFirstTimeTouchRemove = false

        // True once the watermark has been removed for the export.
        var isWatermark = false

        /*--  Fade in and out--*/
        var volume = 0f
        /**
         * Lock flag of the current theme as a string, where "1" means locked. onCreate fills it
         * from the intent and downloadAllVideoSWith from the theme model. onClick compares it to
         * choose between saving and showing the unlock dialog.
         */
        var is_lock: String? = ""

        /**
         * Acts only while the download dialog is showing. It dismisses the dialog, unzips
         * downloadedZipPath (written by DownloadFile) into the folder named fileName, then
         * refreshes the category pager. A second click after dismissal does nothing. alertDialog
         * and adapterpages must already exist, so showDownloadZipDialog and setAdapter must have
         * run.
         */
        private fun onDownloadZipFilesClick(
            mainPreviewEditScreenActivity: TemplatePreviewEditScreenActivity,
            fileName: String,
            view: View
        ) {
            if (mainPreviewEditScreenActivity.alertDialog!!.isShowing) {
                mainPreviewEditScreenActivity.alertDialog!!.dismiss()
                // loadTemplateUnZipFolder deletes the zip afterwards and, when isPreviewScreen is
                // false, loads the template through dataLoadAll.
                mainPreviewEditScreenActivity.loadTemplateUnZipFolder(mainPreviewEditScreenActivity.downloadedZipPath, fileName)
                mainPreviewEditScreenActivity.adapterpages!!.notifyDataSetChanged()
            }
        }

        /**
         * Restores a theme cell after a failed download. It clears the model's download flag and
         * isPreviewScreen, shows the download icon again and hides the cell's progress layout.
         */
        private fun resetDownloadView(
            themesModelList: Theme,
            mainActivity: TemplatePreviewEditScreenActivity,
            sbinding: ItemMainDashlistSmallPreviewBinding
        ) {
            themesModelList.setDownloadCheck(false)

            mainActivity.isPreviewScreen = false
            sbinding.downloadIcon.setVisibility(View.VISIBLE)
            sbinding.progressLayout.setVisibility(View.GONE)
        }

        /**
         * Converts byte counts to a whole percent with Long math; for example 512 of 2048 bytes
         * gives 512*100/2048 = 25. totalBytes must be positive, because Long division by zero
         * throws.
         */
        private fun onDownloadProgress(
            sbinding: ItemMainDashlistSmallPreviewBinding,
            themesModelList: Theme,
            it: Progress
        ) {
            val progress = it.currentBytes * 100 / it.totalBytes
            sbinding.downloadProgress.setProgress(progress.toInt())
            sbinding.progressText.setText("${progress}%")
            themesModelList.setDownloadCheck(true)
        }

        /**
         * Maps the animated fraction 0..1 onto the 0..300 seek bar range; for example a fraction
         * of 0.5 gives progress 150.
         */
        private fun onDownloadAnimationUpdate(
            mainActivity: TemplatePreviewEditScreenActivity,
            va: ValueAnimator
        ) {
            mainActivity.binding!!.seekBar.setProgress((va.getAnimatedFraction() * 300).toInt())
        }

        /**
         * init registers this as an update listener. reference also registers onAnimationUpdate,
         * which writes the same value, so the bar is set twice per frame with equal progress.
         */
        private fun onInitAnimationUpdate(
            mainActivity: TemplatePreviewEditScreenActivity,
            va: ValueAnimator
        ) {
            mainActivity.binding!!.seekBar.setProgress((va.getAnimatedFraction() * 300).toInt())
        }

        /**
         * Runs on the UI thread from loadBinary's FFmpeg callback, with FFmpeg's return code in
         * rc. Cancel and other failures only log, and other failures also print FFmpeg's last
         * command output. On success it resets the watermark flag, logs a Save event, clears
         * IsRender, deletes the silent recording and shows the saved indicator. It then registers
         * the MP4 with the media scanner and opens VideoPreviewActivity on outputPath after the
         * interstitial step.
         */
        private fun onRenderDone(activity: TemplatePreviewEditScreenActivity, recordedPath: String, outputFile: File, outputPath: String, rc: Int) {

            if (rc != Config.RETURN_CODE_SUCCESS) {
                if (rc == Config.RETURN_CODE_CANCEL) {
                    Log.e("@@TAG", "apply: error")

                } else {
                    Log.e("@@TAG", "apply: error4")
                    Config.printLastCommandOutput(Log.INFO);

                }

            } else {

                // Reset after each export, so the next export overlays the watermark again unless
                // a purchase or an ad sets the flag once more.
                isWatermark = false
                ConfigPath.ActivityOpenClickEvent(activity, "Save", "TemplatePreviewScreen")
                activity.IsRender = false

                // recordedPath is the frame recording without audio, which is no longer needed
                // once FFmpeg has written the muxed output.
                File(recordedPath).delete()

                activity.binding!!.headerLayout.savedIndicator.visibility = View.VISIBLE

                // Registers the new file with the media store under the video/mp4 type; both
                // scanner callbacks are empty.
                MediaScannerConnection.scanFile(activity, (arrayOf(outputFile.absolutePath)), (arrayOf("video/mp4")),
                        object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {}
                            override fun onScanCompleted(path: String, uri: Uri) {}
                        }
                )
                IntertitialAdsEvent.SeeVideoCompleteInter(activity, object : IntertitialAdsEvent.OnTextLoadInterface {
                    override fun OnIntertitialCommand(choice_click: Int?) {
                        // Both ad choices lead to the same preview of outputPath.
                        if (choice_click == 0) {
                            intentTo<VideoPreviewActivity>(activity, outputPath)
                        } else {
                            intentTo<VideoPreviewActivity>(activity, outputPath)
                        }

                    }

                })

            }
        }

        // Hides the theme-unlocked banner if it is still shown.
        private fun dismissUnlockThemes(templatePreviewEditScreenActivity: TemplatePreviewEditScreenActivity?) {
            if (templatePreviewEditScreenActivity!!.binding!!.layoutUnlock.layoutUnlockContainer
                    .visibility == View.VISIBLE
            ) {
                // Records the first touch and clears the theme-unlock flag in Shared before
                // sliding the banner away.
                isFirstTimeTouch = true
                templatePreviewEditScreenActivity!!.shared!!.setThemeUnlock(false)
                val loadAnimation =
                    AnimationUtils.loadAnimation(templatePreviewEditScreenActivity, R.anim.slide_down)
                templatePreviewEditScreenActivity!!.binding!!.layoutUnlock.layoutUnlockContainer
                    .visibility = View.GONE
                templatePreviewEditScreenActivity!!.binding!!.layoutUnlock.layoutUnlockContainer
                    .setAnimation(loadAnimation)
            }
        }

        // Starts the fade-out once playback reaches the fade-out point; otherwise stores the position and checks again.
        private fun runPlaybackCheck(templatePreviewEditScreenActivity : TemplatePreviewEditScreenActivity?){
            try {
                // Both values are strings holding milliseconds. lastpos is the fade-out start set
                // by onPlay (end marker time minus the fade length), and currentPos is the player
                // position saved on the previous tick. Once currentPos reaches lastpos the
                // fade-out starts, and no further check is posted.
                if(templatePreviewEditScreenActivity!!.lastpos.toInt() <= templatePreviewEditScreenActivity!!.currentPos.toInt()){
                    templatePreviewEditScreenActivity.startFadeOut(templatePreviewEditScreenActivity.duration_fade!!.toInt() * 1000)
                }else {
                    val offsetPosition: Long = templatePreviewEditScreenActivity.mWaveformView!!.secondsToPixels(templatePreviewEditScreenActivity.mStartPos.toDouble()).toLong()
                    TimeUnit.MILLISECONDS.toSeconds(offsetPosition)
                    // Saves the player position for the next comparison, so the fade-out can begin
                    // up to one tick (1000 ms) after the player passes lastpos.
                    templatePreviewEditScreenActivity.currentPos = templatePreviewEditScreenActivity.mPlayer!!.currentPosition.toString() + ""
                    templatePreviewEditScreenActivity.checkDataRecursive()

                }
            }catch (e: Exception) {
                // Any failure here, such as a null player or a non-numeric duration_fade, ends the
                // polling, because nothing posts the runnable again.
                e.printStackTrace()
            }
        }
    }

    /**
     * True while an export runs, from saveClick until onRenderDone succeeds or renderCancel clears
     * it. While it is set, onBackPressed and onPause go to renderCancel.
     */
    private var IsRender = false
    /**
     * Path of music picked in AudioSelectActivity (request 2); null means the template's own
     * aud_0.mp3 is in use. Its nullness chooses the FFmpeg audio input in loadBinary. It also
     * chooses whether seek and repeat handlers call onPlay or just seek the player.
     */
    private var Music_path: String? = null
    /**
     * Pager adapter built by setAdapter; onDownloadZipFilesClick refreshes it after unzipping.
     */
    private var adapterpages: FragmentPagerItemAdapter? = null
    /**
     * Download dialog created by showDownloadZipDialog; DownloadFile updates its views only while
     * it is showing.
     */
    private var alertDialog: AlertDialog? = null
    private var appPrefs: AppPrefs? = null
    /**
     * Text row adapter, recreated each time loadFromText runs. The keyboard is hidden through its
     * current view holder.
     */
    private var assestTextListAdapter: TextListAdapter? = null
    private var audio_duration: String? = null

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var builder: AlertDialog.Builder? = null
    /**
     * Theme index inside its category. It starts from the intent, callPos replaces it when the
     * theme id is found, and setAdapter passes it to each page as "childPos".
     */
    private var childPositionFinal = 0
    /**
     * Holds the last command array built by loadBinary.
     */
    private var cmd: Array<String>? = null
    /**
     * Render percentage label, looked up by id in onCreate and set from Recorder progress on the
     * UI thread.
     */
    private var cvPers: TextView? = null
    /**
     * Fade length in whole seconds, as a string from AudioSelectActivity. onPlay, setMusic and
     * runPlaybackCheck parse it with toInt, which throws on null or non-numeric text.
     */
    private var duration_fade: String? = null
    /**
     * Holds composition.endFrame as an Int, set in loadFromDataJson. It is passed to Recorder and
     * is the denominator of the render percent.
     */
    private var framerate = 0
    /**
     * Category index. It starts from the intent, callPos replaces it, and it selects the pager's
     * first page.
     */
    private var headerPos = 0
    private var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null
    /**
     * Mirrors the fade checkbox. It makes onPlay ramp the volume and makes loadBinary use the
     * faded MyFade.mp3.
     */
    private var isFadeinFadeout = false
    /**
     * When true, unzipping does not call dataLoadAll. downloadAllVideoSWith sets it before
     * unzipping a list download, and resetDownloadView clears it.
     */
    private var isPreviewScreen = false
    /**
     * One-shot flag set by the RecentImage click. The next loadFromDataJson result reapplies the
     * stored picks instead of the template images, then clears the flag.
     */
    private var isSetRecent = false
    /**
     * Sound mode string from the intent or the theme model; "2" shows the audio controls.
     */
    private var isSound: String? = null
    private var isTypography: String? = null
    /**
     * Folder name of the current template under ConfigPath.pathFromMainTemplate(), taken from the
     * zip file name. The data.json, text_detail.json, aud_0.mp3 and image slot paths are built
     * from it.
     */
    private var templateFolderName: String? = null
    private var mArtist: String? = null
    /**
     * Written on loadFromFile's player thread from SeekAccuracy and read by onPlay on the main
     * thread. When true, onPlay may hand MediaPlayer a byte range of the file instead of the whole
     * file.
     */
    private var mCanSeekAccurately = false
    /**
     * Screen density from loadGui; it scales the marker insets and the waveform heights.
     */
    private var mDensity = 0f
    private var mEndMarker: MarkerView? = null
    /**
     * End marker position in waveform pixels; mStartPos is its start counterpart.
     */
    private var mEndPos = 0
    private var mFile: File? = null
    private var mFinishActivity = false
    /**
     * Set from waveformFling; updateDisplay moves the scroll by a thirtieth of it per call and
     * decays it by 80 each time.
     */
    private var mFlingVelocity = 0
    /**
     * Main-thread handler created in onCreate. The worker threads in loadFromFile post their UI
     * work through it.
     */
    private var mHandler: Handler? = null
    private var mInfoContent: String? = null
    /**
     * True from onPlay until handlePause. While it is true, updateDisplay moves the playback
     * cursor and scrolls after it.
     */
    private var mIsPlaying = false
    private var mKeyDown = false
    /**
     * Text layer entries built from text_detail.json. Entry i pairs with arrTextSetValue[i] in
     * setTextFrom.
     */
    private var mListText: ArrayList<TextModelClass>? = null
    /**
     * Images from the last gallery result (request 501). When there are more previews than slots,
     * setRecentImageUserSelection copies paths from this list.
     */
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Image slots of the current template, filled from data.json assets whose data_images entry
     * has is_img_delegate "1" and later replaced by gallery and crop results. saveClick refuses to
     * render while any slot path is empty.
     */
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Gets every gallery selection appended to it.
     */
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Also gets every gallery selection appended to it. Its size is compared with the slot count
     * in setRecentImageUserSelection.
     */
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Slot list shown by the image adapter after a crop or a recent-images restore;
     * loadFromJsonFileDataJSON fills it with the same objects as mListUserSelectImageShow.
     */
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Decodes the picked audio into mSoundFile. stopSoundFileThreads and onDestroy join it.
     */
    private var mLoadSoundFileThread: Thread? = null
    /**
     * Returned by the SoundFile progress listener each time it is called. After decoding, false
     * skips posting the waveform UI.
     */
    private var mLoadingKeepGoing = false
    private var mLoadingLastUpdateTime: Long = 0
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    /**
     * Largest waveform pixel position, from WaveformView.maxPos(). trap and the offset clamps keep
     * positions within 0..mMaxPos.
     */
    private var mMaxPos = 0
    /**
     * Current horizontal scroll of the waveform in pixels; updateDisplay eases it toward
     * mOffsetGoal.
     */
    private var mOffset = 0
    private var mOffsetGoal = 0
    /**
     * End of the playback window in milliseconds, set by onPlay. updateDisplay pauses once the
     * player reaches it.
     */
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    /**
     * The only MediaPlayer, for either the template track or the picked music. loadMusic and
     * loadFromFile's thread replace it, and removeWaveMusic, the txtRemoveMusic click and
     * onDestroy release it. Some callers null-check it and others use !!.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Writes the trimmed segment in saveRingtone; stopSoundFileThreads and onDestroy join it.
     */
    private var mSaveSoundFileThread: Thread? = null
    private var mSoundFile: SoundFile? = null
    private var mStartMarker: MarkerView? = null
    /**
     * Start marker position in waveform pixels. The animator listener added in
     * downloadAllVideoSWith also overwrites it with the animator's play time in milliseconds while
     * music plays.
     */
    private var mStartPos: Int = 0
    private var mTitle: String? = null
    /**
     * Set while the user drags a marker or the waveform. Scroll-goal changes and fling or easing
     * steps in updateDisplay are skipped while it is set.
     */
    private var mTouchDragging = false
    /**
     * markerTouchStart records both marker positions and the touch x (mTouchStart).
     * markerTouchMove shifts both markers by the finger's travel from that x.
     */
    private var mTouchInitialEndPos = 0
    private var mTouchInitialStartPos = 0
    private var mTouchStart = 0f
    private var mWaveformView: WaveformView? = null
    /**
     * Measured waveform width, refreshed in waveformDraw. Half of it is used to keep the cursor
     * centred.
     */
    private var mWidth = 0
    /**
     * Span between the markers in pixels, fixed by resetPositions. markerTouchMove accepts only
     * moves that keep this span, so the two markers slide together.
     */
    private var mainDiff = 0
    private var mFontDelegate: FontDelegate? = null
    /**
     * Recording in progress. renderCancel ends it and drops the reference.
     */
    private var recordingOperation: RecordingOperation? = null
    /**
     * Preferences wrapper created in onCreate. It holds the lock, premium theme list, unlock and
     * watermark flags.
     */
    var shared: Shared? = null

    /**
     * Last loaded slide-down animation, reloaded before each panel is hidden. The RecentImage
     * branch attaches a listener to it.
     */
    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var startX = 0
    private var tempEndPos = 0
    /**
     * Template length in milliseconds as a string, set only by the request 2 result.
     * resetPositions and setMusic convert it to whole seconds, and both throw when it is null.
     */
    private var template_duration: String? = null
    /**
     * Categories copied from AppController.previewList in loadData; each one becomes a pager page.
     */
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null
    private var textDelegate: TextDelegate? = null
    /**
     * Assigned in loadFromDataJson's composition callback, like text_font below. Reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var text_detail: Array<String?>
    lateinit var text_font: Array<String?>

    /**
     * Zip URL from the intent. init takes templateFolderName from its last path segment and hands
     * the URL to DownloadFile.
     */
    private var Zip: String? = ""
    private var CategoryName: String? = ""
    private var templateFolderPath = ""
    private var themes_id: String? = ""
    private var view: String? = ""
    private var download: String? = ""
    private var FileName: String? = ""
    private var cat_id: String? = ""
    /**
     * Parent of all three scopes, so cancelling it stops their coroutines together. renderCancel
     * builds a new job and new IO and main scopes.
     */
    private var job: CompletableJob = Job()
    private var scopeIO: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Main-thread scope used by the RecentImage click to show the progress view.
     */
    private var scopeProgress: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Font names from text_font; loadFromFont looks each one up in the fonts folder.
     */
    private var arrFontName = ArrayList<String?>()

    @JvmField
    var arrTextSetValue = arrayListOf<String?>()
    /**
     * Per-asset flags from the data_images array of text_detail.json. loadFromJsonFileDataJSON
     * reads it with the same index i as data.json's assets array, so the two arrays must be in the
     * same order.
     */
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    private var durationss: String? = ""
    /**
     * Set by DownloadFile.doInBackground to <templates>/<FileName>.zip and read by
     * onDownloadZipFilesClick.
     */
    private var downloadedZipPath = ""
    private var snapHelper = LinearSnapHelper()
    /**
     * Handler created on the thread that builds the activity; it runs the one-second fade-out
     * polling.
     */
    private var handler: Handler = Handler()
    /**
     * Millisecond positions kept as strings for the fade-out polling, together with lastpos below;
     * runPlaybackCheck compares them.
     */
    private var currentPos = "0"
    private var lastpos = "0"

    /**
     * One runnable object reused for every poll, posted by checkDataRecursive.
     */
    private val myRunnable =
        Runnable { runPlaybackCheck(this@TemplatePreviewEditScreenActivity) }

    /**
     * Hides the gallery and preview panels after a theme switch in downloadAllVideoSWith.
     */
    private fun backImageSelection() {
        binding!!.galleryLayout.galleryPanel.setVisibility(View.GONE)
        binding!!.previewLayout.previewPanel.setVisibility(View.GONE)
    }

    // Finds the category and child position of the current theme id.
    private fun callPos() {
        // Stops at the first match. With no match, or an empty list, headerPos and
        // childPositionFinal keep their intent values; a category whose themes list is null
        // throws.
        for (categoryIndex in 0 until tempmlistTemplate!!.size) {
            for (themeIndex in 0 until tempmlistTemplate!![categoryIndex].themes!!.size) {
                if (tempmlistTemplate!![categoryIndex].themes!![themeIndex].themesId.equals(themes_id)) {
                    headerPos = categoryIndex
                    childPositionFinal = themeIndex
                    return
                }
            }
        }
    }

    /**
     * Schedules runPlaybackCheck one second later, and each check schedules the next one until the
     * fade-out begins. Every onPlay call with the fade enabled starts a chain through here.
     */
    private fun checkDataRecursive() {
        handler.postDelayed(myRunnable, 1000L)
    }

    /**
     * Blocks the calling thread until the worker ends. If the wait is interrupted, the exception
     * is swallowed and the method returns early.
     */
    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                thread.join()
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * mLoadingKeepGoing is cleared first so the decoder's progress listener starts returning
     * false. The joins then wait for both threads, and only after that are the references dropped.
     */
    private fun stopSoundFileThreads() {
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    /**
     * Called from the fade-in timer thread. It applies the current volume first and raises it
     * afterwards, so the value it sets on the player trails the counter by one step.
     */
    private fun fadeInStep(step: Float) {
        if (mPlayer != null) {
            mPlayer!!.setVolume(volume, volume)
            volume += step
        }
    }

    /**
     * Mirror of fadeInStep for the fade-out. Any exception from the player is printed, and the
     * timer keeps running.
     */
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

    /**
     * Runs on the main thread after decoding. It binds the sound file to the waveform, resets
     * scroll state and places the markers from template_duration. mEndPos is capped at mMaxPos, so
     * a 30 s template over a 20 s song ends at the song's end. Playback then starts from the start
     * marker.
     */
    private fun finishOpeningSoundFile() {
        mWaveformView!!.setSoundFile(mSoundFile)
        mWaveformView!!.recomputeHeights(mDensity)
        mMaxPos = mWaveformView!!.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        resetPositions()
        if (mEndPos > mMaxPos) {
            mEndPos = mMaxPos
        }
        onPlay(mStartPos)
        updateDisplay()
    }

    // Formats seconds with two decimals, rounding the hundredths.
    private fun formatDecimal(value: Double): String {
        var whole = value.toInt()
        // For example 3.456 gives whole 3 and (45.6 + 0.5) truncated to 46, so "3.46", while 2.004
        // gives hundredths 0, so "2.00".
        var hundredths = (100 * (value - whole) + 0.5).toInt()
        // Reached only when the fraction rounds up to 100. For example 1.999 gives 100.4,
        // truncated to 100, so whole becomes 2 and the text is "2.00".
        if (hundredths >= 100) {
            whole++
            hundredths -= 100
            if (hundredths < 10) {
                hundredths *= 10
            }
        }
        return if (hundredths < 10) {
            "$whole.0$hundredths"
        } else {
            "$whole.$hundredths"
        }
    }

    /**
     * Converts a waveform pixel position to a seconds string. Before the waveform reports
     * isInitialized() it returns "", and onPlay's toFloat on that throws inside onPlay's try.
     */
    private fun formatTime(pixels: Int): String {
        if (mWaveformView != null && mWaveformView!!.isInitialized()) {
            return formatDecimal(mWaveformView!!.pixelsToSeconds(pixels))
        }
        return ""
    }

    /**
     * Millisecond clock from System.nanoTime, which only moves forward; it is used to throttle
     * decoding progress updates.
     */
    private fun getCurrentTime(): Long {
        return System.nanoTime() / 1000000
    }

    /**
     * Synchronized on the activity together with onPlay and updateDisplay. Both the player's
     * completion listener and updateDisplay call it when the play window ends, and setPlayback(-1)
     * clears the playback position on the waveform.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
        }
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    /**
     * Shows a rewarded video ad. If the ad fails to load, an interstitial is shown instead.
     * Closing either one hides the watermark view, stores the removal in Shared and sets
     * isWatermark, so loadBinary leaves out the overlay.
     */
    private fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(this, object : onRewardedVideoCallBack {
            override fun onAdsClose() {
                Log.e("@@@@@TAG", "onAdsClose: 3")
                binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                shared!!.setIsWaterMarkRemove(true)
                isWatermark = true
            }

            override fun onAdsFailToLoad() {
                AllInterstitialAdPriorityOne.ShowInterstitialAd(
                    this@TemplatePreviewEditScreenActivity,
                    object : onInterstitialAdsClose {
                        override fun onAdsClose() {
                            binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                            shared!!.setIsWaterMarkRemove(true)
                            isWatermark = true
                        }
                    })
            }
        })
    }

    /**
     * Same rewarded-then-interstitial chain as loadADs, but the close marks the theme as owned
     * through setData.
     */
    private fun showAdToUnlockTheme(themesid: String?) {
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
        // Three audio sources: the template track, the trimmed pick written by saveRingtone
        // (MyMusic.mp3), and its faded copy from setMusic (MyFade.mp3). A null Music_path picks
        // the template track; otherwise isFadeinFadeout chooses between the faded copy and the
        // trimmed pick.
        val audioPath = ConfigPath.pathFromMainTemplate() + templateFolderName + "/aud_0.mp3"
        val musicPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path + "/ArtWiz/MyMusic.mp3"
        val fadePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path + "/ArtWiz/MyFade.mp3"
        val command: Array<String>
        if (Music_path == null) {
            command = if (isWatermark) {
                // -y overwrites outputPath. With no filter graph, FFmpeg's default stream
                // selection takes the video from the recording and the audio from the track.
                arrayOf("-y", "-i", videoPath, "-i", audioPath, "-vb", "200M", outputPath)
            } else {
                // The overlay filter slides the watermark (second input) in from the right edge
                // using x = W - min(t*W/3, 200). Its left edge settles 200 px from the right edge,
                // 10 px above the bottom. With W = 720 it stops moving after 600/720 ≈ 0.83 s. The
                // escaped comma keeps min's comma inside the expression.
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
        cmd = command
        // FFmpeg calls back on its own thread; onRenderDone touches views, so it runs on the main thread.
        FFmpeg.executeAsync(command) { executionId, returnCode ->
            runOnUiThread { onRenderDone(this, videoPath, fileOutPut, outputPath, returnCode) }
        }
    }

    /**
     * callPos needs themes_id and setAdapter needs the list, so onCreate reads the intent extras
     * before calling this.
     */
    private fun loadData() {
        tempmlistTemplate!!.addAll(AppController.previewList)
        callPos()
        setAdapter()
    }

    /**
     * Opens the picked music on two threads that finish in no fixed order. One prepares a
     * MediaPlayer and stores it in mPlayer; the other decodes the file into mSoundFile for the
     * waveform. The UI part of the decode result is posted through mHandler. The loading spinner
     * shows until then.
     */
    private fun loadFromFile() {
        mFile = File(Music_path)
        val tag = AudioTagInfo(this, Music_path)
        mTitle = tag.title
        mArtist = tag.artist
        var title: String? = mTitle
        if (mArtist != null && mArtist!!.length > 0) {
            title += " - $mArtist"
        }
        setTitle(title)
        mLoadingLastUpdateTime = getCurrentTime()
        mLoadingKeepGoing = true
        mFinishActivity = false
        binding!!.musicLayout.waveformLayout.visibility = View.GONE
        binding!!.musicLayout.loadingProgress.visibility = View.VISIBLE
        binding!!.musicLayout.loadingText.visibility = View.VISIBLE
        // Returns mLoadingKeepGoing to the decoder on each progress report; the timestamp is
        // refreshed at most every 100 ms.
        val listener = SoundFile.ProgressListener { fractionComplete ->
            val now = getCurrentTime()
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingLastUpdateTime = now
            }
            mLoadingKeepGoing
        }
        mCanSeekAccurately = false
        object : Thread() {
            override fun run() {
                // mCanSeekAccurately is written here on a worker thread and read later by onPlay
                // on the main thread.
                mCanSeekAccurately = SeekAccuracy.canSeekAccurately(getPreferences(Context.MODE_PRIVATE))
                try {
                    val player = MediaPlayer()
                    player.setDataSource(mFile!!.absolutePath)
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.prepare()
                    mPlayer = player
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }.start()
        mLoadSoundFileThread = object : Thread() {
            override fun run() {
                try {
                    mSoundFile = SoundFile.create(mFile!!.absolutePath, listener)
                    // A null result means the file could not be opened as a sound file. The
                    // message names the extension: "song.xyz" gives the bad-extension text plus "
                    // xyz", and a name with no dot gives the no-extension text.
                    if (mSoundFile == null) {

                        val components = mFile!!.name.lowercase(Locale.getDefault()).split("\\.".toRegex()).toTypedArray()
                        val errorMessage: String
                        errorMessage = if (components.size < 2) {
                            resources.getString(R.string.no_extension_error)
                        } else {
                            resources.getString(R.string.bad_extension_error) + " " + components[components.size - 1]
                        }
                        val runnable = Runnable { showFinalAlert(Exception(), errorMessage) }
                        mHandler!!.post(runnable)
                        return
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    mInfoContent = e.toString()
                    val runnable = Runnable {
                        val readError = resources.getText(R.string.read_error)
                        showFinalAlert(e, readError)
                    }
                    mHandler!!.post(runnable)
                    return
                }
                // After a stop (stopSoundFileThreads or onDestroy clears mLoadingKeepGoing), the
                // waveform UI is not posted.
                if (mLoadingKeepGoing) {
                    val runnable = Runnable {
                        // The template animation restarts from the beginning as the new music
                        // starts from the start marker.
                        if (binding!!.animationLayout.animationView != null) {
                            binding!!.animationLayout.animationView.cancelAnimation()
                            binding!!.animationLayout.animationView.playAnimation()
                        }
                        finishOpeningSoundFile()
                        binding!!.musicLayout.waveformLayout.setBackgroundColor(resources.getColor(R.color.black))
                        binding!!.musicLayout.waveformLayout.visibility = View.VISIBLE
                        binding!!.musicLayout.loadingProgress.visibility = View.GONE
                        binding!!.musicLayout.loadingText.visibility = View.GONE
                    }
                    mHandler!!.post(runnable)
                } else if (mFinishActivity) {
                    finish()
                }
            }
        }
        mLoadSoundFileThread!!.start()
    }

    /**
     * For each wanted font name, scans the fonts folder for a file whose base name matches and
     * points the delegate at that file's folder. FontDelegate then loads "<folder>/<name>.ttf" for
     * any font Lottie asks for. The last match wins, and the animation restarts once per font
     * name.
     */
    private fun loadFromFont() {
        val fontDir = ConfigPath.getPathFromFonts()
        val listFiles = File(fontDir).listFiles()
        for (fontName in arrFontName) {
            for (fontFile in listFiles) {
                // Every file in the folder needs a dot in its name, since lastIndexOf returns -1
                // otherwise and substring(0, -1) throws.
                val baseName = fontFile.name.substring(0, fontFile.name.lastIndexOf("."))
                if (baseName.contentEquals(fontName)) {
                    mFontDelegate = FontDelegate(fontFile.parent)
                }
            }
            binding!!.animationLayout.animationView.setFontAssetDelegate(mFontDelegate)
            binding!!.animationLayout.animationView.playAnimation()
        }
    }

    /**
     * Parses <templates>/<path>/data.json into a Lottie composition; the rest happens in the
     * result callback. The callback sets watermark visibility by purchase, the frame count,
     * playback and the duration label, then parses text_detail.json and builds the text and image
     * lists. Nothing happens when the file is missing.
     */
    private fun loadFromDataJson(path: String) {
        val file = File(ConfigPath.pathFromMainTemplate() + path + "/data.json")
        if (file.exists()) {
            try {
                //read by file input stream
                val lottieComposition = LottieCompositionFactory.fromJsonInputStream(
                        FileInputStream(file), null)
                binding!!.animationLayout.animationView.setRenderMode(RenderMode.HARDWARE)
                lottieComposition.addListener(object : LottieListener<LottieComposition> {
                    override fun onResult(composition: LottieComposition) {
                        if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase()) {
                            binding!!.previewLayout.watermarkView.visibility = View.GONE
                        } else {
                            binding!!.previewLayout.watermarkView.visibility = View.VISIBLE
                        }
                        binding!!.progressLayout.progressBar.setProgress(0)
                        // composition.endFrame truncated to Int; Recorder and the render percent
                        // use it as the frame total.
                        framerate = composition.endFrame.toInt()
                        binding!!.animationLayout.animationView.progress = 0f
                        // A repeat count of 1 plays the clip twice. onAnimationEnd then cancels
                        // and replays it, and onAnimationRepeat restarts the music at the repeat.
                        binding!!.animationLayout.animationView.repeatCount = 1
                        binding!!.animationLayout.animationView.setCacheComposition(true)
                        binding!!.animationLayout.animationView.setComposition(composition)
                        binding!!.animationLayout.animationView.playAnimation()
                        binding!!.durationText.text = TimeConversionUtils().LottieTimeDuration(composition.duration)

                        try {
                            // text_detail.json is read again by loadFromJsonFileTextDetails for
                            // its data_images array.
                            val textDetails = JSONObject(readFromFileTextDetail(path))
                            val readArrayTextDetail = textDetails.getJSONArray("text_detail")
                            text_detail = arrayOfNulls(readArrayTextDetail.length())
                            mListText=ArrayList()
                            mListText!!.clear()
                            arrTextSetValue.clear()
                            for (i in 0 until readArrayTextDetail.length()) {
                                // Each text_detail entry must be a JSON string for this cast to
                                // succeed.
                                text_detail[i] = readArrayTextDetail[i] as String
                                mListText!!.add(TextModelClass(text_detail[i]!!))
                                arrTextSetValue.add(text_detail[i])
                            }

                            val readArrayFontDetail = textDetails.getJSONArray("text_font")
                            text_font = arrayOfNulls(readArrayFontDetail.length())
                            for (j in 0 until readArrayFontDetail.length()) {
                                text_font[j] = readArrayFontDetail[j].toString()
                                arrFontName.add(text_font[j])
                            }


                            // The text adapter comes first, then the slot lists, which both
                            // branches below need to be filled.
                            loadFromText(mListText)
                            loadFromJsonFileTextDetails(path)
                            val lottieDrawable = binding!!.animationLayout.animationView.getDrawable() as LottieDrawable
                            // After a RecentImage click the stored picks are reapplied; otherwise
                            // the template's own images are installed in the drawable and listed.
                            if (isSetRecent) {
                                Log.e("TAG", "loadFromDataJson: "+templateFolderName )
                                onStopPlay()
                                isSetRecent = false
                                setRecentImageUserSelection()
                            } else {
                                ImagesMatrixPreview(this@TemplatePreviewEditScreenActivity, lottieDrawable, templateFolderName).setLottieImageAssets()
                                loadImageFromAsset()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds dataImagePOJOArrayList from the data_images array. A missing file yields "" and a
     * JSONException, leaving the list empty. The finally always goes on to parse data.json.
     */
    private fun loadFromJsonFileTextDetails(files: String) {
        var jsonObject: JSONObject?
        dataImagePOJOArrayList.clear()
        val TextData: String = readFromFileTextDetail(files)
        try {
            jsonObject = JSONObject(TextData)
            val jsonArray: JSONArray = jsonObject.getJSONArray("data_images")
            for (i in 0 until jsonArray.length()) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                val dataImagePOJO = DataImagePOJO()
                dataImagePOJO.images = jsonObject1.getString("images")
                dataImagePOJO.witdh = jsonObject1.getString("witdh")
                dataImagePOJO.is_img_delegate = jsonObject1.getString("is_img_delegate")
                dataImagePOJO.height = jsonObject1.getString("height")
                dataImagePOJOArrayList.add(dataImagePOJO)
                Log.e("TAG", "loadFromJsonFileTextDetails:siuze " + dataImagePOJOArrayList.size)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            loadFromJsonFileDataJSON(files)
        }
    }

    /**
     * Walks data.json's assets. Only assets whose id contains "image" are images, and of those
     * only ones whose data_images entry at the same index has is_img_delegate "1" become slots.
     * Both slot lists are cleared first and get the same model objects, so a change to one object
     * shows in both lists.
     */
    private fun loadFromJsonFileDataJSON(files: String) {
        var mJsonObject: JSONObject?
        try {
            val mStringJson: String = readFromDataJsonFiles(files)
            mJsonObject = JSONObject(mStringJson)
            val assetsArray = mJsonObject.getJSONArray("assets")
            mListUserSelectImageShow!!.clear()
            mListUserSelectImageShowRecentImg!!.clear()
             for (i in 0 until assetsArray.length()) {
                val mJsonObjectJ = assetsArray.getJSONObject(i)
                val mLottieImageAssetsClassModel = LottieImageAssetsClassModel()
                val id = mJsonObjectJ.getString("id")
                // The index i counts every asset, not just images, so data_images needs an entry
                // at each index that holds an image asset.
                if (id.contains("image")) {
                    mLottieImageAssetsClassModel.id = mJsonObjectJ.getString("id")
                    // "w" and "h" must be integers. Otherwise getInt throws JSONException, which
                    // ends the loop and leaves the lists partly filled.
                    mLottieImageAssetsClassModel.width = mJsonObjectJ.getInt("w")
                    mLottieImageAssetsClassModel.height = mJsonObjectJ.getInt("h")
                    mLottieImageAssetsClassModel.dirName = mJsonObjectJ.getString("u")
                    mLottieImageAssetsClassModel.fileName = mJsonObjectJ.getString("p")
                    // The path is built from templateFolderName, which loadMusic sets, so loadMusic
                    // must run before this. "u" is joined to "p" with no separator, so "u" must
                    // end with one: u "images/" and p "img_0.png" give
                    // <root><template>/images/img_0.png.
                    mLottieImageAssetsClassModel.path =ConfigPath.pathFromMainTemplate()+templateFolderName + "/" + mLottieImageAssetsClassModel.dirName + mLottieImageAssetsClassModel.fileName
                    // Set to the same template file as path at load time.
                    mLottieImageAssetsClassModel.orignalpath =ConfigPath.pathFromMainTemplate()+templateFolderName + "/" + mLottieImageAssetsClassModel.dirName + mLottieImageAssetsClassModel.fileName
                    if (dataImagePOJOArrayList.get(i).is_img_delegate!=null&& dataImagePOJOArrayList.get(i).is_img_delegate!!.contentEquals("1")) {
                        mListUserSelectImageShow!!.add(mLottieImageAssetsClassModel)
                        mListUserSelectImageShowRecentImg!!.add(mLottieImageAssetsClassModel)
                    }
                }
            }
            Log.e("TAG", "loadFromJsonFileDataJSON:yess " + mListUserSelectImageShowAllImg!!.size)
            Log.e("TAG", "loadFromJsonFileDataJSON:IsUserSelect " + IsUserSelect)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a horizontal list over the given text entries. A new adapter replaces any earlier one
     * each time a template loads, and a null list throws at the size log.
     */
    private fun loadFromText(list: ArrayList<TextModelClass>?) {
        Log.e("@!!TAG", "loadFromText:size " + list!!.size)
        assestTextListAdapter = TextListAdapter(this, list)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutText.recyclerText.setLayoutManager(linearLayoutManager)
        binding!!.layoutText.recyclerText.setAdapter(assestTextListAdapter)
        if (binding!!.layoutText.recyclerText.getOnFlingListener() == null) {
        } else {
            snapHelper.attachToRecyclerView(binding!!.layoutText.recyclerText)
            binding!!.layoutText.recyclerText.setOnFlingListener(snapHelper)
        }
    }

    /**
     * Wires the waveform and both markers to this activity as listener. It must run before onPlay
     * or updateDisplay, which use these views with !!. When called from trimAudioInit, mSoundFile
     * is null, so the waveform stays empty until loadFromFile finishes.
     */
    private fun loadGui() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        // 24 dp each, for example 48 px at density 2.0. updateDisplay subtracts the left inset
        // from the start marker position and adds the right inset to the end marker position.
        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()
        mWaveformView = findViewById(R.id.waveform)
        mWaveformView!!.setListener(this)
        mMaxPos = 0
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()
        }
        mStartMarker = findViewById(R.id.startmarker)
        mStartMarker!!.setListener(this)
        mStartMarker!!.setAlpha(1f)
        mStartMarker!!.setFocusable(true)
        mStartMarker!!.setFocusableInTouchMode(true)
        mEndMarker = findViewById(R.id.endmarker)
        mEndMarker!!.setListener(this)
        mEndMarker!!.setAlpha(1f)
        mEndMarker!!.setFocusable(true)
        mEndMarker!!.setFocusableInTouchMode(true)
        updateDisplay()
        // Toggling replays from the start marker, so the fade ramp, or full volume, takes effect
        // at once.
        binding!!.layoutMusic.checkboxFade.setOnCheckedChangeListener { _, isChecked ->
            isFadeinFadeout = isChecked
            onPlay(mStartPos)
        }
        // Done stops the decode and save threads and hides the music panel. It then saves the
        // trimmed segment, and that save in turn runs the FFmpeg fade pass.
        binding!!.layoutMusic.btnMusicDone.setOnClickListener {
            stopSoundFileThreads()
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            // Toggle the music panel between shown and hidden
            binding!!.audioLayout.audioPanel.setVisibility(if (binding!!.audioLayout.audioPanel.getVisibility() == View.GONE) View.VISIBLE else View.GONE)
            binding!!.audioLayout.audioPanel.setAnimation(slide_down)
            onMusicSave()
        }
        // Remove reloads the template track, unchecks the fade, hides the panel and swaps the
        // player header back for the music button.
        binding!!.layoutMusic.btnMusicRemove.setOnClickListener {
            removeWaveMusic()
            binding!!.layoutMusic.checkboxFade.setChecked(false)
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel.setVisibility(if (binding!!.audioLayout.audioPanel.getVisibility() == View.GONE) View.VISIBLE else View.GONE)
            binding!!.audioLayout.audioPanel.setAnimation(slide_down)
            binding!!.musicPlayer.playerHeader.setVisibility(View.GONE)
            binding!!.musicPlayer.music.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows the template's slots. The adapter receives the list itself, so later changes to
     * mListUserSelectImageShow appear after notifyDataSetChanged.
     */
    private fun loadImageFromAsset() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutImages.recyclerImages.setLayoutManager(linearLayoutManager)
        imageShowTemplateAdapter = ImageShowTemplateAdapter(this, mListUserSelectImageShow!!, mListUserSelectImageShow!!.size.toString(), FileName!!)
        binding!!.layoutImages.recyclerImages.setAdapter(imageShowTemplateAdapter)
    }

    /**
     * Pushes the restored list into the old adapter, then replaces that adapter with a new one
     * over the same list.
     */
    private fun loadImageFromAssetRecent() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutImages.recyclerImages.setLayoutManager(linearLayoutManager)
        Log.e("TAG", "loadImageFromAssetRecent:size " + mListUserSelectImageShowRecentImg!!.size)
        if (imageShowTemplateAdapter != null) imageShowTemplateAdapter!!.updateItems(mListUserSelectImageShowRecentImg!!)
        imageShowTemplateAdapter = ImageShowTemplateAdapter(this, mListUserSelectImageShowRecentImg!!, mListUserSelectImageShowRecentImg!!.size.toString(), FileName!!)
        binding!!.layoutImages.recyclerImages.setAdapter(imageShowTemplateAdapter)
    }

    private fun loadMusic(templateNameMusic: String?) {
        // Earlier playback is stopped before a new player is made. templateFolderName is recorded
        // before the try, so it stays set even if loading fails.
        onStopPlay()
        templateFolderName = templateNameMusic
        try {
            val filePath: String =ConfigPath.pathFromMainTemplate()+templateNameMusic + "/aud_0.mp3"
            Log.e("TAG", "loadMusic: filePath=> $filePath")
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
                Log.e("TAG", "loadMusic: reset")
            }
            mPlayer!!.setDataSource(filePath)
            // Looping keeps the template track going. The animation callbacks also rewind it to 0
            // at each end or repeat.
            mPlayer!!.isLooping = true
            mPlayer!!.prepare()
            mPlayer!!.start()
            Log.e("TAG", "loadMusic: load")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        }
    }

    /**
     * Unzips the AsyncTask download at path into <templates>/<folderFolder>, deletes the zip and
     * reports status "2". The load through dataLoadAll runs even after a failed unzip. In that
     * case data.json is absent, so loadFromDataJson does nothing.
     */
    private fun loadTemplateUnZipFolder(path: String, folderFolder: String) {
        val currFile = File(path)
        val fileUnzipFile = File(ConfigPath.pathFromMainTemplate()+folderFolder)
        val fileUnzipFolder = File(fileUnzipFile.absoluteFile.toString())
        if (!fileUnzipFolder.exists()) fileUnzipFolder.mkdirs()
        Log.e("!@@TAG", "LoadTemplate:currFolder " + currFile.getAbsolutePath())
        Log.e("!@@TAG", "LoadTemplate:fileUnzipFolder " + fileUnzipFolder.getAbsolutePath())
        try {
            ZipManager.unzip(currFile.getAbsolutePath(), fileUnzipFolder.getAbsolutePath())
        } catch (e: IOException) {
            Log.e("!@@TAG", "LoadTemplateUnZipFolder:yessss ")
            e.printStackTrace()
            // A failed download or unzip leaves no folder, which would count as downloaded.
            fileUnzipFolder.deleteRecursively()
        } finally {
            try {
                val file = File(path)
                file.delete()
                sendThemeCount(themes_id, "2")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // List downloads set isPreviewScreen, so they unzip without loading; the dialog
                // path leaves it false and loads here.
                if (!isPreviewScreen) {
                    dataLoadAll(folderFolder)
                }
            }
        }
    }

    /**
     * Plays the success animation and slides the unlock banner up. After 4 s the delayed runnable
     * hides the banner and clears the Lottie view.
     */
    private fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.layoutUnlock.lottieUnlock.setAnimation("lottie_theme_success.json")
        binding!!.layoutUnlock.lottieUnlock.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_up)
        binding!!.layoutUnlock.layoutUnlockContainer.setVisibility(View.VISIBLE)
        binding!!.layoutUnlock.layoutUnlockContainer.setAnimation(slide_up)
        Handler().postDelayed(Runnable {
            binding!!.layoutUnlock.layoutUnlockContainer.setVisibility(View.GONE)
            binding!!.layoutUnlock.lottieUnlock.setVisibility(View.GONE)
            binding!!.layoutUnlock.lottieUnlock.cancelAnimation()
            binding!!.layoutUnlock.lottieUnlock.setAnimation(null as Animation?)
        }, 4000)
    }

    /**
     * Same 4 s banner for watermark removal. The hide runs only if the banner is still visible,
     * and it also clears the watermark-removed flag in Shared and sets isFirstTimeTouchRemove.
     */
    private fun loadViewRemoveWaterMark() {
        binding!!.removeWaterMarkLayout.lottieAnimation.setAnimation("lottie_theme_success_rem.json")
        binding!!.removeWaterMarkLayout.lottieAnimation.playAnimation()
        val slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding!!.removeWaterMarkLayout.removeWaterMarkRoot.visibility = View.VISIBLE
        binding!!.removeWaterMarkLayout.removeWaterMarkRoot.setAnimation(slideUpAnimation)
        Handler().postDelayed({
            if (binding!!.removeWaterMarkLayout.removeWaterMarkRoot.visibility.equals(View.VISIBLE)) {
                TemplatePreviewEditScreenActivity.isFirstTimeTouchRemove = true
                shared!!.setIsWaterMarkRemove(false)
                val slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                binding!!.removeWaterMarkLayout.removeWaterMarkRoot.setAnimation(slideDownAnimation)
                binding!!.removeWaterMarkLayout.removeWaterMarkRoot.visibility = View.GONE
            }
        }, 4000)
    }

    /**
     * Reports a "view" log for this theme and device. The JSON is encrypted with CipherClient's
     * RSA public key and sent as "data" next to a "key" field. The response and failures are
     * ignored.
     */
    private fun logCreateCall() {
        val request = JSONObject()
        try {
            request.put("deviceId", shared!!.deviceId.toString())
            request.put("packagename", "com.zentalix.videomegaanabadle")
            request.put("themeId", themes_id.toString())
            request.put("log_for", "view")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val encryptedRequest = CipherClient.encryptRSAToString(request.toString(), CipherClient.publicKeyBytesBase64init)
        val body = JsonObject()
        body.addProperty("data", "" + encryptedRequest)
        body.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        RetrofitConfig.getClient()!!.create(ApiInterface::class.java).callLogCreate(body)!!
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            })
    }


    /**
     * Builds <Music dir>/<fixed subfolder>/<title><extension> and creates the subfolder first. If
     * the subfolder is not a directory afterwards, the file goes straight into the Music folder.
     * For example title "MyMusic" with ".mp3" ends in "/MyMusic.mp3".
     */
    private fun makeRingtoneFilename(title: CharSequence, extension: String): String {
        var externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        if (!externalStorageDirectory.endsWith("/")) {
            externalStorageDirectory = "$externalStorageDirectory/"
        }
        val file = File("${externalStorageDirectory}ArtWiz/")
        file.mkdirs()
        if (file.isDirectory) {
            externalStorageDirectory = "${externalStorageDirectory}ArtWiz/"
        }
        return "${externalStorageDirectory}${title}${extension}"
    }


    /**
     * saveRingtone starts its own worker thread, so only the frame conversion runs on the UI
     * thread here.
     */
    private fun onMusicSave() {
        runOnUiThread {
            saveRingtone("MyMusic")
        }
    }

    /**
     * Plays from a waveform pixel position. The window ends at the start marker when it begins
     * before that marker, else at the end marker, or at mMaxPos when it begins past the end
     * marker. With accurate seeking it reopens just the byte range of the picked file; otherwise
     * it seeks the current player. With the fade on it starts at volume 0, ramps in and begins
     * polling for the fade-out point.
     */
    @Synchronized
    private fun onPlay(startPosition: Int) {
        if (mPlayer == null) return
        try {
            mPlayStartMsec = mWaveformView!!.pixelsToMillisecs(startPosition)
            // For example with markers at 100 and 400: start 50 plays 50..100, start 150 plays
            // 150..400, and start 500 plays 500..mMaxPos.
            mPlayEndMsec = if (startPosition < mStartPos) {
                mWaveformView!!.pixelsToMillisecs(mStartPos)
            } else {
                mWaveformView!!.pixelsToMillisecs(if (startPosition <= mEndPos) mEndPos else mMaxPos)
            }
            // The conversion goes milliseconds, then seconds, then decoder frames, then file byte
            // offsets; only non-negative offsets lead to the byte-range path.
            val startFrame = mWaveformView!!.secondsToFrames(mPlayStartMsec.toDouble() * 0.001)
            val endFrame = mWaveformView!!.secondsToFrames(mPlayEndMsec.toDouble() * 0.001)
            val startByte = mSoundFile!!.frameToByteOffset(startFrame)
            val endByte = mSoundFile!!.frameToByteOffset(endFrame)
            if (mCanSeekAccurately && startByte >= 0 && endByte >= 0) {
                try {
                    mPlayer!!.reset()
                    // 3 is AudioManager.STREAM_MUSIC.
                    mPlayer!!.setAudioStreamType(3)
                    val fileInputStream = FileInputStream(mFile!!.absolutePath)
                    // Hands the player only the bytes between the two frames, from an open
                    // descriptor.
                    mPlayer!!.setDataSource(fileInputStream.fd, startByte.toLong(), (endByte - startByte).toLong())
                    mPlayer!!.prepare()
                } catch (e: Exception) {
                    // If the byte range cannot be prepared, the whole file is loaded instead.
                    println("Exception trying to play file subset")
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(3)
                    mPlayer!!.setDataSource(mFile!!.absolutePath)
                    mPlayer!!.prepare()
                }
            }
            // When playback completes, handlePause clears the waveform's playback position and
            // mIsPlaying.
            mPlayer!!.setOnCompletionListener { handlePause() }
            mIsPlaying = true
            mPlayer!!.seekTo(mPlayStartMsec)

            if (isFadeinFadeout) {
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000)
                // For example an end marker at 30.00 s and duration_fade "3" give lastpos "27000",
                // so runPlaybackCheck starts a 3 s fade-out once the player passes 27 s.
                lastpos ="" + (formatTime(mEndPos).toFloat() * 1000 -
                        duration_fade!!.toInt() * 1000).toInt()
                currentPos = "0"
                checkDataRecursive()
            } else {
                mPlayer!!.setVolume(1f, 1f)
            }
            mPlayer!!.start()
            updateDisplay()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads <templates>/<themeId>/data.json as one string with line breaks dropped. On an I/O
     * failure it returns "", which JSONObject rejects later. Both readers are closed on each path,
     * and other throwables are rethrown after closing.
     */
    private fun readFromDataJsonFiles(themeId: String): String {
        var inputStream: InputStream? = null
        var bufferReader: BufferedReader? = null
        val str = try {
            val file = File(ConfigPath.pathFromMainTemplate() + "${themeId}" + "/data.json")
            inputStream = FileInputStream(file)
            bufferReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val stringBuilder = java.lang.StringBuilder()
            // readLine strips the line ends and append adds none back, so tokens on separate lines
            // are joined directly.
            while (bufferReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }

            stringBuilder.toString()
        } catch (e2: IOException) {
            e2.printStackTrace()
            if (inputStream != null && bufferReader != null) {
                try {
                    bufferReader.close()
                    inputStream.close()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            }
            return ""
        } catch (th: Throwable) {
            if (inputStream != null && bufferReader != null) {
                try {
                    bufferReader.close()
                    inputStream.close()
                } catch (e22: IOException) {
                    e22.printStackTrace()
                }
            }
            throw th
        }
        try {
            bufferReader!!.close()
            inputStream!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Same reading pattern for text_detail.json; here only the underlying input stream is closed.
     */
    private fun readFromFileTextDetail(themeID: String): String {
        var inputStream: InputStream? = null
        val str = try {
            val file = File(ConfigPath.pathFromMainTemplate() + "${themeID}" + "/text_detail.json")
            inputStream = FileInputStream(file)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferReader = BufferedReader(inputStreamReader)
            val stringBuilder = java.lang.StringBuilder()
            var line: String?
            while (bufferReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }

            stringBuilder.toString()
        } catch (e2: IOException) {
            e2.printStackTrace()
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            }
            return ""
        } catch (th: Throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e4: IOException) {
                    e4.printStackTrace()
                }
            }
            throw th
        }
        try {
            inputStream!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Sets up the banner ad, the lock flag and every click listener. Buttons go to this activity's
     * onClick, and the animation view reports updates, ends and repeats to this activity.
     */
    private fun reference() {
        AllNativeAds.BannerAdsAdaptive(this, binding!!.adContainer)
        shared!!.setIsLock(is_lock)
        // Only one default applies: when isSound is null, a null isTypography stays null.
        if (isSound == null) {
            isSound = "0"
        } else if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound.contentEquals("2")) {
            binding!!.audioSection.audioView.visibility = View.VISIBLE
            binding!!.controlsLayout.visibility = View.VISIBLE
        } else if (isSound.contentEquals("0")) {
            isTypography.contentEquals("0")
        }
        binding!!.audioSection.audioButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val intent = Intent(this@TemplatePreviewEditScreenActivity, AudioSelectActivity::class.java)
                intent.putExtra(
                    "duration",
                    binding!!.animationLayout.animationView.duration.toString() + ""
                )
                startActivityForResult(intent, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })
        // Opens a store page built from the first ad unit in saved preferences; an empty ad unit
        // list throws here.
        binding!!.shareButton.setOnClickListener {
                setMediaLink(
                    "https://play.google.com/store/apps/details?id=" + ModelPrefrences(
                        this
                    ).mainRes.data.adsUnits[0].photoEditorButton
                )
        }
        binding!!.menuButton.setOnClickListener(this)
        binding!!.filterSection.filterButton.setOnClickListener(this)
        binding!!.musicSection.musicButton.setOnClickListener(this)
        binding!!.templateButton.setOnClickListener(this)
        binding!!.stickerButton.setOnClickListener(this)
        binding!!.textButton.setOnClickListener(this)
        binding!!.musicSection.musicRemoveButton.setOnClickListener(this)
        binding!!.effectButton.setOnClickListener(this)
        binding!!.exportButton.setOnClickListener(this)
        binding!!.musicSection.musicAddButton.setOnClickListener(this)
        binding!!.editSection.rotateButton.setOnClickListener(this)
        binding!!.colorSection.colorButton.setOnClickListener(this)
        binding!!.colorSection.fontButton.setOnClickListener(this)
        binding!!.undoButton.setOnClickListener(this)
        binding!!.redoButton.setOnClickListener(this)
        binding!!.editSection.flipButton.setOnClickListener(this)
        binding!!.closeButton.setOnClickListener(this)
        binding!!.lockIcon.setOnClickListener(this)
        binding!!.lockText.setOnClickListener(this)
        binding!!.animationLayout.animationView.addAnimatorUpdateListener(this)
        binding!!.animationLayout.animationView.addAnimatorListener(this)
        binding!!.previewSection.removeWatermarkButton.setOnClickListener {
                onStopPlay()
                showWatermarkRemoveDialog()
            }

        // After cancelling, onResume is called directly to rewind and restart the music and
        // animation.
        binding!!.renderSection.cancelRenderButton.setOnClickListener {
            renderCancel()
            onResume()
        }
    }

    private fun removeWaveMusic() {
        // The player is released and the music path cleared before music is reloaded from
        // templateFolderName.
        mPlayer?.let {
            it.stop()
            it.release()
            mPlayer = null
            Music_path = null
        }

        loadMusic(templateFolderName)

        if (binding!!.animationLayout.animationView!=null){
            binding!!.animationLayout.animationView!!.cancelAnimation()
            binding!!.animationLayout.animationView!!.playAnimation()
        }
    }

    /**
     * Acts only while an export runs. onPause calls it too, so leaving the screen mid-export
     * cancels the export and shows the render-error dialog.
     */
    private fun renderCancel() {
        if (IsRender) {
            recordingOperation?.end()

            // Wait before cancelling the running jobs, then start with fresh scopes.
            runBlocking {
                // runBlocking holds the main thread for these 800 ms before the job is cancelled.
                delay(800)
                job.cancel()
            }
            // A cancelled Job cannot start new children, so later launches need the new job.
            job = Job()
            scopeIO = CoroutineScope(
                job + Dispatchers.IO
            )
            scopeMainThread = CoroutineScope(
                job + Dispatchers.Main
            )
            recordingOperation = null
            binding!!.renderSection.renderProgressLayout.visibility = View.GONE
            IsRender = false
            binding!!.controlsLayout.visibility = View.VISIBLE
            renderErrorDialog()
        }
    }

    /**
     * Offers a retry. Save dismisses the dialog and calls saveClick, which starts a new render if
     * the animation is running.
     */
    private fun renderErrorDialog() {
        val dialog = Dialog(this, R.style.fulldialog1)
        val dialogBinding = RenderErrorDialogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogBinding.root)
        val window = dialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        dialogBinding.dismissButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.saveButton.setOnClickListener {
            dialog.dismiss()
            saveClick()
        }
        dialog.show()
    }

    /**
     * Puts the start marker at 0 s and the end marker at the template length in whole seconds. For
     * example template_duration "15500" gives 15 s, then secondsToPixels(15.0). mainDiff fixes
     * that span for marker dragging.
     */
    private fun resetPositions() {
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        val endPos =
            TimeUnit.MILLISECONDS.toSeconds(template_duration!!.toLong())
        mEndPos = mWaveformView!!.secondsToPixels(endPos.toDouble())
        mainDiff = mEndPos - mStartPos
        tempEndPos = mEndPos
    }

    /**
     * Rewinds and restarts the music at full volume, then restarts the animation; nothing happens
     * without a player.
     */
    private fun restartPlayer() {
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
            binding!!.animationLayout.animationView!!.cancelAnimation()
            binding!!.animationLayout.animationView!!.playAnimation()
        }
    }

    /**
     * Entry point of the export. It refuses while any slot path is empty or while the animation is
     * not running. Otherwise it pauses the music, hides the keyboard for the focused text row,
     * sets IsRender, swaps the controls for the progress layout and starts saveVideo.
     */
    private fun saveClick() {
        // An empty slot list passes this check, and so does a list where every slot has a path.
        for (i in mListUserSelectImageShow!!.indices) {
            if (mListUserSelectImageShow!![i].path == "") {
                Toast.makeText(this, "please set complete your photos!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        mPlayer?.pause()
        if (binding!!.animationLayout.animationView!!.isAnimating) {

            try {
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(
                    assestTextListAdapter!!.currentViewHolder()!!.inputView().windowToken,
                    0
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

            IsRender = true

            AllNativeAds.NativeAds(this, binding!!.renderSection.renderAdContainer)
            binding!!.controlsLayout.visibility = View.GONE
            binding!!.renderSection.renderProgressLayout.visibility = View.VISIBLE
            binding!!.renderSection.progressText.text = "0%"
            // Dispatchers.Unconfined starts saveVideo on the calling main thread until its first
            // suspension point, if any. Launching it in scopeIO ties it to the job that
            // renderCancel cancels.
            scopeIO.launch(Dispatchers.Unconfined) {
                saveVideo()
            }
        } else {
            Toast.makeText(this, "Please wait while preview template...", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Makes sure the watermark PNG is in the fonts folder by copying the assets when it is
     * missing; loadBinary overlays that file.
     */
    private fun saveImage() {
        val file =
            File(ConfigPath.getPathFromFonts(), "watermarkdartus.png")
        if (!file.exists()) {
            Constants.copyAssets(this@TemplatePreviewEditScreenActivity)
        }
    }

    /**
     * Converts both markers to decoder frames on the calling thread. A worker then writes that
     * frame range to MyMusic.mp3 and calls setMusic on it. setMusic runs even after a failed
     * write, once any partial file has been deleted.
     */
    private fun saveRingtone(title: String) {
        val startTime =
            mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime =
            mWaveformView!!.pixelsToSeconds(
                mEndPos
            )
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(
            endTime
        )
        // Stored in mSaveSoundFileThread so stopSoundFileThreads and onDestroy can join it.
        val thread = object : Thread() {
            override fun run() {
                val outPath = makeRingtoneFilename(title, ".mp3") ?: return
                val outFile = File(outPath)
                try {
                    mSoundFile!!.WriteSegment(
                        outFile,
                        startFrame, endFrame - startFrame
                    )
                } catch (e: Exception) {
                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                }
                setMusic(outPath, title)
            }
        }
        mSaveSoundFileThread = thread
        mSaveSoundFileThread!!.start()
    }

    /**
     * Renders the Lottie drawable frame by frame into a 720x1280 AVC file in the templates folder.
     * The scale makes the composition's width fill 720 px; for example a 1080-wide composition
     * gets 0.667. When recording ends, loadBinary muxes audio into a timestamped file under DCIM,
     * which is the final output.
     */
    private suspend  fun saveVideo() {

        val dirPath = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        if (!File(dirPath).exists()) {
            File(dirPath).mkdirs()
        }
        val saveVide = File(
            dirPath,
            System.currentTimeMillis().toString() + "_video.mp4"
        )


        val drawable = binding!!.animationLayout.animationView.drawable as LottieDrawable
        val intrinsicWidth = drawable.intrinsicWidth

        // A drawable with intrinsic width 0 gives an infinite factor.
        val scaleFactor = 720f / intrinsicWidth


        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val outputDir = File(externalStoragePublicDirectory, "Vide-InstaStoryMaker")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // The recording, the watermark file and this DCIM path all go to loadBinary when recording
        // completes.
        var waterMarkFile = File(ConfigPath.getPathFromFonts()+"watermarkdartus.png")

        var output = outputDir.toString() + "/" + System.currentTimeMillis() + "_videos.mp4"

        var outputPath = output
        outputPath = outputPath.replace(outputDir.absolutePath + Regex("/"), "")
        val name: String = outputPath.replace(Regex("_videos.mp4"), "")


        binding!!.progressLayout.progressBar.setProgress(0)
        val recorder = Recorder(
            this,
            outputDir.name,
            "video/avc",
            720,
            1280,
            scaleFactor, saveVide, framerate ,object : Recorder.RenderProgressListener {
                override fun onProgress(frame: Int) {
                    // Float division keeps partial progress from truncating to 0 before it is
                    // scaled. With frame = 15 and framerate = 30 this gives 50 %.
                    Log.e("TAG", "onProgress: ${(frame.toFloat() / framerate * 100.0f).toInt()} %")
                    runOnUiThread {
                        cvPers!!.text = "${(frame.toFloat() / framerate * 100.0f).toInt().toString()} %"
                        binding!!.progressLayout.progressBar.setProgress((frame.toFloat() / framerate * 100.0f).toInt(), true)
                    }
                }

                override fun success() {

                }

                override fun onError() {
                    Log.e("@@TAG", "onError: ")
                }
            }
        )
         // When recording completes, loadBinary runs on the main dispatcher. It receives the
         // recorded file and the DCIM output path.
         recordingOperation = RecordingOperation(recorder, FrameCreator(drawable), {
                scopeMainThread.launch {
                    loadBinary(saveVide.absolutePath, waterMarkFile, output, File(output))
                }
        })
        recordingOperation!!.start()

    }

    /**
     * Builds one pager page per category, each with a Bundle of its index and the header, child
     * and category ids. The fragment class comes from ThemeFragmentResolver. The pager starts on
     * headerPos and is linked to the tab strip.
     */
    private fun setAdapter() {

        // Intent
        val mIntent = intent
        cat_id = mIntent.getStringExtra("cat_id")
        val inflater = LayoutInflater.from(this)
        val tabsTitle = TabLayoutBinding.inflate(inflater, binding!!.tab, false)
        binding!!.tab.addView(tabsTitle.root)
        val pages: FragmentPagerItems = FragmentPagerItems(this)

        for (i in 0 until tempmlistTemplate!!.size) {

            val bd = Bundle()
            bd.putInt("position", i)
            bd.putInt("childPos", childPositionFinal)
            bd.putInt("headerPos", headerPos)
            bd.putString("cat_id", cat_id)
            pages.add(
                FragmentPagerItem.of(
                    tempmlistTemplate!![i].categoryName,
                    ThemeFragmentResolver.resolve(tempmlistTemplate!!)::class.java,
                    bd
                )
            )

        }
        adapterpages = FragmentPagerItemAdapter(supportFragmentManager, pages)
        binding!!.viewPager.adapter = adapterpages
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

    /**
     * Adds the theme id to Shared's premium list once, skipping duplicates, and sets
     * isThemeUnlock. A copy of the list is edited and written back.
     */
    fun setData(theme: String?) {
        val premiumThemeId: ArrayList<String?> =
            ArrayList<String?>(shared!!.premiumThemeId) // Create a mutable copy

        if (!premiumThemeId.contains(theme)) {
            premiumThemeId.add(theme)
        }
        shared!!.premiumThemeId = premiumThemeId
        shared!!.isThemeUnlock = true
    }

    /**
     * Opens the link with ACTION_VIEW in whichever app handles it.
     */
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
        when (rc) {
            // Success swaps the loading spinner for the waveform. loadBinary uses the faded file
            // at export when isFadeinFadeout is set.
            RETURN_CODE_SUCCESS -> {
                binding!!.musicLayout.loadingProgress.visibility = View.GONE
                binding!!.musicLayout.waveformLayout.visibility = View.VISIBLE

            }

            RETURN_CODE_CANCEL -> {

            }

            else -> {
                Config.printLastCommandOutput(Log.INFO)
            }
        }
    }


    /**
     * Clamps the scroll goal so the centre of the view stays within 0..mMaxPos. For example with
     * mMaxPos 1000 and mWidth 400, an offset of 900 becomes 800 and -50 becomes 0. Ignored while
     * dragging.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {

        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        if (mOffsetGoal + mWidth / 2 > mMaxPos) {
            mOffsetGoal = mMaxPos - mWidth / 2
        }
        if (mOffsetGoal < 0) {
            mOffsetGoal = 0
        }
    }

    /**
     * Both marker focus goals scroll back to the waveform's start.
     */
    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    /**
     * Rebuilds the recent list from the template slots and the user's picks, reapplies it to
     * Lottie and the image list, and restarts playback. With more previews than slots, the list is
     * rebuilt with one entry per slot, taking paths from the callback list. Otherwise entry i is
     * replaced in place with paths from the previews list.
     */
    private fun setRecentImageUserSelection() {
        try {


            // For example with 4 slots and 6 previews, the first 4 callback paths are used.
            if (mListUserSelectImageShowPreviews!!.size > mListUserSelectImageShow!!.size) {
                val total = mListUserSelectImageShow!!.size
                mListUserSelectImageShowRecentImg!!.clear()
                for (i in 0 until total) {
                    val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                    Log.e("TAG", "setRecentImageUserSelection: IDDD=>" + mListUserSelectImageShow!![i].id)
                    mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                    mLottieImageAssetsClassModel1.path = mListUserSelectImageCallBack!![i].path
                    mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageCallBack!![i].path
                    mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                    mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                    mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                    mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                    mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                    mLottieImageAssetsClassModel1.albumPos = mListUserSelectImageShow!![i].albumPos
                    mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                    mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                    mListUserSelectImageShowRecentImg!!.add(mLottieImageAssetsClassModel1)
                }
            } else if (mListUserSelectImageShowPreviews!!.size < mListUserSelectImageShow!!.size) {
                // Indices missing from either list throw IndexOutOfBoundsException, and those
                // entries are skipped one by one.
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {
                        val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                        mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                        mLottieImageAssetsClassModel1.path = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                        mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                        mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                        mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                        mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                        mLottieImageAssetsClassModel1.albumPos =
                            mListUserSelectImageShow!![i].albumPos
                        mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                        mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                        mListUserSelectImageShowRecentImg!![i] = mLottieImageAssetsClassModel1
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {
                        val mLottieImageAssetsClassModel1 = LottieImageAssetsClassModel()
                        mLottieImageAssetsClassModel1.id = mListUserSelectImageShow!![i].id
                        mLottieImageAssetsClassModel1.path = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.orignalpath = mListUserSelectImageShowPreviews!![i].path
                        mLottieImageAssetsClassModel1.height = mListUserSelectImageShow!![i].height
                        mLottieImageAssetsClassModel1.width = mListUserSelectImageShow!![i].width
                        mLottieImageAssetsClassModel1.conut = mListUserSelectImageShow!![i].conut
                        mLottieImageAssetsClassModel1.dirName = mListUserSelectImageShow!![i].dirName
                        mLottieImageAssetsClassModel1.fileName = mListUserSelectImageShow!![i].fileName
                        mLottieImageAssetsClassModel1.albumPos = mListUserSelectImageShow!![i].albumPos
                        mLottieImageAssetsClassModel1.pos = mListUserSelectImageShow!![i].pos
                        mLottieImageAssetsClassModel1.isAddSingle = mListUserSelectImageShow!![i].isAddSingle
                        mListUserSelectImageShowRecentImg!![i] = mLottieImageAssetsClassModel1
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {

            // Runs whatever happened above, so Lottie and the image list always get the recent
            // list.
            try {
                ImagesMatrixPreview().UpdateLottieImageAssetsPreview(
                    mListUserSelectImageShowRecentImg
                )
                loadImageFromAssetRecent()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Always runs, ending the spinner that the RecentImage click showed.
                binding!!.progressView.visibility = View.GONE
                binding!!.imagesView.visibility = View.VISIBLE
                if (mPlayer != null) {
                    mPlayer!!.seekTo(0)
                    mPlayer!!.setVolume(1f, 1f)
                    mPlayer!!.start()
                    binding!!.animationLayout.animationView.playAnimation()
                }
            }
        }
    }

    /**
     * On failure marks the result as cancelled; on success logs the message.
     */
    private fun showFinalAlert(e: Exception?, message: CharSequence?) {
        val title: CharSequence
        if (e != null) {
            title = resources.getText(R.string.alert_title_failure)
            setResult(RESULT_CANCELED, Intent())
        } else {
            Log.v("Ringdroid", "Success: $message")
            title = resources.getText(R.string.alert_title_success)
        }

    }

    /**
     * Offers an ad to unlock a locked theme. The confirm image dismisses the dialog and starts the
     * ad chain, whose close marks the theme as owned.
     */
    private fun showUnlockThemes(themesId: String?) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_unlock_themes)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)!!
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)!!
        img_Remove_WaterMark.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            showAdToUnlockTheme(themesId)
        }

        // Cancel resumes the music from 0 at full volume and restarts the animation, undoing
        // onStopPlay.
        imgWatermarkCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (mPlayer != null) {
                mPlayer!!.seekTo(0)
                mPlayer!!.setVolume(1f, 1f)
                mPlayer!!.start()
                if(binding!!.animationLayout.animationView!=null){
                    binding!!.animationLayout.animationView.cancelAnimation()
                    binding!!.animationLayout.animationView.playAnimation()
                }
            }
        }
        dialog.show()
    }

    /**
     * Offers an ad to drop the watermark. Confirm pauses music and animation and starts loadADs,
     * and cancel calls restartPlayer.
     */
    private fun showWatermarkRemoveDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_remove_watermark)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)!!
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)!!
        img_Remove_WaterMark.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (mPlayer != null) {
                mPlayer!!.pause()
                binding!!.animationLayout.animationView.pauseAnimation()
            }

            loadADs()
        }

        imgWatermarkCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            restartPlayer()
        }
        dialog.show()
    }

    /*--  Fade in and out--*/
    private fun startFadeIn(fadeDuration: Int) {
        // Runs every 250 ms on a daemon Timer thread, with steps = duration / 250. For example
        // 3000 ms gives 12 steps of 1/12 ≈ 0.083, and the timer stops once the counter reaches 1.
        volume = 0.0f
        val interval = 250
        val maxVolume = 1.0f
        val numberOfSteps = fadeDuration / interval
        val deltaVolume = maxVolume / numberOfSteps.toFloat()
        // Each fade uses its own Timer, and the timer cancels itself from inside its task.
        val timer = java.util.Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeInStep(deltaVolume)
                if (volume >= 1f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, interval.toLong(), interval.toLong())
    }

    /**
     * Mirror of startFadeIn from 1 down to 0. For example 2000 ms gives 8 steps of 0.125, and the
     * timer stops when the counter reaches 0.
     */
    private fun startFadeOut(fadeDuration: Int) {
        volume = 1f
        val interval = 250
        val minVolume = 0.0f
        val numberOfSteps = fadeDuration / interval
        val deltaVolume = 1.0f / numberOfSteps.toFloat()
        val timer = java.util.Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeOutStep(deltaVolume)
                if (volume <= minVolume) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, interval.toLong(), interval.toLong())
    }

    /**
     * Clamps a pixel position into 0..mMaxPos; for example -5 gives 0, and 1200 with mMaxPos 1000
     * gives 1000.
     */
    private fun trap(pos: Int): Int {
        if (pos < 0) return 0
        return if (pos > mMaxPos) mMaxPos else pos
    }

    /**
     * Clears the trim state, then wires the waveform views; it needs binding and the content view
     * in place.
     */
    private fun trimAudioInit() {
        mIsPlaying = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
        mSoundFile = null
        mKeyDown = false

        loadGui()
    }

    /**
     * Scrolls the waveform and repositions the start and end markers.
     */
    @Synchronized
    private fun updateDisplay() {
        // While playing, the cursor follows the player and the scroll goal centres it. Reaching
        // mPlayEndMsec pauses playback.
        if (mIsPlaying) {
            val now = mPlayer!!.currentPosition
            val frames = mWaveformView!!.millisecsToPixels(now)
            mWaveformView!!.setPlayback(frames)
            setOffsetGoalNoUpdate(frames - mWidth / 2)
            if (now >= mPlayEndMsec) {
                handlePause()
            }
        }
        if (!mTouchDragging) {
            var offsetDelta: Int
            // A fling moves the scroll by velocity / 30 and decays the velocity by 80 per call;
            // for example 400 moves 13 px and leaves 320.
            if (mFlingVelocity != 0) {
                offsetDelta = mFlingVelocity / 30
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
                if (mOffset + mWidth / 2 > mMaxPos) {
                    mOffset = mMaxPos - mWidth / 2
                    mFlingVelocity = 0
                }
                if (mOffset < 0) {
                    mOffset = 0
                    mFlingVelocity = 0
                }
                mOffsetGoal = mOffset
            } else {
                // Otherwise the scroll eases toward the goal. Gaps beyond ±10 move a tenth, so 55
                // moves 5 and -30 moves -3, and gaps from 1 to 10 move 1 px.
                offsetDelta = mOffsetGoal - mOffset
                offsetDelta = if (offsetDelta <= 10) {
                    if (offsetDelta > 0) {
                        1
                    } else if (offsetDelta < -10) {
                        offsetDelta / 10
                    } else if (offsetDelta < 0) {
                        -1
                    } else {
                        0
                    }
                } else {
                    offsetDelta / 10
                }
                mOffset += offsetDelta
            }
        }
        // The waveform redraws with the current marker range and scroll, which calls waveformDraw
        // and may run this method again.
        mWaveformView!!.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView!!.invalidate()
        mStartMarker!!.contentDescription =
            resources.getText(R.string.start_marker)
                .toString() + " " + formatTime(mStartPos)
        mEndMarker!!.contentDescription =
            resources.getText(R.string.end_marker)
                .toString() + " " + formatTime(mEndPos)
        var startXtemp: Int
        // The start marker's left margin is its waveform position minus the scroll and the left
        // inset.
        startXtemp = mStartPos - mOffset - mMarkerLeftInset
        startX = startXtemp

        // The end marker's margin is its position minus the scroll and its own width, plus the
        // right inset.
        val endXtemp = mEndPos - mOffset - mEndMarker!!.width + mMarkerRightInset

        val params1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(R.dimen._50sdp).toInt())

        val left = startX
        val top = 0
        val right = -mStartMarker!!.width
        val bottom = 0
        params1.setMargins(left, top, right, bottom)
        mStartMarker!!.layoutParams = params1
        val params2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(R.dimen._50sdp).toInt())
        params2.setMargins(endXtemp, top, -mStartMarker!!.width, bottom)
        mEndMarker!!.layoutParams = params2
    }

    /**
     * Posts a status for a theme to the client's base URL plus Shared's storycount path, with the
     * same encrypted body format as logCreateCall. This class sends "0" when the download dialog
     * closes, "1" after dataLoadAll and "2" after unzipping.
     */
    fun sendThemeCount(themesId: String?, status: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("themes_id", themesId)
            jsonObject.put("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val sendObj = JsonObject()
        sendObj.addProperty("data", "" + CipherClient.encryptRSAToString(jsonObject.toString(), CipherClient.publicKeyBytesBase64init))
        sendObj.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        val apiInterface = RetrofitConfig.client!!.create(
            ApiInterface::class.java
        )
        val call = apiInterface.callDownloadAndView(
            RetrofitConfig.client!!.baseUrl().toString() + shared!!.storycount, sendObj
        )
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    /**
     * Shows a dialog the user cannot cancel and starts the AsyncTask download of Zip. The close
     * button appears only after the task ends. Pressing it reports status "0", may show the rating
     * sheet, and unzips and loads the template through onDownloadZipFilesClick.
     */
    fun showDownloadZipDialog(folderName: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false)
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)!!
        val txtDownload = dialogView.findViewById<TextView>(R.id.txtDownload)!!
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)!!
        val frmAdsContainer = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, frmAdsContainer)
        // The constructor also stores folderName into the outer FileName, which names the zip.
        val download = DownloadFile(txtDownload, progressBar, folderName, imgClose)
        download.execute(Zip)
        imgClose.setOnClickListener {
            sendThemeCount(themes_id,"0")
            // Shows the rate prompt when ISRATE is 1 and ISCOUNT is 2, or when ISCOUNT is 4, with
            // both read as 1 when unset. Then the template starts: the downloaded zip is unzipped
            // and loaded, and the dialog closes.
            if (shared!!.getInt(getString(R.string.ISRATE), 1) == 1 && shared!!.getInt(getString(R.string.ISCOUNT), 1) == 2) {
                RatingBottomSheet().show(supportFragmentManager, null)
            } else if (shared!!.getInt(getString(R.string.ISCOUNT), 1) == 4) {
                RatingBottomSheet().show(supportFragmentManager, null)
            }
            onDownloadZipFilesClick(this, "" + folderName, it)
        }
        alertDialog!!.show()
    }

    /**
     * Copies src to dst with a single FileChannel.transferTo call; both channels are closed in
     * finally.
     */
    @Throws(IOException::class)
    fun copyFile(src: File?, dst: File?) {
        val inChannel = FileInputStream(src).channel
        val outChannel = FileOutputStream(dst).channel
        try {
            val size = inChannel.size()
            inChannel.transferTo(0, size, outChannel)
        } finally {
            inChannel?.close()
            outChannel?.close()
        }
    }

    /**
     * Loads a template folder in three steps. data.json goes first, and its parse callback does
     * the rest of the setup. Then the template's own music plays, and status "1" is reported.
     */
    fun dataLoadAll(templateFolderName: String?) {
        loadFromDataJson(templateFolderName!!)
        loadMusic(templateFolderName)
        sendThemeCount(themes_id,"1")
    }

    /**
     * Switches the screen to a theme picked from a list cell. It takes the theme's lock, sound and
     * typography flags and derives the folder from the zip URL. A missing folder is downloaded
     * with PRDownloader, with progress shown in the cell and an unzip on completion; a cached
     * folder loads at once. Either way it then wires the seek bar and adds an animator listener.
     */
    fun downloadAllVideoSWith(sbinding: ItemMainDashlistSmallPreviewBinding, zips: String, model: Theme, position: Int, adapter: ThemeAdapter) {

        PRDownloader.initialize(this)
        sbinding.thumbContainer.visibility = View.GONE
        shared!!.isLock = model.isLocked
        is_lock = model.isLocked
        themes_id = model.themesId
        Log.e("TAG", "edit:themeID 2=>$themes_id")
        isSound = model.isSound
        isTypography = model.isTypography
        if (isSound == null) {
            isSound = "0"
        } else if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound!!.contentEquals("2")) {
            binding!!.audioSection.audioView.visibility = View.VISIBLE
            binding!!.seekBar.visibility = View.VISIBLE
        } else if (isSound!!.contentEquals("0")) {
            if (isTypography.contentEquals("0")) {
            }
        }
        Log.e("@#@TAG", "DownloadAllVideoSWith: zip$zips")
        templateFolderName = ""
        val file = File(ConfigPath.pathFromMainTemplate())
        try {
            // Folder name is the zip's last path segment without its extension, e.g.
            // "a/b/theme1.zip" gives "theme1". A segment with no '.' makes substring throw, so
            // templateFolderName stays "".
            val zipName = zips.substring(zips.lastIndexOf('/') + 1)
            templateFolderName = zipName.substring(0, zipName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        templateFolderPath = file.toString() + "/" + templateFolderName
        // Download and unzip the theme when it is not cached yet, otherwise load it directly
        if (!File(templateFolderPath).exists()) {
            // The folder is created before downloading, so it already exists during the download.
            File(templateFolderPath).mkdirs()
            // PRDownloader saves to <folder>/<name>.zip inside the new folder, which is where
            // unzipDownloadedTemplate looks.
            PRDownloader.download(zips, templateFolderPath, "$templateFolderName.zip")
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
                        // Whole percent. The cell's thumbnail strip changes only when the value
                        // lands exactly on 25, 50, 75 or 100, so a jump past one of them skips
                        // that step.
                        val percent = progress.currentBytes * 100 / progress.totalBytes
                        if (percent == 25L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                        } else if (percent == 50L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                            sbinding.thumbProLayout.removeViewAt(0)
                        } else if (percent == 75L) {
                            sbinding.thumbContainer.visibility = View.VISIBLE
                            sbinding.thumbProLayout.removeViewAt(0)
                        } else if (percent == 95L) {
                            if (!model.isDownloadCheck) {
                                model.setDownloadCheck(true)
                            }
                        }
                        Log.e("TAG", "downloadAllVideoSWith:3 $percent")
                        if (percent.toInt() == 100) {
                            sbinding.thumbContainer.visibility = View.GONE
                            sbinding.thumbProLayout.removeViewAt(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .start(object : OnDownloadListener {
                    // Runs once the file is complete. It unzips, then updates the cell's lock
                    // icons for locked themes.
                    override fun onDownloadComplete() {
                        // Set before unzipping, so unzipDownloadedTemplate does not call
                        // dataLoadAll here.
                        isPreviewScreen = true
                        val zipName = zips.substring(zips.lastIndexOf('/') + 1)
                        val folderName = zipName.substring(0, zipName.lastIndexOf('.'))
                        val file = File(ConfigPath.pathFromMainTemplate() + folderName)
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        unzipDownloadedTemplate(folderName)
                        sbinding.thumbContainer.visibility = View.GONE
                        // A locked theme not yet owned: a purchase hides the lock icons and drops
                        // the watermark, otherwise the lock icon shows.
                        if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
                            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase() == true) {
                                isWatermark = true
                                sbinding.thumbImage.visibility = View.GONE
                                sbinding.iconImage.visibility = View.GONE
                            } else {
                                sbinding.iconImage.visibility = View.VISIBLE
                            }
                        }
                        sbinding.thumbContainer.visibility = View.GONE
                        model.setDownloadCheck(false)
                    }

                    // The folder was made for this download; left behind it would count as cached.
                    override fun onError(error: com.downloader.Error?) {
                        val zipName = zips.substring(zips.lastIndexOf('/') + 1)
                        File(ConfigPath.pathFromMainTemplate() + zipName.substring(0, zipName.lastIndexOf('.'))).deleteRecursively()
                        resetDownloadView(model, this@TemplatePreviewEditScreenActivity, sbinding)
                    }
                })
        } else {
            // The folder exists, so the template loads at once and the lock views follow the
            // purchase and owned state.
            adapter.notifyDataSetChanged()
            dataLoadAll(templateFolderName)

            if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
                if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase() == true) {
                    isWatermark = true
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
        // The bar's 0..300 range matches the 300 used by every fraction conversion in this class.
        binding!!.seekBar.max = 300
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                runOnUiThread {
                    // Scrubbing applies only while the animation is paused, which
                    // onStartTrackingTouch ensures. Progress p maps to p/300, so 75 gives 0.25.
                    if (!binding!!.animationLayout.animationView.isAnimating()) {
                        binding!!.animationLayout.animationView.setScale(0.1f)
                        binding!!.animationLayout.animationView.setProgress((progress / 300.0f))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.animationLayout.animationView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.animationLayout.animationView.resumeAnimation()
                val progress = seekBar.progress.toLong()
                // Picked music replays from the start marker instead of following the scrub
                // position.
                if (Music_path != null) {
                    onPlay(mStartPos)
                } else {
                    // Computed in Long before toInt, e.g. progress 150 of 300 with a 10000 ms
                    // duration gives 150*10000/300+100 = 5100 ms.
                    mPlayer!!.seekTo(((progress * binding!!.animationLayout.animationView.duration / 300) + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })
        binding!!.animationLayout.animationView.addAnimatorUpdateListener { animator ->
            try {
                // Sets the bar from the fraction, so 0.4 gives 120. Once progress reaches 299/300,
                // the minimum progress is pinned to 0.
                binding!!.seekBar.progress = (animator.animatedFraction * binding!!.seekBar.max).toInt()
                if (binding!!.animationLayout.animationView != null && binding!!.animationLayout.animationView.progress >= (299 / binding!!.seekBar.max.toFloat())) {
                    binding!!.animationLayout.animationView.setMinProgress(0.0f)
                }
                if (mPlayer != null && mPlayer!!.isPlaying) {
                    mStartPos = animator.currentPlayTime.toInt()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Used on first open from the intent. It derives the folder from Zip, starts the download
     * dialog when the folder is missing or loads it at once, then wires the seek bar the same way
     * as downloadAllVideoSWith.
     */
    fun init() {
        val pathWithSecond = File(ConfigPath.pathFromMainTemplate())

        try {
            // This takes the file name without its extension, so "a/b/theme.zip" gives "theme".
            // With no '.', substring throws, the exception is caught and templateFolderName keeps
            // its earlier value.
            val zipName = Zip!!.substring(Zip!!.lastIndexOf('/') + 1)
            templateFolderName = zipName.substring(0, zipName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        templateFolderPath = "$pathWithSecond/$templateFolderName"

        if (!File(templateFolderPath).exists()){
            // Loading waits until the user closes the download dialog.
            showDownloadZipDialog(templateFolderName)
        }
        else {
            dataLoadAll(templateFolderName)
        }

        binding!!.seekBar.max = 300

        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {


                runOnUiThread {
                    // Only while paused; progress 150 maps to 0.5.
                    if (!binding?.animationLayout?.animationView!!.isAnimating) {
                        binding?.animationLayout?.animationView!!.setScale(0.1f)
                        binding?.animationLayout?.animationView!!.progress = progress / 300f
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding?.animationLayout?.animationView!!.pauseAnimation()
                if (mPlayer != null)
                    mPlayer!!.pause()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding?.animationLayout?.animationView!!.resumeAnimation()
                val value = seekBar.progress.toLong()

                if (Music_path != null) {
                    // Picked music replays from the start marker; otherwise the template track
                    // seeks to the scrub position.
                    onPlay(mStartPos)
                } else {
                    if (mPlayer != null) {

                        // The seek time is duration * progress / 300 + 100 ms; for example a 3000
                        // ms animation at progress 150 seeks to 3000 * 150 / 300 + 100 = 1600 ms.
                        mPlayer!!.seekTo((binding?.animationLayout?.animationView!!.duration * value / 300 + 100L).toInt())
                        mPlayer!!.start()
                    }

                }
            }
        })

        // Keeps the bar in step with the animation through onInitAnimationUpdate.
        binding!!.animationLayout.animationView.addAnimatorUpdateListener { animation -> onInitAnimationUpdate(this, animation) }

    }


    // Checks whether the template of the given zip is already extracted
    fun isDownLoadTemplate(zips: String): Boolean {
        var isDownload = false
        val pathWithSecond = File(ConfigPath.pathFromMainTemplate())

        try {
            // A URL whose last segment has no '.' throws here, and the method returns false.
            val zipName = zips.substring(zips.lastIndexOf('/') + 1)
            val folderName = zipName.substring(0, zipName.lastIndexOf('.'))

            isDownload = File("$pathWithSecond/$folderName").exists()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isDownload
    }

    // Extracts the downloaded template zip, then deletes the archive and loads the template
    fun unzipDownloadedTemplate(folderName: String?) {

        // The zip lies inside the folder it is extracted into, and it is deleted once extraction
        // is over.
        val zipFile = File(
            ConfigPath.pathFromMainTemplate() + "/" + folderName
                    + "/" + folderName + ".zip"
        )
        val templateFolder =
            File(ConfigPath.pathFromMainTemplate() + folderName)

        if (!templateFolder.exists()) {
            templateFolder.mkdirs()
        }

        try {
            ZipManager.unzip(zipFile.absolutePath, templateFolder.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                try {
                    zipFile.delete()
                    sendThemeCount(themes_id, "2")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                // isPreviewScreen is true for list downloads, so this path loads only when it is
                // false.
                if (!isPreviewScreen) {
                    dataLoadAll(folderName)
                }
            }
        }

    }

    /**
     * No drawing work is needed when a marker draws.
     */
    override fun markerDraw() {
    }

    /**
     * Records both marker positions and the touch x, so a drag moves the pair together.
     */
    override fun markerTouchStart(marker: MarkerView, pos: Float) {
        mTouchDragging = true
        mTouchStart = pos
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    /**
     * Shifts both markers by the finger's travel only when neither is clamped. For example with
     * mainDiff 300, markers at 0..300, +800 and mMaxPos 1000, the move gives 800..1100, which
     * traps to 800..1000. That span is 200, not 300, so the move is ignored.
     */
    override fun markerTouchMove(marker: MarkerView, pos: Float) {
        val change = pos - mTouchStart
        val newStartPos = (mTouchInitialStartPos + change).toInt()
        val newEndPos = (mTouchInitialEndPos + change).toInt()
        if (trap(newEndPos) - trap(newStartPos) == mainDiff) {
            mStartPos = trap(newStartPos)
            mEndPos = trap(newEndPos)
            updateDisplay()
        }
    }

    /**
     * Restarts the animation, then plays the new window from the start marker.
     */
    override fun markerTouchEnd(marker: MarkerView) {
        mTouchDragging = true

        if (binding?.animationLayout?.animationView != null) {
            binding?.animationLayout?.animationView!!.cancelAnimation()
            binding?.animationLayout?.animationView!!.playAnimation()
        }


        onPlay(mStartPos)

    }

    /**
     * Marker key nudges are not handled.
     */
    override fun markerLeft(marker: MarkerView, velocity: Int) {
    }

    override fun markerRight(marker: MarkerView, velocity: Int) {
    }

    override fun markerEnter(marker: MarkerView) {}
    override fun markerKeyUp() {
        mKeyDown = false
    }
    /**
     * Clears the key flag; focusing either marker scrolls the waveform back to its start.
     */
    override fun markerFocus(marker: MarkerView) {
        mKeyDown = false
        if (marker == mStartMarker) {
            setOffsetGoalStartNoUpdate()
        } else {
            setOffsetGoalEndNoUpdate()
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * When a run ends, restarts the music and then the animation. Picked music goes through
     * onPlay, and the template track rewinds to 0. With no player and no picked music the first
     * check throws, and the catch skips straight to the animation restart.
     */
    override fun onAnimationEnd(animator: Animator) {

        try {
            if (mPlayer == null && Music_path!!.isEmpty()) {
                // nothing to play
            } else if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                try {
                    mPlayer!!.seekTo(0)
                    mPlayer!!.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding!!.animationLayout.animationView.cancelAnimation()
        binding!!.animationLayout.animationView.playAnimation()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Fires at the repeat. Picked music replays its window and the template track rewinds, so
     * audio restarts with the second play.
     */
    override fun onAnimationRepeat(animator: Animator) {
        if (mPlayer != null) {
            if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                mPlayer!!.seekTo(0)
                mPlayer!!.start()
            }
        }
    }

    /**
     * Registered in reference; maps the animated fraction onto the 0..300 bar.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        binding!!.seekBar.progress = (valueAnimator.animatedFraction * 300.0f).toInt()
    }

    /**
     * Handles three results: request 2 (music picked), request 501 (images picked) and the UCrop
     * crop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)


        if (requestCode == 2) {
            try {
                // Only a result carrying Music_path counts. The extras set the trim window
                // (template_duration) and the fade length, and loadFromFile then decodes the file
                // and shows the waveform.
                if (intent != null && intent.getStringExtra("Music_path") != null) {
                    Music_path = intent.getStringExtra("Music_path")
                    intent.getStringExtra("Music_title")
                    durationss = intent.getStringExtra("durationss")
                    audio_duration = intent.getStringExtra("audio_duration")
                    template_duration = intent.getStringExtra("template_duration")
                    duration_fade = intent.getStringExtra("duration_fade")
                    binding!!.musicPlayer.playerHeader.visibility = View.VISIBLE
                    binding!!.musicPlayer.playerHeader.setBackgroundColor(resources.getColor(R.color.black))
                    binding!!.musicPlayer.music.visibility = android.view.View.GONE
                    slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                    binding!!.audioLayout.audioPanel.visibility =
                        if (binding!!.audioLayout.audioPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.audioLayout.audioPanel.animation = slide_up
                    slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                    FileName = Music_path
                    loadFromFile()
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        } else if (requestCode == 501) {
            // An Intent without extras does nothing here.
            try {
                val extras = intent!!.extras
                // Clears and refills the slot, recent and callback lists with the picks, while the
                // all-images and previews lists are appended to. updateImageAssets then applies
                // the picks and restarts playback, and IsUserSelect becomes true.
                if (extras != null) {
                    if (mListUserSelectImageShow != null) {
                        if (mListUserSelectImageShow!!.size > 0) {
                            mListUserSelectImageShow!!.clear()
                        }
                    }
                    if (mListUserSelectImageShowRecentImg != null) {
                        if (mListUserSelectImageShowRecentImg!!.size > 0) {
                            mListUserSelectImageShowRecentImg!!.clear()
                        }
                    }
                    if (mListUserSelectImageCallBack != null) {
                        if (mListUserSelectImageCallBack!!.size > 0) {
                            mListUserSelectImageCallBack!!.clear()
                        }
                    }
                    // "data" must hold an ArrayList of LottieImageAssetsClassModel.
                    val serializable = extras.getSerializable("data") as ArrayList<LottieImageAssetsClassModel>?
                    mListUserSelectImageShow!!.addAll(serializable!!)
                    mListUserSelectImageShowRecentImg!!.addAll(serializable)
                    mListUserSelectImageShowAllImg!!.addAll(mListUserSelectImageShow!!)
                    imageShowTemplateAdapter!!.notifyDataSetChanged()
                    mListUserSelectImageCallBack!!.addAll(serializable)
                    mListUserSelectImageShowPreviews!!.addAll(serializable)

                    Log.e("TAG", "onActivityResult:main " + mListUserSelectImageShow!!.size)
                    updateImageAssets(mListUserSelectImageShow)
                    IsUserSelect = true
                    Log.e("TAG", "onActivityResult: true")
                    ConfigPath.ActivityOpenClickEvent(this, "Create", "TemplatePreviewScreen");
                    slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                    binding!!.galleryLayout.galleryPanel.visibility = View.GONE
                    binding!!.galleryLayout.galleryPanel.animation = slide_down

                    binding!!.previewLayout.previewPanel.visibility = View.GONE
                    binding!!.previewLayout.previewPanel.animation = slide_down
                }

            } catch (e: Exception) {
                try {
                    Log.e("TAG", "onActivityResult:ex " + e.message)

                    e.printStackTrace()
                } catch (e2: Resources.NotFoundException) {
                    e2.printStackTrace()
                } catch (e3: IllegalArgumentException) {
                    e3.printStackTrace()
                } catch (e4: IllegalStateException) {
                    e4.printStackTrace()
                } catch (e5: SecurityException) {
                    e5.printStackTrace()
                } catch (e6: URISyntaxException) {
                    e6.printStackTrace()
                }
            }


        }
        // This block is separate from the if/else-if above, so it runs for every request code but
        // only acts on the UCrop crop request.
        try {
            // Separate from the chain above, so it is checked for every request code.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    // Builds a copy of the adapter's selected item whose path is the cropped file
                    // and puts the same object into both slot lists at the selected index.
                    val resultUri = UCrop.getOutput(intent!!)
                    val filePath = GetPathFromURI.getPath(this, resultUri)
                    val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                    lottieImageAssetsClassModel.id = imageShowTemplateAdapter!!.id()
                    lottieImageAssetsClassModel.height = imageShowTemplateAdapter!!.height()
                    lottieImageAssetsClassModel.width = imageShowTemplateAdapter!!.width()
                    lottieImageAssetsClassModel.dirName = imageShowTemplateAdapter!!.dirName()
                    lottieImageAssetsClassModel.fileName = imageShowTemplateAdapter!!.fileName()
                    lottieImageAssetsClassModel.conut = imageShowTemplateAdapter!!.count()
                    lottieImageAssetsClassModel.albumPos = imageShowTemplateAdapter!!.albumPos()
                    lottieImageAssetsClassModel.pos = imageShowTemplateAdapter!!.pos()
                    lottieImageAssetsClassModel.orignalpath =
                        imageShowTemplateAdapter!!.originalPath()
                    lottieImageAssetsClassModel.isAddSingle = imageShowTemplateAdapter!!.addSingle()
                    lottieImageAssetsClassModel.path = filePath
                    mListUserSelectImageShow!![imageShowTemplateAdapter!!.selectedIndex()] =
                        lottieImageAssetsClassModel
                    mListUserSelectImageShowRecentImg!![imageShowTemplateAdapter!!.selectedIndex()] =
                        lottieImageAssetsClassModel
                    imageShowTemplateAdapter!!.updateImages(mListUserSelectImageShowRecentImg!!)
                    updateImageAssets(mListUserSelectImageShow)
                    if (binding!!.animationLayout.animationView != null) {
                        binding!!.animationLayout.animationView.playAnimation()
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(intent!!)
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Back closes one thing per press. A running render goes first, then the gallery, preview,
     * text and audio panels in that order. With none open, it pauses playback and finishes after
     * the interstitial closes or fails.
     */
    override fun onBackPressed() {
        if (IsRender) {
            renderCancel()
        } else if (binding!!.galleryLayout.galleryPanel.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.galleryLayout.galleryPanel.visibility =
                if (binding!!.galleryLayout.galleryPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.galleryLayout.galleryPanel.animation = slide_down
        } else if (binding!!.previewLayout.previewPanel.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.previewLayout.previewPanel.visibility =
                if (binding!!.previewLayout.previewPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.previewLayout.previewPanel.animation = slide_down
        } else if (binding!!.textLayout.textPanel.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.textLayout.textPanel.visibility =
                if (binding!!.textLayout.textPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.textLayout.textPanel.animation = slide_down
        } else if (binding!!.audioLayout.audioPanel.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel.visibility =
                if (binding!!.audioLayout.audioPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.audioLayout.audioPanel.animation = slide_down
        } else {
            // Both flags are set in AppController before the interstitial; the close or failure
            // callback clears storyViewFollwing again before finishing.
            AppController.storyViewFollwing = true
            AppController.storybackFlag = true
            if (mPlayer != null && mPlayer!!.isPlaying) {
                mPlayer!!.pause()
            }
            binding!!.animationLayout.animationView.cancelAnimation()
            IntertitialAdsEvent.ThemePreviewBackInter(this, object : InterCloseCallBack {
                override fun onAdsClose() {
                    AppController.storyViewFollwing = false
                    finish()
                }

                override fun onAdsFailToLoad() {
                    AppController.storyViewFollwing = false
                    finish()
                }
            })
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed here do nothing.
     */
    override fun onClick(view: View) {

        if (view.id == R.id.lnrGallery) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.galleryLayout.galleryPanel.animation = slide_up
            ConfigPath.ActivityOpenClickEvent(this,"Gallery","TemplatePreviewScreen")
        } else if (view.id == R.id.img_creates) {
            Log.e("TAG", "onClick: 1211")
            // Before any pick the gallery panel toggles; after a pick the preview panel toggles.
            if (!IsUserSelect) {
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryLayout.galleryPanel.animation = slide_up
            } else {
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.previewLayout.previewPanel.visibility =
                    if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.previewLayout.previewPanel.animation = slide_up
            }
        } else if (view.id == R.id.imgSelectPhotes) {
            Log.e("TAG", "onClick: imgSelectPhotesclick=>1")
            if (!IsUserSelect) {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>$IsUserSelect")
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryLayout.galleryPanel.animation = slide_up

            } else {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>$IsUserSelect")
                slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                binding!!.previewLayout.previewPanel.visibility =
                    if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.previewLayout.previewPanel.animation = slide_up
            }
        } else if (view.id == R.id.selecteddImage) {
            Log.e("TAG", "onClick: selecteddImage")
            // Opens the image picker with the current slots. The picks come back to
            // onActivityResult as request 501.
            val intentImageSelect = Intent(this, ImageSelectActivity::class.java)
            intentImageSelect.putExtra("V_totalimage", mListUserSelectImageShow!!.size.toString() + "")
            intentImageSelect.putExtra("IsUserSelect", false)
            intentImageSelect.putExtra("newimages", false)
            intentImageSelect.putExtra("screen", "preview")
            intentImageSelect.putExtra("possSelImg", 0)
            var bundle = Bundle()
            bundle.putSerializable("data", mListUserSelectImageShow)
            intentImageSelect.putExtras(bundle)
            startActivityForResult(intentImageSelect, 501)
            return
        } else if (view.id == R.id.RecentImage) {
            // Shows the spinner and hides the preview panel. When its slide-down starts, the
            // template reloads with isSetRecent so the stored picks are reapplied; when the
            // slide-down ends, the gallery panel toggles.
            scopeProgress.launch {
                binding!!.progressView.visibility = View.VISIBLE
                binding!!.imagesView.visibility = View.GONE
            }
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.previewLayout.previewPanel.visibility = if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.previewLayout.previewPanel.animation = this.slide_down
            slide_down!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isSetRecent = true
                    dataLoadAll(templateFolderName)
                }

                override fun onAnimationEnd(animation: Animation) {
                    slide_up = AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_up)
                    binding!!.galleryLayout.galleryPanel
                        .setVisibility(if (binding!!.galleryLayout.galleryPanel.visibility == View.GONE) View.VISIBLE else View.GONE)
                    binding!!.galleryLayout.galleryPanel.setAnimation(slide_up)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else if (view.id == R.id.img_Lock) {
            // Owned themes ignore the lock icon. Locked ones pause the music and offer the unlock
            // ad.
            if (shared!!.premiumThemeId.contains(themes_id)) {
                return
            }
            if (is_lock == "1") {
                onStopPlay()
                showUnlockThemes(themes_id)
            }
        } else if (view.id == R.id.imgThypographyEdit) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding!!.textLayout.textPanel.visibility = if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE
                    else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_up
        } else if (view.id == R.id.imgMusicSelection) {
            slide_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding!!.audioLayout.audioPanel
                .setVisibility(if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE)
            binding!!.audioLayout.audioPanel.animation = slide_up
        } else if (view.id == R.id.btncloseText) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(assestTextListAdapter!!.currentViewHolder()!!.inputView().windowToken, 0)
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.textLayout.textPanel.visibility = if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_down
        } else if (view.id == R.id.cvTextsDone) {
            if (assestTextListAdapter != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    assestTextListAdapter!!.currentViewHolder()!!.inputView().windowToken,
                    0
                )
            }
            slide_down =
                AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_down)
            binding!!.textLayout.textPanel.visibility =
                if (binding!!.textLayout.textPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.textLayout.textPanel.animation = slide_down
            setTextFrom()
            ConfigPath.ActivityOpenClickEvent(this,"Change Text","TemplatePreviewScreen")
        } else if (view.id == R.id.btnbackBg) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.galleryLayout.galleryPanel.visibility = if (binding!!.galleryLayout.galleryPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.galleryLayout.galleryPanel.animation = slide_down
        } else if (view.id == R.id.btnbackBgPre) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.previewLayout.previewPanel.visibility = if (binding!!.previewLayout.previewPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.previewLayout.previewPanel.animation = slide_down
        } else if (view.id == R.id.closeAudio) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel
                .setVisibility(if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE)
            binding!!.audioLayout.audioPanel.animation = slide_down
        } else if (view.id == R.id.image_back) {
            onBackPressed()
        } else if (view.id == R.id.txtChangeMusic1) {
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.audioLayout.audioPanel.visibility = if (binding!!.audioLayout.audioPanel.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.audioLayout.audioPanel.animation = slide_down
            val intent = Intent(this, AudioSelectActivity::class.java)
            intent.putExtra("duration", "" + binding!!.animationLayout.animationView.duration)
            startActivityForResult(intent, 2)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else if (view.id == R.id.img_download_template) {
            // Export proceeds when the user has purchased, owns the theme, or the theme is
            // unlocked; otherwise the unlock dialog shows.
            if (ModelPrefrences(this).purchase) {
                saveClick()
                return
            }
            if (shared!!.premiumThemeId.contains(themes_id)) {
                saveClick()
                return
            } else if (is_lock != "1") {
                saveClick()
                return
            }
            onStopPlay()
            showUnlockThemes(themes_id)
        } else if (view.id == R.id.img_download_templateTwo) {
            if (ModelPrefrences(this).purchase) {
                saveClick()
                return
            }
            if (shared!!.premiumThemeId.contains(themes_id)) {
                saveClick()
                return
            } else if (is_lock != "1") {
                saveClick()
                return
            }
            onStopPlay()
            showUnlockThemes(themes_id)
        } else if (view.id == R.id.imgSelectPhotesLock) {
            if (shared!!.premiumThemeId.contains(themes_id)) {
                return
            }
            if (is_lock == "1") {
                onStopPlay()
                showUnlockThemes(themes_id)
            }
        } else if (view.id == R.id.txtRemoveMusic) {
            // Same release and reload of the template track as removeWaveMusic, without touching
            // the fade checkbox or the panels.
            if (mPlayer != null) {
                mPlayer!!.stop()
                mPlayer!!.release()
                mPlayer = null
                Music_path = null
            }
            loadMusic(templateFolderName)
            if (binding!!.animationLayout.animationView != null) {
                binding!!.animationLayout.animationView.cancelAnimation()
                binding!!.animationLayout.animationView.playAnimation()
            }
        }
    }

    // Fades the track in and out over duration_fade seconds so it fits the template length.
    fun setMusic(audioPath: String, duration: String?) {
        // The faded copy always goes to MyFade.mp3, which loadBinary reads when the fade is on.
        val songName = "MyFade"
        val outpath = makeRingtoneFilename(songName, ".mp3")
        // The command has no -y, so the old output is removed first.
        if (File(outpath).exists()) {
            File(outpath).delete()
        }
        // For example template_duration "15500" gives 15 s. With duration_fade "3", the fade-in
        // runs from 0 for 3 s and the fade-out starts at 12 s for 3 s.
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(
            template_duration!!.toLong()
        )
        val cmd = arrayOf(
            "-i", audioPath, "-af",
            "afade=t=in:ss=0:d=" + duration_fade!!.toInt() + ",afade=t=out:st=" + (durationSec - duration_fade!!.toInt()) + ":d=" + duration_fade!!.toInt(),
            outpath
        )
        // Any exception thrown inside this callback is caught and logged, never rethrown. Only
        // success hands the result to setMusicResult on the main thread. Cancel and failure just
        // show a toast.
        FFmpeg.executeAsync(
            cmd
        ) { executionId: Long, returnCode: Int ->
            try {
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    Log.i("AudioFade", "Async command execution completed successfully.")
                    runOnUiThread { setMusicResult(executionId, returnCode) }
                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                    Log.i("AudioFade", "Async command execution cancelled by user.")
                    runOnUiThread {
                        Toast.makeText(
                            this@TemplatePreviewEditScreenActivity,
                            "cancelled By user",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    runOnUiThread {
                        Toast.makeText(
                            this@TemplatePreviewEditScreenActivity,
                            "failed " + String.format(
                                "Command execution failed with rc=%d and the output below.",
                                returnCode
                            ), Toast.LENGTH_LONG
                        ).show()
                    }
                    Log.e("AudioFade", "Music Path  -" + Music_path);
                }
            } catch (e: Exception) {
                Log.i("AudioFade", "Error in ffmpeg set Music   " + e.message);
            }
        }
    }

    /**
     * Order matters. binding and Shared come first. The intent extras are read before loadData
     * (callPos needs themes_id) and before init (which needs Zip). reference wires the buttons
     * before init's seek bar, and trimAudioInit's loadGui wires the waveform last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on during preview and export.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        PRDownloader.initialize(this)

        appPrefs = AppPrefs(this@TemplatePreviewEditScreenActivity)
        binding = TemplatePreviewEditScreenBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        ConfigPath.ActivityOpenEvent(
            this@TemplatePreviewEditScreenActivity,
            "TemplatePreviewScreenActivity"
        )

        tempmlistTemplate = ArrayList()

        instance = this

        val context: Context = this
        shared = Shared(context)
        // Clears the watermark-removed flag, and below the unlock flag, so onResume shows no
        // banner on a fresh open.
        shared!!.setIsWaterMarkRemove(false)

        mHandler = Handler()

        mListUserSelectImageShow = ArrayList()
        mListUserSelectImageShowRecentImg = ArrayList()
        mListUserSelectImageCallBack = ArrayList()
        mListUserSelectImageShowAllImg = ArrayList()
        mListUserSelectImageShowPreviews = ArrayList()
        shared!!.setThemeUnlock(false)
        cvPers = findViewById(R.id.cvPers)

        chieldPosition = getIntent().getIntExtra("pos", 0)
        childPositionFinal = getIntent().getIntExtra("childPositionFinal", 0)
        headerPos = getIntent().getIntExtra("headerPos", 0)
        Zip = getIntent().getStringExtra("Zip")
        CategoryName = getIntent().getStringExtra("CategoryName")
        view = getIntent().getStringExtra("view")
        download = getIntent().getStringExtra("download")
        themes_id = getIntent().getStringExtra("themes_id")
        isSound = getIntent().getStringExtra("isSound")
        isTypography = getIntent().getStringExtra("isTypography")
        is_lock = getIntent().getStringExtra("is_lock")

        // The watermark file must exist before any export overlays it.
        saveImage()
        loadData()

        reference()
        init()
        trimAudioInit()

        logCreateCall()
    }

    /**
     * Releases the player, clears the static flags and waits for the audio threads.
     * mLoadingKeepGoing goes false first, so the decoder's listener returns false.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.stop()
            }
            mPlayer!!.release()
            mPlayer = null
        }
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    /**
     * Space replays from the start marker; other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, msg: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(keyCode, msg)
    }

    /**
     * Silences and pauses the music, then cancels any running render.
     */
    override fun onPause() {
        super.onPause()
        onStopPlay()
        renderCancel()
    }

    override fun onResume() {
        super.onResume()
        // A locked theme that is not among the owned premium themes shows the premium views unless purchased.
        if (shared!!.getIsLock() == "1" && !shared!!.getPremiumThemeId().contains(themes_id)) {
            // A purchase hides the premium views and drops the watermark from the export.
            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase()){
                isWatermark = true
                binding?.lockIcon!!.setVisibility(View.GONE)
                binding?.lockText!!.setVisibility(View.GONE)
            }else{
                binding?.lockIcon!!.setVisibility(View.VISIBLE)
                binding?.lockText!!.setVisibility(View.VISIBLE)
            }
            if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
        } else {
            binding?.lockIcon!!.setVisibility(View.GONE)
            binding?.lockText!!.setVisibility(View.GONE)
             if (shared!!.IsThemeUnlock()) {
                loadUnlockThemes()
            } else if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
        }
        // Every resume rewinds the music and animation to the start at full volume.
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()

            if (binding!!.animationLayout.animationView != null) {
                binding!!.animationLayout.animationView.cancelAnimation()
                binding!!.animationLayout.animationView.playAnimation()
            }
        }
    }


    /**
     * The volume drops to 0 before the pause. restartPlayer, onResume and the cancel buttons set
     * it back to 1.
     */
    fun onStopPlay() {
        if (mPlayer == null) // we were not in playback!
            return
        mPlayer!!.setVolume(0.0f, 0.0f)
        mPlayer!!.pause()
    }


    /**
     * Applies the edited text by pairing each text layer's id with arrTextSetValue at the same
     * index, then resolves the fonts again. Both lists come from the same text_detail loop, so
     * they have the same length.
     */
    fun setTextFrom() {

        textDelegate = TextDelegate(binding?.animationLayout!!.animationView)

        for (i in 0 until mListText!!.size) {

            textDelegate!!.setText(mListText!!.get(i).idofText, arrTextSetValue.get(i))

        }
        binding?.animationLayout!!.animationView.setTextDelegate(textDelegate)
        loadFromFont()

    }


    /**
     * Pushes the given slots into the Lottie images, ignoring errors. Then it restarts the
     * animation and the music from the start marker in every case.
     */
    fun updateImageAssets(listImages: ArrayList<LottieImageAssetsClassModel>?) {

        try {
            ImagesMatrixPreview().UpdateLottieImageAssetsPreview(listImages)

        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            binding?.animationLayout!!.animationView.setRepeatMode(ValueAnimator.RESTART)
            binding?.animationLayout!!.animationView.playAnimation()

            onPlay(mStartPos)
        }


    }


    /**
     * Stops any fling and enters drag mode. waveformTouchMove does nothing, so dragging the
     * waveform itself does not scroll it.
     */
    override fun waveformTouchStart(x: Float) {

        mTouchDragging = true
        mTouchStart = x
        mFlingVelocity = 0
    }

    /**
     * Uses the negated x as the fling velocity; updateDisplay then moves the scroll and decays the
     * velocity.
     */
    override fun waveformFling(x: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        mFlingVelocity = (-x).toInt()
        updateDisplay()
    }

    override fun waveformTouchMove(x: Float) {

    }

    /**
     * Ends the drag and pins the goal to the current scroll, so no easing follows.
     */
    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
    }

    override fun waveformZoomIn() {

    }

    /**
     * Records the width and keeps updating while the scroll eases, playback runs or a fling is
     * active. && binds tighter than ||, so a pending key press blocks only the easing case.
     */
    override fun waveformDraw() {
        mWidth = mWaveformView!!.getMeasuredWidth()
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0)
            updateDisplay()
    }

    override fun waveformZoomOut() {

    }

    // Downloads the template zip into the main template folder and reports the progress in percent.
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFile(
        var txtDownload: TextView,
        var progressBar: ProgressBar,
        uri: String?,
        var imgClose: ImageView
    ) :
        AsyncTask<String, String, String>() {
        /**
         * Templates root folder, set in doInBackground.
         */
        var folder: File? = null

        init {
            // The uri is stored in the outer FileName and becomes the base name of the zip.
            FileName = uri
        }

        /**
         * Streams the URL to <templates>/<FileName>.zip in 1 KB chunks and publishes the percent.
         * It returns the path without ".zip", or the text "Something went wrong" on any exception,
         * which onPostExecute compares against.
         */
        override fun doInBackground(vararg f_url: String): String {
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()
                connection.connect()
                val lenghtOfFile = connection.contentLength
                val input = BufferedInputStream(url.openStream())
                val mVideoFileName =
                    ConfigPath.pathFromMainTemplate()
                folder = File(mVideoFileName)
                if (!File(folder!!.absoluteFile.toString()).exists()) {
                    File(folder!!.absoluteFile.toString()).mkdirs()
                }
                downloadedZipPath = folder.toString() + "/" + FileName + ".zip"
                val output: OutputStream = FileOutputStream(downloadedZipPath)
                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // For example 3 MB of 12 MB gives 25. A content length of 0 makes the Long
                    // division throw, which lands in the catch.
                    publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                return folder.toString() + "/" + FileName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "Something went wrong"
        }

        /**
         * Updates the dialog only while it is still showing. The close button appears after both
         * success and failure.
         */
        override fun onPostExecute(message: String) {
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                txtDownload.text = if (message == "Something went wrong") message else "Download Successfully!"
                imgClose.visibility = View.VISIBLE
            }
        }

        /**
         * Hides the close button until the task ends.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading Assets..."
            imgClose.visibility = View.GONE
        }

        /**
         * Values are whole-percent strings from doInBackground.
         */
        override fun onProgressUpdate(vararg progress: String?) {
            progressBar.setProgress(progress[0]!!.toInt())
        }
    }
}

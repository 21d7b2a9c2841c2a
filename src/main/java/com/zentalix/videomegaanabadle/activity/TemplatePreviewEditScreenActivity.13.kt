package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.downloader.PRDownloader
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.DataImagePOJO
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.pojo.TextModelClass
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.pojo.themesdata.ThemesDataModel
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.AppPrefs
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.ImagesMatrixPreview
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import unnamed.FragmentPagerAdapter2
import unnamed.ImageShowTemplateAdapter
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    companion object {
        @JvmField
        var IsUserSelect = false
        var chieldPosition = 0
        var instance: TemplatePreviewEditScreenActivity? = null
        var isFirstTimeTouch = false
        var isFirstTimeTouchRemove = false
        var isWatermark = false
        var is_lock: String? = ""
    }

    var framerate = 0
    var appController: AppController? = null
    var shared: Shared? = null
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null
    var Music_path: String? = null

    private var duration_fade: String? = null

    var isSound: String? = null

    var isTypography: String? = null
    lateinit var text_detail: Array<String>
    lateinit var text_font: Array<String>

    // Fades the track in and out over duration_fade seconds so it fits the template length.
    fun setMusic(audioPath: String, duration: String?) {
        val songName = "MyFade"
        val outpath = makeRingtoneFilename(songName, ".mp3")
        // The old output is removed first because the command has no -y flag, and ffmpeg would
        // otherwise stop at an existing file.
        if (File(outpath).exists()) {
            File(outpath).delete()
        }
        // template_duration is in milliseconds and is truncated to whole seconds. For example,
        // "12500" gives 12. With duration_fade "2", the track fades in over 0 to 2 s and fades out
        // from 10 s for 2 s. Both values must be set and numeric, or this call and toInt() throw.
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(
            template_duration!!.toLong()
        )
        val cmd = arrayOf(
            "-i", audioPath, "-af",
            "afade=t=in:ss=0:d=" + duration_fade!!.toInt() + ",afade=t=out:st=" + (durationSec - duration_fade!!.toInt()) + ":d=" + duration_fade!!.toInt(),
            outpath
        )
        // Any exception thrown inside this callback is caught and logged, never rethrown. Only
        // success calls loadData(). Cancel and failure just show a toast.
        FFmpeg.executeAsync(
            cmd
        ) { executionId: Long, returnCode: Int ->
            try {
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    Log.i("AudioFade", "Async command execution completed successfully.")
                    loadData()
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

    var themesDataModel: ThemesDataModel? = null

    var Zip: String? = ""
    var CategoryName: String? = ""
    var view: String? = ""
    var download: String? = ""

    var FileName: String? = ""


    var themes_id: String? = ""

    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null



    var jsongStringFiles: String? = null


    var slide_up: Animation? = null
    private var mLoadingKeepGoing = false


    var cvPers: TextView? = null


    var IsRender: Boolean = false

    private var mWaveformView: WaveformView? = null
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mWidth = 0
    private var mFlingVelocity = 0
    private var mKeyDown = false
    private var mTouchDragging = false
    private var mTouchStart = 0f


    private var mStartPos = 0

    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mHandler: Handler? = null

    var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    var isSetRecent: Boolean = false


    var mListText: ArrayList<TextModelClass>? = null
    var mfFontDelegate: fontDelegate? = null
    var textDelegate: TextDelegate? = null
    var cat_id: String? = ""


    var cmd: Array<String?>?=null


    var adapterpages: FragmentPagerAdapter2? = null


    var dataImagePOJOArrayList: ArrayList<DataImagePOJO> = ArrayList()


    var mPlayer: MediaPlayer? = null
    private var mIsPlaying = false

    var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null


    var durationss: String? = ""

    @JvmField
    var arrTextSetValue: ArrayList<String> = ArrayList()
    var arrFontName: ArrayList<String> = ArrayList()
    var isFirstTimeClick = true
    var snapHelper: LinearSnapHelper = LinearSnapHelper()
    private var template_duration: String? = null
    var childPositionFinal: Int = 0
    var headerPos: Int = 0

    var appPrefs: AppPrefs? = null
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    var filess: String =""
    var filessss: String =""

    // Loads template fonts from "<path>/<family>.ttf".
    inner class fontDelegate(val path: String) : FontAssetDelegate() {
        override fun fetchFont(str: String): Typeface {
            return Typeface.createFromFile("$path/$str.ttf")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen stays on while the preview is shown.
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
        // These flags are reset every time the screen opens. The unlock and watermark branches in
        // onResume therefore only fire after something sets them during this screen's life.
        shared!!.setIsWaterMarkRemove(false)

        mHandler = Handler()

        mListUserSelectImageShow = ArrayList()
        mListUserSelectImageShowRecentImg = ArrayList()
        mListUserSelectImageCallBack = ArrayList()
        mListUserSelectImageShowAllImg = ArrayList()
        mListUserSelectImageShowPreviews = ArrayList()
        shared!!.setThemeUnlock(false)
        cvPers = findViewById<View>(R.id.cvPers) as TextView

        // Missing int extras default to 0, and missing string extras become null.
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

        saveImage()
        loadData()

        reference()
        init()
        trimAudioInit()

        logCreateCall()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.stop()
            }
            mPlayer!!.release()
            mPlayer = null
        }
        // The static flags live beyond this activity, so they are reset here for the next
        // instance.
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    override fun onKeyDown(keyCode: Int, msg: KeyEvent): Boolean {
        // Space starts playback from mStartPos and consumes the key. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(keyCode, msg)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen silences the audio and cancels any render in progress.
        onStopPlay()
        renderCancel()
    }

    override fun onResume() {
        super.onResume()
        // A locked theme that is not among the owned premium themes shows the premium views unless purchased.
        if (shared!!.getIsLock() == "1" && !shared!!.getPremiumThemeId().contains(themes_id)) {
            // A purchase hides the premium views and clears the watermark flag for this theme.
            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).getPurchase()){
                isWatermark = false
                binding?.premiumBadge!!.setVisibility(View.GONE)
                binding?.premiumOverlay!!.setVisibility(View.GONE)
            }else{
                binding?.premiumBadge!!.setVisibility(View.VISIBLE)
                binding?.premiumOverlay!!.setVisibility(View.VISIBLE)
            }
            // Watermark removal is checked whether or not a purchase exists.
            if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
        } else {
            binding?.premiumBadge!!.setVisibility(View.GONE)
            binding?.premiumOverlay!!.setVisibility(View.GONE)
             // On a free or owned theme, the unlock flag takes precedence over watermark removal.
             // Only one of the two loaders runs.
             if (shared!!.IsThemeUnlock()) {
                loadUnlockThemes()
            } else if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
        }
        // This undoes onStopPlay(), which muted and paused the player. Audio restarts from 0 at
        // full volume, and the Lottie animation is restarted with it so both begin together.
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()

            if (binding!!.lottiePreview.animationView != null) {
                binding!!.lottiePreview.animationView.cancelAnimation()
                binding!!.lottiePreview.animationView.playAnimation()
            }
        }
    }





    fun onStopPlay() {
        if (mPlayer == null) // we were not in playback!
            return
        // The player is muted before pausing. onResume sets the volume back to 1.
        mPlayer!!.setVolume(0.0f, 0.0f)
        mPlayer!!.pause()
    }


    fun setTextFrom() {

        textDelegate = TextDelegate(binding?.lottiePreview!!.animationView)

        for (i in 0 until mListText!!.size) {

            // Entry i of mListText is paired with entry i of arrTextSetValue. arrTextSetValue must
            // have at least as many entries, or get(i) throws.
            textDelegate!!.setText(mListText!!.get(i).getIdofText(), arrTextSetValue.get(i))

        }
        binding?.lottiePreview!!.animationView.setTextDelegate(textDelegate)
        loadFromFont()

    }


    fun updateImageAssets(listImages: ArrayList<LottieImageAssetsClassModel>?) {

        // The finally block restarts the animation and playback even if the asset update throws.
        // The exception is only printed.
        try {
            ImagesMatrixPreview().UpdateLottieImageAssetsPreview(listImages)

        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            binding?.lottiePreview!!.animationView.setRepeatMode(ValueAnimator.RESTART)
            binding?.lottiePreview!!.animationView.playAnimation()

            onPlay(mStartPos)
        }


    }



    override fun waveformTouchStart(x: Float) {

        mTouchDragging = true
        mTouchStart = x
        mFlingVelocity = 0
    }

    override fun waveformFling(x: Float) {
        mTouchDragging = false
        // The goal is set to the current offset so no pending scroll remains when the touch ends.
        mOffsetGoal = mOffset
        mFlingVelocity = (-x).toInt()
        updateDisplay()
    }

    override fun waveformTouchMove(x: Float) {

    }

    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
    }

    override fun waveformZoomIn() {

    }

    override fun waveformDraw() {
        // The width is read on every draw, so a resized view is picked up.
        mWidth = mWaveformView!!.getMeasuredWidth()
        // && binds tighter than ||. Redraw continues while the offset is still moving toward its
        // goal with no key held, while playing, or while a fling is active. When none of these
        // holds, the redraw loop ends.
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0)
            updateDisplay()
    }


}

package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.RenderMode
import com.arthenica.mobileffmpeg.Config
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.TextModelClass
import com.zentalix.videomegaanabadle.pojo.themesdata.CategoryTheme
import com.zentalix.videomegaanabadle.utils.AppController
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.ImagesMatrixPreview
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.SeekTest
import com.zentalix.videomegaanabadle.utils.TimeConversionUtils
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import unnamed.AudioTagInfo
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding

// This section of the activity class covers loading the selected sound file
// and its waveform, starting the Lottie template preview with its text and
// font data, and looking up and applying custom fonts.
// Members used here but declared in other sections:
//   private fun callPos()
//   private fun finishOpeningSoundFile()
//   private fun getCurrentTime(): Long
//   private fun loadFromJsonFileTextDetails(s: String)
//   private fun loadFromText(list: ArrayList<TextModelClass>?)
//   private fun loadImageFromAsset()
//   private fun readFromFileTextDetail(s: String): String
//   private fun setAdapter()
//   private fun setRecentImageUserSelection()
//   private fun showFinalAlert(e: Exception, sequence: CharSequence)
//   lateinit var text_font: Array<String?>
//   var mPlayer: MediaPlayer?
//   fun onStopPlay()
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    private var mFile: File? = null
    private var Music_path: String? = null
    private var mInfoContent: String? = null
    private var mSoundFile: SoundFile? = null
    private var mHandler: Handler? = null
    private var mLoadingKeepGoing: Boolean = false
    private var mFinishActivity: Boolean = false
    private var mLoadSoundFileThread: Thread? = null
    private var mTitle: String? = null
    private var mArtist: String? = null
    private var mLoadingLastUpdateTime: Long = 0
    private var mCanSeekAccurately: Boolean = false
    lateinit var text_detail: Array<String?>
    private var mfFontDelegate: fontDelegate? = null
    private var isSetRecent: Boolean = false
    private var jsongStringFiles: String? = null
    private var mListText: ArrayList<TextModelClass>? = null
    private var arrFontName = ArrayList<String?>()
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    @JvmField
    var arrTextSetValue = arrayListOf<String?>()
    private var IsRender = false
    private var handler: Handler = Handler()
    private var framerate: Int = 0
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null


    companion object {
        private var isWatermark = false

        /**
         * Cleanup and navigation happen only for Config.RETURN_CODE_SUCCESS. A cancel only logs.
         * Any other code also prints the last FFmpeg output.
         */
        private fun onRenderDone(activity: TemplatePreviewEditScreenActivity, SrcInputMP4File: String, new_file: File, finalpath: String, rc: Int) {

            if (rc != Config.RETURN_CODE_SUCCESS) {
                if (rc == Config.RETURN_CODE_CANCEL) {
                    Log.e("@@TAG", "apply: error")

                } else {
                    Log.e("@@TAG", "apply: error4")
                    Config.printLastCommandOutput(Log.INFO);

                }

            } else {

                isWatermark = false
                ConfigPath.ActivityOpenClickEvent(activity, "Save", "TemplatePreviewScreen")
                activity.IsRender = false

                // The intermediate input is deleted only after a successful render. On failure it
                // stays on disk.
                File(SrcInputMP4File).delete()

                activity.binding!!.headerLayout.savedIndicator.visibility = View.VISIBLE

                // Registers the new MP4 with the media store so it shows up in gallery apps. Both
                // callbacks are intentionally empty.
                MediaScannerConnection.scanFile(activity, (arrayOf(new_file.absolutePath)), (arrayOf("video/mp4")),
                        object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {}
                            override fun onScanCompleted(path: String, uri: Uri) {}
                        }
                )
                IntertitialAdsEvent.SeeVideoCompleteInter(activity, object : IntertitialAdsEvent.OnTextLoadInterface {
                    override fun OnIntertitialCommand(choice_click: Int?) {
                        // Both ad choices lead to the same preview of finalpath.
                        if (choice_click == 0) {
                            intentTo<VideoPreviewActivity>(activity, finalpath)
                        } else {
                            intentTo<VideoPreviewActivity>(activity, finalpath)
                        }

                    }

                })

            }
        }
    }

    /**
     * tempmlistTemplate must be non-null here. previewList is appended, not replacing existing
     * items, and callPos runs before the adapter is set.
     */
    private fun loadData() {
        tempmlistTemplate!!.addAll(AppController.previewList)
        callPos()
        setAdapter()
    }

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
        // The listener hands mLoadingKeepGoing back to SoundFile.create on every progress report,
        // so clearing that flag is the only stop signal this loader passes back. The timestamp
        // moves at most once per 100 ms, and nothing else is done with fractionComplete.
        val listener = SoundFile.ProgressListener { fractionComplete ->
            val now = getCurrentTime()
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingLastUpdateTime = now
            }
            mLoadingKeepGoing
        }
        mCanSeekAccurately = false
        // MediaPlayer.prepare() blocks, so the player is built on its own thread alongside the
        // decode thread. mPlayer is assigned only after prepare succeeds. On an IOException it
        // keeps its previous value.
        object : Thread() {
            override fun run() {
                mCanSeekAccurately = SeekTest.CanSeekAccurately(getPreferences(Context.MODE_PRIVATE))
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
                    if (mSoundFile == null) {

                        // A null SoundFile means the file could not be decoded, and the message is
                        // built from the extension. For example, "track.mp3" splits to ["track",
                        // "mp3"] and gives bad_extension_error + " mp3". "a.b.wav" uses the last
                        // part, "wav". "track" has one part and gives no_extension_error.
                        val components = mFile!!.name.lowercase(Locale.getDefault()).split("\\.".toRegex()).toTypedArray()
                        val errorMessage: String
                        errorMessage = if (components.size < 2) {
                            resources.getString(R.string.no_extension_error)
                        } else {
                            resources.getString(R.string.bad_extension_error) + " " + components[components.size - 1]
                        }
                        val runnable = Runnable { showFinalAlert(Exception(), errorMessage) }
                        // This code runs on a background thread, so the alert is posted through
                        // mHandler, which must be set before loadFromFile is called.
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
                // If mLoadingKeepGoing was cleared while decoding, the UI is not updated. The
                // activity finishes only when mFinishActivity is also set.
                if (mLoadingKeepGoing) {
                    val runnable = Runnable {
                        if (binding!!.previewLayout.lottieView != null) {
                            // Restarts the template animation from the start once the sound file
                            // is ready, then swaps the loading views for the waveform.
                            binding!!.previewLayout.lottieView.cancelAnimation()
                            binding!!.previewLayout.lottieView.playAnimation()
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

    private fun loadFromFont() {
        val fontDir = ConfigPath.getPathFromFonts()
        val listFiles = File(fontDir).listFiles()
        // This loop runs once per font name and reapplies the delegate each time. The delegate
        // keeps the directory of the last file that matched, and a name with no match leaves the
        // previous delegate in place.
        for (j in arrFontName.indices) {
            for (i in listFiles.indices) {

                var fName = listFiles[i].name
                val fExt = listFiles[i].name
                // Strips the extension, so "Roboto-Bold.ttf" becomes "Roboto-Bold". A file name
                // without a dot gives lastIndexOf = -1, and substring then throws.
                fName = fName.substring(0, fExt.lastIndexOf("."))
                if (fName.contentEquals(arrFontName[j])) {
                    listFiles[i].parent

                    val parent = listFiles[i].parent
                    mfFontDelegate = fontDelegate(parent)
                }
            }
            binding!!.previewLayout.lottieView.setFontAssetDelegate(mfFontDelegate)
            binding!!.previewLayout.lottieView.playAnimation()
        }
    }

    /**
     * If data.json is missing, nothing happens. The composition is parsed asynchronously, and all
     * view setup waits for onResult.
     */
    private fun loadFromDataJson(path: String) {
        val file = File(ConfigPath.pathFromMainTemplate() + path + "/data.json")
        if (file.exists()) {
            try {
                //read by file input stream
                val lottieComposition = LottieCompositionFactory.fromJsonInputStream(
                        FileInputStream(file), null)
                binding!!.previewLayout.lottieView.setRenderMode(RenderMode.HARDWARE)
                lottieComposition.addListener(object : LottieListener<LottieComposition> {
                    override fun onResult(composition: LottieComposition) {
                        val mSharedPrefrences = ModelPrefrences(this@TemplatePreviewEditScreenActivity)
                        // The watermark is hidden only for a purchased account.
                        if (mSharedPrefrences.getPurchase()) {
                            binding!!.previewLayout.watermarkView.visibility = View.GONE
                        } else {
                            binding!!.previewLayout.watermarkView.visibility = View.VISIBLE
                        }
                        binding!!.progressBar.setProgress(0)
                        // This stores the composition's end frame number, not frames per second.
                        framerate = composition.endFrame.toInt()
                        binding!!.previewLayout.lottieView.progress = 0f
                        // In Lottie, repeatCount 1 means the animation plays twice in total.
                        binding!!.previewLayout.lottieView.repeatCount = 1
                        binding!!.previewLayout.lottieView.setCacheComposition(true)
                        binding!!.previewLayout.lottieView.setComposition(composition)
                        binding!!.previewLayout.lottieView.playAnimation()
                        val total_seconds: String = TimeConversionUtils().LottieTimeDuration(composition.duration)
                        binding!!.durationText.text = "" + total_seconds

                        val readFromFileTextDetail = readFromFileTextDetail(path)
                        try {
                            val obj = JSONObject(readFromFileTextDetail)
                            //TEXT DETAILS
                            val readArrayTextDetail = obj.getJSONArray("text_detail")
                            text_detail = arrayOf()
                            // Both arrays are sized to their JSON array lengths. Every text_detail
                            // entry must be a JSON string, because each one is cast directly to
                            // String.
                            text_detail = arrayOfNulls(readArrayTextDetail.length())
                            mListText=ArrayList()
                            mListText!!.clear()
                            arrTextSetValue.clear()
                            for (i in 0 until readArrayTextDetail.length()) {
                                text_detail[i] = readArrayTextDetail[i] as String
                                mListText!!.add(TextModelClass(text_detail[i]!!))
                                arrTextSetValue.add(text_detail[i])
                            }

                            //TEXT FONTS
                            val readArrayFontDetail = obj.getJSONArray("text_font")
                            text_font = arrayOf()
                            text_font = arrayOfNulls(readArrayFontDetail.length())
                            for (j in 0 until readArrayFontDetail.length()) {
                                text_font[j] = readArrayFontDetail[j].toString()
                                // The font names collected here are the ones loadFromFont looks
                                // for in the fonts directory.
                                arrFontName.add(text_font[j])
                            }



                            loadFromText(mListText)
                            loadFromJsonFileTextDetails(path)
                            val imageAssetPath = binding!!.previewLayout.lottieView.getDrawable() as LottieDrawable
                            // With isSetRecent, playback stops and the user's earlier image
                            // choices are restored. Otherwise the template's own image assets are
                            // loaded.
                            if (isSetRecent) {
                                Log.e("TAG", "loadFromDataJson: "+jsongStringFiles )
                                onStopPlay()
                                setRecentImageUserSelection()
                            } else {
                                ImagesMatrixPreview(this@TemplatePreviewEditScreenActivity, imageAssetPath, jsongStringFiles).setLottieImageAssets()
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
     * Resolves every Lottie font as a .ttf file in one directory. For example, path "/fonts" and
     * name "Roboto" load "/fonts/Roboto.ttf".
     */
    inner class fontDelegate constructor(val path: String) : FontAssetDelegate() {
        override fun fetchFont(fontFileName: String): Typeface {
            return Typeface.createFromFile("$path/$fontFileName.ttf")
        }
    }

}

package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.DataImagePOJO
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.pojo.TextModelClass
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.zentalix.videomegaanabadle.utils.ZipManager
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmField
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ImageShowTemplateAdapter
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextListAdapter

/**
 * Activity that serves as its own click, animator, marker and waveform listener, so those
 * callbacks all run against this one instance's state.
 */
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    companion object {
        /**
         * Static and shared by every instance, so its value outlives any one activity.
         */
        @JvmField
        var IsUserSelect = false
    }

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var themes_id: String? = ""
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var isFadeinFadeout = false
    private var isPreviewScreen = false
    private var mDensity = 0f
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mMaxPos = 0
    private var mStartPos = 0
    private var mPlayer: MediaPlayer? = null
    private var mSoundFile: SoundFile? = null
    private var mWaveformView: WaveformView? = null
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null

    private var snapHelper = LinearSnapHelper()

    /**
     * Rebuilds dataImagePOJOArrayList from "data_images", then always parses the asset list. A
     * missing key throws JSONException and ends the loop, keeping only the entries added so far.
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
            // Runs in finally so the asset list loads even when the text details fail to parse.
            loadFromJsonFileDataJSON(files)
        }
    }

    private var jsongStringFiles: String? = null
    /**
     * Fills the selectable-image lists from the "assets" array. Only ids containing "image" are
     * used, and only those whose matching data_images entry has is_img_delegate "1".
     */
    private fun loadFromJsonFileDataJSON(files: String) {
        var mJsonObject: JSONObject?
        try {
            val mStringJson: String = readFromDataJsonFiles(files)
            mJsonObject = JSONObject(mStringJson)
            val assetsArray = mJsonObject.getJSONArray("assets")
            // Both lists must be non-null here. They are cleared first so a reload does not
            // duplicate entries.
            mListUserSelectImageShow!!.clear()
            mListUserSelectImageShowRecentImg!!.clear()
             for (i in 0 until assetsArray.length()) {
                val mJsonObjectJ = assetsArray.getJSONObject(i)
                val mLottieImageAssetsClassModel = LottieImageAssetsClassModel()
                val id = mJsonObjectJ.getString("id")
                if (id.contains("image")) {
                    mLottieImageAssetsClassModel.id = mJsonObjectJ.getString("id")
                    mLottieImageAssetsClassModel.width = mJsonObjectJ.getInt("w")
                    mLottieImageAssetsClassModel.height = mJsonObjectJ.getInt("h")
                    mLottieImageAssetsClassModel.dirName = mJsonObjectJ.getString("u")
                    mLottieImageAssetsClassModel.fileName = mJsonObjectJ.getString("p")
                    // The path is built from jsongStringFiles, which loadMusic sets, so loadMusic
                    // must run before this. "u" is joined to "p" with no separator, so "u" must
                    // end with one: u "images/" and p "img_0.png" give
                    // <root><template>/images/img_0.png.
                    mLottieImageAssetsClassModel.path =ConfigPath.pathFromMainTemplate()+jsongStringFiles + "/" + mLottieImageAssetsClassModel.dirName + mLottieImageAssetsClassModel.fileName
                    mLottieImageAssetsClassModel.orignalpath =ConfigPath.pathFromMainTemplate()+jsongStringFiles + "/" + mLottieImageAssetsClassModel.dirName + mLottieImageAssetsClassModel.fileName
                    // Uses the assets index i for data_images, so both arrays must list images in
                    // the same order. A shorter data_images throws IndexOutOfBoundsException,
                    // which the JSONException catch does not handle.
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
     * The JSON is edited before the lists are reloaded so the reload reads the file without the
     * music. loadMusic then restarts the template's own aud_0.mp3, and fading is turned off.
     */
    private fun removeWaveMusic() {
        editImageJsonfileWithText("remove")
        onStopPlay()
        mListUserSelectImageShowAllImg!!.clear()
        mListUserSelectImageShowRecentImg!!.clear()
        loadFromJsonFile(jsongStringFiles!!)
        loadImageFromAssetRecent()
        loadMusic(jsongStringFiles!!)
         isFadeinFadeout = false
    }

    private var assestTextListAdapter: TextListAdapter? = null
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

    private fun loadGui() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        // 24 dp in pixels, so a density of 2.0 gives 48 px.
        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()
        mWaveformView = findViewById<View>(R.id.waveform) as WaveformView
        mWaveformView!!.setListener(this)
        // Stays 0 unless a sound file is attached here, which happens only once per WaveformView.
        mMaxPos = 0
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()
        }
        mStartMarker = findViewById<View>(R.id.startmarker) as MarkerView
        mStartMarker!!.setListener(this)
        mStartMarker!!.setAlpha(1f)
        mStartMarker!!.setFocusable(true)
        mStartMarker!!.setFocusableInTouchMode(true)
        mEndMarker = findViewById<View>(R.id.endmarker) as MarkerView
        mEndMarker!!.setListener(this)
        mEndMarker!!.setAlpha(1f)
        mEndMarker!!.setFocusable(true)
        mEndMarker!!.setFocusableInTouchMode(true)
        updateDisplay()
        // Playback restarts from mStartPos so the fade setting takes effect at once.
        binding!!.layoutMusic.checkboxFade.setOnCheckedChangeListener { _, isChecked ->
            isFadeinFadeout = isChecked
            onPlay(mStartPos)
        }
        binding!!.layoutMusic.btnMusicDone.setOnClickListener {
            destyroyed()
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            // Toggle the music panel between shown and hidden
            binding!!.layoutMusic.layoutMusicPanel.setVisibility(if (binding!!.layoutMusic.layoutMusicPanel.getVisibility() == View.GONE) View.VISIBLE else View.GONE)
            binding!!.layoutMusic.layoutMusicPanel.setAnimation(slide_down)
            binding!!.layoutMusic.checkboxFade.setChecked(false)
            onMusicSave()
        }
        // Restores the template music, unchecks fade, and swaps the selected-music row for the
        // add-music row.
        binding!!.layoutMusic.btnMusicRemove.setOnClickListener {
            removeWaveMusic()
            binding!!.layoutMusic.checkboxFade.setChecked(false)
            slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding!!.layoutMusic.layoutMusicPanel.setVisibility(if (binding!!.layoutMusic.layoutMusicPanel.getVisibility() == View.GONE) View.VISIBLE else View.GONE)
            binding!!.layoutMusic.layoutMusicPanel.setAnimation(slide_down)
            binding!!.layoutMusic.layoutMusicSelected.setVisibility(View.GONE)
            binding!!.layoutMusic.layoutAddMusic.setVisibility(View.VISIBLE)
        }
    }


    private var imageShowTemplateAdapter: ImageShowTemplateAdapter? = null
    private fun loadImageFromAsset() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutImages.recyclerImages.setLayoutManager(linearLayoutManager)
        // FileName must be non-null here, and the count is passed as a string.
        imageShowTemplateAdapter = ImageShowTemplateAdapter(this, mListUserSelectImageShow!!, mListUserSelectImageShow!!.size.toString(), FileName!!)
        binding!!.layoutImages.recyclerImages.setAdapter(imageShowTemplateAdapter)
    }

    

    private var FileName: String? = ""

    


    private fun loadImageFromAssetRecent() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutImages.recyclerImages.setLayoutManager(linearLayoutManager)
        Log.e("TAG", "loadImageFromAssetRecent:size " + mListUserSelectImageShowRecentImg!!.size)
        // The current adapter is given the recent list before a new adapter replaces it.
        if (imageShowTemplateAdapter != null) imageShowTemplateAdapter!!.updateItems(mListUserSelectImageShowRecentImg!!)
        imageShowTemplateAdapter = ImageShowTemplateAdapter(this, mListUserSelectImageShowRecentImg!!, mListUserSelectImageShowRecentImg!!.size.toString(), FileName!!)
        binding!!.layoutImages.recyclerImages.setAdapter(imageShowTemplateAdapter)
    }

    private fun loadMusic(templateNameMusic: String) {
        // Earlier playback is stopped before a new player is made. jsongStringFiles is recorded
        // before the try, so it stays set even if loading fails.
        onStopPlay()
        jsongStringFiles = templateNameMusic
        try {
            // The template's audio is always aud_0.mp3 in its unpacked folder.
            val filePath: String =ConfigPath.pathFromMainTemplate()+templateNameMusic + "/aud_0.mp3"
            Log.e("TAG", "loadMusic: filePath=> $filePath")
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
                Log.e("TAG", "loadMusic: reset")
            }
            mPlayer!!.setDataSource(filePath)
            // Loops for the whole preview. prepare() is synchronous, so this blocks until the file
            // is ready. Any failure is only logged.
            mPlayer!!.isLooping = true
            mPlayer!!.prepare()
            mPlayer!!.start()
            Log.e("TAG", "loadMusic: load")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        }
    }

    private fun loadTemplateUnZipFolder(path: String, folderFolder: String) {
        val currFile = File(path)
        val fileUnzipFile = File(ConfigPath.pathFromMainTemplate()+folderFolder)
        val fileUnzipFolder = File(fileUnzipFile.absoluteFile.toString())
        // mkdirs() also creates any missing parent folders.
        if (!fileUnzipFolder.exists()) fileUnzipFolder.mkdirs()
        Log.e("!@@TAG", "LoadTemplate:currFolder " + currFile.getAbsolutePath())
        Log.e("!@@TAG", "LoadTemplate:fileUnzipFolder " + fileUnzipFolder.getAbsolutePath())
        try {
            ZipManager.unzip(currFile.getAbsolutePath(), fileUnzipFolder.getAbsolutePath())
        } catch (e: IOException) {
            Log.e("!@@TAG", "LoadTemplateUnZipFolder:yessss ")
            e.printStackTrace()
        } finally {
            // Runs even if unzipping fails, so the zip is always deleted and the count is always
            // reported. Each step then runs in its own finally.
            try {
                val file = File(path)
                file.delete()
                DOWNLOADANDCOUNT(themes_id, "2")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The template data loads only outside preview mode.
                if (!isPreviewScreen) {
                    dataLoadAll(folderFolder)
                }
            }
        }
    }

    private fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.layoutUnlock.lottieUnlock.setAnimation("lottie_theme_success.json")
        binding!!.layoutUnlock.lottieUnlock.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(this@TemplatePreviewEditScreenActivity, R.anim.slide_up)
        binding!!.layoutUnlock.layoutUnlockContainer.setVisibility(View.VISIBLE)
        binding!!.layoutUnlock.layoutUnlockContainer.setAnimation(slide_up)
        // After 4000 ms the unlock panel and animation are hidden and the Lottie animation is
        // cleared. Handler() takes the calling thread's looper.
        Handler().postDelayed(Runnable {
            binding!!.layoutUnlock.layoutUnlockContainer.setVisibility(View.GONE)
            binding!!.layoutUnlock.lottieUnlock.setVisibility(View.GONE)
            binding!!.layoutUnlock.lottieUnlock.cancelAnimation()
            binding!!.layoutUnlock.lottieUnlock.setAnimation(null as Animation?)
        }, 4000)
    }

}

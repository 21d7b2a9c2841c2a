package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.CipherClient
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(),
    View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener,
    MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    private var builder: AlertDialog.Builder? = null
    private var duration_fade: String? = null
    private var isFadeinFadeout = false
    private var mCanSeekAccurately = false
    private var mEndPos = 0
    private var mFile: File? = null
    private var mIsPlaying = false
    private var mMaxPos = 0
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    private var mPlayer: MediaPlayer? = null
    private var mSoundFile: SoundFile? = null
    private var mStartPos = 0
    private var mWaveformView: WaveformView? = null
    private var shared: Shared? = null

    @JvmField var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var themes_id: String? = ""
    private var currentPos: String = "0"
    private var lastpos: String = "0"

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

    private fun logCreateCall() {
        var jSONObject = JSONObject()
        try {
            jSONObject.put("deviceId", shared!!.deviceId.toString())
            jSONObject.put("packagename", "com.zentalix.videomegaanabadle")
            jSONObject.put("themeId", themes_id.toString())
            jSONObject.put("log_for", "view")
        } catch (e2 : JSONException) {
            e2.printStackTrace()
        }

        val jSONString = jSONObject.toString()
        val encryptRSAToString = CipherClient.encryptRSAToString(jSONString, CipherClient.publicKeyBytesBase64init)
        var jsonObjeljkhkhct = JsonObject()
        jsonObjeljkhkhct!!.addProperty("data", "" + encryptRSAToString)
        jsonObjeljkhkhct!!.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        RetrofitConfig.getClient()!!.create(ApiInterface::class.java).callLogCreate(jsonObjeljkhkhct)!!
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                }
            })
    }



    private fun makeRingtoneFilename(charSequence: CharSequence, str: String): String {
        var externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        if (!externalStorageDirectory.endsWith("/")) {
            externalStorageDirectory = "$externalStorageDirectory/"
        }
        val file = File("${externalStorageDirectory}ArtWiz/")
        file.mkdirs()
        if (file.isDirectory) {
            externalStorageDirectory = "${externalStorageDirectory}ArtWiz/"
        }
        return "${externalStorageDirectory}${charSequence}${str}"
    }



    private fun onMusicSave() {
        runOnUiThread {
            saveRingtone("MyMusic")
        }
    }

    @Synchronized
    private fun onPlay(i: Int) {
        val i2: Int
        if (mPlayer == null) return
        try {
            mPlayStartMsec = mWaveformView!!.pixelsToMillisecs(i)
            mPlayEndMsec = if (i < mStartPos) {
                mWaveformView!!.pixelsToMillisecs(mStartPos)
            } else {
                if (i <= mEndPos) {
                    i2 = mEndPos
                } else {
                    i2 = mMaxPos
                }
                mWaveformView!!.pixelsToMillisecs(i2)
            }
            val secondsToFrames = mWaveformView!!.secondsToFrames(mPlayStartMsec.toDouble() * 0.001)
            val secondsToFrames2 = mWaveformView!!.secondsToFrames(mPlayEndMsec.toDouble() * 0.001)
            val startByte = mSoundFile!!.frameToByteOffset(secondsToFrames)
            val endByte = mSoundFile!!.frameToByteOffset(secondsToFrames2)
            if (mCanSeekAccurately && startByte >= 0 && endByte >= 0) {
                try {
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(3)
                    val fileInputStream = FileInputStream(mFile!!.absolutePath)
                    mPlayer!!.setDataSource(fileInputStream.fd, startByte.toLong(), (endByte - startByte).toLong())
                    mPlayer!!.prepare()
                } catch (e: Exception) {
                    println("Exception trying to play file subset")
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(3)
                    mPlayer!!.setDataSource(mFile!!.absolutePath)
                    mPlayer!!.prepare()
                }
            }
            mPlayer!!.setOnCompletionListener { handlePause() }
            mIsPlaying = true
            mPlayer!!.seekTo(mPlayStartMsec)

            if (isFadeinFadeout) {
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000)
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

    private fun readFromDataJsonFiles(themeId: String): String {
        var inputStream: InputStream? = null
        var bufferReader: BufferedReader? = null
        val str = try {
            val file = File(ConfigPath.pathFromMainTemplate() + "${themeId}" + "/data.json")
            inputStream = FileInputStream(file)
            bufferReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val stringBuilder = java.lang.StringBuilder()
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

companion object{

    private var isFirstTimeTouch = false
    private var isFirstTimeTouchRemove = false

    // Hides the theme-unlocked banner if it is still shown.
    private fun dismissUnlockThemes(templatePreviewEditScreenActivity: TemplatePreviewEditScreenActivity?) {
        if (templatePreviewEditScreenActivity!!.binding!!.unlockThemeLayout.unlockThemeRoot
                .visibility == View.VISIBLE
        ) {
            isFirstTimeTouch = true
            templatePreviewEditScreenActivity!!.shared!!.setThemeUnlock(false)
            val loadAnimation =
                AnimationUtils.loadAnimation(templatePreviewEditScreenActivity, R.anim.slide_down)
            templatePreviewEditScreenActivity!!.binding!!.unlockThemeLayout.unlockThemeRoot
                .visibility = View.GONE
            templatePreviewEditScreenActivity!!.binding!!.unlockThemeLayout.unlockThemeRoot
                .setAnimation(loadAnimation)
        }
    }

    // Starts the fade-out once playback reaches the fade-out point; otherwise stores the position and checks again.
    private fun runPlaybackCheck(templatePreviewEditScreenActivity : TemplatePreviewEditScreenActivity?){
        try {
            if(templatePreviewEditScreenActivity!!.lastpos.toInt() <= templatePreviewEditScreenActivity!!.currentPos.toInt()){
                templatePreviewEditScreenActivity.startFadeOut(templatePreviewEditScreenActivity.duration_fade!!.toInt() * 1000)
            }else {
                val offsetPosition: Long = templatePreviewEditScreenActivity.mWaveformView!!.secondsToPixels(templatePreviewEditScreenActivity.mStartPos).toLong()
                TimeUnit.MILLISECONDS.toSeconds(offsetPosition)
                templatePreviewEditScreenActivity.currentPos = templatePreviewEditScreenActivity.mPlayer!!.currentPosition.toString() + ""
                templatePreviewEditScreenActivity.checkDataRecursive()

            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
}

package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.retrofitAllApi.ApiInterface
import com.zentalix.videomegaanabadle.retrofitAllApi.RetrofitConfig
import com.zentalix.videomegaanabadle.utils.CipherClient
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    private var themes_id: String? = ""
    private var Zip: String? = ""
    private var alertDialog: AlertDialog? = null
    private var builder: AlertDialog.Builder? = null

    private lateinit var m_json: JSONObject

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    var mFlingVelocity = 0
    var mIsPlaying = false
    private var mPlayer: MediaPlayer? = null
    private var mKeyDown = false
    var mLoadSoundFileThread: Thread? = null
    var mSaveSoundFileThread: Thread? = null
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mMaxPos = 0
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mSoundFile: SoundFile? = null
    private var mWidth = 0
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mStartPos = 0
    private var mEndPos = 0
    private var mWaveformView: WaveformView? = null
    private var startX = 0
    private var mTouchDragging = false
    private var mPlayEndMsec = 0

    private fun showFinalAlert(e: Exception?, message: CharSequence?) {
        val title: CharSequence
        if (e != null) {
            title = resources.getText(R.string.alert_title_failure)
            // A failure reports RESULT_CANCELED to the caller; success leaves the result
            // unchanged.
            setResult(RESULT_CANCELED, Intent())
        } else {
            Log.v("Ringdroid", "Success: $message")
            title = resources.getText(R.string.alert_title_success)
        }

    }

    private fun showUnlockThemes(themesId: String?) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_unlock_themes)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)
        img_Remove_WaterMark.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            loadADsUnloacThemes(themesId)
        }

        imgWatermarkCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // Cancel restarts the preview from the beginning at full volume and restarts its
            // animation.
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

    private fun showWatermarkRemoveDailog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_remove_watermark)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)
        img_Remove_WaterMark.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // Playback and animation pause before the ad is shown.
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
        volume = 0.0f
        val interval = 250
        val maxVolume = 1.0f
        // A 1000 ms fade gives 4 ticks of 0.25 each, 250 ms apart. Below 250 ms there are zero
        // steps, and float division yields an infinite delta instead of throwing.
        val numberOfSteps = fadeDuration / interval
        val deltaVolume = maxVolume / numberOfSteps.toFloat()
        // A daemon timer thread, so a running fade does not hold the process open. Its ticks run
        // off the main thread.
        val timer = java.util.Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeInStep(deltaVolume)
                // The timer stops itself once the shared volume reaches full.
                if (volume >= 1f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, interval.toLong(), interval.toLong())
    }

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
                // The timer stops itself once the shared volume has fallen to zero.
                if (volume <= minVolume) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, interval.toLong(), interval.toLong())
    }

    companion object {
        /*--  Fade in and out--*/
        var volume = 0.0f
    }

    /**
     * Clamps a pixel position into 0..mMaxPos. With mMaxPos 900, -5 gives 0 and 1200 gives 900.
     */
    private fun trap(pos: Int): Int {
        if (pos < 0) return 0
        return if (pos > mMaxPos) mMaxPos else pos
    }

    /**
     * Clears playback and thread state before loadGui builds the views.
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
        if (mIsPlaying) {
            val now = mPlayer!!.currentPosition
            val frames = mWaveformView!!.millisecsToPixels(now)
            mWaveformView!!.setPlayback(frames)
            // Aims the scroll so the playhead sits in the middle of the view; the offset then
            // eases there below.
            setOffsetGoalNoUpdate(frames - mWidth / 2)
            // Playback stops once it reaches the end marker's time.
            if (now >= mPlayEndMsec) {
                handlePause()
            }
        }
        if (!mTouchDragging) {
            var offsetDelta: Int
            if (mFlingVelocity != 0) {
                // A fling moves velocity/30 pixels per call while the velocity decays by 80 toward
                // zero. A velocity of 500 moves 16 now and leaves 420.
                offsetDelta = mFlingVelocity / 30
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
                // Keeps the view centre at or before mMaxPos. The zero clamp runs second, so a
                // waveform narrower than half the view still ends at offset 0.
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
                // With no fling, the offset eases toward mOffsetGoal. Gaps above 10 move a tenth
                // per call and smaller ones step by 1: a gap of 55 moves 5, 7 moves 1, -25 moves
                // -2, and -10 moves -1.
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
        mWaveformView!!.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView!!.invalidate()
        mStartMarker!!.contentDescription =
            resources.getText(R.string.start_marker)
                .toString() + " " + formatTime(mStartPos)
        mEndMarker!!.contentDescription =
            resources.getText(R.string.end_marker)
                .toString() + " " + formatTime(mEndPos)
        var startXtemp: Int
        // Shifts the start marker left by its inset so the inset lines up with mStartPos on
        // screen.
        startXtemp = mStartPos - mOffset - mMarkerLeftInset
        startX = startXtemp

        // Places the end marker so its right inset, not its left edge, lands on mEndPos.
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
     * Reports a theme event. The payload is RSA-encrypted JSON of themes_id and status, and both
     * callbacks ignore the outcome. Status "1" is sent after loading and "0" when the download
     * dialog is closed.
     */
    fun DOWNLOADANDCOUNT(themesId: String?, status: String?) {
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

    var shared: Shared? = null
    fun alertDailogDownloadZipFiles(Jsonstring: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        // Not cancelable, so the close button is the only way out of the dialog.
        builder!!.setCancelable(false)
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialogView.findViewById<View>(R.id.imgClose) as ImageView
        val txtDownload = dialogView.findViewById<View>(R.id.txtDownload) as TextView
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        val frmAdsContainer = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, frmAdsContainer)
        val download = DownloadFile(txtDownload, progressBar, Jsonstring, imgClose)
        download.execute(Zip)
        imgClose.setOnClickListener {
            alertDialog!!.dismiss()
            try {
                val datajson = JSONObject(Jsonstring)
                val themesId = datajson.getString("id")
                DOWNLOADANDCOUNT(themesId,"0")
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            val tinyDB = TinyDB(this)
            val jsonString = tinyDB.getString("EnCryptOBJECT")
            CallQuality(jsonString)
            // Shows the rate prompt when ISRATE is 1 and ISCOUNT is 2, or when ISCOUNT is 4, with
            // both read as 1 when unset. Otherwise it moves on to StartTemplateActivity and closes
            // this screen.
            if (shared!!.getInt(getString(R.string.ISRATE), 1) == 1 && shared!!.getInt(getString(R.string.ISCOUNT), 1) == 2) {
                callRateUsDailog()
            } else if (shared!!.getInt(getString(R.string.ISCOUNT), 1) == 4) {
                callRateUsDailog()
            } else {
                val intent = Intent(this@TemplatePreviewEditScreenActivity, StartTemplateActivity::class.java)
                intent.putExtra("jsonstring", "" + Jsonstring)
                startActivity(intent)
                finish()
            }
        }
        alertDialog!!.show()
    }

    @Throws(IOException::class)
    fun copyFile(src: File?, dst: File?) {
        // The whole source is copied in one transfer, and both channels are closed even if it
        // throws.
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

    fun dataLoadAll(jsongStringFiles: String?) {
        // Data and music load before the status "1" count is sent.
        loadFromDataJson(jsongStringFiles)
        loadMusic(jsongStringFiles)
        DOWNLOADANDCOUNT(themes_id,"1")
    }
}

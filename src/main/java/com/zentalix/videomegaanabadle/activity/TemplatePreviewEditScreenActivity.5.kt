package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.lottiesave.RecordingOperation
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.Constants
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.Shared
import com.zentalix.videomegaanabadle.utils.SingleClickListener
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.RenderErrorDialogBinding
import unnamed.SoundFile
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextListAdapter

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    private var assestTextListAdapter: TextListAdapter? = null
    private var view: String? = ""
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var isSound: String? = null
    private var isTypography: String? = null
    private var IsRender = false
    private var recordingOperation: RecordingOperation? = null
    private var mPlayer: MediaPlayer? = null
    private var mWaveformView: WaveformView? = null
    private var mainDiff = 0
    private var Music_path: String? = null
    private var mStartPos = 0
    private var mEndPos = 0
    private var tempEndPos = 0
    private var jsongStringFiles: String? = null
    private var mSoundFile: SoundFile? = null
    private var mSaveSoundFileThread: Thread? = null
    private var shared: Shared? = null
    private var template_duration: String? = null
    /**
     * Both scopes share this one Job so that renderCancel can stop IO and main-thread work with a
     * single cancel.
     */
    private var job = Job()
    private var scopeIO = CoroutineScope(
        job + Dispatchers.IO
    )
    private var scopeMainThread = CoroutineScope(
        job + Dispatchers.Main
    )




    private fun reference() {
        AllNativeAds.BannerAdsAdaptive(this, binding!!.adContainer)
        shared!!.setIsLock(is_lock)
        if (isSound == null) {
            isSound = "0"
        } else if (isTypography == null) {
            isTypography = "0"
        }
        // The audio view and the controls are shown only when isSound is "2".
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
                    binding!!.previewSection.previewAnimation.duration.toString() + ""
                )
                // Request code 2 marks the result as an audio selection; the preview duration is
                // passed as a string.
                startActivityForResult(intent, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })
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
        binding!!.previewSection.previewAnimation.addAnimatorUpdateListener(this)
        binding!!.previewSection.previewAnimation.addAnimatorListener(this)
        binding!!.previewSection.removeWatermarkButton.setOnClickListener {
                onStopPlay()
                showWatermarkRemoveDailog()
            }

        binding!!.renderSection.cancelRenderButton.setOnClickListener {
            renderCancel()
            onResume()
        }
    }

    private fun removeWaveMusic() {
        // The player is released and the music path cleared before music is reloaded from
        // jsongStringFiles.
        mPlayer?.let {
            it.stop()
            it.release()
            mPlayer = null
            Music_path = null
        }

        loadMusic(jsongStringFiles)

        if (binding!!.previewSection.previewAnimation!=null){
            binding!!.previewSection.previewAnimation!!.cancelAnimation()
            binding!!.previewSection.previewAnimation!!.playAnimation()
        }
    }

    private fun renderCancel() {
        if (IsRender) {
            recordingOperation?.end()

            // Wait before cancelling the running jobs, then start with fresh scopes.
            runBlocking {
                delay(800)
                // Cancelling the shared job stops the coroutines of both scopeIO and
                // scopeMainThread, since both were built on it.
                job.cancel()
            }
            // A cancelled Job cannot start new children, so the job and both scopes are rebuilt
            // here; without this, a later saveClick would launch into a dead scope and the render
            // would never run.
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

    private fun renderErrorDialog() {
        val dialog = Dialog(this, R.style.fulldialog1)
        val dialogBinding = RenderErrorDialogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogBinding.root)
        val window = dialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touches outside the dialog do not close it, so the user must choose dismiss or save.
        dialog.setCanceledOnTouchOutside(false)
        dialogBinding.dismissButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.saveButton.setOnClickListener {
            dialog.dismiss()
            // Save retries the render through the same checks as the export button.
            saveClick()
        }
        dialog.show()
    }

    private fun resetPositions() {
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        val endPos =
            TimeUnit.MILLISECONDS.toSeconds(template_duration!!.toLong())
        mEndPos = mWaveformView!!.secondsToPixels(endPos.toDouble())
        // mainDiff is the pixel width of the selected range, from the start of the track to the
        // template length.
        mainDiff = mEndPos - mStartPos
        tempEndPos = mEndPos
    }

    private fun restartPlayer() {
        // Nothing happens without a player; when there is one, music and animation restart from
        // zero together so they stay aligned.
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
            binding!!.previewSection.previewAnimation!!.cancelAnimation()
            binding!!.previewSection.previewAnimation!!.playAnimation()
        }
    }

    private fun saveClick() {
        // One image with an empty path aborts the save before the player is paused; an empty list
        // passes the check.
        for (i in mListUserSelectImageShow!!.indices) {
            if (mListUserSelectImageShow!![i].path == "") {
                Toast.makeText(this, "please set complete your photos!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        mPlayer?.pause()
        // Rendering starts only while the preview is animating; otherwise the user is asked to
        // wait.
        if (binding!!.previewSection.previewAnimation!!.isAnimating) {

            // Any failure here, including a null adapter or holder, is swallowed so that the
            // render still starts.
            try {
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(
                    assestTextListAdapter!!.currentHolder()!!.editView().windowToken,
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
            // Dispatchers.Unconfined overrides the IO dispatcher, so saveVideo starts on the
            // calling thread and only moves after its first suspension; the shared job still owns
            // it.
            scopeIO.launch(Dispatchers.Unconfined) {
                saveVideo()
            }
        } else {
            Toast.makeText(this, "Please wait while preview template...", Toast.LENGTH_SHORT).show()
        }
    }


    private fun saveImage() {
        val file =
            File(ConfigPath.getPathFromFonts(), "watermarkdartus.png")
        // Assets are copied only when the watermark file is missing, so repeated calls do not copy
        // them again.
        if (!file.exists()) {
            Constants.copyAssets(this@TemplatePreviewEditScreenActivity)
        }
    }

    private fun saveRingtone(title: String) {
        val startTime =
            mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime =
            mWaveformView!!.pixelsToSeconds(
                mEndPos
            )
        // Frames are computed on the calling thread before the worker starts, so later changes to
        // mStartPos or mEndPos do not affect this write.
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(
            endTime
        )
        val thread = object : Thread() {
            override fun run() {
                // If no filename can be made, the thread ends without calling setMusic.
                val outPath = makeRingtoneFilename(title, ".mp3") ?: return
                val outFile = File(outPath)
                try {
                    // The segment length is endFrame - startFrame frames, starting at startFrame.
                    mSoundFile!!.WriteSegment(
                        outFile,
                        startFrame, endFrame - startFrame
                    )
                } catch (e: Exception) {
                    // A partly written file is deleted when the write throws.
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



    companion object {
        private var is_lock: String? = ""
    }

}

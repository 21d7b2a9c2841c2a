package com.zentalix.videomegaanabadle.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.zentalix.videomegaanabadle.utils.ConfigPath
import com.zentalix.videomegaanabadle.utils.MarkerView
import com.zentalix.videomegaanabadle.utils.WaveformView
import com.zentalix.videomegaanabadle.utils.ZipManager
import java.io.File
import java.io.IOException
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    var isSetRecent = false
        private set
    var isFirstTimeClick = true
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var isPreviewScreen = false
    private var Zip: String? = ""
    private var filess: String = ""
    private var themes_id: String? = ""

    var isTypography: String? = null
        private set
    var isSound: String? = null
        private set
    private var jsongStringFiles: String? = null
    private var mStartMarker: MarkerView? = null
    private var mStartPos = 0
    private var mEndPos = 0
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialStartPos = 0
    private var mTouchInitialEndPos = 0
    private var mainDiff = 0
    private var mKeyDown = false
    private var mPlayer: MediaPlayer? = null

    fun init() {
        val pathWithSecond = File(ConfigPath.pathFromMainTemplate())

        try {
            // This takes the file name without its extension, so "a/b/theme.zip" gives "theme".
            // With no '.', substring throws, the exception is caught and jsongStringFiles keeps
            // its earlier value.
            val s = Zip!!.substring(Zip!!.lastIndexOf('/') + 1)
            jsongStringFiles = s.substring(0, s.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        filess = "$pathWithSecond/$jsongStringFiles"

        if (!File(filess).exists()){
            alertDailogDownloadZipFiles(jsongStringFiles)
        }
        else {
            dataLoadAll(jsongStringFiles)
        }

        binding!!.seekBar.max = 300

        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {


                runOnUiThread {
                    // Scrubbing only moves the frame while the animation is stopped.
                    if (!binding?.animationLayout?.animationView!!.isAnimating) {
                        binding?.animationLayout?.animationView!!.setScale(0.1f)
                        // Progress 0..300 maps to the animation fraction 0..1, for example 150
                        // gives 0.5.
                        binding?.animationLayout?.animationView!!.progress = progress / 300f
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding?.animationLayout?.animationView!!.pauseAnimation()
                if (getMPlayer() != null)
                    getMPlayer()!!.pause()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding?.animationLayout?.animationView!!.resumeAnimation()
                val value = seekBar.progress.toLong()

                // With a music path, playback restarts from the start marker instead of seeking
                // mPlayer.
                if (getMusic_path() != null) {
                    onPlay(mStartPos)
                } else {
                    if (getMPlayer() != null) {

                        // The seek time is duration * progress / 1000 + 100 ms; for example a 3000
                        // ms animation at progress 150 seeks to 3000 * 150 / 1000 + 100 = 550 ms.
                        getMPlayer()!!.seekTo((binding?.animationLayout?.animationView!!.duration * value / 1000 + 100L).toInt())
                        getMPlayer()!!.start()
                    }

                }
            }
        })

        binding!!.animationLayout.animationView.addAnimatorUpdateListener { animation -> handleAnimationUpdate(animation) }

    }


    // Checks whether the template of the given zip is already extracted
    fun isDownLoadTemplate(zips: String): Boolean {
        var isDownload = false
        val pathWithSecond = File(ConfigPath.pathFromMainTemplate())

        var jsongString: String? = ""


        try {

            val s = zips.substring(zips.lastIndexOf('/') + 1)
            jsongString = s.substring(0, s.lastIndexOf('.'))
            val files = "$pathWithSecond/$jsongString"

            // This is false when the name has no extension, because the exception is caught before
            // this check.
            isDownload = File(files).exists()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isDownload
    }

    // Extracts the downloaded template zip, then deletes the archive and loads the template
    fun loadTemplateUnZipFolder1(file_download_path: String?) {

        val loadUnZipFil = File(
            ConfigPath.pathFromMainTemplate() + "/" + file_download_path
                    + "/" + file_download_path + ".zip"
        )
        val Load_UnZipFile =
            File(ConfigPath.pathFromMainTemplate() + file_download_path)

        if (!Load_UnZipFile.exists()) {
            Load_UnZipFile.mkdirs()
        }

        try {
            ZipManager.unzip(loadUnZipFil.absolutePath, Load_UnZipFile.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The nested finally blocks make the archive delete and the data load run even when
            // unzip throws, so a failed extraction still removes the zip.
            try {
                try {
                    loadUnZipFil.delete()
                    DOWNLOADANDCOUNT(themes_id, "2")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                // On the preview screen the template is only extracted, not loaded.
                if (!isPreviewScreen) {
                    dataLoadAll(file_download_path)
                }
            }
        }

    }

    override fun markerDraw() {
    }

    override fun markerTouchStart(marker: MarkerView, pos: Float) {
        mTouchDragging = true
        mTouchStart = pos
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    override fun markerTouchMove(marker: MarkerView, pos: Float) {
        var change: Float = pos - mTouchStart
        // The offset is added to the positions saved in markerTouchStart, not to the current ones,
        // so each move is measured from where the drag began; toInt() truncates toward zero.
        var newStartPos: Int = java.lang.Float.valueOf(mTouchInitialStartPos + change).toInt()
        var newEndPos: Int = java.lang.Float.valueOf(mTouchInitialEndPos + change).toInt()
        // The drag is applied only when the trapped end minus the trapped start still equals
        // mainDiff, so both markers shift together as a fixed-width window; a move that would
        // change that width is dropped and the markers stay where they were.
        if (trap(newEndPos) - trap(newStartPos) == mainDiff) {
            mStartPos = trap(newStartPos)
            mEndPos = trap(newEndPos)
            updateDisplay()
        }
    }

    override fun markerTouchEnd(marker: MarkerView) {
        mTouchDragging = true

        if (binding?.animationLayout?.animationView != null) {
            // Cancel before play so the animation restarts from its beginning.
            binding?.animationLayout?.animationView!!.cancelAnimation()
            binding?.animationLayout?.animationView!!.playAnimation()
        }


        onPlay(mStartPos)

    }

    override fun markerLeft(marker: MarkerView, velocity: Int) {
    }

    override fun markerRight(marker: MarkerView, velocity: Int) {
    }

    override fun markerEnter(marker: MarkerView) {}
    override fun markerKeyUp() {
        mKeyDown = false
    }
    override fun markerFocus(marker: MarkerView) {
        mKeyDown = false
        if (marker == mStartMarker) {
            setOffsetGoalStartNoUpdate()
        } else {
            setOffsetGoalEndNoUpdate()
        }
    }

}

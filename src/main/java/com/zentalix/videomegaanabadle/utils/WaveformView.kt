/*
 * Shows a sound file as bars, one per frame, each scaled against the loudest frame, with frame
 * mOffset at the left edge. The owner sets the file, then calls recomputeHeights before anything
 * is drawn, and pushes the selection, offset and playback frame through setParameters and
 * setPlayback; onDraw only reads them. The conversion helpers map seconds and milliseconds to
 * frames through the file's sample rate and samples per frame.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import unnamed.SoundFile

/**
 * Draws a sound file's frame gains, one frame per pixel, scrolled by an offset, with the selected
 * window [start, end) and the playback position highlighted. Touches, flings and pinches go to the
 * listener, which scrolls and redraws it.
 */
class WaveformView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface WaveformListener {
        fun waveformTouchStart(x: Float)
        fun waveformTouchMove(x: Float)
        fun waveformTouchEnd()
        fun waveformFling(x: Float)
        fun waveformDraw()
        fun waveformZoomIn()
        fun waveformZoomOut()
    }

    private val mSelectedPaint = Paint().apply { color = Color.parseColor("#FF81C995") }
    private val mUnselectedPaint = Paint().apply { color = Color.parseColor("#FF5F6368") }
    private val mPlaybackPaint = Paint().apply { color = Color.parseColor("#FFFDD663") }
    private var mListener: WaveformListener? = null
    private var mSoundFile: SoundFile? = null
    /**
     * Null until recomputeHeights runs, and null again after each setSoundFile; onDraw draws
     * nothing while it is null.
     */
    private var mHeights: FloatArray? = null
    private var mSampleRate = 44100
    private var mSamplesPerFrame = 1024
    private var mSelectionStart = 0
    private var mSelectionEnd = 0
    private var mOffset = 0
    /**
     * -1 matches no frame index, so no playback marker is drawn.
     */
    private var mPlaybackPos = -1

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            mListener?.waveformFling(velocityX)
            return true
        }
    })
    private val mScaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // A factor above 1 means the fingers spread apart; a factor of exactly 1 also counts
            // as zoom out.
            if (detector.scaleFactor > 1f) mListener?.waveformZoomIn() else mListener?.waveformZoomOut()
        }
    })

    fun setListener(listener: WaveformListener?) {
        mListener = listener
    }

    fun setSoundFile(soundFile: SoundFile?) {
        mSoundFile = soundFile
        mHeights = null
        if (soundFile != null) {
            mSampleRate = soundFile.sampleRate
            mSamplesPerFrame = soundFile.samplesPerFrame
        }
    }

    fun hasSoundFile(): Boolean = mSoundFile != null

    fun isInitialized(): Boolean = mHeights != null

    /**
     * Scales the gains to 0..1 of the loudest frame. The density sets the line width.
     */
    fun recomputeHeights(density: Float) {
        val gains = mSoundFile?.frameGains ?: return
        // Clamping to at least 1 keeps all-zero or empty gains from dividing by zero; gains 0, 50
        // and 200 give heights 0, 0.25 and 1.
        val max = (gains.maxOrNull() ?: 0).coerceAtLeast(1).toFloat()
        mHeights = FloatArray(gains.size) { gains[it] / max }
        // Stroke widths are set only here, and drawing waits for mHeights, which is also set only
        // here.
        mSelectedPaint.strokeWidth = density.coerceAtLeast(1f)
        mUnselectedPaint.strokeWidth = density.coerceAtLeast(1f)
        mPlaybackPaint.strokeWidth = 2 * density.coerceAtLeast(1f)
    }

    fun maxPos(): Int = mHeights?.size ?: 0

    /**
     * Rounds half up: 1.0 s at 44100 Hz and 1024 samples per frame is 43.07 frames, which gives
     * 43.
     */
    fun secondsToFrames(seconds: Double): Int = (seconds * mSampleRate / mSamplesPerFrame + 0.5).toInt()

    fun secondsToPixels(seconds: Double): Int = secondsToFrames(seconds)

    /**
     * No rounding here: 43 pixels give 43 * 1024 / 44100, about 0.998 s.
     */
    fun pixelsToSeconds(pixels: Int): Double = pixels.toDouble() * mSamplesPerFrame / mSampleRate

    /**
     * Multiplying by a Double keeps large inputs from overflowing Int; 500 ms gives 21.53 plus
     * 0.5, so 22 pixels.
     */
    fun millisecsToPixels(msecs: Int): Int = (msecs * mSampleRate.toDouble() / (1000.0 * mSamplesPerFrame) + 0.5).toInt()

    /**
     * 22 pixels give about 510.8 ms, rounded to 511, so a round trip through pixels can shift a
     * time by several milliseconds.
     */
    fun pixelsToMillisecs(pixels: Int): Int = (pixels * 1000.0 * mSamplesPerFrame / mSampleRate + 0.5).toInt()

    /**
     * Values are in frames, with start inclusive and end exclusive; nothing is redrawn until the
     * caller invalidates the view.
     */
    fun setParameters(start: Int, end: Int, offset: Int) {
        mSelectionStart = start
        mSelectionEnd = end
        mOffset = offset
    }

    fun setPlayback(pos: Int) {
        mPlaybackPos = pos
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event first, so a pinch is tracked even when the fling
        // detector consumes the event.
        mScaleGestureDetector.onTouchEvent(event)
        // A fling's up event is reported as handled, so that gesture ends with waveformFling and
        // no waveformTouchEnd.
        if (mGestureDetector.onTouchEvent(event)) return true
        // Moves during a pinch are plain ACTION_MOVE and also reach waveformTouchMove with the
        // first pointer's x; pointer down and up events match no branch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> mListener?.waveformTouchStart(event.x)
            MotionEvent.ACTION_MOVE -> mListener?.waveformTouchMove(event.x)
            MotionEvent.ACTION_UP -> mListener?.waveformTouchEnd()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val heights = mHeights ?: return
        val center = measuredHeight / 2f
        for (x in 0 until measuredWidth) {
            val i = x + mOffset
            if (i >= heights.size) break
            val paint = if (i >= mSelectionStart && i < mSelectionEnd) mSelectedPaint else mUnselectedPaint
            // The extra pixel keeps a silent frame visible as a one-pixel line.
            val half = heights[i] * center
            canvas.drawLine(x.toFloat(), center - half, x.toFloat(), center + half + 1, paint)
            if (i == mPlaybackPos) {
                canvas.drawLine(x.toFloat(), 0f, x.toFloat(), measuredHeight.toFloat(), mPlaybackPaint)
            }
        }
        mListener?.waveformDraw()
    }
}

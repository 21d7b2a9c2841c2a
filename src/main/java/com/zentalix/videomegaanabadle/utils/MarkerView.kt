/*
 * An image view that turns touches, focus, key presses and redraws into calls on one
 * MarkerListener, which makes every decision about position and drawing. Touch positions are raw
 * screen x values, so the listener works with differences between calls, not view coordinates.
 * Arrow keys carry a speed that grows with each key-down and resets on key-up.
 */
package com.zentalix.videomegaanabadle.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A start or end marker of the waveform's selection. It reports drags (raw screen x), focus and
 * arrow keys to its listener, which moves it.
 */
class MarkerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface MarkerListener {
        fun markerTouchStart(marker: MarkerView, pos: Float)
        fun markerTouchMove(marker: MarkerView, pos: Float)
        fun markerTouchEnd(marker: MarkerView)
        fun markerFocus(marker: MarkerView)
        fun markerLeft(marker: MarkerView, velocity: Int)
        fun markerRight(marker: MarkerView, velocity: Int)
        fun markerEnter(marker: MarkerView)
        fun markerKeyUp()
        fun markerDraw()
    }

    private var mListener: MarkerListener? = null
    // Grows while an arrow key is held, so the marker speeds up.
    private var mVelocity = 0

    init {
        // Focusable so it can gain focus from a touch and then receive arrow keys.
        isFocusable = true
    }

    fun setListener(listener: MarkerListener?) {
        mListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                requestFocus()
                mListener?.markerTouchStart(this, event.rawX)
            }
            MotionEvent.ACTION_MOVE -> mListener?.markerTouchMove(this, event.rawX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mListener?.markerTouchEnd(this)
        }
        // This always returns true, so the view keeps receiving move and up events after a down.
        return true
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) mListener?.markerFocus(this)
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mListener?.markerDraw()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        mVelocity++
        val velocity = Math.sqrt(1.0 + mVelocity / 2).toInt()
        // The count grows before this check, so every key-down, even an unhandled one, speeds up
        // later arrow moves until the next key-up.
        val listener = mListener ?: return super.onKeyDown(keyCode, event)
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> listener.markerLeft(this, velocity)
            KeyEvent.KEYCODE_DPAD_RIGHT -> listener.markerRight(this, velocity)
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> listener.markerEnter(this)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Any key-up resets the speed, whichever key it is.
        mVelocity = 0
        mListener?.markerKeyUp()
        return super.onKeyUp(keyCode, event)
    }
}

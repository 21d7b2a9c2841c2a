/*
 * Feeds Lottie frames to the recorder, counting from the composition's start frame: with a start
 * frame of 12, frame 5 draws Lottie frame 17.
 */
package com.zentalix.videomegaanabadle.lottiesave

import android.graphics.Canvas
import com.airbnb.lottie.LottieDrawable

/** Draws the animation of lottieDrawable one frame at a time, counted from its first frame. */
class FrameCreator(private val lottieDrawable: LottieDrawable) {

    /** Frames per second of the animation, which the video keeps. */
    val frameRate: Float
        get() = lottieDrawable.composition.frameRate

    fun generateFrame(frame: Int, canvas: Canvas) {
        lottieDrawable.frame = lottieDrawable.composition.startFrame.toInt() + frame
        lottieDrawable.draw(canvas)
    }
}

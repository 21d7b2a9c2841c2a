/*
 * Turns drawn frames into a video file in two phases. recordFrame is called once per frame in
 * ascending order and writes each frame as a PNG into a cache folder. finish then hands the whole
 * numbered sequence to FFmpeg and clears the folder. One bitmap and canvas are reused for every
 * frame, so calls must not overlap, and release is the exit for a stopped or failed run.
 */
package com.zentalix.videomegaanabadle.lottiesave

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Writes frames 0 to endFrame into outFile. Each frame is drawn at the given scale into a
 * width x height bitmap and kept as a numbered PNG in the cache folder called name; finish()
 * encodes them with FFmpeg ("video/avc" as H.264). The listener hears each frame number kept (so
 * endFrame means all are done), then success() or onError().
 */
class Recorder(
    activity: Activity,
    name: String,
    private val mimeType: String,
    width: Int,
    height: Int,
    private val scale: Float,
    private val outFile: File,
    val endFrame: Int,
    private val listener: RenderProgressListener
) {
    interface RenderProgressListener {
        fun onProgress(frame: Int)
        fun success()
        fun onError()
    }

    private val frameDir = File(activity.cacheDir, name)
    private val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(bitmap)

    /** Draws frame number [frame] (from 0) through [draw] and keeps it. */
    fun recordFrame(frame: Int, draw: (Canvas) -> Unit) {
        // Frame 0 starts a new run, so leftovers from an earlier run are removed and FFmpeg cannot
        // pick them up.
        if (frame == 0) {
            frameDir.deleteRecursively()
            frameDir.mkdirs()
        }
        // The reused bitmap is cleared to black. Transparent parts of a frame therefore come out
        // black instead of showing the previous frame.
        bitmap.eraseColor(Color.BLACK)
        val saveCount = canvas.save()
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restoreToCount(saveCount)
        // The five-digit names match the "%05d.png" input pattern used in finish; for example,
        // frame 42 becomes "00042.png".
        FileOutputStream(File(frameDir, String.format(Locale.US, "%05d.png", frame))).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        listener.onProgress(frame)
    }

    /** Encodes the kept frames at [frameRate] frames per second; true once outFile is written. */
    fun finish(frameRate: Float): Boolean {
        val codec = if (mimeType == "video/avc") "libx264" else "mpeg4"
        val rc = FFmpeg.execute(
            arrayOf(
                "-y", "-framerate", frameRate.toString(), "-i", File(frameDir, "%05d.png").path,
                "-c:v", codec, "-pix_fmt", "yuv420p", outFile.path
            )
        )
        // The frames are removed whether or not encoding worked.
        frameDir.deleteRecursively()
        if (rc == Config.RETURN_CODE_SUCCESS) listener.success() else listener.onError()
        return rc == Config.RETURN_CODE_SUCCESS
    }

    /** Drops the kept frames; with [error] the listener hears onError(). */
    fun release(error: Boolean) {
        frameDir.deleteRecursively()
        if (error) listener.onError()
    }
}

/*
 * Runs a Recorder over every frame of a FrameCreator on a worker thread. The frames go from 0
 * through endFrame inclusive, so an endFrame of 89 gives 90 frames, which is three seconds at 30
 * frames per second.
 */
package com.zentalix.videomegaanabadle.lottiesave

import android.util.Log
import kotlin.concurrent.thread

/**
 * Records every frame that frameCreator draws through recorder on a thread of its own, then calls
 * onDone there once the video file is written. end() stops a recording still running; onDone is
 * then not called.
 */
class RecordingOperation(
    private val recorder: Recorder,
    private val frameCreator: FrameCreator,
    private val onDone: () -> Unit
) {
    @Volatile
    private var ended = false

    fun start() {
        thread(name = "RecordingOperation") {
            try {
                for (frame in 0..recorder.endFrame) {
                    // ended is read before each frame. Once it is set, the kept frames are dropped
                    // without an error call.
                    if (ended) {
                        recorder.release(false)
                        return@thread
                    }
                    recorder.recordFrame(frame) { frameCreator.generateFrame(frame, it) }
                }
                // A stop that arrives during encoding still leaves the written file in place; only
                // onDone is skipped.
                if (recorder.finish(frameCreator.frameRate) && !ended) {
                    onDone()
                }
            } catch (e: Exception) {
                Log.e("RecordingOperation", "recording failed", e)
                recorder.release(true)
            }
        }
    }

    fun end() {
        ended = true
    }
}

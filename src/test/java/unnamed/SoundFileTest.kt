/*
 * Builds a 20-second 440 Hz sine MP3 with the machine's ffmpeg program, decodes it with SoundFile
 * and loads it into a WaveformView. It checks that the view spans every frame, that its full width
 * maps to about 20 seconds, and that the middle frame is loud. It then cuts a 15-second window 2
 * seconds in, going from seconds to pixels and back to frames, and measures the written file with
 * ffprobe; both programs must be on the path.
 */
package unnamed

import com.zentalix.videomegaanabadle.utils.WaveformView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoundFileTest {
    /**
     * Merges stderr into stdout and reads the output to the end before waitFor, so a full pipe
     * cannot stall the child process.
     */
    private fun run(vararg command: String): String =
        ProcessBuilder(*command).redirectErrorStream(true).start().let { p -> p.inputStream.bufferedReader().readText().also { p.waitFor() } }

    @Test
    fun chosenMp3GivesWaveformAndSegmentOfTemplateLength() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val song = File(dir, "song.mp3")
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=20", song.path)
        val soundFile = SoundFile.create(song.path) { true }!!
        val waveform = WaveformView(RuntimeEnvironment.getApplication())
        waveform.setSoundFile(soundFile)
        waveform.recomputeHeights(1f)
        assertEquals(soundFile.numFrames, waveform.maxPos())
        assertEquals(20.0, waveform.pixelsToSeconds(waveform.maxPos()), 0.1)
        assertTrue(soundFile.frameGains[waveform.maxPos() / 2] > 1000)

        // The editor's window for a 15 s template, moved 2 s in by the markers, cut as saveRingtone does.
        val start = waveform.secondsToPixels(2.0)
        val end = start + waveform.secondsToPixels(15.0)
        val startFrame = waveform.secondsToFrames(waveform.pixelsToSeconds(start))
        val endFrame = waveform.secondsToFrames(waveform.pixelsToSeconds(end))
        val segment = File(dir, "MyMusic.mp3")
        soundFile.WriteSegment(segment, startFrame, endFrame - startFrame)
        val duration = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", segment.path)
        assertEquals(15.0, duration.trim().toDouble(), 0.1)
    }
}

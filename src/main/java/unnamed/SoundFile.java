/*
 * Turns an audio file into one peak level per frame and cuts time ranges out of it, both through
 * FFmpeg. create filters by extension, then readFile decodes to a temporary raw PCM file and reads
 * it back two bytes per sample, keeping each frame's largest absolute sample. The frame count and
 * the fixed rate and frame size then drive frameToByteOffset and WriteSegment, which turns frame
 * numbers into seconds.
 */
package unnamed;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.util.Locale;

/**
 * A decoded sound file for the waveform: FFmpeg turns it into mono 16-bit PCM at SAMPLE_RATE, which
 * is cut into frames of SAMPLES_PER_FRAME samples, each with one gain (its peak). WriteSegment cuts
 * a frame window of the source file into a new audio file through FFmpeg.
 */
public class SoundFile {
    /**
     * Called while decoding with the fraction done (0..1). Returning false stops the decoding.
     */
    public interface ProgressListener {
        /**
         * With 1000 frames the values sent are 0.0, 0.256, 0.512 and 0.768; 1.0 is never reported.
         */
        boolean reportProgress(double fractionComplete);
    }

    private static final String[] EXTENSIONS = {"mp3", "wav", "m4a", "aac", "ogg", "oga", "flac", "amr", "3gp", "3gpp", "opus", "wma"};
    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1024;

    private final File mInputFile;
    private int mNumFrames;
    private int[] mFrameGains;

    private SoundFile(File inputFile) {
        mInputFile = inputFile;
    }

    /**
     * Null when the file's extension is not an audio type; throws when the file is missing or
     * FFmpeg cannot decode it.
     */
    public static SoundFile create(String fileName, ProgressListener progressListener) throws IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        boolean known = false;
        for (String extension : EXTENSIONS) {
            // The name was lower-cased first, so Song.MP3 matches mp3.
            known |= name.endsWith("." + extension);
        }
        if (!known) {
            return null;
        }
        SoundFile soundFile = new SoundFile(file);
        soundFile.readFile(progressListener);
        return soundFile;
    }

    private void readFile(ProgressListener progressListener) throws IOException {
        File pcm = File.createTempFile("decoded", ".pcm");
        try {
            // FFmpeg.execute blocks until FFmpeg exits; -y lets it overwrite the empty temp file,
            // and the output is mono signed 16-bit little-endian samples.
            int rc = FFmpeg.execute(new String[]{"-y", "-i", mInputFile.getAbsolutePath(), "-vn",
                    "-f", "s16le", "-ac", "1", "-ar", String.valueOf(SAMPLE_RATE), pcm.getAbsolutePath()});
            if (rc != Config.RETURN_CODE_SUCCESS) {
                throw new IOException("Cannot decode " + mInputFile + " (ffmpeg rc=" + rc + ")");
            }
            int numSamples = (int) (pcm.length() / 2);
            // Rounds up so a short last frame is kept: one second, 44100 samples, gives 44 frames,
            // the last holding 68 samples.
            mNumFrames = (numSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
            mFrameGains = new int[mNumFrames];
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(pcm)))) {
                for (int frame = 0; frame < mNumFrames; frame++) {
                    int peak = 0;
                    for (int i = 0; i < SAMPLES_PER_FRAME && frame * SAMPLES_PER_FRAME + i < numSamples; i++) {
                        // s16le: low byte first
                        int low = in.readUnsignedByte();
                        // The high byte is sign-extended before the shift: bytes 00 80 give
                        // -32768, whose absolute value 32768 is the largest gain, so gains run 0
                        // to 32768.
                        int sample = (short) ((in.readByte() << 8) | low);
                        peak = Math.max(peak, Math.abs(sample));
                    }
                    mFrameGains[frame] = peak;
                    // Reports at frames 0, 256, 512 and so on; a false return stops reading,
                    // leaving later gains at 0 while mNumFrames still counts them.
                    if (progressListener != null && frame % 256 == 0
                            && !progressListener.reportProgress((double) frame / mNumFrames)) {
                        break;
                    }
                }
            } catch (EOFException ignored) {
            }
        } finally {
            // Runs after success, failure and a stop alike.
            pcm.delete();
        }
    }

    public String getFiletype() {
        String name = mInputFile.getName();
        return name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT);
    }

    public int getNumFrames() {
        return mNumFrames;
    }

    public int[] getFrameGains() {
        // Returns the array itself, so a caller's changes show in later calls.
        return mFrameGains;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /**
     * The byte offset of a frame in the source file, in proportion to its length.
     */
    public int frameToByteOffset(int frame) {
        if (mNumFrames == 0) return 0;
        // Zero frames returns 0 before the division; otherwise 4,000,000 bytes over 1000 frames
        // puts frame 250 at 1,000,000.
        return (int) (mInputFile.length() * (long) frame / mNumFrames);
    }

    /**
     * Writes numFrames frames from startFrame of the source into outputFile, encoded by its
     * extension. Throws when FFmpeg fails.
     */
    public void WriteSegment(File outputFile, int startFrame, int numFrames) throws IOException {
        // Frame 44 starts at 44 × 1024 / 44100 ≈ 1.0217 s, written as 1.022.
        double start = (double) startFrame * SAMPLES_PER_FRAME / SAMPLE_RATE;
        double length = (double) numFrames * SAMPLES_PER_FRAME / SAMPLE_RATE;
        // Locale.ROOT keeps a dot as the decimal mark FFmpeg parses; -ss before -i seeks the
        // input, and -t limits the duration.
        int rc = FFmpeg.execute(new String[]{"-y", "-ss", String.format(Locale.ROOT, "%.3f", start),
                "-t", String.format(Locale.ROOT, "%.3f", length), "-i", mInputFile.getAbsolutePath(),
                "-vn", outputFile.getAbsolutePath()});
        if (rc != Config.RETURN_CODE_SUCCESS) {
            throw new IOException("Cannot write " + outputFile + " (ffmpeg rc=" + rc + ")");
        }
    }
}

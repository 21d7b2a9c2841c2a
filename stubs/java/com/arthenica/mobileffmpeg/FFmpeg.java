/*
 * Stand-in for mobile-ffmpeg's FFmpeg (not served): hands the arguments on to the machine's
 * ffmpeg program (Debian's package) and reports its real return code. executeAsync runs it on a
 * background thread and calls the callback there, as the library does.
 */
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();

    public static int execute(String[] arguments) {
        return run(executionIds.incrementAndGet(), arguments);
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        new Thread(() -> callback.apply(executionId, run(executionId, arguments)), "ffmpeg-" + executionId).start();
        return executionId;
    }

    public static void cancel() {
        for (Long executionId : running.keySet()) {
            Process process = running.remove(executionId);
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Unlike mobile-ffmpeg, which runs its bundled FFmpeg library inside the app's own process,
     * this stub starts the machine's ffmpeg program as a separate process and puts -hide_banner
     * and -nostdin before the given arguments.
     */
    private static int run(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-hide_banner");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running.put(executionId, process);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(output);
            }
            int rc = process.waitFor();
            Config.lastCommandOutput = output.toString();
            return running.remove(executionId) == null ? Config.RETURN_CODE_CANCEL : rc;
        } catch (Exception e) {
            running.remove(executionId);
            Config.lastCommandOutput = String.valueOf(e);
            return 1;
        }
    }
}

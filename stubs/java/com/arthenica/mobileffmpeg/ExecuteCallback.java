/* Stand-in for mobile-ffmpeg's ExecuteCallback: told the execution id and the real return code. */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}

/*
 * Stand-in for mobile-ffmpeg's ExecuteCallback (see stubs/ffmpeg/README.md): told when an execution ends, with its
 * return code (never success here: there is no codec).
 */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}

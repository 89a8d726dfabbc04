/*
 * Stand-in for mobile-ffmpeg's StatisticsCallback (see stubs/ffmpeg/README.md): progress of a running encode. Nothing
 * encodes here, so it is never called.
 */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}

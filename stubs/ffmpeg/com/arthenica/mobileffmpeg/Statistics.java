/*
 * Stand-in for mobile-ffmpeg's Statistics (see stubs/ffmpeg/README.md): an encode's progress (time encoded, in ms).
 * Nothing encodes here, so none is ever made.
 */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{time=" + time + "}";
    }
}

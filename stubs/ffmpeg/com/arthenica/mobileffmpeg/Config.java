/*
 * Stand-in for mobile-ffmpeg's Config (see stubs/ffmpeg/README.md): return codes, the statistics callback (never
 * called: nothing encodes here) and the last execution's output.
 */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_FAILURE = 1;
    public static final int RETURN_CODE_CANCEL = 255;

    static final String NOT_AVAILABLE = "FFmpeg is not available on this platform: no codec to run";

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput = "";

    private Config() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }
}

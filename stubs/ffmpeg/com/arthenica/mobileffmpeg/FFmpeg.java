/*
 * Stand-in for mobile-ffmpeg's FFmpeg entry point (see stubs/ffmpeg/README.md): there is no codec here, so every
 * execution ends on a background thread with RETURN_CODE_FAILURE.
 */
package com.arthenica.mobileffmpeg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private FFmpeg() {
    }

    /** Starts the command (arguments split on spaces) and returns its execution id. */
    public static long executeAsync(String command, ExecuteCallback callback) {
        return executeAsync(command == null ? new String[0] : command.split(" "), callback);
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        final long executionId = newExecutionId();
        executor.execute(() -> callback.apply(executionId, run(arguments)));
        return executionId;
    }

    /** Runs the command (arguments split on spaces) on the calling thread and returns its return code. */
    public static int execute(String command) {
        return run(command == null ? new String[0] : command.split(" "));
    }

    /** Nothing is ever running here, so there is nothing to cancel. */
    public static void cancel() {
    }

    static long newExecutionId() {
        return nextExecutionId.getAndIncrement();
    }

    /** What an execution returns here: failure, recorded as the last command output. */
    static int run(String[] arguments) {
        Config.setLastCommandOutput(Config.NOT_AVAILABLE);
        return Config.RETURN_CODE_FAILURE;
    }
}

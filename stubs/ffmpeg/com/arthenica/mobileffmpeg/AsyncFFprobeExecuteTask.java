/*
 * Stand-in for mobile-ffmpeg's AsyncFFprobeExecuteTask (see stubs/ffmpeg/README.md): runs an FFprobe command as an
 * AsyncTask; with no codec here it ends with RETURN_CODE_FAILURE, reported to the callback on the main thread.
 */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class AsyncFFprobeExecuteTask extends AsyncTask<Void, Integer, Integer> {
    private final String[] arguments;
    private final ExecuteCallback executeCallback;
    private final long executionId;

    public AsyncFFprobeExecuteTask(String[] arguments, ExecuteCallback executeCallback) {
        this.arguments = arguments;
        this.executeCallback = executeCallback;
        this.executionId = FFmpeg.newExecutionId();
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        return FFmpeg.run(arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (executeCallback != null) {
            executeCallback.apply(executionId, returnCode);
        }
    }
}

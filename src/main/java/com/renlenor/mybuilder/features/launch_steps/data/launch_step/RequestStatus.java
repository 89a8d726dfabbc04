package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The common answer of the backend's write and lookup calls: {"success": {...}} when the call did
 * its work, or {"error": {"message": ...}} when it did not.
 */
public class RequestStatus {

    @SerializedName("success")
    @Expose
    private RequestSuccess requestSuccess;

    @SerializedName("error")
    @Expose
    private RequestError error;

    public RequestSuccess getRequestSuccess() {
        return requestSuccess;
    }

    public void setRequestSuccess(RequestSuccess requestSuccess) {
        this.requestSuccess = requestSuccess;
    }

    /** The server answered with a success part. */
    public boolean isSuccess() {
        return requestSuccess != null;
    }

    public RequestError getError() {
        return error;
    }

    /**
     * The error's message, or null when the call succeeded or the error has none.
     */
    public String getErrorMessage() {
        return error != null ? error.getMessage() : null;
    }
}

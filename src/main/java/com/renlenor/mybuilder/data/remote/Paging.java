package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The paging block of a paged list answer (messages, contacts): whether another page follows.
 */
public class Paging {

    @Expose
    @SerializedName("next_page")
    private boolean nextPage;

    public boolean getNextPage() {
        return nextPage;
    }
}

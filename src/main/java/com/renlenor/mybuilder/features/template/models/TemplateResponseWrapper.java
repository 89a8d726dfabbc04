package com.renlenor.mybuilder.features.template.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the follow-up service's template calls: {"content": ...} holds the template list
 * (template/ GET) or the stored template (create/update).
 */
public class TemplateResponseWrapper<T> {

    @SerializedName("content")
    @Expose
    private T content;

    public T getContent() {
        return content;
    }
}

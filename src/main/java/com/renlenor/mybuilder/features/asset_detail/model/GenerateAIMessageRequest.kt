package com.renlenor.mybuilder.features.asset_detail.model

import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * What the AI service is asked to write a share message from: the template, the customer, the
 * asset, the writer's role, the message format and the chosen tags. ApiManager registers one
 * instance as Gson's InstanceCreator, so a request Gson builds starts from these defaults.
 */
data class GenerateAIMessageRequest(
    @Expose @SerializedName("template_type") val templateType: String,
    @Expose @SerializedName("customer_name") val customerName: String,
    @Expose @SerializedName("asset") val asset: String,
    @Expose @SerializedName("role") val role: String,
    @Expose @SerializedName("format") val format: String,
    @Expose @SerializedName("tags") val tags: List<String>,
) : InstanceCreator<GenerateAIMessageRequest> {

    /** A copy, so filling in a read request never changes the registered defaults. */
    override fun createInstance(type: Type): GenerateAIMessageRequest = copy()
}

package com.renlenor.mybuilder.features.asset_detail.model

import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * The body of an AI message request: which template, for which customer and asset, in which role
 * and format, with the chosen tags. Registered with Gson as its own instance creator, so an
 * instance made by Gson starts from the registered instance's values.
 */
data class GenerateAIMessageRequest(
    @Expose @SerializedName("template_type") val templateType: String,
    @Expose @SerializedName("customer_name") val customerName: String,
    @Expose @SerializedName("asset") val asset: String,
    @Expose @SerializedName("role") val role: String,
    @Expose @SerializedName("format") val format: String,
    @Expose @SerializedName("tags") val tags: List<String>,
) : InstanceCreator<GenerateAIMessageRequest> {

    override fun createInstance(type: Type?): GenerateAIMessageRequest = copy()
}

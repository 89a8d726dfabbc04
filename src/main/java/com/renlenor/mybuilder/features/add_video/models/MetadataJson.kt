/*
 * Holds the video metadata document as a Realm object that can also be parcelled and turned into
 * JSON by Gson. createData or updateData fill it from the editor's call-to-action list and video
 * attributes, converting times from milliseconds to seconds and rotation from degrees to radians.
 * callToActions reverses those conversions to rebuild editor actions from the stored interactions.
 * createMetadataFile writes the JSON of the whole object to a private file named metadata.json.
 * The parcel constructor and writeToParcel must keep their fields in the same order.
 */
package com.renlenor.mybuilder.features.add_video.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.extensions.logV
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.spToPx
import com.renlenor.mybuilder.extensions.toSp
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.add_tool.models.style.StyleType
import com.renlenor.mybuilder.features.add_tool.models.style.Style as StyleModel
import com.renlenor.mybuilder.features.add_video.ActionsFragment
import com.renlenor.mybuilder.utils.LocalizationUtils
import io.realm.RealmList
import io.realm.RealmObject
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Declared open and given a no-argument constructor, as Realm model classes require.
 */
open class MetadataJson() : RealmObject(), Parcelable {

    // Fields, getters, setters
    @Expose @SerializedName("schema_version") var schema_version = 0
    @Expose @SerializedName("created_at") var created_at: String? = null
    @Expose @SerializedName("updated_at") var updated_at: String? = null
    @Expose @SerializedName("video") var video: VideoMetadataJson? = null
    @Expose @SerializedName("interactions") var interactions = RealmList<Interaction>()

    // Parcelable
    protected constructor(parcel: Parcel) : this() {
        // Fields are read in exactly the order writeToParcel writes them; changing the order on
        // one side only breaks unparcelling.
        schema_version = parcel.readInt()
        created_at = parcel.readString()
        updated_at = parcel.readString()
        video = parcel.readParcelable(VideoMetadataJson::class.java.classLoader)
        // A null list from the parcel becomes an empty RealmList, so interactions is never left
        // null.
        interactions = parcel.readRealmList(Interaction::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(schema_version)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeParcelable(video, flags)
        parcel.writeRealmList(interactions, Interaction::class.java)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<MetadataJson> {
        override fun createFromParcel(parcel: Parcel): MetadataJson { return MetadataJson(parcel) }
        override fun newArray(size: Int): Array<MetadataJson?> { return arrayOfNulls(size) }
    }

    // Methods
    // Prepare data
    fun createData(uuid: String, t: String, d: String,
                   videoViewWidth: Float, videoViewHeight: Float,
                   actions: List<ActionsFragment.CallToAction>,
                   videoAttr: ActionsFragment.VideoAttributes?) {

        // Sets the schema version and replaces video, but appends to the existing interactions
        // without clearing them first.
        schema_version = 3
        video = VideoMetadataJson()
        video!!.createData(uuid, t, d, videoAttr)
        // Interactions
        actions.forEach {
            val style = StyleModel.toRemoteStyle(it.style)
            // Should have thumbnail_url
            if (it.style.styleType == StyleType.Photo)
                // Photo styles take the asset's thumbnail URL; with no asset it stays null.
                style.thumbnailUrl = it.asset?.thumbnailUrl

            // An empty interactionId falls back to the numeric id as text; startTime 2500 ms
            // becomes start 2.5 s, and rotation 90 degrees becomes about 1.5708 radians.
            interactions.add(Interaction(
                interaction_id = if (it.interactionId.isNotEmpty()) it.interactionId else "${it.id}",
                interaction_type = it.interactionType.typeString,
                interaction_subtype = it.interactionType.subtypeString,
                width_pc = it.widthPercent,
                width_max = videoViewWidth,
                height_pc = it.heightPercent,
                height_max = videoViewHeight,
                rotation_angle = Math.toRadians(it.rotation),
                start = (it.startTime / 1000.0).toDouble(),
                end = (it.endTime / 1000.0).toDouble(),
                center_x = it.x,
                center_y = it.y,
                attributes = Attribute(
                    action = it.action,
                    label = it.label,
                    labelFontSize = it.labelFontSizeInSp?.spToPx(),
                    assetId = it.assetId
                ),
                style = style
            ))
        }
    }

    // Prepare data
    fun updateData(uuid: String, t: String, d: String,
                   videoViewWidth: Float, videoViewHeight: Float,
                   actions: List<ActionsFragment.CallToAction>,
                   videoAttr: ActionsFragment.VideoAttributes?) {

        // Keeps the current schema version and video object, creating a video only when none
        // exists.
        if (video == null) {
            video = VideoMetadataJson()

        }
        video!!.createData(uuid, t, d, videoAttr)
        // Interactions
        interactions.clear()
        actions.forEach {
            val style = StyleModel.toRemoteStyle(it.style)
            if (it.style.styleType == StyleType.Photo)
                style.thumbnailUrl = it.asset?.thumbnailUrl
            // Unlike createData, this also copies isDefault and shouldShow, and the interactions
            // list is cleared first, so the result mirrors actions exactly.
            interactions.add(Interaction(
                interaction_id = if (it.interactionId.isNotEmpty()) it.interactionId else "${it.id}",
                interaction_type = it.interactionType.typeString,
                interaction_subtype = it.interactionType.subtypeString,
                width_pc = it.widthPercent,
                height_pc = it.heightPercent,
                rotation_angle = Math.toRadians(it.rotation),
                start = (it.startTime / 1000.0).toDouble(),
                end = (it.endTime / 1000.0).toDouble(),
                center_x = it.x,
                center_y = it.y,
                attributes = Attribute(
                    action = it.action,
                    label = it.label,
                    labelFontSize = it.labelFontSizeInSp?.spToPx(),
                    assetId = it.assetId,
                    isDefault = it.isDefault,
                    shouldShow = it.shouldShow
                ),
                style = style
            ).also { i ->
                i.width_max = if (it.widthMax <= 0F) videoViewWidth else it.widthMax
                // A stored max of zero or less falls back to the current view size; a positive one
                // is kept.
                i.height_max = if (it.heightMax <= 0F) videoViewHeight else it.heightMax
                // Without its own createdOn, the action gets created_at in seconds: a getMillis
                // result of 5000 becomes 5.
                i.attributes!!.createdOn = if (it.createdOn <= 0L) LocalizationUtils.getMillis(created_at).div(1000L)
                else it.createdOn
            })
        }
    }

    fun setCreatedAtForInteractionAttribute(createdAt: String) {
        interactions.forEach {
            it.attributes ?: return@forEach
            // Interactions with null attributes are skipped; the getMillis value is stored here
            // without further scaling.
            it.attributes!!.createdOn = LocalizationUtils.getMillis(createdAt)
        }
    }

    fun createMetadataFile(context: Context): Boolean {
        var success = false
        try {
            // MODE_PRIVATE replaces any existing metadata.json in the app's private storage.
            val metadataFile = context.openFileOutput("metadata.json", Context.MODE_PRIVATE)
            // Gson serializes the fields of this object by reflection, including video and every
            // interaction.
            val metadata = Gson().toJson(this).toString()
            logV("metadata: $metadata")
            metadataFile.write(metadata.toByteArray())
            metadataFile.close()
            // Set only after both write and close finish; a failure in opening, writing or closing
            // is printed and leaves the result false.
            success = true
        } catch (e: FileNotFoundException) { e.printStackTrace() }
        catch (e: IOException) { e.printStackTrace() }

        return success
    }

    /**
     * Builds a new list on every access, so each read creates fresh CallToAction objects and
     * repeats any asset lookups.
     */
    val callToActions: MutableList<ActionsFragment.CallToAction> get() {
        val actions = mutableListOf<ActionsFragment.CallToAction>()
        this.interactions.forEach {
            val centerX = it.center_x
            val centerY = it.center_y
            // Seconds go back to milliseconds with truncation: 2.5 becomes 2500, and 1.0005
            // becomes 1000.
            val startTime = (it.start * 1000).toInt()
            val endTime = (it.end * 1000).toInt()
            val interactionId = it.interaction_id ?: ""
            val widthPercent = it.width_pc
            val heightPercent = it.height_pc
            // Radians go back to degrees, undoing the conversion in createData and updateData.
            val rotation: Double = Math.toDegrees(it.rotation_angle)

            ActionsFragment.CallToAction(
                id = ActionsFragment.CallToAction.autoIncreaseId,
                type = it.interaction_type ?: "",
                subtype = it.interaction_subtype ?: "",
                style = if (it.style != null) {
                    // An interaction without a stored style receives the default style instead.
                    StyleModel.fromRemoteStyle(it.style!!)
                } else { StyleModel.createDefaultStyle() },
                x = centerX, y = centerY,
                startTime = startTime,
                endTime = endTime,
                interactionId = interactionId,
                widthPercent = widthPercent,
                heightPercent = heightPercent,
                rotation = rotation
            ).also { x ->
                x.widthMax = it.width_max
                // The stored maxima are copied unchanged, so a later updateData keeps them instead
                // of the view size.
                x.heightMax = it.height_max
            }.also { y ->
                y.createdOn = it.attributes?.createdOn ?: 0L
                // Missing attributes leave isDefault and shouldShow null and createdOn at 0.
                y.isDefault = it.attributes?.isDefault
                y.shouldShow = it.attributes?.shouldShow
                // The pixel font size is converted back to sp only when present; otherwise the
                // action keeps its own value.
                it.attributes?.labelFontSize?.let { size -> y.labelFontSizeInSp = size.toSp() }
                y.label = it.attributes?.label
                y.assetId = it.attributes?.assetId
                y.action = it.attributes?.action
                if (y.assetId != null) {
                    // The asset is fetched from the data manager only when an asset id exists.
                    y.asset = App.dataManager.getAssetGeneric("all", "key", y.assetId)
                }
            }.let {
                actions.add(it)
            }

        }
        return actions
    }

    /**
     * Returns the same JSON text that createMetadataFile writes.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }

}

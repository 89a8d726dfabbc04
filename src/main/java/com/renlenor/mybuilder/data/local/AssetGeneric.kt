/*
 * AssetGeneric gives items from several sources one mutable, Parcelable form, built from an Asset,
 * a Sample, a Sample with a Letter, or an RSSItem through getGenericFromRss. The secondary
 * constructors pass positional arguments into the primary constructor, so each source field lands
 * by position. writeToParcel and CREATOR must keep the same field order, because a parcel holds no
 * field names. The type predicates match substrings of the type field, and equals and hashCode
 * both cover all sixteen constructor properties.
 */
package com.renlenor.mybuilder.data.local

import android.os.Parcel
import android.os.Parcelable
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Letter
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.utils.network.RSSItem

/**
 * Defaults matter for callers that set only a few fields: tags and market ids start as empty lists
 * rather than null, createdDate starts as "", and shareable starts as true.
 */
open class AssetGeneric(var title: String? = null,
                                       var type: String? = null,
                                       var id: String? = null,
                                       var key: String? = null,
                                       var url: String? = null,
                                       var downloadedPath: String? = null,
                                       var thumbnailUrl: String? = null,
                                       var description: String? = null,
                                       var realmTags: List<StringRealm>? = mutableListOf(),
                                       var realmMarketIds: List<StringRealm>? = mutableListOf(),
                                       var tagDate: Long = 0,
                                       var listOrder: Int = 0,
                                       var createdDate: String? = "",
                                       var hasActions: Boolean = false,
                                       var linkType: String? = null,
                                       var shareable: Boolean = true
) : Parcelable {

    /**
     * Sets hasActions to false and passes shareable by name, so linkType is the only trailing
     * value that depends on position here.
     */
    constructor(asset: Asset) : this(asset.title,
            asset.type,
            asset.id,
            asset.key,
            asset.assetUrl,
            asset.downloadedPath,
            asset.imageUrl,
            asset.description,
            asset.realmTags,
            asset.realmMarketIds,
            asset.timeTagged,
            asset.list_order,
            asset.created,
            false,
            asset.linkType,
            shareable = asset.isShareable)

    /**
     * Puts the sample's preview URL into url and leaves linkType null and shareable true by
     * default.
     */
    constructor(asset: Sample) : this(asset.getTitle(),
            asset.getType(),
            asset.getId(),
            asset.getKey(),
            asset.getPreviewUrl(),
            asset.getDownloaded_path(),
            asset.getImageUrl(),
            asset.getDescription(),
            asset.getRealmTags(),
            asset.getRealmMarketIds(),
            asset.getTimeTagged(),
            asset.getList_order(),
            asset.getCreated(),
            false)

    /**
     * Takes url from the letter instead of the sample and sets downloadedPath to null. Every other
     * field comes from the sample, as in the one-argument constructor.
     */
    constructor(asset: Sample, letter: Letter) : this(asset.getTitle(),
            asset.getType(),
            asset.getId(),
            asset.getKey(),
            letter.previewUrl,
            null,
            asset.getImageUrl(),
            asset.getDescription(),
            asset.getRealmTags(),
            asset.getRealmMarketIds(),
            asset.getTimeTagged(),
            asset.getList_order(),
            asset.getCreated(),
            false)


    fun hasActions(): Boolean {
        return hasActions
    }

    /**
     * Case-sensitive exact match on each element's toString(). The loop checks every element
     * without stopping early, and a null tag list returns false.
     */
    fun hasBrightoolTag(): Boolean {
        var hasTag = false
        if (realmTags != null) {
            for (x in realmTags!!.indices) {
                if (realmTags!![x].toString() == "Brightool")
                    hasTag = true
            }
        }
        return hasTag
    }

    fun isSample(): Boolean {
        return isTypeOf("myship_asset")
    }

    fun isLiveStream(): Boolean {
        return isTypeOf("livestream")
    }

    fun isDrip(): Boolean {
        // A type such as "socialdripitem" passes because each check is a substring test, so
        // several checks can match the same value.
        return isTypeOf("drip") || isTypeOf("myshipAsset") || isTypeOf("socialdripitem")
    }

    /**
     * Substring match rather than equality, so a type of "podcast_livestream" satisfies
     * isTypeOf("livestream"). A null type gives false.
     */
    fun isTypeOf(type: String): Boolean {
        return this.type?.contains(type) ?: false
    }

    fun isShareable(): Boolean {
        return this.shareable
    }

    /**
     * Prints only a subset of the properties. listOrder, createdDate, hasActions and linkType are
     * left out, so two objects can print the same yet still be unequal.
     */
    override fun toString(): String {
        return "AssetGeneric(title=$title, type=$type, id=$id, key=$key, url=$url, downloadedPath=$downloadedPath, thumbnailUrl=$thumbnailUrl, description=$description, realmTags=$realmTags, realmMarketIds=$realmMarketIds, tagDate=$tagDate, shareable=$shareable)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass is never equal to a plain
        // AssetGeneric, even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as AssetGeneric

        if (title != other.title) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (key != other.key) return false
        if (url != other.url) return false
        if (downloadedPath != other.downloadedPath) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (description != other.description) return false
        // List equality compares element by element, so two different list instances with equal
        // StringRealm elements in the same order count as equal.
        if (realmTags != other.realmTags) return false
        if (realmMarketIds != other.realmMarketIds) return false
        if (tagDate != other.tagDate) return false
        if (listOrder != other.listOrder) return false
        if (createdDate != other.createdDate) return false
        if (hasActions != other.hasActions) return false
        if (linkType != other.linkType) return false
        return shareable == other.shareable
    }

    /**
     * Folds the same sixteen fields that equals compares, multiplying by 31 at each step, so equal
     * objects hash alike. Null properties count as 0, and listOrder is added as its raw Int value.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (downloadedPath?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (realmTags?.hashCode() ?: 0)
        result = 31 * result + (realmMarketIds?.hashCode() ?: 0)
        result = 31 * result + tagDate.hashCode()
        result = 31 * result + listOrder
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + hasActions.hashCode()
        result = 31 * result + (linkType?.hashCode() ?: 0)
        result = 31 * result + shareable.hashCode()
        return result
    }

    companion object {

        const val EXTRA = "extra_asset_generic"

        /**
         * Reads in exactly the order writeToParcel writes: eight strings, then two nullable lists,
         * then a long, an int, a string, a boolean stored as an int, a string, and a final boolean
         * stored as an int.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AssetGeneric> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AssetGeneric = AssetGeneric(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val copy = ArrayList<StringRealm?>(size)
                        for (x in 0 until size) {
                            copy.add(parcel.readParcelable<StringRealm>(AssetGeneric::class.java.classLoader))
                        }
                        // An unchecked cast. readParcelable results go into an
                        // ArrayList<StringRealm?>, so the elements are not checked for null at
                        // this point.
                        copy as List<StringRealm>
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val copy = ArrayList<StringRealm?>(size)
                        for (x in 0 until size) {
                            copy.add(parcel.readParcelable<StringRealm>(AssetGeneric::class.java.classLoader))
                        }
                        copy as List<StringRealm>
                    },
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<AssetGeneric?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun getGenericFromRss(rssItem: RSSItem): AssetGeneric {
            // Starts from the default constructor, so every field not set below keeps its default,
            // such as an empty tag list and a createdDate of "".
            return AssetGeneric().apply {
                id = rssItem.id
                // Keep only what follows the last '?' and the two characters after it
                if (id?.lastIndexOf("?") != -1 && (id?.length ?: 0) > (id?.lastIndexOf("?")
                                ?: 0) + 3) {
                    id = id?.substring((id?.lastIndexOf("?") ?: 0) + 3, id?.length ?: 0)
                }
                // Built after trimming, so the key uses the shortened id. Kotlin string templates
                // render a null id as "podcast_null".
                key = "podcast_$id"
                title = rssItem.title
                description = rssItem.description
                thumbnailUrl = rssItem.imageUrl
                url = rssItem.link
                type = "feed"
            }
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeString(downloadedPath)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(description)
        // Writes a presence flag of 0 or 1 so the reader can tell a null list from an empty one.
        // The size comes before the elements because the reader needs it to know how many elements
        // to read.
        if (realmTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Copies into an ArrayList first, so the size written and the loop below both come
            // from that copy.
            val copy: ArrayList<StringRealm> = arrayListOf()
            realmTags!!.forEach { copy.add(it) }
            val size = copy.size
            parcel.writeInt(size)
            for (item in copy) {
                // Passes the caller's flags on to each StringRealm, and CREATOR reads each one
                // back with readParcelable.
                parcel.writeParcelable(item, flags)
            }
        }
        if (realmMarketIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val copy: ArrayList<StringRealm> = arrayListOf()
            realmMarketIds!!.forEach { copy.add(it) }
            val size = copy.size
            parcel.writeInt(size)
            for (item in copy) {
                parcel.writeParcelable(item, flags)
            }
        }
        // From here on, the order must match the trailing reads in CREATOR, with the two booleans
        // encoded as 1 or 0.
        parcel.writeLong(tagDate)
        parcel.writeInt(listOrder)
        parcel.writeString(createdDate)
        parcel.writeInt(if (hasActions) 1 else 0)
        parcel.writeString(linkType)
        parcel.writeInt(if (shareable) 1 else 0)
    }
}

/*
 * Sample is a Realm-persisted model that Gson also fills from JSON. The list fields Gson fills
 * (letters, tags, languages, market_ids) are @Ignore'd, so Realm skips them. The setRealm* methods
 * copy them into separate RealmList fields, which are the ones stored. Callers therefore have to
 * run those copies after parsing and before saving. The Likeable overrides read and write the
 * local favourite flag, tagDate and timeTagged. getSampleMode packs which of the two runtime
 * request assets are present into bit flags.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.local.Likeable
import com.renlenor.mybuilder.data.local.StringRealm
import com.renlenor.mybuilder.data.remote.Asset
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Declared open so Realm can subclass it with its generated proxy. The Likeable contract is met by
 * getAssetKey, isLiked, setLiked, setTaggedDate and setTimeTagged near the end.
 */
open class Sample : RealmObject(), Likeable{

    companion object {const val EXTRA = "sample_extra"}

    fun getId(): String?{return this.id}
    fun setId(id: String?){this.id = id}

    fun getKey(): String? {return this.key}
    fun setKey(key: String?){this.key = key}

    fun getType(): String? {return this.type}
    fun setType(type: String?){this.type = type}

    fun getTitle(): String?{return this.title}
    fun setTitle(title: String?){this.title = title}

    /**
     * Reads the same field that isLiked and setLiked use, so both pairs stay in step.
     */
    fun isFavorited(): Boolean{return this.isFavorited}
            fun setFavorited(favorite: Boolean){this.isFavorited = favorite}

    fun getMessage(): String?{return this.message}
    fun setMessage(message: String?){this.message= message}

    fun getDetailImageUrl(): String?{return this.detailImageUrl}
    fun setDetailImageUrl(detailImageUrl: String?){this.detailImageUrl=detailImageUrl}

    fun getPreviewUrl(): String?{return this.previewUrl}
    fun setPreviewUrl(previewUrl: String?){this.previewUrl=previewUrl}

    fun getDescription(): String?{return this.description}
    fun setDescription(description: String?){this.description=description}

    /**
     * Returns only the Gson-parsed list, which Realm does not persist; the stored copy comes from
     * getRealmLetters.
     */
    fun getLetters(): List<Letter>?{return this.letters}
    fun setLetters(letters: List<Letter>?){this.letters=letters}

    fun getDrips(): AssociatedDrips?{return this.drips}
    fun setDrips(drips: AssociatedDrips?){this.drips=drips}

    fun getDisabled(): String?{return this.disabled}
    fun setDisabled(disabled: String?){this.disabled=disabled}

    fun getImageUrl(): String?{return this.imageUrl}
    fun setImageUrl(imageUrl: String?){this.imageUrl=imageUrl}

    fun getList_order(): Int { return this.list_order }
    fun setList_order(list_order: Int){this.list_order=list_order}

    fun getCreated(): String? {return this.created}
    fun setCreated(created: String?) {this.created=created}

    fun getRelatedMyshipAssetId(): String? {return this.relatedMyshipAssetId}
    fun setRelatedMyshipAssetId(relatedMyshipAssetId: String?) {this.relatedMyshipAssetId=relatedMyshipAssetId}

    fun getWeight(): String? {return this.weight}
    fun setWeight(weight: String?) {this.weight=weight}

    fun getRestrictedStates(): Boolean {return this.restrictedStates}
    fun setRestrictedStates(restrictedStates: Boolean) {this.restrictedStates=restrictedStates}

    fun getPrice(): String? {return this.price}
    fun setPrice(price: String?) {this.price=price}

    fun getCurrency(): String? {return this.currency}
    fun setCurrency(currency: String?) {this.currency=currency}

    fun getDomesticShippingTypeId(): String? {return this.domesticShippingTypeId}
    fun setDomesticShippingTypeId(domesticShippingTypeId: String?) {this.domesticShippingTypeId=domesticShippingTypeId}

    fun getInternationalShippingTypeId(): String? {return this.internationalShippingTypeId}
    fun setInternationalShippingTypeId(internationalShippingTypeId: String?) {this.internationalShippingTypeId=internationalShippingTypeId}

    fun getFilenameUrl(): String? {return this.filenameUrl}
    fun setFilenameUrl(filenameUrl: String?) {this.filenameUrl=filenameUrl}

    fun getUserPhoneScriptId(): String? {return this.userPhoneScriptId}
    fun setUserPhoneScriptId(userPhoneScriptId: String?) {this.userPhoneScriptId=userPhoneScriptId}

    fun getFontSize(): String? {return this.fontSize}
    fun setFontSize(fontSize: String?) {this.fontSize=fontSize}

    fun getMarketIds(): List<String>? {return this.marketIds}
    fun setMarketIds(marketIds: List<String>?) {this.marketIds=marketIds}
    /**
     * Returns the persisted StringRealm copy built by setRealmMarketIds, not the parsed strings.
     */
    fun getRealmMarketIds(): RealmList<StringRealm>? {return this.realmMarketIds}


    fun getLanguages(): List<String>? {return this.languages}
    fun setLanguages(languages: List<String>?) {this.languages=languages}
    fun getRealmLanguages(): RealmList<StringRealm>? {return this.realmLanguages}

    /**
     * Nullable, so null means the JSON carried no is_shareable value, which is distinct from
     * false.
     */
    fun isShareable(): Boolean? {return this.isShareable}
    fun setShareable(shareable: Boolean?){this.isShareable=shareable}

    fun getRemoved(): Int {return this.removed}
    fun setRemoved(removed: Int){this.removed=removed}

    fun getTags(): List<String>? {return this.tags}
    fun setTags(tags: List<String>?){this.tags=tags}
    fun getRealmTags(): RealmList<StringRealm>? {return this.realmTags}

    fun getTagDate(): String? {return this.tagDate}
    fun setTagDate(tagDate: String?){this.tagDate=tagDate}

    fun getDownloaded_path(): String? {return this.downloaded_path}
    fun setDownloaded_path(downloaded_path: String?){this.downloaded_path=downloaded_path}

    fun getAddress_request(): Asset? {return this.address_request}
    fun setAddress_request(address_request: Asset?){this.address_request=address_request}

    fun getSample_request(): Asset? {return this.sample_request}
    fun setSample_request(sample_request: Asset?){this.sample_request=sample_request}

    /**
     * True only when downloaded is exactly 1, so any other value, for example 0 or 2, reads as not
     * downloaded.
     */
    fun isDownloaded(): Boolean{return this.downloaded == 1}
    fun setDownloaded(downloaded: Int){this.downloaded=downloaded}

    @Ignore @Expose @SerializedName("letters") private var letters: List<Letter>?=null
    private var realmLetters: RealmList<Letter>?=null
    /**
     * Builds a fresh RealmList that wraps each string in a StringRealm and replaces any earlier
     * list. A null input stores an empty list rather than null.
     */
    fun setRealmLanguages(realmLanguages: List<String>?) {
        val tempRealmLanguages = RealmList<StringRealm>()
        if (realmLanguages != null) {
            for (language in realmLanguages) {
                tempRealmLanguages.add(StringRealm(language))
            }
        }
        this.realmLanguages = tempRealmLanguages
    }
    /**
     * Copies the Letter references into a new RealmList. A null input leaves realmLetters empty,
     * not null.
     */
    fun setRealmLetters(realmLetters: List<Letter>?) {
        val tempRealmLetters = RealmList<Letter>()
        if (realmLetters != null) {
            tempRealmLetters.addAll(realmLetters)
        }
        this.realmLetters = tempRealmLetters
    }
    fun setRealmMarketIds(realmMarketIds: List<String>?) {
        val tempRealmMarketIds = RealmList<StringRealm>()
        if (realmMarketIds != null) {
            for (marketId in realmMarketIds) {
                tempRealmMarketIds.add(StringRealm(marketId))
            }
        }
        this.realmMarketIds = tempRealmMarketIds
    }

    @Ignore
    @Expose
    @SerializedName("tags")
    private var tags: List<String>? = null

    /**
     * Joins the string form of each stored tag with ", ". With two tags whose strings are "x" and
     * "y", the builder holds "x, y, " and the result is "x, y". A null list or an empty list both
     * give "".
     */
    fun getRealmTagsString(): String {
        val tagString = StringBuilder()
        if (realmTags == null) {
            return ""
        }
        if (realmTags!!.size > 0) {
            //get all the tags
            for (tag in realmTags!!) {
                tagString.append(tag).append(", ")
            }
            val formed = tagString.toString()
            // Cutting the last two characters drops the trailing ", ". This is always in range
            // here because size > 0 guarantees at least one separator was appended.
            return formed.substring(0, tagString.length - 2)
        }
        return ""
    }

    @Ignore
    @Expose
    @SerializedName("languages")
    private var languages: List<String>? = null

    private var realmLanguages: RealmList<StringRealm>? = null

    fun setRealmTags(realmTags: List<String>?) {
        val tempRealmTags = RealmList<StringRealm>()
        if (realmTags != null) {
            for (tag in realmTags) {
                tempRealmTags.add(StringRealm(tag))
            }
        }
        this.realmTags = tempRealmTags
    }
    /**
     * These overloads store the given RealmList itself, without copying, and accept null. The List
     * overloads above always build a new list and never store null. Kotlin picks the RealmList
     * overload whenever the argument's static type is RealmList.
     */
    fun setRealmLetters(realmLetters: RealmList<Letter>?) {this.realmLetters = realmLetters}
    fun getRealmLetters(): RealmList<Letter>? { return this.realmLetters }
    fun setRealmMarketIds(realmMarketIds: RealmList<StringRealm>?) {this.realmMarketIds = realmMarketIds}
    fun setRealmLanguages(realmLanguages: RealmList<StringRealm>?) {this.realmLanguages = realmLanguages}
    fun setRealmTags(realmTags: RealmList<StringRealm>?) {this.realmTags = realmTags}

    private var realmTags: RealmList<StringRealm>? = null

    @Ignore
    @Expose
    @SerializedName("market_ids")
    private var marketIds: List<String>? = null

    private var realmMarketIds: RealmList<StringRealm>? = null

    /**
     * Exposed to JSON but not the primary key; together with key it only takes part in equals and
     * hashCode.
     */
    @Expose
    @SerializedName(value="id")
    private var id: String? = null

    /**
     * Realm uses key as the primary key, so two Samples with the same key map to one stored row.
     * getAssetKey returns this same value.
     */
    @PrimaryKey
    @Expose
    @SerializedName(value="key")
    private var key: String? = null

    @Expose @SerializedName(value="type") private var type: String? = null
    @Expose @SerializedName(value="title") private var title: String? = null
    private var isFavorited: Boolean = false
    @Expose @SerializedName(value="message") private var message: String? = null
    @Expose @SerializedName(value="preview_url") private var previewUrl: String? = null
    @Expose @SerializedName(value="detail_image_url") private var detailImageUrl: String? = null
    @Expose @SerializedName(value="description") private var description: String? = null
    @Expose @SerializedName(value="drips") private var drips: AssociatedDrips? = null
    @Expose @SerializedName(value="disabled") private var disabled: String? = null
    @Expose @SerializedName(value="image_url") private var imageUrl: String? = null
    @Expose private var list_order: Int = 0
    @Expose private var created: String? = null
    @Expose @SerializedName(value="related_myship_asset_id") private var relatedMyshipAssetId: String? = null
    @Expose @SerializedName(value="weight") private var weight: String? = null
    @Expose @SerializedName(value="restricted_states") private var restrictedStates: Boolean=false
    /**
     * Holds the JSON domestic_price, and this is what getPrice and setPrice read and write.
     */
    @Expose @SerializedName(value="domestic_price") private var price: String? = null
    @Expose @SerializedName(value="international_price") private var internationalPrice: String? = null
    @Expose @SerializedName(value="currency_id") private var currencyId: String? = null
    @Expose @SerializedName(value="currency") private var currency: String? = null
    @Expose @SerializedName(value="domestic_shipping_type_id") private var domesticShippingTypeId: String? = null
    @Expose @SerializedName(value="international_shipping_type_id") private var internationalShippingTypeId: String? = null
    @Expose @SerializedName(value="filename_url") private var filenameUrl: String? = null
    @Expose @SerializedName(value="user_phone_script_id") private var userPhoneScriptId: String? = null
    @Expose @SerializedName(value="font_size") private var fontSize: String? = null
    @Expose @SerializedName(value="is_shareable") private var isShareable: Boolean? = null
    @Expose @SerializedName(value="removed") private var removed: Int = 0
    @Expose @SerializedName(value="tag_date") private var tagDate: String?=null
    /**
     * Local-only value with no JSON mapping, read and written through getDownloaded_path and
     * setDownloaded_path.
     */
    private var downloaded_path: String?=null
    @Ignore private var address_request: Asset? = null
    @Ignore private var sample_request: Asset? = null
    /**
     * Integer flag that only isDownloaded interprets, with 1 meaning downloaded.
     */
    private var downloaded: Int = 0
    /**
     * Set through the Likeable setTimeTagged and read back with getTimeTagged.
     */
    private var timeTagged: Long = 0

    fun getTimeTagged(): Long {return this.timeTagged}
    /**
     * Writes the same tagDate field as setTagDate, so the Likeable path and the plain setter share
     * one value.
     */
    override fun setTaggedDate(date: String?) {this.tagDate = date }
    override fun setTimeTagged(time: Long) { this.timeTagged = time }

    override fun getAssetKey(): String? {return this.key}
    override fun isLiked(): Boolean {return this.isFavorited}
    override fun setLiked(like: Boolean) {this.isFavorited = like }

    /**
     * Starts from bit 1 and ORs in 4 when an address request is present and 2 when a sample
     * request is present. With both present the result is 1|4|2 = 7, with only a sample request it
     * is 3, and with neither it is 1.
     */
    fun getSampleMode(): Int {
        var mode = 1
        if (address_request != null) {
            mode = mode or 4
        }
        if (sample_request != null) {
            mode = mode or 2
        }
        return mode
    }

    /**
     * Two objects are equal only when they have the same runtime class and equal id and key, where
     * null matches only null. Because Realm's managed proxy is a subclass, a managed and an
     * unmanaged instance have different javaClass and compare unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val sample = o as Sample

        if (if (id != null) id != sample.id else sample.id != null) return false
        return if (key != null) key == sample.key else sample.key == null
    }

    /**
     * Hashes the same two fields equals compares, so equal objects share a hash. A null field
     * contributes 0, so with id null and key "k" the result is 31*0 + "k".hashCode().
     */
    override fun hashCode(): Int {
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (key != null) key!!.hashCode() else 0
        return result
    }
}

package com.renlenor.mybuilder.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.enums.AssetTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A section of the media tab (asset_sections/index.json): the assets of one type, or of one tag, with its title,
 * image and order. The sections are stored in Realm; the media list, "view all" and search read them from there.
 * mAssetTypeParsed is the asset type the section's assets carry, null for a type the app does not show.
 */
public class AssetSection extends RealmObject implements Parcelable {

    private static final List<String> SUPPORTED_TYPES = Arrays.asList(
            "all", "video", "image", "pdf", "audio", "podcast", "panel", "link", "feed", "presentation", "livestream",
            "survey", "newsletter", "template", "user_email_script", "training", "training_pdf", "training_video",
            "live_video", "drip", "social_drip_item", "myship_asset", "downloads", "likes", "my_likes");

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("asset_type")
    private String mAssetType;

    private String mAssetTypeParsed;

    @Expose
    @SerializedName("tag")
    private String mTag;

    @Expose
    @SerializedName("image_url")
    private String mImageUrl;

    @Expose
    @SerializedName("enabled")
    private boolean mEnabled = true;

    @Expose
    @SerializedName("sort_order")
    private int mSortOrder;

    @Ignore
    private String language;

    public AssetSection() {
    }

    private AssetSection(String id, String title, String assetType, String tag) {
        mId = id;
        mTitle = title;
        mTag = tag;
        setAssetType(assetType);
    }

    public static AssetSection all() {
        return createFrom("all", null);
    }

    public static AssetSection downloads() {
        return new AssetSection("downloads", "Downloads", "downloads", "Downloads");
    }

    public static AssetSection favorites() {
        return new AssetSection("my_likes", "Favorites", "my_likes", "Favorites");
    }

    public static AssetSection podcasts() {
        return new AssetSection("podcast", "Podcasts", "podcast", null);
    }

    /**
     * A section that is not stored: the assets of a type (or "all"), narrowed to a tag when one is given (several
     * tags joined by the tag delimiter).
     */
    public static AssetSection createFrom(String assetType, String tag) {
        return new AssetSection(assetType, tag != null ? tag : "", assetType, tag);
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle != null ? mTitle : "";
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getAssetType() {
        return mAssetType;
    }

    public void setAssetType(String assetType) {
        mAssetType = assetType;
        mAssetTypeParsed = parseType(assetType);
    }

    public String getAssetTypeLowerCase() {
        return mAssetType != null ? mAssetType.toLowerCase(Locale.US) : "";
    }

    /**
     * The section's asset type as the assets carry it; null for a type the app does not show. Sections read
     * from the server get it here, since Gson sets only the served fields.
     */
    public String getAssetTypeParsed() {
        if (mAssetTypeParsed == null && mAssetType != null) {
            return parseType(mAssetType);
        }
        return mAssetTypeParsed;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * A section that mixes asset types ("all", or a tag section) shows each asset's type over its thumbnail.
     */
    public boolean requiresThumbnails() {
        return "all".equalsIgnoreCase(mAssetType) || (mTag != null && !mTag.isEmpty()
                && !"downloads".equalsIgnoreCase(mAssetType) && !"my_likes".equalsIgnoreCase(mAssetType));
    }

    private static String parseType(String assetType) {
        if (assetType == null) {
            return null;
        }
        String type = AssetTypes.findType(assetType);
        return SUPPORTED_TYPES.contains(type) ? type : null;
    }

    protected AssetSection(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mAssetType = in.readString();
        mAssetTypeParsed = in.readString();
        mTag = in.readString();
        mImageUrl = in.readString();
        mEnabled = in.readByte() != 0;
        mSortOrder = in.readInt();
        language = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTitle);
        dest.writeString(mAssetType);
        dest.writeString(mAssetTypeParsed);
        dest.writeString(mTag);
        dest.writeString(mImageUrl);
        dest.writeByte((byte) (mEnabled ? 1 : 0));
        dest.writeInt(mSortOrder);
        dest.writeString(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssetSection> CREATOR = new Creator<AssetSection>() {
        @Override
        public AssetSection createFromParcel(Parcel in) {
            return new AssetSection(in);
        }

        @Override
        public AssetSection[] newArray(int size) {
            return new AssetSection[size];
        }
    };

    /** The answer of asset_sections/index.json. */
    public static class Container {

        @Expose
        @SerializedName("asset_sections")
        private List<AssetSection> assetSections;

        public List<AssetSection> getAssetSectionList() {
            if (assetSections == null) {
                assetSections = new ArrayList<>();
            }
            return assetSections;
        }
    }
}

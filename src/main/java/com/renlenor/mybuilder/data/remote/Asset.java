/*
 * Models one content item, such as a video, PDF, link or podcast episode. Gson reads it from JSON,
 * Realm stores it keyed by key, and Android passes it between components as a Parcelable.
 * Instances are built from JSON, from an AddAsset, from a locally made video and its info, from an
 * RSS item, or from a Parcel, and every constructor first gives the three plain string lists and
 * their three Realm mirrors fresh empty instances. Tags, market ids and languages exist twice:
 * plain lists that Gson fills and Realm lists of StringRealm that are persisted, kept in step by
 * the setRealm... methods, addRealmTagsFromRealmList and setFavorited. The type string drives
 * getAssetUrl and the type predicates, which decide which URL a caller gets and whether the asset
 * can be downloaded.
 */
package com.renlenor.mybuilder.data.remote;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.assets.AddAsset;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Asset extends RealmObject implements Parcelable, Likeable,
        com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface {

    /**
     * Known values of the type field. The switch statements in getAssetUrl and isSupported compare
     * against them case-sensitively, while the is... predicates and isDownloadable ignore case.
     * getAssetUrl stores TYPE_EMPTY when type is null.
     */
    public static final String TYPE_EMPTY = "";
    public static final String TYPE_LINK = "link";
    public static final String TYPE_EMAIL_SCRIPT = "user_email_script";
    public static final String TYPE_NEWSLETTER = "newsletter";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_LIVE_VIDEO = "live_video";
    public static final String TYPE_TEMPLATE = "template";
    public static final String TYPE_PANEL = "panel";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_PRESENTATION = "presentation";
    public static final String TYPE_TRAINING_PDF = "training_pdf";
    public static final String TYPE_TRAINING_VIDEO = "training_video";
    public static final String TYPE_TRAININGPDF = "trainingpdf";
    public static final String TYPE_TRAININGVIDEO = "trainingvideo";
    public static final String TYPE_SURVEY = "survey";
    public static final String TYPE_LIVESTREAM = "livestream";

    /**
     * Compared against type by isSample.
     */
    public static final String TYPE_SAMPLE = "myship_asset";
    public static final String TYPE_DRIP = "drip";

    public static final String TYPE_SOC_DRIP = "social_drip_item";

    public static final String TYPE_TRAINING = "training";
    public static final String TYPE_AUDIO = "audio";
    /**
     * The podcast type value is "feed", which the RSS constructor stores as type. TYPE_PODCAST_KEY
     * is used only as the prefix of the key that constructor builds, such as "podcast_42".
     */
    public static final String TYPE_PODCAST = "feed";

    public static final String TYPE_PODCAST_KEY = "podcast";
    public static final String SAMPLE_EXTRA = "sample";
    public static final String SAMPLE_EXTRA_DRIP_ID = "sample:drip_id";
    /**
     * Tag text that marks a favourite. setFavorited adds or removes it, and isFavorited searches
     * for it as a case-insensitive substring.
     */
    public static final String FAVORITES = "Favorites";
    /**
     * Compared exactly, case included, against external_provider by the is...Provider methods.
     */
    public static final String PROVIDER_YOUTUBE = "youtube";
    public static final String PROVIDER_VIMEO = "vimeo";
    public static final String PROVIDER_GENERIC = "generic";

    public static final String TYPESOCDRIP ="socialdripitem";
    /**
     * Parse pattern for tag_date in getTagDate, applied with Locale.US so that parsing does not
     * depend on the device's language settings.
     */
    public static final String ASSET_TAG_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String LINK_IMAGE = "image";
    /**
     * Compared case-insensitively against link_type by isExternalLink.
     */
    public static final String LINK_EXTERNAL = "external";
    public static final String IS_GIF = "is_gif";
    public static final String ALL = "all";
    public static final String DOWNLOADS = "downloads";
    public static final String ASSET_ID = "asset_id";
    public static final String ASSET_TITLE = "ASSET_TITLE";
    public static final String ASSET_EXTRA = "asset";
    /**
     * Thumbnail height in density-independent pixels; getHeight converts it to screen pixels.
     */
    public static final int ASSET_HEIGHT = 100;
    public static final String GIF = ".gif";
    public static final String SVG = ".svg";
    public static final String IMAGE_PATH = "image_path";
    public static final String UNPLAYED_WO = "Unplayed";
    public static final String PLAYED_WO = "Played";
    public static final String UNPLAYED = "[Unplayed]";
    public static final String PLAYED = "[Played]";
    public static final String TAG_MY_TOOLS = "My Tools";
    public static final String TAG_MY_MEDIA = "My Media";
    public static final String TAG_BRIGHTOOL = "Brightool";
    public static final String TAG_PRIVATE = "Private";
    /**
     * The CreateVideoManager constructor puts this prefix before the manager id in both id and
     * key. isLocalNfusz looks for it anywhere in the key.
     */
    public static final String ASSET_TYPE_KEY_NFUSZ = "nfusz_";
    /**
     * Listed in isSupported next to ALL and DOWNLOADS, so that method accepts these list names as
     * well as real asset types.
     */
    public static final String TAG_MY_LIKES = "my_likes";
    public static final String TAG_LIKES = "likes";


    @Expose
    @SerializedName("link_type")
    private String link_type;
    /**
     * Boxed so that null can mean the flag was absent. isDownloadable treats null like true, while
     * isOutDated reports true when it is null.
     */
    @Expose
    private Boolean is_downloadable;
    /**
     * Local path; the Parcel constructor restores it, and no other code here reads it besides
     * getPath.
     */
    private String path;
    @Expose
    private String streaming_url;
    @Expose
    private String author;
    @Expose
    private String publishDate;
    /**
     * Only the value 1 means downloaded, as isDownloaded tests; any other number counts as not
     * downloaded.
     */
    private int downloaded;
    @Expose
    private String display_type;
    @Expose
    private String type;
    private String downloaded_path;

    @Expose
    private String id;
    /**
     * Realm primary key and index, so at most one stored row exists per key. Locally built assets
     * derive it as "nfusz_<id>" or "podcast_<id>", and getKey returns "" instead of null.
     */
    @Expose
    @Index
    @PrimaryKey
    private String key;
    @Expose
    private String language;
    @Expose
    private String title;
    @Expose
    @Index
    private String description;
    @Expose
    private String slug;
    @Expose
    private String pdf_url;
    /**
     * Persisted mirror of market_ids, rebuilt from a string list by setRealmMarketIds.
     */
    private RealmList<StringRealm> realmMarketIds;
    @Expose
    @SerializedName("edit_before_sharing")
    private Boolean canEditBeforeSharing;
    /**
     * Persisted tags and languages; isMyMedia, setFavorited and getRealmTagsString work on
     * realmTags rather than the plain tags list.
     */
    private RealmList<StringRealm> realmTags;
    private RealmList<StringRealm> realmLanguages;
    @Expose
    @SerializedName("external_id")
    private String external_id;
    @Expose
    @SerializedName("is_owned_by_user")
    private Boolean isOwnedByUser;
    @Expose
    @SerializedName("external_provider")
    private String external_provider;
    @Expose
    @SerializedName("live_video_id")
    private String liveVideoId;
    /**
     * communityShared, personalWebsite and featured are strings that count as true only when they
     * are exactly "1" (see isCommunityShared, isPersonalWebsite and isFeatured).
     */
    @Expose
    @SerializedName("community_shared")
    private String communityShared;
    @Expose
    @SerializedName("personal_website")
    private String personalWebsite;
    @Expose
    @SerializedName("user_can_edit")
    private boolean user_can_edit;
    @Expose
    private String featured;
    @Expose
    private int removed;
    @Expose
    @Ignore
    private List<String> market_ids;
    @Expose
    private String image_url;
    @Expose
    private String preview_url;
    /**
     * Sort position; toString labels it "sort". The AddAsset constructor copies it, and the
     * CreateVideoManager constructor sets it to 0.
     */
    @Expose
    private int list_order;
    @Expose
    private String created;
    @Expose
    private String modified;
    @Expose
    @SerializedName("view_url")
    private String view_url;
    @Expose
    @Ignore
    private List<String> tags;
    @Expose
    @Ignore
    private List<String> languages;
    @Expose
    private String video_id;
    @Expose
    private String landingpage_id;
    @Expose
    private String thank_you_file;
    @Expose
    private String intro;
    @Expose
    private String image;
    @Expose
    private String length; //Video Playtime
    @Expose
    private String video_url;
    @Expose
    private String audio_url;
    @Expose
    private boolean is_shareable;
    private boolean isPlayed;
    private boolean isFavorited;
    private long timeTagged;
    /**
     * Text in ASSET_TAG_DATE_PATTERN form that getTagDate turns into milliseconds.
     */
    @Expose
    private String tag_date;
    /**
     * Not persisted by Realm and not exposed to Gson; getAssetId returns it as it stands.
     */
    @Ignore
    private
    String asset_id;


    @SerializedName("nfusz_id")
    @Expose
    private String nfusz_id;

    /**
     * Starts all six lists empty so that the tag and favourite methods, which call methods on them
     * without null checks, work on a fresh object.
     */
    public Asset() {
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<StringRealm>());

        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<StringRealm>());

        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<StringRealm>());
    }

    /**
     * Copies an AddAsset into a new, editable asset: removed is 0 and user_can_edit is true
     * regardless of the source. The "" + turns a numeric id of 7 into "7". No key is set here, so
     * getKey returns "" until one is assigned.
     */
    public Asset(AddAsset addAsset) {
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<StringRealm>());

        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<StringRealm>());

        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<StringRealm>());


        setId("" + addAsset.getId());
        setLanguage(addAsset.getLanguage());
        setList_order(addAsset.getListOrder());
        setTitle(addAsset.getTitle());
        setDescription(addAsset.getDescription());
        setImage(addAsset.getImage());
        setImage_url(addAsset.getImage_url());
        setPdf_url(addAsset.getPdfUrl());
        setPreview_url(addAsset.getPreviewUrl());
        setViewUrl(addAsset.getViewUrl());
        realmSet$is_shareable(addAsset.isShareable());
        setLinkType(addAsset.getLinkType());
        setRemoved(0);

        setCreated(addAsset.getCreated());
        setModified(addAsset.getModified());
        setUserCanEdit(true);
        // Replaces the empty lists made above with a one-element languages list and copies of the
        // AddAsset's tags and markets. getTags and getMarkets must not return null, because addAll
        // would throw.
        languages = new ArrayList<>();
        languages.add(addAsset.getLanguage());

        tags = new ArrayList<>();
        tags.addAll(addAsset.getTags());

        market_ids = new ArrayList<>();
        market_ids.addAll(addAsset.getMarkets());


        // Mirrors the plain lists into new Realm lists so that the persisted copy carries the same
        // tags, markets and languages.
        setRealmTags(getTags());
        setRealmMarketIds(getMarketIds());
        setRealmLanguages(getLanguages());

        setCommunityShared(addAsset.getCommunityShared());
        setPersonalWebsite(addAsset.getPersonalWebsite());
        setFeatured(addAsset.getFeatured());
    }

    /**
     * Builds the asset for a locally created video. id and key are both "nfusz_" plus the manager
     * id, so an id of 42 gives the key "nfusz_42", which isLocalNfusz recognises. The type is
     * fixed to video, and the asset is shareable and not removed.
     */
    public Asset(CreateVideoManager createVideoManager, CreateVideoInfo createVideoInfo) {
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<StringRealm>());

        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<StringRealm>());

        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<StringRealm>());


        setId(ASSET_TYPE_KEY_NFUSZ + createVideoManager.getId());
        setKey(ASSET_TYPE_KEY_NFUSZ + createVideoManager.getId());

        // When metadata is present, getVideo() must also be non-null. Its thumbnail URL fills both
        // image_url and preview_url.
        if (createVideoManager.getMetadata() != null) {
            setImage_url(createVideoManager.getMetadata().getVideo().getThumbnail_url());
            setTitle(createVideoManager.getMetadata().getVideo().getTitle());
            setDescription(createVideoManager.getMetadata().getVideo().getDescription());
            setPreview_url(createVideoManager.getMetadata().getVideo().getThumbnail_url());
        }

        setRemoved(0);
        realmSet$is_shareable(true);
        setList_order(0);
        setType(TYPE_VIDEO);

        // length is copied only when video info exists; otherwise it stays null.
        if (createVideoManager.getVideoInfo() != null) {
            setLength(createVideoManager.getVideoInfo().getLength());
        }

        setVideo_url(createVideoManager.getVideoPath());
        // Unlike in the AddAsset constructor, these plain lists are not mirrored into the Realm
        // lists, which stay as the empty lists made at the top.
        market_ids = new ArrayList<>();
        market_ids.addAll(createVideoInfo.getMarkets());

        languages = new ArrayList<>();
        languages.add(createVideoInfo.getLanguage());

        setLanguage(createVideoInfo.getLanguage());

        tags = new ArrayList<>();
        tags.addAll(createVideoInfo.getTags());


        // Written through the raw setter; getNfuszId reads it back.
        realmSet$nfusz_id(createVideoManager.getId());
    }

    /**
     * Turns an RSS item into a podcast episode of type "feed". The item's link goes into
     * preview_url and its enclosure URL into audio_url, which getAssetUrl returns for this type.
     */
    public Asset(RSSItem rssItem) {
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<StringRealm>());

        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<StringRealm>());

        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<StringRealm>());


        // rssItem.getId() must not be null, as the next line calls methods on it.
        setId(rssItem.getId());
        // keep only what follows the last "?" and the two characters after it
        if (getId().lastIndexOf("?") != -1 && getId().length() > getId().lastIndexOf("?") + 3) {
            // For an id of "item?p=42", the last "?" is at index 4 and the length 9 exceeds 7, so
            // substring(7) leaves "42" and the key becomes "podcast_42". An id with no "?", or
            // with nothing after the two skipped characters, is kept whole.
            setId(getId().substring(getId().lastIndexOf("?") + 3, getId().length()));
        }
        setKey(TYPE_PODCAST_KEY + "_" + getId());
        setTitle(rssItem.getTitle());
        setDescription(rssItem.getDescription());
        setImage_url(rssItem.getImageUrl());
        setPreview_url(rssItem.getLink());
        setPublishDate(rssItem.getPubdate());
        setAuthor(rssItem.getAuthor());
        setType(TYPE_PODCAST);
        setRemoved(0);
        setAudio_url(rssItem.getEnclosureUrl());
        setPlayed(rssItem.getIsPlayed());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * moved there must change here the same way, or every later value is read from the wrong slot.
     */
    protected Asset(Parcel in) {
        market_ids = new ArrayList<>();
        realmSet$realmMarketIds(new RealmList<StringRealm>());

        tags = new ArrayList<>();
        realmSet$realmTags(new RealmList<StringRealm>());

        languages = new ArrayList<>();
        realmSet$realmLanguages(new RealmList<StringRealm>());


        // is_downloadable and user_can_edit are not in the parcel, so a copy made here has them
        // null and false, and isOutDated on that copy returns true.
        setId(in.readString());
        setLanguage(in.readString());
        setTitle(in.readString());
        setDescription(in.readString());
        setSlug(in.readString());
        setPdf_url(in.readString());
        setRemoved(in.readInt());

        // The lists made at the top are replaced by the unparcelled ones, and each Realm list is
        // rebuilt from StringRealm.CREATOR entries.
        market_ids = in.createStringArrayList();
        realmSet$realmMarketIds(new RealmList<StringRealm>());
        getRealmMarketIds().addAll(in.createTypedArrayList(StringRealm.CREATOR));

        setImage_url(in.readString());
        setPreview_url(in.readString());
        setList_order(in.readInt());
        setCreated(in.readString());
        setModified(in.readString());

        tags = in.createStringArrayList();
        realmSet$realmTags(new RealmList<StringRealm>());
        getRealmTags().addAll(in.createTypedArrayList(StringRealm.CREATOR));

        languages = in.createStringArrayList();
        realmSet$realmLanguages(new RealmList<StringRealm>());
        getRealmLanguages().addAll(in.createTypedArrayList(StringRealm.CREATOR));

        setVideo_id(in.readString());
        setImage(in.readString());
        setIntro(in.readString());
        setThank_you_file(in.readString());
        setLandingpage_id(in.readString());
        setLength(in.readString());
        setVideo_url((in.readString()));
        realmSet$streaming_url((in.readString()));
        setAudio_url(in.readString());
        setPublishDate(in.readString());
        setAuthor(in.readString());
        // Booleans travel as one byte, where non-zero means true. canEditBeforeSharing and
        // isOwnedByUser come back as false rather than null, because writeToParcel writes null as
        // 0.
        realmSet$is_shareable(in.readByte() != 0);
        setCanEditBeforeSharing(in.readByte() != 0);
        setLinkType(in.readString());
        setViewUrl(in.readString());

        setType(in.readString());
        setKey(in.readString());
        realmSet$display_type(in.readString());
        setDownloaded(in.readInt());
        setDownloadedPath(in.readString());

        setPlayed(in.readByte() != 0);
        realmSet$isFavorited(in.readByte() != 0);
        realmSet$isOwnedByUser(in.readByte() != 0);

        setPath(in.readString());
        setTimeTagged(in.readLong());
        setTagDate(in.readString());

        realmSet$nfusz_id(in.readString());
        realmSet$external_id(in.readString());
        realmSet$external_provider(in.readString());
        setLiveVideoId(in.readString());

        setCommunityShared(in.readString());
        setPersonalWebsite(in.readString());
        setFeatured(in.readString());
    }

    /**
     * Parcelable factory that Android uses to rebuild assets from a Parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<Asset> CREATOR = new Parcelable.Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    /**
     * Matches anywhere in the key, not only at its start. getKey never returns null, so an asset
     * without a key gives false.
     */
    public boolean isLocalNfusz() {
        return getKey().contains(ASSET_TYPE_KEY_NFUSZ);
    }

    /**
     * Picks the URL for viewing or downloading by type: pdf_url for PDFs, video_url with
     * preview_url as fallback for videos, image_url for links, audio_url for audio and podcasts,
     * and preview_url otherwise.
     */
    public String getAssetUrl() {
        String assetUrl;
        // A null type is stored as "" before the switch, because switching on a null String
        // throws. This writes to the field, so the stored type changes too.
        if (realmGet$type() == null) {
            realmSet$type(TYPE_EMPTY);
        }

        // Matching is case-sensitive, so a type of "PDF" takes the default branch and yields
        // preview_url. For a video whose video_url is null or empty, TextUtils.isEmpty sends it to
        // preview_url.
        switch (realmGet$type()) {
            case TYPE_PDF:
            case TYPE_TRAINING_PDF:
                assetUrl = realmGet$pdf_url();
                break;
            case TYPE_VIDEO:
            case TYPE_TRAINING_VIDEO:
                assetUrl = !TextUtils.isEmpty(realmGet$video_url()) ? realmGet$video_url() : realmGet$preview_url();
                break;
            case TYPE_LINK:
                assetUrl = realmGet$image_url();
                break;
            case TYPE_AUDIO:
            case TYPE_PODCAST:
                assetUrl = realmGet$audio_url();
                break;
            default:
                assetUrl = realmGet$preview_url();
                break;
        }
        return assetUrl;
    }

    public String getNfuszId() {
        return realmGet$nfusz_id();
    }

    public boolean userCanEdit() {
        return realmGet$user_can_edit();
    }

    public void setUserCanEdit(boolean user_can_edit) {
        realmSet$user_can_edit(user_can_edit);
    }

    public String getExternalProvider() {
        return realmGet$external_provider();
    }

    /**
     * The width comes from the pixel height and this type's entry in AssetTypes.RATIOS, computed
     * by CachedUrlFactory.getRatioWidthFromHeight.
     */
    public int getWidth(Context context) {
        int height = getHeight(context);
        return CachedUrlFactory.getRatioWidthFromHeight(AssetTypes.RATIOS.get(realmGet$type()), height);
    }

    /**
     * Converts ASSET_HEIGHT dp to pixels and truncates the result to an int; at density 1.5 that
     * gives 150, and at 2.75 it gives 275.
     */
    public int getHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ASSET_HEIGHT, context.getResources().getDisplayMetrics());
    }

    /**
     * An explicit false from the server always wins. Null or true goes on to the type check, where
     * only the seven listed types pass, compared ignoring case.
     */
    public boolean isDownloadable() {
        if (realmGet$is_downloadable() != null) {
            if (!realmGet$is_downloadable()) {
                return false;
            }
        }

        if (getType().equalsIgnoreCase(TYPE_PDF) || getType().equalsIgnoreCase(TYPE_LINK)
                || getType().equalsIgnoreCase(TYPE_VIDEO) || getType().equalsIgnoreCase(TYPE_PODCAST)
                || getType().equalsIgnoreCase(TYPE_AUDIO) || getType().equalsIgnoreCase(TYPE_TRAINING_PDF)
                || getType().equalsIgnoreCase(TYPE_TRAINING_VIDEO)) {

            // Even a listed type is not downloadable without a URL. Because getAssetUrl matches
            // case-sensitively, a type of "Video" passes the check above but is judged by
            // preview_url.
            return !TextUtils.isEmpty(getAssetUrl());

        }

        return false;
    }

    public RealmList<StringRealm> getRealmMarketIds() {
        return realmMarketIds;
    }

    public RealmList<StringRealm> getRealmTags() {
        return realmTags;
    }

    /**
     * Appends each StringRealm's toString followed by ", " and cuts the last two characters, so
     * tags A and B give "A, B". A null or empty list gives "".
     */
    public String getRealmTagsString() {
        StringBuilder stringBuilder = new StringBuilder();

        if (getRealmTags() != null) {
            if (getRealmTags().size() > 0) {
                for (StringRealm nextStringRealm : getRealmTags()) {
                    stringBuilder.append(nextStringRealm); //to string
                    stringBuilder.append(", ");
                }
                return stringBuilder.toString().substring(0, stringBuilder.length() - 2);
            }
        }

        return "";
    }

    /**
     * Replaces the Realm list with a new one built from the strings, so entries added earlier are
     * dropped. Null input leaves an empty list, never null, and duplicates are kept.
     */
    public void setRealmMarketIds(List<String> marketIds) {
        RealmList<StringRealm> tmpRealmList = new RealmList<>();
        if (marketIds != null) {
            for (String nextString : marketIds) {
                tmpRealmList.add(new StringRealm(nextString));
            }
        }
        realmSet$realmMarketIds(tmpRealmList);
    }

    /**
     * Merges into the existing tags instead of replacing them. Each incoming tag is copied into a
     * new StringRealm so the caller's objects are not shared, and a copy is added only if the
     * current list holds no equal entry under StringRealm's equals.
     */
    public void addRealmTagsFromRealmList(RealmList<StringRealm> realmTagList) {
        RealmList<StringRealm> tmpRealmList = new RealmList<>();
        if (realmTagList != null) {
            for (StringRealm nextStringRealm : realmTagList) {
                tmpRealmList.add(new StringRealm(nextStringRealm.getString()));
            }
        }

        if (getRealmTags() != null) {
            for (StringRealm nextStringRealm : tmpRealmList) {
                if (!getRealmTags().contains(nextStringRealm)) {
                    getRealmTags().add(nextStringRealm);
                }
            }
        } else {
            // With no current list, the copies are used as they are, duplicates included.
            realmSet$realmTags(tmpRealmList);
        }
    }

    /**
     * Same contract as setRealmMarketIds: it replaces the list, and null gives an empty one.
     */
    public void setRealmTags(List<String> tagList) {
        RealmList<StringRealm> tmpRealmList = new RealmList<>();
        if (tagList != null) {
            for (String nextString : tagList) {
                tmpRealmList.add(new StringRealm(nextString));
            }
        }

        realmSet$realmTags(tmpRealmList);
    }

    public String getCreated() {
        return realmGet$created();
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public String getModified() {
        return realmGet$modified();
    }

    public void setModified(String modified) {
        realmSet$modified(modified);
    }

    /**
     * getLinkType, getViewUrl, getImageUrl, getType and getKey return "" for null, so callers can
     * call string methods on the result. The other getters pass null through.
     */
    public String getLinkType() {
        return realmGet$link_type() != null ? realmGet$link_type() : "";
    }

    public void setLinkType(String link_type) {
        realmSet$link_type(link_type);
    }

    public String getViewUrl() {
        return realmGet$view_url() != null ? realmGet$view_url() : "";
    }

    public void setViewUrl(String view_url) {
        realmSet$view_url(view_url);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    public String getPdf_url() {
        return realmGet$pdf_url();
    }

    public void setPdf_url(String pdf_url) {
        realmSet$pdf_url(pdf_url);
    }

    public int getRemoved() {
        return realmGet$removed();
    }

    public void setRemoved(int removed) {
        realmSet$removed(removed);
    }

    /**
     * Returns the plain list itself, not a copy, and it is not kept in step with realmMarketIds.
     */
    public List<String> getMarketIds() {
        return market_ids;
    }

    /**
     * Stores the caller's list itself, so later changes on either side are seen by both; the Realm
     * mirror is not touched.
     */
    public void setMarket_ids(ArrayList<String> market_ids) {
        this.market_ids = market_ids;
    }

    public String getImageUrl() {
        return realmGet$image_url() != null ? realmGet$image_url() : "";
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setImage_url(String image_url) {
        realmSet$image_url(image_url);
    }

    public void setCommunityShared(String communityShared) {
        realmSet$communityShared(communityShared);
    }

    public void setPersonalWebsite(String personalWebsite) {
        realmSet$personalWebsite(personalWebsite);
    }

    public String getPreviewUrl() {
        return realmGet$preview_url();
    }

    public void setPreview_url(String preview_url) {
        realmSet$preview_url(preview_url);
    }

    public int getList_order() {
        return realmGet$list_order();
    }

    public void setList_order(int list_order) {
        realmSet$list_order(list_order);
    }

    /**
     * Returns the plain list itself; setFavorited edits it in place.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * A plain List replaces the plain tags, while a RealmList<StringRealm> argument selects the
     * more specific overload below and replaces the persisted tags. Neither overload updates the
     * other list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTags(RealmList<StringRealm> realmTags) {
        realmSet$realmTags(realmTags);
    }

    public String getVideo_id() {
        return realmGet$video_id();
    }

    public void setVideo_id(String video_id) {
        realmSet$video_id(video_id);
    }

    public String getLiveVideoId() {
        return realmGet$liveVideoId();
    }

    public void setFeatured(String featured) {
        realmSet$featured(featured);
    }

    public String getFeatured() {
        return realmGet$featured();
    }

    public void setLiveVideoId(String liveVideoId) {
        realmSet$liveVideoId(liveVideoId);
    }

    public String getLandingpage_id() {
        return realmGet$landingpage_id();
    }

    public void setLandingpage_id(String landingpage_id) {
        realmSet$landingpage_id(landingpage_id);
    }

    public String getThank_you_file() {
        return realmGet$thank_you_file();
    }

    public void setThank_you_file(String thank_you_file) {
        realmSet$thank_you_file(thank_you_file);
    }

    public String getIntro() {
        return realmGet$intro();
    }

    public void setIntro(String intro) {
        realmSet$intro(intro);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getLength() {
        return realmGet$length();
    }

    public void setLength(String length) {
        realmSet$length(length);
    }

    public String getVideoUrl() {
        return realmGet$video_url();
    }

    public void setVideo_url(String video_url) {
        realmSet$video_url(video_url);
    }

    public String getType() {
        return realmGet$type() != null ? realmGet$type() : "";
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Sets type to the key's text before its last underscore: "video_123" gives "video" and
     * "live_video_9" gives "live_video". A null, empty or underscore-free key leaves type
     * unchanged.
     */
    public void setTypeAndParse(String key) {
        if (!TextUtils.isEmpty(key) && key.contains("_")) {
            int lastUnderScore = key.lastIndexOf("_");
            if(lastUnderScore != -1) {
                setType(key.substring(0, lastUnderScore));
            }
        }
    }

    public String getKey() {
        return realmGet$key() != null ? realmGet$key() : "";
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getAudio_url() {
        return realmGet$audio_url();
    }

    public void setAudio_url(String audio_url) {
        realmSet$audio_url(audio_url);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String getPublishDate() {
        return realmGet$publishDate();
    }


    public void setPublishDate(String publishDate) {
        realmSet$publishDate(publishDate);
    }

    public int getDownloaded() {
        return realmGet$downloaded();
    }

    /**
     * Only 1 counts; 0, 2 or -1 all mean not downloaded.
     */
    public boolean isDownloaded() {
        return realmGet$downloaded() == 1;
    }

    public void setDownloaded(int downloaded) {
        realmSet$downloaded(downloaded);
    }

    public String getDownloadedPath() {
        return realmGet$downloaded_path();
    }

    public void setDownloadedPath(String downloaded_path) {
        realmSet$downloaded_path(downloaded_path);
    }

    public boolean getIsShareable() {
        return realmGet$is_shareable();
    }

    /**
     * Returns true when the record lacks a flag its type depends on: is_downloadable for any
     * asset, isOwnedByUser for a livestream, or canEditBeforeSharing for a live video. The result
     * is a boxed Boolean but is never null.
     */
    public Boolean isOutDated() {
        return realmGet$is_downloadable() == null ||
                (isLiveStream() && realmGet$isOwnedByUser() == null) ||
                (isLiveVideo() && realmGet$canEditBeforeSharing() == null);

    }

    /**
     * Unlike isDownloadable, this returns the raw server flag, null included.
     */
    public Boolean getApiIsDownloadable() {
        return realmGet$is_downloadable();
    }

    /**
     * Null reads as false; writeToParcel relies on this.
     */
    public Boolean getCanEditBeforeSharing() {
        return realmGet$canEditBeforeSharing() != null ? realmGet$canEditBeforeSharing() : false;
    }

    public void setCanEditBeforeSharing(Boolean canEditBeforeSharing) {
        realmSet$canEditBeforeSharing(canEditBeforeSharing);
    }

    /**
     * Only the exact string "1" counts; "true", "01" or null give false.
     */
    public boolean isCommunityShared() {
        return realmGet$communityShared() != null && realmGet$communityShared().equals("1");
    }

    public boolean isFeatured() {
        return realmGet$featured() != null && realmGet$featured().equals("1");
    }

     public boolean isPersonalWebsite() {
        return realmGet$personalWebsite() != null && realmGet$personalWebsite().equals("1");
    }

    public String getStreamingUrl() {
        return realmGet$streaming_url();
    }

    /**
     * These type checks ignore case and, through getType, treat a null type as "", so they never
     * throw on a missing type. isVideo also accepts live_video.
     */
    public Boolean isPdf() {
        return getType().equalsIgnoreCase(TYPE_PDF);
    }

    public Boolean isVideo() {
        return getType().equalsIgnoreCase(TYPE_VIDEO) || getType().equalsIgnoreCase(TYPE_LIVE_VIDEO);
    }

    public Boolean isLink() {
        return getType().equalsIgnoreCase(TYPE_LINK);
    }

    public Boolean isTrainingPdf(){return getType().equalsIgnoreCase(TYPE_TRAINING_PDF);}

    public Boolean isAudio() {
        return getType().equalsIgnoreCase(TYPE_AUDIO);
    }

    public Boolean isDrip() {
        return getType().equalsIgnoreCase(TYPE_DRIP);
    }

    public Boolean isSample() {
        return getType().equalsIgnoreCase(TYPE_SAMPLE);
    }

    /**
     * Reads the field with its own null check instead of going through getType, with the same
     * result.
     */
    public Boolean isLiveStream() {
        return realmGet$type() != null && realmGet$type().equalsIgnoreCase(TYPE_LIVESTREAM) ;
    }

    /**
     * Needs a non-null realmTags list. Returns true if it holds an entry equal to "My Media" or
     * "My Tools" under StringRealm's equals.
     */
    public Boolean isMyMedia(){
        return getRealmTags().contains(new StringRealm(TAG_MY_MEDIA))||getRealmTags().contains(new StringRealm(TAG_MY_TOOLS));
    }

    public Boolean isLiveVideo() {
        return realmGet$type() != null && realmGet$type().equalsIgnoreCase(TYPE_LIVE_VIDEO);
    }


    /**
     * isEmpty covers null, so a missing link_type is not external.
     */
    public Boolean isExternalLink() {
        return !TextUtils.isEmpty(realmGet$link_type()) &&
                realmGet$link_type().equalsIgnoreCase(LINK_EXTERNAL);
    }

    /**
     * Debug summary; the description is cut to its first 15 characters, and other values print
     * "null" when absent.
     */
    @Override
    public String toString() {

        return "Asset id: " + realmGet$id()
                + ", language: " + realmGet$language()
                + ", title: " + realmGet$title()
                + ", description: " + (realmGet$description() != null && realmGet$description().length() > 15 ?
                realmGet$description().substring(0, 15)
                : realmGet$description())
                + ", type: " + realmGet$type()
                + ", key: " + realmGet$key()
                + ", is shareable: " + realmGet$is_shareable()
                + ", isPlayed: " + realmGet$isPlayed()
                + ", created: " + realmGet$created()
                + ", sort: " + realmGet$list_order()
                + ", isFav: " + realmGet$isFavorited()
                + ", removed: " + realmGet$removed()
                + ", downloaded: " + realmGet$downloaded();
    }


    /**
     * Provider names must match exactly, including case; a null or empty provider gives false.
     */
    public boolean isYoutubeProvider() {
        return !TextUtils.isEmpty(realmGet$external_provider()) && realmGet$external_provider().equals(Asset.PROVIDER_YOUTUBE);
    }

    public boolean isVimeoProvider() {
        return !TextUtils.isEmpty(realmGet$external_provider()) && realmGet$external_provider().equals(Asset.PROVIDER_VIMEO);
    }

    public boolean isGenericProvider() {
        return !TextUtils.isEmpty(realmGet$external_provider()) && realmGet$external_provider().equals(Asset.PROVIDER_GENERIC);
    }

    public boolean isExternalVideoProvider() {
        return isYoutubeProvider() || isVimeoProvider() || isGenericProvider();
    }

    /**
     * Returns the stored flag without the tag scan that isFavorited does. It reflects whatever
     * setFavorited, isFavorited, a parcel or the stored row last put there.
     */
    @Override
    public boolean isLiked() {
        return realmGet$isFavorited();
    }

    @Override
    public void setLiked(boolean isLiked) {
        setFavorited(isLiked);
    }

    /**
     * Keeps the flag and the "Favorites" tag in step; both tags and realmTags must be non-null
     * here.
     */
    public void setFavorited(boolean isFavorited) {

        realmSet$isFavorited(isFavorited);

        if (realmGet$isFavorited()) {

            // Only realmTags is checked. If it lacks the tag, the tag is added to both lists,
            // which can add a second copy to the plain list if that list already held one.
            if (!realmGet$realmTags().contains(new StringRealm(FAVORITES))) {

                tags.add(FAVORITES);
                realmGet$realmTags().add(new StringRealm(FAVORITES));
            }

        } else {

            // List.remove drops only the first exact match from the plain list. The Realm list is
            // rebuilt without any entry whose text equals "favorites" ignoring case, and
            // setRealmTags swaps in a new list object.
            tags.remove(FAVORITES);
            List<String> tmpTagList = new ArrayList<>();
            for (int i = 0; i < realmGet$realmTags().size(); i++) {

                if (!realmGet$realmTags().get(i).toString().toLowerCase().equals(FAVORITES.toLowerCase())) {
                    tmpTagList.add(realmGet$realmTags().get(i).toString());
                }
            }


            setRealmTags(tmpTagList);
        }
    }

    /**
     * Null reads as false, the same value writeToParcel sends.
     */
    public Boolean isOwnedByUser() {
        return realmGet$isOwnedByUser() != null ? realmGet$isOwnedByUser() : false;
    }

    /**
     * Returns the plain list itself; setLanguages below stores the caller's list without updating
     * realmLanguages.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public RealmList<StringRealm> getRealmLanguages() {
        return realmLanguages;
    }

    /**
     * Rebuilds realmLanguages the same way setRealmMarketIds rebuilds the market list.
     */
    public void setRealmLanguages(List<String> languageList) {
        RealmList<StringRealm> tmpRealmList = new RealmList<>();
        if (languageList != null) {
            for (String nextString : languageList) {
                tmpRealmList.add(new StringRealm(nextString));
            }
        }
        realmSet$realmLanguages(tmpRealmList);
    }

    /**
     * More than a getter: it scans the plain tags, then the Realm tags, for any tag containing
     * "favorites" ignoring case, so "My Favorites" counts. It writes the result into the stored
     * flag before returning it.
     */
    public boolean isFavorited() {

        if (tags != null) {
            for (String nextTag : tags) {
                if (nextTag.toLowerCase().contains(FAVORITES.toLowerCase())) {
                    realmSet$isFavorited(true);
                    return true;
                }
            }
        }


        if (realmGet$realmTags() != null) {
            for (StringRealm nextTag : (RealmList<StringRealm>) realmGet$realmTags()) {
                if (nextTag.toString().toLowerCase().contains(FAVORITES.toLowerCase())) {
                    realmSet$isFavorited(true);
                    return true;
                }
            }
        }


        realmSet$isFavorited(false);
        return false;
    }

    public String getAssetId() {
        return asset_id;
    }

    /**
     * Returns the stored played flag; the RSS constructor and the parcel set it.
     */
    public boolean isPLayed() {
        return realmGet$isPlayed();
    }

    public void setPlayed(boolean played) {
        realmSet$isPlayed(played);
    }

    public long getTimeTagged() {
        return realmGet$timeTagged();
    }

    @Override
    public void setTimeTagged(long timeTagged) {
        realmSet$timeTagged(timeTagged);
    }

    /**
     * Parses tag_date into epoch milliseconds in the device's default time zone. A null or
     * unparsable value falls into the catch, which returns the current time instead.
     */
    public long getTagDate() {
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat(ASSET_TAG_DATE_PATTERN, Locale.US);
            date = format.parse(realmGet$tag_date());
        } catch (NullPointerException | ParseException e) {
            date = new Date();
        }
        return date.getTime();
    }

    public void setTagDate(String tagDate) {
        realmSet$tag_date(tagDate);
    }

    @Override
    @androidx.annotation.NonNull
    public String getAssetKey() {
        return getKey();
    }

    /**
     * Stores the text as tag_date, which getTagDate later parses with ASSET_TAG_DATE_PATTERN.
     */
    @Override
    public void setTaggedDate(String date) {
        setTagDate(date);
    }

    /**
     * Appends the extension found in getAssetUrl to the title, so a title of "Guide" with a URL
     * ending in guide.pdf gives "Guide.pdf". Because it calls getAssetUrl, it can store "" as type
     * when type is null.
     */
    public String getReadableName() {
        String title = getTitle();

        String extension = MimeTypeMap.getFileExtensionFromUrl(getAssetUrl());

        if (extension == null) {
            return title;
        } else {
            return title + "." + extension;
        }
    }

    /**
     * The order of writes here defines the parcel format read by the Parcel constructor, so keep
     * both in the same order. Nullable Booleans are flattened to bytes, so null arrives as false.
     */
    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$language());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$slug());
        dest.writeString(realmGet$pdf_url());
        dest.writeInt(realmGet$removed());
        // Both the plain lists and their Realm mirrors are written, so the receiver gets each
        // exactly, even where they differ.
        dest.writeStringList(market_ids);
        dest.writeTypedList(realmGet$realmMarketIds());
        dest.writeString(realmGet$image_url());
        dest.writeString(realmGet$preview_url());
        dest.writeInt(realmGet$list_order());
        dest.writeString(realmGet$created());
        dest.writeString(realmGet$modified());
        dest.writeStringList(tags);
        dest.writeTypedList(realmGet$realmTags());
        dest.writeStringList(languages);
        dest.writeTypedList(realmGet$realmLanguages());
        dest.writeString(realmGet$video_id());
        dest.writeString(realmGet$image());
        dest.writeString(realmGet$intro());
        dest.writeString(realmGet$thank_you_file());
        dest.writeString(realmGet$landingpage_id());
        dest.writeString(realmGet$length());
        dest.writeString(realmGet$video_url());
        dest.writeString(realmGet$streaming_url());
        dest.writeString(realmGet$audio_url());
        dest.writeString(realmGet$publishDate());
        dest.writeString(realmGet$author());
        // Each flag takes one byte; 1 for true and 0 for false, read back with != 0.
        dest.writeByte(realmGet$is_shareable() ? (byte) 1 : (byte) 0);
        dest.writeByte(getCanEditBeforeSharing() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$link_type());
        dest.writeString(realmGet$view_url());
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$key());
        dest.writeString(realmGet$display_type());
        dest.writeInt(realmGet$downloaded());
        dest.writeString(realmGet$downloaded_path());

        dest.writeByte(realmGet$isPlayed() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$isFavorited() ? (byte) 1 : (byte) 0);
        dest.writeByte(isOwnedByUser() ? (byte) 1 : (byte) 0);

        dest.writeString(realmGet$path());
        dest.writeLong(realmGet$timeTagged());
        dest.writeString(realmGet$tag_date());

        dest.writeString(realmGet$nfusz_id());
        dest.writeString(realmGet$external_id());
        dest.writeString(realmGet$external_provider());
        dest.writeString(realmGet$liveVideoId());

        dest.writeString(realmGet$communityShared());
        dest.writeString(realmGet$personalWebsite());
        dest.writeString(realmGet$featured());
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Decides whether a type string is handled. Matching is exact and case-sensitive, so "PDF"
     * gives false. Besides real asset types it accepts the list names all, downloads, likes and
     * my_likes, while image, user_email_script, myship_asset, training and "" give false.
     */
    public static boolean isSupported(String type) {
        if (null == type) return false;

        switch (type) {
            case Asset.TYPE_PDF:
            case Asset.TYPE_TRAINING_PDF:
            case Asset.TYPE_VIDEO:
            case Asset.TYPE_LINK:
            case Asset.TYPE_PODCAST:
            case Asset.TYPE_AUDIO:
            case Asset.TYPE_TRAINING_VIDEO:
            case Asset.TYPE_NEWSLETTER:
            case Asset.TYPE_PRESENTATION:
            case Asset.TYPE_TEMPLATE:
            case Asset.TYPE_DRIP:
            case Asset.TYPE_SOC_DRIP:
            case Asset.TYPE_LIVESTREAM:
            case Asset.TYPE_LIVE_VIDEO:
            // These literals equal TYPE_PANEL, TYPE_SURVEY, TYPE_TRAININGVIDEO, TYPE_TRAININGPDF
            // and TYPESOCDRIP.
            case "panel":
            case "survey":
            case "trainingvideo":
            case "trainingpdf":
            case "socialdripitem":
            case Asset.ALL:
            case Asset.DOWNLOADS:
            case Asset.TAG_LIKES:
            case Asset.TAG_MY_LIKES:
                return true;
            default:
                return false;
        }
    }


    /**
     * From here to the end, each realmGet$ and realmSet$ method reads or writes its field
     * directly; the rest of the class routes field access through them.
     */
    @Override
    public String realmGet$audio_url() {
        return audio_url;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public Boolean realmGet$canEditBeforeSharing() {
        return canEditBeforeSharing;
    }

    @Override
    public String realmGet$communityShared() {
        return communityShared;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$display_type() {
        return display_type;
    }

    @Override
    public int realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public String realmGet$downloaded_path() {
        return downloaded_path;
    }

    @Override
    public String realmGet$external_id() {
        return external_id;
    }

    @Override
    public String realmGet$external_provider() {
        return external_provider;
    }

    @Override
    public String realmGet$featured() {
        return featured;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$image_url() {
        return image_url;
    }

    @Override
    public String realmGet$intro() {
        return intro;
    }

    @Override
    public boolean realmGet$isFavorited() {
        return isFavorited;
    }

    @Override
    public Boolean realmGet$isOwnedByUser() {
        return isOwnedByUser;
    }

    @Override
    public boolean realmGet$isPlayed() {
        return isPlayed;
    }

    @Override
    public Boolean realmGet$is_downloadable() {
        return is_downloadable;
    }

    @Override
    public boolean realmGet$is_shareable() {
        return is_shareable;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$landingpage_id() {
        return landingpage_id;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$length() {
        return length;
    }

    @Override
    public String realmGet$link_type() {
        return link_type;
    }

    @Override
    public int realmGet$list_order() {
        return list_order;
    }

    @Override
    public String realmGet$liveVideoId() {
        return liveVideoId;
    }

    @Override
    public String realmGet$modified() {
        return modified;
    }

    @Override
    public String realmGet$nfusz_id() {
        return nfusz_id;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$pdf_url() {
        return pdf_url;
    }

    @Override
    public String realmGet$personalWebsite() {
        return personalWebsite;
    }

    @Override
    public String realmGet$preview_url() {
        return preview_url;
    }

    @Override
    public String realmGet$publishDate() {
        return publishDate;
    }

    /**
     * The Realm list accessors use the raw RealmList type; getRealmTags and the similar getters
     * return the same objects typed as RealmList<StringRealm>.
     */
    @Override
    public RealmList realmGet$realmLanguages() {
        return realmLanguages;
    }

    @Override
    public RealmList realmGet$realmMarketIds() {
        return realmMarketIds;
    }

    @Override
    public RealmList realmGet$realmTags() {
        return realmTags;
    }

    @Override
    public int realmGet$removed() {
        return removed;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$streaming_url() {
        return streaming_url;
    }

    @Override
    public String realmGet$tag_date() {
        return tag_date;
    }

    @Override
    public String realmGet$thank_you_file() {
        return thank_you_file;
    }

    @Override
    public long realmGet$timeTagged() {
        return timeTagged;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$user_can_edit() {
        return user_can_edit;
    }

    @Override
    public String realmGet$video_id() {
        return video_id;
    }

    @Override
    public String realmGet$video_url() {
        return video_url;
    }

    @Override
    public String realmGet$view_url() {
        return view_url;
    }

    @Override
    public void realmSet$audio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$canEditBeforeSharing(Boolean canEditBeforeSharing) {
        this.canEditBeforeSharing = canEditBeforeSharing;
    }

    @Override
    public void realmSet$communityShared(String communityShared) {
        this.communityShared = communityShared;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$display_type(String display_type) {
        this.display_type = display_type;
    }

    @Override
    public void realmSet$downloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public void realmSet$downloaded_path(String downloaded_path) {
        this.downloaded_path = downloaded_path;
    }

    @Override
    public void realmSet$external_id(String external_id) {
        this.external_id = external_id;
    }

    @Override
    public void realmSet$external_provider(String external_provider) {
        this.external_provider = external_provider;
    }

    @Override
    public void realmSet$featured(String featured) {
        this.featured = featured;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$image_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public void realmSet$intro(String intro) {
        this.intro = intro;
    }

    /**
     * Also written by isFavorited as a side effect of its tag scan.
     */
    @Override
    public void realmSet$isFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
    }

    @Override
    public void realmSet$isOwnedByUser(Boolean isOwnedByUser) {
        this.isOwnedByUser = isOwnedByUser;
    }

    @Override
    public void realmSet$isPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    @Override
    public void realmSet$is_downloadable(Boolean is_downloadable) {
        this.is_downloadable = is_downloadable;
    }

    @Override
    public void realmSet$is_shareable(boolean is_shareable) {
        this.is_shareable = is_shareable;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$landingpage_id(String landingpage_id) {
        this.landingpage_id = landingpage_id;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$length(String length) {
        this.length = length;
    }

    @Override
    public void realmSet$link_type(String link_type) {
        this.link_type = link_type;
    }

    @Override
    public void realmSet$list_order(int list_order) {
        this.list_order = list_order;
    }

    @Override
    public void realmSet$liveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    @Override
    public void realmSet$modified(String modified) {
        this.modified = modified;
    }

    @Override
    public void realmSet$nfusz_id(String nfusz_id) {
        this.nfusz_id = nfusz_id;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$pdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    @Override
    public void realmSet$personalWebsite(String personalWebsite) {
        this.personalWebsite = personalWebsite;
    }

    @Override
    public void realmSet$preview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    @Override
    public void realmSet$publishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public void realmSet$realmLanguages(RealmList realmLanguages) {
        this.realmLanguages = realmLanguages;
    }

    @Override
    public void realmSet$realmMarketIds(RealmList realmMarketIds) {
        this.realmMarketIds = realmMarketIds;
    }

    @Override
    public void realmSet$realmTags(RealmList realmTags) {
        this.realmTags = realmTags;
    }

    @Override
    public void realmSet$removed(int removed) {
        this.removed = removed;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$streaming_url(String streaming_url) {
        this.streaming_url = streaming_url;
    }

    @Override
    public void realmSet$tag_date(String tag_date) {
        this.tag_date = tag_date;
    }

    @Override
    public void realmSet$thank_you_file(String thank_you_file) {
        this.thank_you_file = thank_you_file;
    }

    @Override
    public void realmSet$timeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * getAssetUrl calls this to store "" when type is null.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user_can_edit(boolean user_can_edit) {
        this.user_can_edit = user_can_edit;
    }

    @Override
    public void realmSet$video_id(String video_id) {
        this.video_id = video_id;
    }

    @Override
    public void realmSet$video_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public void realmSet$view_url(String view_url) {
        this.view_url = view_url;
    }
}

package com.renlenor.mybuilder.enums;

import com.renlenor.mybuilder.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The asset types the backend serves (Asset.type, AssetSection's asset type) and what the lists show for each:
 * names, icons, the placeholder shown while a thumbnail is missing, and the thumbnail ratio (width over height).
 */
public final class AssetTypes {

    private static final float RATIO_WIDE = 16f / 9f;
    private static final float RATIO_PAGE = 8.5f / 11f;
    private static final float RATIO_SQUARE = 1f;

    /** Thumbnail width over height by asset type; a type not listed gets the wide ratio. */
    public static final Map<String, Float> RATIOS = new HashMap<String, Float>() {
        @Override
        public Float get(Object key) {
            Float ratio = super.get(key instanceof String ? ((String) key).toLowerCase(Locale.US) : key);
            return ratio != null ? ratio : RATIO_WIDE;
        }
    };

    static {
        RATIOS.put("video", RATIO_WIDE);
        RATIOS.put("livestream", RATIO_WIDE);
        RATIOS.put("presentation", RATIO_WIDE);
        RATIOS.put("panel", RATIO_WIDE);
        RATIOS.put("link", RATIO_WIDE);
        RATIOS.put("feed", RATIO_WIDE);
        RATIOS.put("pdf", RATIO_PAGE);
        RATIOS.put("newsletter", RATIO_PAGE);
        RATIOS.put("image", RATIO_SQUARE);
        RATIOS.put("audio", RATIO_SQUARE);
        RATIOS.put("podcast", RATIO_SQUARE);
        RATIOS.put("myship_asset", RATIO_SQUARE);
        RATIOS.put("social_drip_item", RATIO_SQUARE);
    }

    private AssetTypes() {
    }

    /**
     * The asset type of a section's type name: section names come plural or with API spellings ("videos",
     * "samples", "socialdripitem"); the result is the type the assets carry. A name that is no known type comes
     * back as it is.
     */
    public static String findType(String sectionType) {
        if (sectionType == null) {
            return "";
        }
        String type = sectionType.trim().toLowerCase(Locale.US);
        switch (type) {
            case "samples":
            case "sample":
            case "myship_assets":
                return "myship_asset";
            case "socialdripitem":
            case "socialdripitems":
            case "social_drip_items":
                return "social_drip_item";
            case "live_stream":
            case "live_streams":
                return "livestream";
        }
        if (!RATIOS.containsKey(type) && type.endsWith("s") && RATIOS.containsKey(type.substring(0, type.length() - 1))) {
            return type.substring(0, type.length() - 1);
        }
        return type;
    }

    private static String group(String type) {
        switch (findType(type)) {
            case "video":
            case "livestream":
            case "presentation":
                return "video";
            case "image":
            case "myship_asset":
                return "image";
            case "pdf":
            case "newsletter":
                return "pdf";
            case "audio":
            case "podcast":
                return "audio";
            case "panel":
            case "survey":
                return "panel";
            case "link":
            case "feed":
                return "link";
            default:
                return "other";
        }
    }

    /** The icon of the type, as the search results show it. */
    public static int getIconResource(String type) {
        return getListIconResource(type);
    }

    /** The small icon of the type on a list row. */
    public static int getListIconResource(String type) {
        switch (group(type)) {
            case "video":
                return R.drawable.ic_asset_type_video;
            case "image":
                return R.drawable.ic_asset_type_image;
            case "pdf":
                return R.drawable.ic_asset_type_pdf;
            case "audio":
                return R.drawable.ic_asset_type_audio;
            case "panel":
                return R.drawable.ic_asset_type_panel;
            case "link":
                return R.drawable.ic_asset_type_link;
            default:
                return R.drawable.ic_asset_type_other;
        }
    }

    /** The placeholder shown in place of a thumbnail that is missing or failed to load. */
    public static int getMissingResourceIcon(String type) {
        switch (group(type)) {
            case "video":
                return R.drawable.asset_missing_video;
            case "image":
                return R.drawable.asset_missing_image;
            case "pdf":
                return R.drawable.asset_missing_pdf;
            case "audio":
                return R.drawable.asset_missing_audio;
            default:
                return R.drawable.asset_missing_other;
        }
    }

    /** The name of one asset of the type. */
    public static int getSingleAssetTypeResource(String type) {
        switch (findType(type)) {
            case "video":
                return R.string.asset_type_video;
            case "livestream":
                return R.string.asset_type_livestream;
            case "presentation":
                return R.string.asset_type_presentation;
            case "image":
                return R.string.asset_type_image;
            case "myship_asset":
                return R.string.asset_type_sample;
            case "pdf":
                return R.string.asset_type_pdf;
            case "newsletter":
                return R.string.asset_type_newsletter;
            case "audio":
                return R.string.asset_type_audio;
            case "podcast":
                return R.string.asset_type_podcast;
            case "panel":
                return R.string.asset_type_panel;
            case "link":
                return R.string.asset_type_link;
            case "feed":
                return R.string.asset_type_feed;
            case "social_drip_item":
                return R.string.asset_type_social_drip_item;
            default:
                return R.string.asset_type_other;
        }
    }

    /** The name of the type's section, a plural ("Videos"); also the downloads and likes sections. */
    public static int getPluralAssetTypeResource(String type) {
        switch (findType(type)) {
            case "video":
                return R.string.asset_type_videos;
            case "livestream":
                return R.string.asset_type_livestreams;
            case "presentation":
                return R.string.asset_type_presentations;
            case "image":
                return R.string.asset_type_images;
            case "myship_asset":
                return R.string.asset_type_samples;
            case "pdf":
                return R.string.asset_type_pdfs;
            case "newsletter":
                return R.string.asset_type_newsletters;
            case "audio":
                return R.string.asset_type_audios;
            case "podcast":
                return R.string.asset_type_podcasts;
            case "panel":
                return R.string.asset_type_panels;
            case "link":
                return R.string.asset_type_links;
            case "feed":
                return R.string.asset_type_feeds;
            case "social_drip_item":
                return R.string.asset_type_social_drip_items;
            case "downloads":
                return R.string.asset_type_downloads;
            case "my_likes":
                return R.string.asset_type_my_likes;
            default:
                return R.string.asset_type_others;
        }
    }
}

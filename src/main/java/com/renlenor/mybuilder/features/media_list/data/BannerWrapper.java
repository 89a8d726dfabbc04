package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.renlenor.mybuilder.data.local.BannerInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of banners/index.json.
 */
public class BannerWrapper {

    @SerializedName("banners")
    @Expose
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    /** The banners as the media list shows them (empty when the answer has none). */
    public List<BannerInterface> getBannersInterface() {
        return banners != null ? new ArrayList<>(banners) : new ArrayList<>();
    }
}

package com.renlenor.mybuilder.interfaces;

import com.renlenor.mybuilder.features.media_list.data.Banner;

import java.util.List;

/**
 * A list adapter that shows the learn banners above its own rows.
 */
public interface BannerAdapter {
    void setLearnBanners(List<Banner> banners);
}

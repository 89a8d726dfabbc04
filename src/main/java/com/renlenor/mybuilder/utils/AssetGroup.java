package com.renlenor.mybuilder.utils;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;
import java.util.Set;

/**
 * One section of the media screen with what it shows: either assets, or (for the samples section)
 * samples with the credits total and whether the credits view must be refreshed.
 */
public class AssetGroup {

    private final Set<AssetGeneric> assets;
    private final List<Sample> samples;
    private final AssetSection section;
    private final int total;
    private final boolean updateView;

    public AssetGroup(Set<AssetGeneric> assets, AssetSection section) {
        this.assets = assets;
        this.samples = null;
        this.section = section;
        this.total = assets != null ? assets.size() : 0;
        this.updateView = false;
    }

    public AssetGroup(List<Sample> samples, AssetSection section, int total, boolean updateView) {
        this.assets = null;
        this.samples = samples;
        this.section = section;
        this.total = total;
        this.updateView = updateView;
    }

    public Set<AssetGeneric> assets() {
        return assets;
    }

    public List<Sample> samples() {
        return samples;
    }

    public AssetSection section() {
        return section;
    }

    public int total() {
        return total;
    }

    public boolean updateView() {
        return updateView;
    }

    /**
     * The "My Tools" section (stored with asset type "all"), where the user's own videos are made
     * and uploaded; it is shown even while empty.
     */
    public boolean isNfusz() {
        return section != null && "all".equals(section.getAssetTypeLowerCase());
    }

    public boolean hasAssetsToOrSamples() {
        return (assets != null && !assets.isEmpty()) || (samples != null && !samples.isEmpty());
    }
}

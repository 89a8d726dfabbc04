/*
 * Supplies the pages of a ViewPager2 from a tab list, choosing between two modes. The list is read
 * once in the constructor: entries from AppConfigManager that are enabled and have a slug in
 * KNOWN_TABS, sorted by their order value. When that list is empty the adapter falls back to six
 * fixed pages whose positions equal the int type constants. The helpers convert between type
 * constants, slug strings and page positions, so callers can reach a tab without knowing which
 * mode is active. Pages are found again through the FragmentManager by the "f" + position tag that
 * FragmentStateAdapter gives them.
 */
package com.renlenor.mybuilder.features.main.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.news_feed.NewsFeedFragment;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Slug strings are compared with DynamicTab.getSlug(). DYNAMIC_PROFILE is not in KNOWN_TABS,
     * so configuration never yields it; getSlug returns it only for the slot one past the last
     * custom tab.
     */
    public static final String DYNAMIC_FEED = "feed";
    public static final String DYNAMIC_CONTACTS = "contacts";
    public static final String DYNAMIC_MEDIA = "tools";
    public static final String DYNAMIC_SETTINGS = "settings";
    public static final String DYNAMIC_BUSINESS = "business";
    public static final String DYNAMIC_PROFILE = "profile";
    public static final String DYNAMIC_LEARN = "learn";
    public static final String DYNAMIC_SAMPLES = "samples";
    public static final String DYNAMIC_PULSE = "pulse";
    public static final int MAX_TABS = 5;
    /**
     * In default mode these constants are also page positions. Only 0 to 5 are reachable there,
     * because getItemCount returns DEFAULT_FRAGMENTS.length, which is 6.
     */
    public static final int MEDIA = 0;
    public static final int CONTACTS = 1;
    public static final int FEED = 2;
    public static final int BUSINESS = 3;
    public static final int SETTINGS = 4;
    public static final int LEARN = 5;
    public static final int SAMPLES = 6;
    public static final int PULSE = 7;
    /**
     * Whitelist used by getCustomTabs: a configured tab whose slug is missing here is dropped.
     */
    public static final String[] KNOWN_TABS = {
            DYNAMIC_MEDIA, DYNAMIC_CONTACTS, DYNAMIC_BUSINESS, DYNAMIC_FEED, DYNAMIC_LEARN, DYNAMIC_SETTINGS, DYNAMIC_SAMPLES, DYNAMIC_PULSE
    };
    /**
     * Only the length of this array is read. Its order matches the constants 0 to 5.
     */
    private static final int[] DEFAULT_FRAGMENTS = {
            MEDIA, CONTACTS, FEED, BUSINESS, SETTINGS, LEARN
    };

    /**
     * Weak references, so this map does not keep pages alive after the pager drops them. Lookups
     * in this class go through getRegisteredFragment and the FragmentManager, not through this
     * map.
     */
    private SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();
    /**
     * Loaded once at construction and never refreshed, so a changed tab configuration only takes
     * effect in a new adapter. Empty means default mode.
     */
    public List<DynamicTab> mCustomTabs;

    public MainPagerAdapter(FragmentActivity fragment) {
        super(fragment);
        mCustomTabs = getCustomTabs();
    }


    /**
     * Builds the page for the configured tab at this position, chosen by its slug. The position is
     * also passed to the new fragment. A slug matching no case falls back to a media wrapper.
     */
    public Fragment getDynamicItem(int position) {
        Fragment fragment;
        switch (mCustomTabs.get(position).getSlug()) {
            case MainPagerAdapter.DYNAMIC_SETTINGS:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS, position);
                break;
            case MainPagerAdapter.DYNAMIC_MEDIA:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA, position);
                break;
            case MainPagerAdapter.DYNAMIC_BUSINESS:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.BUSINESS, position);
                break;
            case MainPagerAdapter.DYNAMIC_CONTACTS:
                fragment = ContactsFragment.newInstance(position);
                break;
            case MainPagerAdapter.DYNAMIC_FEED:
                fragment = NewsFeedFragment.newInstance(null, position);
                break;
            case MainPagerAdapter.DYNAMIC_LEARN:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN, position);
                break;
            case MainPagerAdapter.DYNAMIC_SAMPLES:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.SAMPLES, position);
                break;
            case MainPagerAdapter.DYNAMIC_PULSE:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.PULSE, position);
                break;
            default:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA, position);
        }
        registeredFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Custom mode takes precedence whenever the list has entries.
        if (!isNoCustomTab(mCustomTabs)) {
            return getDynamicItem(position);
        }
        // Default mode: the position is the type constant itself, so position 3 gives the business
        // wrapper.
        switch (position) {
            case MEDIA:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA, position);
                break;
            case CONTACTS:
                fragment = ContactsFragment.newInstance(position);
                break;
            case FEED:
                fragment = NewsFeedFragment.newInstance(null, position);
                break;
            case BUSINESS:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.BUSINESS, position);
                break;
            case SETTINGS:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.SETTINGS, position);
                break;
            case LEARN:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.LEARN, position);
                break;
            case SAMPLES:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.SAMPLES, position);
                break;
            case PULSE:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.PULSE, position);
                break;
            default:
                fragment = WrapperFragment.newInstance(FRAGMENT_TYPE.MEDIA, position);
        }
        registeredFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }


    /**
     * Maps the position to a slug and back to a position. Only WrapperFragment pages are popped;
     * contacts and feed pages are left alone. Example in default mode: position 3 gives
     * "business", the loop finds index 3, and that page's wrapper is cleared. In custom mode the
     * profile slot yields "profile", which matches no tab, so position 0 is used.
     */
    public void resetCurrentScreen(int position, FragmentManager fragmentManager) {
        String slug = getSlug(position);
        int currentTab = getDynamicPosition(slug);
        if (getRegisteredFragment(currentTab, fragmentManager) instanceof WrapperFragment) {
            WrapperFragment fragment =
                    (WrapperFragment) getRegisteredFragment(currentTab, fragmentManager);
            fragment.popEverything();
        }
    }

    /**
     * Precondition: the learn page must already exist and be a WrapperFragment, because the result
     * is cast and used without a check. In custom mode without a learn tab, the lookup falls back
     * to position 0.
     */
    public void resetLearnPath(FragmentManager fragmentManager) {
        WrapperFragment fragment =
                (WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(LEARN), fragmentManager);
        fragment.popEverything();
    }

    /**
     * Depends on FragmentStateAdapter tagging each page "f" + item id, with the default item id
     * equal to the position. Returns null for a page that has not been created yet.
     */
    public Fragment getRegisteredFragment(int position, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag("f" + position);
    }

    @Override
    public int getItemCount() {
        if (!isNoCustomTab(mCustomTabs)) {
            return mCustomTabs.size();
        } else {
            return DEFAULT_FRAGMENTS.length;
        }

    }

    /**
     * currentTab is a type constant such as LEARN, not a position; it is converted before the
     * lookup. The target page must be an existing WrapperFragment.
     */
    public void replaceFragment(Fragment fragment, int currentTab, FragmentManager fragmentManager) {
        ((WrapperFragment) getRegisteredFragment(fragmentTypeToPosition(currentTab), fragmentManager)).replaceFragment(
                fragment);
    }


    public int getDynamicPosition(int type) {
        return fragmentTypeToPosition(type);
    }

    /**
     * The parameter is a slug, despite its name; the result is that slug's page position.
     */
    public int getDynamicPosition(String position) {
        return getDynamicPosition(mCustomTabs, position);
    }

    public String getSlug(int position) {
        return getSlug(mCustomTabs, position);
    }

    /**
     * A position equal to the list size (the profile slot) is clamped to the last tab. Example:
     * with 4 tabs, position 4 reads index 3. Requires a non-empty custom list.
     */
    public DynamicTab getDynamicTab(int position) {
        if (position == mCustomTabs.size()) {
            return mCustomTabs.get(position - 1);
        } else {
            return mCustomTabs.get(position);
        }
    }

    /**
     * In default mode, slugs are generated for positions 0 to 5 and compared with currentTab. In
     * custom mode, the index of the first tab with that slug is returned. A null or unknown slug
     * gives 0 in both modes, so callers cannot tell "not found" from the first tab.
     */
    public static int getDynamicPosition(List<DynamicTab> mCustomTabs, String currentTab) {
        if (isNoCustomTab(mCustomTabs)) {
            for (int i = 0; i < DEFAULT_FRAGMENTS.length; i++) {
                String s = getSlug(mCustomTabs, i);
                if (currentTab != null && currentTab.equals(s)) {
                    return i;
                }
            }
            return 0;
        }
        for (int i = 0; i < mCustomTabs.size(); i++) {
            if (mCustomTabs.get(i).getSlug().equals(currentTab)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Always returns a new, possibly empty list and never null. The configuration list is sorted
     * in place before filtering.
     */
    public static List<DynamicTab> getCustomTabs() {
        List<DynamicTab> tabs = new ArrayList<>();
        List<DynamicTab> tabConfiguration = AppConfigManager.getInstance().getTabConfiguration(true);
        if (tabConfiguration != null && !tabConfiguration.isEmpty()) {
            // Ascending by order value, using subtraction as the comparator.
            Collections.sort(tabConfiguration, (t1, t2) -> t1.getOrder() - t2.getOrder());
            for (int i = 0; i < tabConfiguration.size(); i++) {
                // Keeps tabs that are both enabled and have a known slug. The relative order from
                // the sort is preserved.
                if (tabConfiguration.get(i).getEnabled() && Arrays.asList(KNOWN_TABS).contains(tabConfiguration.get(i).getSlug())) {
                    tabs.add(tabConfiguration.get(i));
                }
            }
        }
        return tabs;
    }

    /**
     * In default mode a position outside 0 to 7 leaves tab null. In custom mode the slot one past
     * the last tab is treated as "profile"; larger positions go to List.get.
     */
    public static String getSlug(List<DynamicTab> mCustomTabs, int position) {
        String tab = null;
        if (isNoCustomTab(mCustomTabs)) {
            switch (position) {
                case CONTACTS:
                    tab = MainPagerAdapter.DYNAMIC_CONTACTS;
                    break;
                case FEED:
                    tab = MainPagerAdapter.DYNAMIC_FEED;
                    break;
                case SETTINGS:
                    tab = MainPagerAdapter.DYNAMIC_SETTINGS;
                    break;
                case BUSINESS:
                    tab = MainPagerAdapter.DYNAMIC_BUSINESS;
                    break;
                case MEDIA:
                    tab = MainPagerAdapter.DYNAMIC_MEDIA;
                    break;
                case LEARN:
                    tab = MainPagerAdapter.DYNAMIC_LEARN;
                    break;
                case SAMPLES:
                    tab = MainPagerAdapter.DYNAMIC_SAMPLES;
                    break;
                case PULSE:
                    tab = MainPagerAdapter.DYNAMIC_PULSE;
                    break;
            }
        } else {
            if (position == mCustomTabs.size()) {
                tab = MainPagerAdapter.DYNAMIC_PROFILE;
            } else {
                tab = mCustomTabs.get(position).getSlug();
            }
        }
        return tab;
    }

    /**
     * In default mode the type is already the position. In custom mode the type becomes a slug,
     * and the slug's index is returned. Example: tabs [feed, learn, settings] and type LEARN (5)
     * give "learn", which is index 1. A type with no matching tab gives 0.
     */
    private int fragmentTypeToPosition(int type) {
        if (isNoCustomTab(mCustomTabs)) {
            return type;
        }

        String tab;
        switch (type) {
            case MEDIA:
                tab = MainPagerAdapter.DYNAMIC_MEDIA;
                break;
            case CONTACTS:
                tab = MainPagerAdapter.DYNAMIC_CONTACTS;
                break;
            case FEED:
                tab = MainPagerAdapter.DYNAMIC_FEED;
                break;
            case BUSINESS:
                tab = MainPagerAdapter.DYNAMIC_BUSINESS;
                break;
            case SETTINGS:
                tab = MainPagerAdapter.DYNAMIC_SETTINGS;
                break;
            case LEARN:
                tab = MainPagerAdapter.DYNAMIC_LEARN;
                break;
            case SAMPLES:
                tab = MainPagerAdapter.DYNAMIC_SAMPLES;
                break;
            case PULSE:
                tab = MainPagerAdapter.DYNAMIC_PULSE;
                break;
            default:
                tab = DYNAMIC_MEDIA;
        }
        for (int i = 0; i < mCustomTabs.size(); i++) {
            if (mCustomTabs.get(i).getSlug().equals(tab)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null and empty are treated alike, and both select default mode.
     */
    private static boolean isNoCustomTab(List<DynamicTab> customTabs) {
        return customTabs == null || customTabs.isEmpty();
    }

    /**
     * The declaration order matches the int constants MEDIA = 0 through PULSE = 7. Values are
     * passed to WrapperFragment.newInstance to choose the wrapper's content.
     */
    public enum FRAGMENT_TYPE {
        MEDIA, CONTACTS, FEED, BUSINESS, SETTINGS, LEARN, SAMPLES, PULSE
    }


}

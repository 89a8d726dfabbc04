package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one equal-width tab per BottomNavigationItem (icon over title, on the
 * item's background colour), the selected tab in the active colour and the others in the inactive
 * one, with an optional count badge per tab. A tap highlights the tab and tells the listener;
 * selectTab only moves the highlight. The last tab is the profile tab, whose icon is the user's
 * avatar (updateAvatar).
 */
public class BottomNavigationView extends LinearLayout {

    private static final int ICON_SIZE_DP = 24;
    private static final int BADGE_SIZE_DP = 16;
    private static final int MAX_BADGE = 99;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<TabViews> tabs = new ArrayList<>();
    private OnBottomNavigationItemClickListener listener;
    private Integer activeIconColor = null;
    private Integer inactiveIconColor = null;
    private int currentItem = 0;
    /**
     * The tab shown before the last tap; a tap that opens another screen instead of a page is undone
     * with highlightPreviousTab.
     */
    private int previousItem = 0;
    private boolean working = true;

    public BottomNavigationView(Context context) {
        super(context);
        init();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Overrides the items' own active colour for every tab.
     */
    public void setActiveIconColor(int color) {
        activeIconColor = color;
        refreshTabs();
    }

    /**
     * Overrides the items' own inactive colour for every tab whose background is another colour (on
     * its own background colour a tab would not show).
     */
    public void setInactiveIconColor(int color) {
        inactiveIconColor = color;
        refreshTabs();
    }

    /**
     * Replaces the tab that shows the same icon (BottomNavigationItem.equals), keeping its place,
     * or adds the item as a new tab at the end.
     */
    public void addOrReplaceTab(BottomNavigationItem item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
            refreshTab(index);
        } else {
            items.add(item);
            addTabView(items.size() - 1);
        }
    }

    /**
     * Highlights the tab without telling the listener. An index without a tab is ignored.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        currentItem = index;
        previousItem = index;
        refreshTabs();
    }

    /**
     * Moves the highlight back to the tab shown before the last tap.
     */
    public void highlightPreviousTab() {
        if (previousItem >= 0 && previousItem < items.size()) {
            currentItem = previousItem;
            refreshTabs();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * While not working, taps on the tabs are ignored.
     */
    public void setWorking(boolean working) {
        this.working = working;
    }

    /**
     * Shows count on the tab's badge ("99+" above 99).
     */
    public void showBadge(int position, int count) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        TextView badge = tabs.get(position).badge;
        badge.setText(count > MAX_BADGE ? MAX_BADGE + "+" : String.valueOf(count));
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        tabs.get(position).badge.setVisibility(GONE);
    }

    /**
     * Brings the profile tab (the last one) up to date with the user's avatar: the avatar image when
     * there is a valid one, otherwise an icon made from the display name. avatarFirst is what the
     * tab shows now (an avatar URL or a name); the tab is redrawn only when that changed. Returns
     * what the tab shows afterwards.
     */
    public String updateAvatar(String avatarFirst) {
        if (items.isEmpty()) {
            return avatarFirst;
        }
        int index = items.size() - 1;
        BottomNavigationItem profile = items.get(index);
        String avatar = UserManager.getAvatarHttps();
        if (Utils.isValidString(avatar)) {
            if (TextUtils.equals(avatar, avatarFirst)) {
                return avatarFirst;
            }
            profile.setIconUrl(avatar);
            profile.setImageResource(0);
            profile.setImageDrawable(null);
            profile.setColoredIcon(true);
            refreshTab(index);
            return avatar;
        }
        String name = UserManager.getDisplayName();
        if (TextUtils.equals(name, avatarFirst)) {
            return avatarFirst;
        }
        profile.setIconUrl(null);
        profile.setImageResource(0);
        profile.setImageDrawable(Utils.iconFromName(name));
        profile.setColoredIcon(false);
        refreshTab(index);
        return name;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void addTabView(final int index) {
        Context context = getContext();

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(0, dp(6), 0, dp(6));
        container.setClickable(true);

        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(ICON_SIZE_DP), dp(ICON_SIZE_DP));
        iconParams.gravity = Gravity.CENTER;
        iconParams.setMargins(dp(8), dp(2), dp(8), 0);
        iconFrame.addView(icon, iconParams);

        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(BADGE_SIZE_DP));
        badge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(BADGE_SIZE_DP) / 2f);
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(BADGE_SIZE_DP));
        badgeParams.gravity = Gravity.TOP | Gravity.END;
        iconFrame.addView(badge, badgeParams);

        container.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        container.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        container.setOnClickListener(v -> onTabClick(tabs.indexOf(findTab(v))));

        addView(container, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabs.add(new TabViews(container, icon, title, badge));
        refreshTab(index);
    }

    private TabViews findTab(View container) {
        for (TabViews tab : tabs) {
            if (tab.container == container) {
                return tab;
            }
        }
        return null;
    }

    private void onTabClick(int index) {
        if (!working || index < 0) {
            return;
        }
        previousItem = currentItem;
        currentItem = index;
        refreshTabs();
        if (listener != null) {
            listener.onNavigationItemClick(index);
        }
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            refreshTab(i);
        }
    }

    private void refreshTab(int index) {
        if (index < 0 || index >= tabs.size() || index >= items.size()) {
            return;
        }
        BottomNavigationItem item = items.get(index);
        TabViews tab = tabs.get(index);
        boolean active = index == currentItem;
        int color = active
                ? (activeIconColor != null ? activeIconColor : item.getActiveColor())
                : (inactiveIconColor != null && inactiveIconColor != item.getColor() ? inactiveIconColor : item.getInactiveColor());

        tab.container.setBackgroundColor(item.getColor());
        tab.title.setText(item.getTitle());
        tab.title.setTextColor(color);

        if (active && item.getImageResourceActive() != 0) {
            tab.icon.setImageResource(item.getImageResourceActive());
        } else if (active && item.getImageDrawableActive() != null) {
            tab.icon.setImageDrawable(item.getImageDrawableActive());
        } else {
            item.drawIcon(tab.icon);
        }
        // Coloured icons (the avatar photo) keep their own colours.
        if (item.isColoredIcon()) {
            tab.icon.clearColorFilter();
        } else {
            tab.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private static class TabViews {
        final View container;
        final ImageView icon;
        final TextView title;
        final TextView badge;

        TabViews(View container, ImageView icon, TextView title, TextView badge) {
            this.container = container;
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}

/*
 * Describes one bottom-navigation tab: a title, three colors and an icon taken from one of three
 * sources, which are a resource id, a Drawable or a URL. Each constructor fills exactly one icon
 * source and leaves the others at 0 or null. drawIcon later picks among them in a fixed priority.
 * Equality and hashing look only at the resource id and the URL.
 */
package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BottomNavigationItem {

    private int activeColor;
    private int inactiveColor;
    private int imageResource;
    private Drawable imageDrawable;
    /**
     * A value of 0 or null means no separate active-state icon has been set; drawIcon never reads
     * these fields.
     */
    private int imageResourceActive = 0;
    private Drawable imageDrawableActive = null;
    private int color;
    private String title;
    private String iconUrl = null;
    private boolean coloredIcon = false;

    public BottomNavigationItem(String title, int color, int imageResource, int inactiveColor, int activeColor) {
        this.title = title;
        this.color = color;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.imageResource = imageResource;
    }

    /**
     * imageResource stays 0 here, which is what lets drawIcon fall through to the Drawable.
     */
    public BottomNavigationItem(String title, int color, Drawable imageDrawable, int inactiveColor, int activeColor) {
        this.title = title;
        this.color = color;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.imageDrawable = imageDrawable;
    }

    /**
     * An empty URL falls through in drawIcon, and with resource 0 and drawable null nothing is
     * drawn.
     */
    public BottomNavigationItem(String title, int color, String iconUrl, int inactiveColor, int activeColor) {
        this.title = title;
        this.color = color;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.iconUrl = iconUrl;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageResourceActive() {
        return imageResourceActive;
    }

    public void setImageResourceActive(int imageResourceActive) {
        this.imageResourceActive = imageResourceActive;
    }

    public void setImageDrawableActive(Drawable imageDrawableActive) {
        this.imageDrawableActive = imageDrawableActive;
    }

    public Drawable getImageDrawableActive() {
        return imageDrawableActive;
    }

    public boolean isColoredIcon() {
        return coloredIcon;
    }

    public void setColoredIcon(boolean coloredIcon) {
        this.coloredIcon = coloredIcon;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BottomNavigationItem){
            if ((this.iconUrl == null && ((BottomNavigationItem) obj).getIconUrl() != null) || (this.iconUrl != null && ((BottomNavigationItem) obj).getIconUrl() == null)){
                return false;
            }
            return this.imageResource == ((BottomNavigationItem) obj).getImageResource() &&
                    TextUtils.equals(this.iconUrl, ((BottomNavigationItem) obj).getIconUrl());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike; for example, resource 0
        // with a null URL gives 0.
        return 31 * imageResource + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    /**
     * The priority is non-empty URL, then a non-zero resource, then the Drawable. If none is set,
     * the ImageView keeps whatever image it already showed.
     */
    public void drawIcon(ImageView imageView){
        if (!TextUtils.isEmpty(iconUrl)){
            // Glide loads the URL asynchronously and sets the image on the view when the load
            // finishes.
            Glide.with(imageView).load(iconUrl).into(imageView);
        } else if (imageResource != 0){
            imageView.setImageResource(imageResource);
        }else if (imageDrawable != null){
            imageView.setImageDrawable(imageDrawable);
        }
    }
}

/*
 * A mutable holder for one page's preview fields, filled through its setters and read back through
 * its getters.
 */
package com.renlenor.mybuilder.utils.richlink;

/**
 * What a link preview shows of a web page: its address, title, description, image, site name,
 * media type and favicon. Unset values are empty strings.
 */
public class MetaData {

    /**
     * Setters store their argument as given, null included, so the empty-string start only holds
     * for fields that were never set.
     */
    private String url = "";
    private String imageurl = "";
    private String title = "";
    private String description = "";
    private String sitename = "";
    private String mediatype = "";
    private String favicon = "";

    public String getUrl() {
        return url;
    }

    /**
     * Takes the address as given: nothing here trims, resolves or validates it, so a caller that
     * needs an absolute link must resolve it before setting it, as RichPreview.resolveURL does.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }
}

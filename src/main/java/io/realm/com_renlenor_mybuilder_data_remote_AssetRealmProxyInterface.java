/*
 * Declares the accessor contract for a stored asset record. Each field is read through a realmGet$
 * method and written through a matching realmSet$ method, so callers reach the values without
 * touching the fields directly. Most fields are String, a few are int, long or boolean, and three
 * are lists of StringRealm objects. The interface keeps no state and asks for no order of calls,
 * so any accessor may be used at any time.
 */
package io.realm;

import com.renlenor.mybuilder.data.local.StringRealm;

public interface com_renlenor_mybuilder_data_remote_AssetRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$display_type();
    public void realmSet$display_type(String value);
    public String realmGet$link_type();
    public void realmSet$link_type(String value);
    public String realmGet$landingpage_id();
    public void realmSet$landingpage_id(String value);
    public String realmGet$external_id();
    public void realmSet$external_id(String value);
    public String realmGet$external_provider();
    public void realmSet$external_provider(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$intro();
    public void realmSet$intro(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$liveVideoId();
    public void realmSet$liveVideoId(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$modified();
    public void realmSet$modified(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public String realmGet$view_url();
    public void realmSet$view_url(String value);
    public String realmGet$pdf_url();
    public void realmSet$pdf_url(String value);
    public String realmGet$preview_url();
    public void realmSet$preview_url(String value);
    public String realmGet$audio_url();
    public void realmSet$audio_url(String value);
    public String realmGet$video_url();
    public void realmSet$video_url(String value);
    public String realmGet$video_id();
    public void realmSet$video_id(String value);
    public String realmGet$length();
    public void realmSet$length(String value);
    /**
     * list_order is a primitive int, so its getter always returns a number and can never hand back
     * null.
     */
    public int realmGet$list_order();
    public void realmSet$list_order(int value);
    public String realmGet$featured();
    public void realmSet$featured(String value);
    /**
     * Primitive boolean here, while isOwnedByUser, canEditBeforeSharing and is_downloadable use
     * boxed Boolean; only the boxed ones can hold null, and assigning a null Boolean to a boolean
     * throws NullPointerException.
     */
    public boolean realmGet$user_can_edit();
    public void realmSet$user_can_edit(boolean value);
    /**
     * Boxed Boolean, so three states are possible (true, false, null); callers should test for
     * null before unboxing.
     */
    public Boolean realmGet$isOwnedByUser();
    public void realmSet$isOwnedByUser(Boolean value);
    public Boolean realmGet$canEditBeforeSharing();
    public void realmSet$canEditBeforeSharing(Boolean value);
    public boolean realmGet$is_shareable();
    public void realmSet$is_shareable(boolean value);
    public Boolean realmGet$is_downloadable();
    public void realmSet$is_downloadable(Boolean value);
    public boolean realmGet$isFavorited();
    public void realmSet$isFavorited(boolean value);
    public boolean realmGet$isPlayed();
    public void realmSet$isPlayed(boolean value);
    public String realmGet$nfusz_id();
    public void realmSet$nfusz_id(String value);
    /**
     * Setter for the long field timeTagged; its getter realmGet$timeTagged is declared further
     * down, and member order inside an interface has no effect.
     */
    public void realmSet$timeTagged(long value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$thank_you_file();
    public void realmSet$thank_you_file(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$tag_date();
    public void realmSet$tag_date(String value);
    /**
     * downloaded and removed are typed int rather than boolean, so any integer can be stored; the
     * interface itself puts no range on them.
     */
    public int realmGet$downloaded();
    public void realmSet$downloaded(int value);
    public int realmGet$removed();
    public void realmSet$removed(int value);
    public String realmGet$downloaded_path();
    public void realmSet$downloaded_path(String value);
    public String realmGet$streaming_url();
    public void realmSet$streaming_url(String value);
    public String realmGet$publishDate();
    public void realmSet$publishDate(String value);
    public String realmGet$communityShared();
    public void realmSet$communityShared(String value);
    public String realmGet$personalWebsite();
    public void realmSet$personalWebsite(String value);
    public long realmGet$timeTagged();
    /**
     * Each language is held as a StringRealm object inside a RealmList rather than as a plain
     * String; the setter takes a whole list, and the same pattern serves realmTags and
     * realmMarketIds.
     */
    public RealmList<StringRealm> realmGet$realmLanguages();
    public void realmSet$realmLanguages(RealmList<StringRealm> value);
    public RealmList<StringRealm> realmGet$realmTags();
    public void realmSet$realmTags(RealmList<StringRealm> value);
    public RealmList<StringRealm> realmGet$realmMarketIds();
    public void realmSet$realmMarketIds(RealmList<StringRealm> value);
}

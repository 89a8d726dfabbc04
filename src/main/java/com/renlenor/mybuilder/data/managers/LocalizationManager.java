/*
 * Keeps the active UI translations in memory as a JSON object, and selects, downloads and persists
 * display languages. To apply a language, it first looks for a stored translation and downloads
 * one when none has content. It then writes that translation's JSON, id and title to
 * AppConfigManager, and finally reloads the stored JSON into the singleton's map. translate and
 * get read the map under a read lock while set replaces it under a write lock, and a missing key
 * falls back to the key itself.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.util.Log;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationManager {

    private static final String TAG = LocalizationManager.class.getSimpleName();

    /**
     * The shared instance, created lazily by getInstance and never by translate.
     */
    private static LocalizationManager mInstance = null;

    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final Lock readLock = readWriteLock.readLock();
    private final Lock writeLock = readWriteLock.writeLock();

    /**
     * Null until stored translations are loaded. The reference is swapped whole by set and never
     * mutated in place.
     */
    private JSONObject mTranslationsMap;

    public void set(JSONObject translationsMap) {
        writeLock.lock();
        try {
            this.mTranslationsMap = translationsMap;
        } finally {
            writeLock.unlock();
        }
    }

    public JSONObject getTranslationMap() {
        readLock.lock();
        try {
            return mTranslationsMap;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Returns the key itself when no map is loaded, when the key is absent, or when getString
     * throws, so callers always get a usable string.
     */
    public String get(String key) {
        readLock.lock();
        String value = key;
        try {
            if (mTranslationsMap != null && mTranslationsMap.has(key))
                value = mTranslationsMap.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            readLock.unlock();
        }
        return value;
    }


    /**
     * Looks up the translation for the given key, falling back to the key itself.
     */
    public static String translate(String key) {
        // A null or empty key yields "" rather than the key.
        if(key == null || key.isEmpty()){
            return "";
        }
        // If the singleton was never created, the key is returned without loading any
        // translations.
        String val = (mInstance != null) ? mInstance.get(key) : key;
        return val != null ? val : key;
    }

    public static LocalizationManager getInstance() {
        // mInstance is assigned before refreshTranslations runs. This matters because
        // setTranslations calls getInstance again, and that nested call must find the instance
        // rather than create another.
        if (mInstance == null) {
            mInstance = new LocalizationManager();
            refreshTranslations();
        }
        return mInstance;
    }

    public static Observable<Boolean> getDisplayLanguages(Context context, boolean downloadAssetLanguages) {
        // Selects the server's language list: "assets" for downloadable asset languages, "display"
        // otherwise.
        String allowedLanguagesKey = downloadAssetLanguages ? "assets" : "display";

        return App.getApiManager()
                .getApiService()
                .getLanguages(allowedLanguagesKey)
                .switchMap(getLanguagesResponse -> {
                    // A null response, or one without a success body, emits false and stores
                    // nothing.
                    if (getLanguagesResponse != null && getLanguagesResponse.getRequestSuccess() != null) {
                        Map<String, String> languages = getLanguagesResponse.getRequestSuccess().getLanguages();
                        return App.getDataManager().addTranslationsWithStatus(languages, downloadAssetLanguages);
                    } else
                        return Observable.just(false);
                });
    }

    public static Single<List<Translation>> getToolsLanguages(String marketId) {
        return App.getApiManager()
                .getApiService()
                .getToolLanguages(marketId)
                .switchMap(toolLanguagesResponse -> {
                    // Each entry becomes a Translation whose id is the map key and whose title is
                    // the value, all flagged as asset languages. A failed response yields an empty
                    // list instead of an error.
                    List<Translation> mLanguages = new ArrayList<>();
                    if (toolLanguagesResponse != null && toolLanguagesResponse.getRequestSuccess() != null) {
                        Map<String, String> languages = toolLanguagesResponse.getRequestSuccess().getLanguages();
                        for (Map.Entry<String, String> entry : languages.entrySet()) {
                            Translation translation = new Translation();
                            translation.setId(entry.getKey());
                            translation.setTitle(entry.getValue());
                            translation.setAssetLanguage(true);
                            mLanguages.add(translation);
                        }
                    }
                    // singleOrError makes the result fail if the upstream completes with no item
                    // or emits more than one.
                    return Observable.just(mLanguages);
                }).singleOrError();
    }

    /**
     * The final emission comes from applyTranslations, so it is true whenever the chain completes,
     * even if the download found nothing. In that case, whatever JSON is already stored gets
     * loaded.
     */
    public static Observable<Boolean> applyLanguagePreference(final Context context, final String languageId) {
        return setTranslation(context, languageId)
                .switchMap(status -> status ? Observable.just(true) : downloadTranslations(context, languageId))
                .switchMap(status -> applyTranslations());
    }

    private static Observable<Boolean> setTranslation(Context context, String languageId) {

        // A null id means the currently configured language.
        String searchLangId = languageId == null ? AppConfigManager.LANGUAGE_ID() : languageId;
        Translation translation = App.getDataManager().getTranslation(searchLangId);
        boolean hasTranslationObject = false;
        if (translation != null) {
            // Check if translation object has translations
            String translationsMapString = translation.getTranslation();
            // A length greater than 2 rules out an empty JSON object: "{}" has length 2 and is
            // treated as having no translations.
            hasTranslationObject = Utils.isValidString(translationsMapString) && translationsMapString.length() > 2;
        }

        if (hasTranslationObject) {
            updateAppTranslation(context, translation);
            return Observable.just(true);
        } else {
            // No translation saved for this language, let's download it
            return Observable.just(false);
        }
    }

    public static Observable<Boolean> downloadTranslations(final Context context, String languageId) {

        if (languageId == null) {
            languageId = AppConfigManager.LANGUAGE_ID() ;
        }
        final String lang = languageId;

        // Falls back to the site_id string resource when the user has no site id.
        String site_id = UserManager.getSiteId() == null? context.getString(R.string.site_id): UserManager.getSiteId();
        return App.getApiManager().getApiService()
                .getAppTranslations(lang, site_id)
                .switchMap(translationsResponse -> {
                    // Only a non-empty map counts as success.
                    if (translationsResponse != null && translationsResponse.getTranslationsMap() != null && translationsResponse.getTranslationsMap().size() > 0) {
                        LinkedHashMap<String, String> translationsMap = translationsResponse.getTranslationsMap();
                        JSONObject mTranslationsMap = new JSONObject(translationsMap);
                        Translation translation = new Translation(lang, mTranslationsMap.toString());
                        App.getDataManager().addTranslation(translation);

                        // The translation is read back from storage after saving, so what gets
                        // applied is the stored record.
                        Translation translationSaved = App.getDataManager().getTranslation(lang);
                        updateAppTranslation(context, translationSaved);
                        return Observable.just(true);
                    } else {
                        // No translations returned, force to "en"
                        UserManager.changeCustomField("display_language", "en");
                        // Switches the user field and the configured id and name to English, but
                        // stores no English translation here.
                        AppConfigManager.LANGUAGE_ID("en");
                        AppConfigManager.LANGUAGE_NAME("English");
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Writes prefs only and does not touch the in-memory map. applyTranslations or
     * refreshTranslations must run afterwards for lookups to change.
     */
    private static void updateAppTranslation(Context context, Translation translation) {
        // Store translation JSON in shared preferences map
        AppConfigManager.TRANSLATIONS(translation.getTranslation());

        // Save AppConfigManager.LANGUAGE_ID and title
        if (Utils.isValidString(translation.getId())) {
            // Update user object custom field display_language with selected language
            if (translation.getId() != null && !AppConfigManager.LANGUAGE_ID().equals(translation.getId())) {
                // The comparison runs before LANGUAGE_ID is overwritten on the next line.
                // Otherwise it would always find the ids equal, and the custom field would never
                // change.
                UserManager.changeCustomField("display_language", translation.getId());
            }
            AppConfigManager.LANGUAGE_ID(translation.getId());
        } else {
            Log.w(TAG, "ID IS NULL");
        }
        if (Utils.isValidString(translation.getTitle())) {
            AppConfigManager.LANGUAGE_NAME(translation.getTitle());
        } else {
            Log.w(TAG, "NAME IS NULL");
        }
    }

    // Triggers to put translations in memory
    public static Observable<Boolean> applyTranslations() {
        // Reloads from prefs synchronously before emitting.
        refreshTranslations();
        return Observable.just(true);
    }

    private static void refreshTranslations() {
        // When nothing is stored, the in-memory map is left as it is.
        String sharedPreferenceTranslation = AppConfigManager.TRANSLATIONS();
        if (sharedPreferenceTranslation != null)
            setTranslations(sharedPreferenceTranslation);
    }

    /**
     * Sets translations to memory
     */
    private static void setTranslations(String sharedPreferenceTranslation) {
        try {
            // Invalid JSON only prints a stack trace, and the previous map stays in place.
            getInstance().set(new JSONObject(sharedPreferenceTranslation));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

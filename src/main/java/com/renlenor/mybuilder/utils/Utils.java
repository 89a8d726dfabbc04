package com.renlenor.mybuilder.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.data.remote.AssetSection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Static helpers shared by the screens: app data and restart, text and URL checks, avatars drawn from
 * initials, bitmaps and the disk cache, dates.
 */
public class Utils {

    private static final String[] PREFERENCE_STORES = {"UserPreferences", "UserSettings", "AppPreferences", "PaymentAppConfig"};
    private static final String KEY_BASE_API_URL = "api_base_url";

    private static final int[] AVATAR_COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7,
            0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFA1887F, 0xFF90A4AE
    };

    private Utils() {
    }

    // ---------------------------------------------------------------- app data and restart

    /**
     * Forgets the signed-in user: every preference store (the API URL setting excepted, which the
     * login screen handles itself) and the local database.
     */
    public static void clearApplicationData(Context context) {
        if (context == null) return;
        // Through the store the managers read (the one the application set up first).
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance(context);
        for (String store : PREFERENCE_STORES) {
            prefs.clear(store);
        }
        String apiUrl = prefs.getString("AppConfig", KEY_BASE_API_URL);
        prefs.clear("AppConfig");
        if (apiUrl != null) prefs.change("AppConfig", KEY_BASE_API_URL, apiUrl);
        DataManager.clearDatabase();
    }

    /**
     * Clears cached files (images, downloads) and restarts the app at its start screen; the user
     * stays signed in.
     */
    public static void deleteAppData(Context context) {
        if (context == null) return;
        deleteRecursive(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) deleteRecursive(external);
        softRelaunch(context);
    }

    private static void deleteRecursive(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursive(child);
                }
                //noinspection ResultOfMethodCallIgnored
                child.delete();
            }
        }
    }

    /**
     * Logs out: clears the user's data and starts the app again at the splash screen.
     */
    public static void relaunchApplication(Context context) {
        clearApplicationData(context);
        App.restartApiManager(context);
        softRelaunch(context);
    }

    /**
     * Starts the app again at the splash screen in a fresh task, keeping the user's data.
     */
    public static void softRelaunch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The launch intent of another installed app, or null when it is not installed.
     */
    public static Intent getAppIntent(Context context, String packageName) {
        if (context == null) return null;
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Records a user action on the server (task log): trigger, with an optional type and value.
     */
    @SuppressLint("CheckResult")
    public static void reportActivity(Context context, String trigger) {
        reportActivity(context, trigger, null, null);
    }

    @SuppressLint("CheckResult")
    public static void reportActivity(Context context, String trigger, String type, String value) {
        if (!isValidString(trigger)) return;
        Map<String, String> params = new HashMap<>();
        params.put("trigger", trigger);
        if (isValidString(type)) params.put("type", type);
        if (isValidString(value)) params.put("value", value);
        App.getApiManager().getApiService().logTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> Timber.d("Activity %s reported", trigger),
                        error -> Timber.w(error, "Activity %s not reported", trigger));
    }

    // ---------------------------------------------------------------- support

    public static void callTheSupport(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.support_phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void sendAnEmail(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    // ---------------------------------------------------------------- subscriptions

    public static String getSkuSubscriptionMonthlyNew(Context context) {
        return context.getString(R.string.sku_subscription_monthly_new);
    }

    public static String getSkuSubscriptionYearly(Context context) {
        return context.getString(R.string.sku_subscription_yearly);
    }

    /**
     * Asset sections (e.g. podcasts) that need the tools feature are reachable only with it.
     */
    public static boolean assetAccessChecker() {
        return UserManager.isToolsEnabled();
    }

    // ---------------------------------------------------------------- strings and URLs

    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !value.equalsIgnoreCase("null");
    }

    /**
     * An absolute http(s) URL with a host.
     */
    public static boolean isValidUrl(String url) {
        if (!isValidString(url)) return false;
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            return scheme != null
                    && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    && isValidString(uri.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public static String getUrlWithoutParameters(String url) {
        if (url == null) return null;
        int query = url.indexOf('?');
        return query >= 0 ? url.substring(0, query) : url;
    }

    /**
     * The host without a leading "www.", or the text itself when it is no URL.
     */
    public static String getDomainName(String url) {
        try {
            String host = new URI(url).getHost();
            if (host == null) return url;
            return host.startsWith("www.") ? host.substring(4) : host;
        } catch (URISyntaxException | NullPointerException e) {
            return url;
        }
    }

    /**
     * The URI with the query parameter key set to newValue (added when absent).
     */
    public static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean replaced = false;
        for (String param : uri.getQueryParameterNames()) {
            if (param.equals(key)) {
                builder.appendQueryParameter(param, newValue);
                replaced = true;
            } else {
                for (String value : uri.getQueryParameters(param)) {
                    builder.appendQueryParameter(param, value);
                }
            }
        }
        if (!replaced) builder.appendQueryParameter(key, newValue);
        return builder.build();
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (html == null) html = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Decodes a base64url JWT segment to its JSON text.
     */
    public static String getJson(String base64Segment) {
        byte[] bytes = Base64.decode(base64Segment, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A stable key of a parent id and a child's position (-1 for none), for Realm primary keys of
     * nested rows: distinct for positions below 999.
     */
    public static long uIdGenerator(long parentId, int index) {
        return parentId * 1000 + index + 1;
    }

    /**
     * The API names asset types inconsistently between the section list and the asset list:
     * plural or spaced section types are brought to the asset endpoint's singular form.
     */
    public static String formatAssetTypeApiInconsistencies(String assetType) {
        if (assetType == null) return "";
        String type = assetType.trim().toLowerCase(Locale.US).replace(' ', '_');
        switch (type) {
            case "videos":
                return "video";
            case "images":
                return "image";
            case "documents":
                return "document";
            case "podcasts":
                return "podcast";
            default:
                return type;
        }
    }

    /**
     * A section's tag as the asset endpoint expects it: null or "null" tags become "".
     */
    public static String formatSectionTagApiInconsistency(AssetSection section, String tag) {
        if (!isValidString(tag)) return "";
        return tag.trim();
    }

    // ---------------------------------------------------------------- collections and JSON

    public static <T> List<T> safe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static <T> Set<T> convertListToSet(List<T> list) {
        return list == null ? new LinkedHashSet<T>() : new LinkedHashSet<>(list);
    }

    /**
     * Sorted copy, case-insensitive, without duplicates.
     */
    public static List<String> sortList(List<String> list) {
        ArrayList<String> sorted = new ArrayList<>(new LinkedHashSet<>(list == null ? new ArrayList<String>() : list));
        Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        return sorted;
    }

    public static JSONArray concatArray(JSONArray first, JSONArray second) throws JSONException {
        JSONArray result = new JSONArray();
        if (first != null) for (int i = 0; i < first.length(); i++) result.put(first.get(i));
        if (second != null) for (int i = 0; i < second.length(); i++) result.put(second.get(i));
        return result;
    }

    /**
     * A JSON array text of the items' string forms.
     */
    public static String toJsonArray(Object[] items) {
        JSONArray array = new JSONArray();
        if (items != null) for (Object item : items) array.put(String.valueOf(item));
        return array.toString();
    }

    // ---------------------------------------------------------------- dates

    /**
     * Parses an ISO 8601 date ("2024-05-01T10:00:00+0000", "...Z", or a plain "yyyy-MM-dd HH:mm:ss" /
     * "yyyy-MM-dd"); null when it can't be read.
     */
    public static Calendar toCalendar(String iso) {
        if (!isValidString(iso)) return null;
        String value = iso.trim().replace("Z", "+0000");
        if (value.length() > 22 && value.charAt(value.length() - 3) == ':'
                && (value.charAt(value.length() - 6) == '+' || value.charAt(value.length() - 6) == '-')) {
            value = value.substring(0, value.length() - 3) + value.substring(value.length() - 2);
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            if (!pattern.endsWith("Z")) format.setTimeZone(TimeZone.getDefault());
            try {
                Date date = format.parse(value);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    return calendar;
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * "Monday, May 1, 2024" style date of an ISO date; "" when it can't be read.
     */
    public static String getWeedayFormattedDate(String iso) {
        Calendar calendar = toCalendar(iso);
        if (calendar == null) return "";
        return new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    // ---------------------------------------------------------------- screen and text

    public static int dpToPx(int dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dpToPxFloat(int dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The whole-number density multiplier (1 for mdpi, 2 for xhdpi, 3 for xxhdpi...), at least 1.
     */
    public static int getPixelMultiplicator(DisplayMetrics metrics) {
        return Math.max(1, Math.round(metrics.density));
    }

    /**
     * Sets the paint's text size so the text is desiredWidth wide, and returns the paint.
     */
    public static Paint setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        if (bounds.width() > 0) {
            paint.setTextSize(testTextSize * desiredWidth / bounds.width());
        }
        return paint;
    }

    /**
     * The text in the given colour with the image placed after it, separated by spaces spaces,
     * and centred on the text line.
     */
    public static CharSequence getSpannableCenteredImage(Drawable image, String text, int color, int spaces) {
        StringBuilder builder = new StringBuilder(text == null ? "" : text);
        for (int i = 0; i < spaces; i++) builder.append(' ');
        int imageStart = builder.length();
        builder.append(' ');
        SpannableString spannable = new SpannableString(builder.toString());
        spannable.setSpan(new ForegroundColorSpan(color), 0, imageStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int height = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() : dpToPx(12);
        int width = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() : height;
        image.setBounds(0, 0, width, height);
        int alignment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ImageSpan.ALIGN_CENTER : ImageSpan.ALIGN_BASELINE;
        spannable.setSpan(new ImageSpan(image, alignment), imageStart, imageStart + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // ---------------------------------------------------------------- avatars from initials

    /**
     * A round avatar with the initials of the name (first letters of the first two words).
     */
    public static Drawable iconFromName(String name) {
        return new LetterDrawable(initials(name), colorFor(name), true);
    }

    public static Drawable rectIconFromName(String name) {
        return new LetterDrawable(initials(name), colorFor(name), false);
    }

    /**
     * A round avatar showing the letters as given.
     */
    public static Drawable iconFromLetters(String letters) {
        return new LetterDrawable(letters == null ? "" : letters, colorFor(letters), true);
    }

    private static String initials(String name) {
        if (!isValidString(name)) return "";
        StringBuilder builder = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && builder.length() < 2) builder.appendCodePoint(word.codePointAt(0));
        }
        return builder.toString().toUpperCase(Locale.getDefault());
    }

    private static int colorFor(String key) {
        if (key == null) return AVATAR_COLORS[0];
        return AVATAR_COLORS[Math.abs(key.hashCode() % AVATAR_COLORS.length)];
    }

    private static class LetterDrawable extends Drawable {
        private final String letters;
        private final boolean round;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        LetterDrawable(String letters, int color, boolean round) {
            this.letters = letters;
            this.round = round;
            background.setColor(color);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (round) {
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                        Math.min(bounds.width(), bounds.height()) / 2f, background);
            } else {
                canvas.drawRect(bounds, background);
            }
            text.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.4f);
            float y = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(letters, bounds.exactCenterX(), y, text);
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
            text.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    // ---------------------------------------------------------------- files and bitmaps

    /**
     * MD5 hex of the key, a safe file name for the disk cache.
     */
    public static String hashKeyForDisk(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }

    /**
     * A directory of the cache (external when mounted), created if needed.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) base = context.getCacheDir();
        File dir = new File(base, uniqueName);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDiskCacheFile(Context context, String id, String uniqueName, boolean gif) {
        return new File(getDiskCacheDir(context, uniqueName), hashKeyForDisk(id) + (gif ? ".gif" : ".jpg"));
    }

    /**
     * Downloads the URL into a temporary cache file; null on failure. Blocks: call off the main thread.
     */
    public static File downloadTempImage(Context context, String url) {
        if (context == null || !isValidUrl(url)) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            if (connection.getResponseCode() / 100 != 2) return null;
            String extension = MimeTypeMap.getFileExtensionFromUrl(getUrlWithoutParameters(url));
            File file = new File(getDiskCacheDir(context, "temp"),
                    hashKeyForDisk(url) + (isValidString(extension) ? "." + extension : ".jpg"));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            return file;
        } catch (IOException e) {
            Timber.w(e, "Download of %s failed", url);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Writes the body to the cache file "fileName"; its path, or null on failure.
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, String fileName) {
        File file = new File(getDiskCacheDir(context, "downloads"), fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Timber.w(e, "Writing %s failed", fileName);
            return null;
        }
    }

    /**
     * Writes a lesson's PDF to the cache, in a file named after the lesson's uuid; its path, or
     * null on failure.
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body,
            com.renlenor.mybuilder.features.learn.models.LessonPDF pdf) {
        return writeResponseBodyToDisk(context, body, hashKeyForDisk(pdf.getUuid()) + ".pdf");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        out.flush();
    }

    /**
     * Saves the bitmap as a JPEG in the cache and returns a file URI of it (its callers upload the file at its path).
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(getDiskCacheDir(context, "images"), "shared_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Timber.w(e, "Saving bitmap failed");
            return null;
        }
        return Uri.fromFile(file);
    }

    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
    }

    /**
     * The file path of a content URI from the media store, or the URI's path.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            Timber.w(e, "No path for %s", uri);
        }
        return uri.getPath();
    }

    /**
     * The image at path turned upright as its EXIF orientation says; null when it can't be read.
     */
    public static Bitmap rotateBitmap(String path) {
        if (path == null) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (IOException e) {
            Timber.w(e, "No EXIF in %s", path);
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A centred square crop scaled down to at most 512 px.
     */
    public static Bitmap cropAndResize(Bitmap bitmap) {
        if (bitmap == null) return null;
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        int target = Math.min(size, 512);
        return target == size ? square : Bitmap.createScaledBitmap(square, target, target, true);
    }
}

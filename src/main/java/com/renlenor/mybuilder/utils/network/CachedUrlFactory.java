/*
 * Builds image-cache request URLs that carry a target width and height, and works out those sizes
 * from the screen width and an asset type. The type picks a column count and an aspect ratio, and
 * getTypedDimensions turns them into a column width and height. The string-typed getCachedUrl
 * overloads append the first two of those values to the image_cache resource as w and h query
 * parameters, followed by url. The int[] overload takes sizes that were already computed.
 */
package com.renlenor.mybuilder.utils.network;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.utils.Utils;

public class CachedUrlFactory {
    public static String getCachedUrl(Context context, String url, int[] widths) {
        int w = widths[0];
        int h = widths[1];
        String res = context.getResources().getString(R.string.image_cache);
        res += "?";
        res += "w=" + w;
        res += "&h=" + h;
        res += "&url=" + url.replace("http://", "").replace("https://", "");

        return res;
    }
    public static String getCachedUrl(Context context, String url, String asset_type) {
        return getCachedUrl(context, url, asset_type, 1.0f);
    }
    /**
     * Returns null when url is null, before any resources or display metrics are read.
     */
    public static String getCachedUrl(Context context, String url, String asset_type, float scale) {
        if (url == null)
            return null;

        int[] widths = getTypedDimensions(asset_type, context, scale);
        int w = widths[0];
        int h = widths[1];

        String res = context.getResources().getString(R.string.image_cache);
        res += "?";
        res += "w=" + w;
        res += "&h=" + h;
        res += "&url=" + url;

        return res;
    }

    public static int[] getTypedDimensions(String type, Context context) {
        return getTypedDimensions(type, context, 1.0f);
    }

    /**
     * Returns five values: width and height in pixels, the value from Utils.getPixelMultiplicator,
     * and width and height each divided by that value using integer division.
     */
    public static int[] getTypedDimensions(String type, Context context, float scale) {
        int[] dimensions = new int[5];
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dms = new DisplayMetrics();
        display.getMetrics(dms);
        int display_width = dms.widthPixels;
        int in_row = 4;

        int margin = Math.round(context.getResources().getDimension(R.dimen.asset_left_margin));

        // A null type falls back to the video layout, with two items per row at ratio 1.78.
        if (type == null)
            type = "video";

        float ratio;
        switch (type) {
            case "panel":
            case "survey":
                in_row = 3;
                ratio = 1.12f;
                break;

            case "myship_asset":
            case "link":
            case "audio":
            case "feed":
                in_row = 3;
                ratio = 1.0f;
                break;

            case "presentation":
            case "video":
            case "trainingvideo":
            case "training_video":
                in_row = 2;
                ratio = 1.78f;
                break;
            case "pdf":
            case "drip":
            case "training_pdf":
            case "trainingpdf":
                in_row = 4;
                ratio = 0.77f;
                break;

            default:
                in_row = 4;
                ratio = 1.0f;
                break;
        }

        // integer division, as the column width is truncated before scaling
        int width = Math.round(Math.round((display_width - margin*in_row)/in_row)*scale);
        // Example: a 1080-pixel display with a 20-pixel margin and type video gives (1080 - 40) /
        // 2 = 520 wide and round(520 / 1.78) = 292 high at scale 1.
        int height = getRatioHeightFromWidth(ratio, width);

        dimensions[0] = width;
        dimensions[1] = height;
        dimensions[2] = Utils.getPixelMultiplicator(dms);
        dimensions[3] = width/dimensions[2];
        dimensions[4] = height/dimensions[2];

        return dimensions;
    }

    public static int getRatioWidthFromHeight(float ratio, int height) {
        return Math.round(height*ratio);
    }

    /**
     * Ratio is width over height, so height = width / ratio; ratio 0.77 and width 250 give
     * round(324.68) = 325.
     */
    public static int getRatioHeightFromWidth(float ratio, int width) {
        return Math.round(width/ratio);
    }
}

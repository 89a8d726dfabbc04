package com.renlenor.mybuilder.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Percent-encoding of URL parts as RFC 3986 wants it (the form OAuth signing uses): letters,
 * digits and "-._~" stay, everything else, the space included, becomes %XX of its UTF-8 bytes.
 */
public final class UrlEscapeUtils {

    private UrlEscapeUtils() {
    }

    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder writes form encoding; three swaps turn it into RFC 3986.
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

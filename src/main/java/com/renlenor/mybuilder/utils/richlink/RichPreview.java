package com.renlenor.mybuilder.utils.richlink;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Helpers for building a link preview (MetaData) from a fetched page.
 */
public final class RichPreview {

    private RichPreview() {
    }

    /**
     * Makes a link found in the page at url absolute: absolute links stay as they are,
     * protocol-relative ("//cdn/x.png") take the page's scheme, and relative ones ("/a.png",
     * "b.png", "../c.png") are resolved against the page address. A link that can't be resolved is
     * returned unchanged.
     */
    public static String resolveURL(String url, String part) {
        if (part == null) {
            return null;
        }
        String link = part.trim();
        try {
            URI linkUri = new URI(link);
            if (linkUri.isAbsolute()) {
                return link;
            }
            URI base = new URI(url.trim());
            if (link.startsWith("//")) {
                String scheme = base.getScheme() != null ? base.getScheme() : "http";
                return scheme + ":" + link;
            }
            // A base without a path ("https://host") resolves "a.png" to "https://hosta.png".
            if ((base.getRawPath() == null || base.getRawPath().isEmpty())
                    && base.getRawQuery() == null && base.getRawFragment() == null) {
                base = new URI(url.trim() + "/");
            }
            return base.resolve(linkUri).toString();
        } catch (URISyntaxException | IllegalArgumentException e) {
            return link;
        }
    }
}

// Stand-in for the app's backend: the calls of the Tools tab (media sections, assets, banners, sharing).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * asset_sections/index, asset_sections/set_user_sort_order, assets/index, assets/detail, assets/like,
 * assets/remove_tag, assets/tracking_link, banners/index; the files under /media/ the assets point at and the
 * tracking links under /t/.
 */
final class AssetCalls {

    static final String MEDIA = "/media/";
    static final String TRACKING = "/t/";

    /** The type lists of assets/index.json's "assets" object, always all present (empty when nothing matches). */
    private static final List<String> TYPE_LISTS = List.of(
            "audio", "drip", "image", "link", "livestream", "myship_asset", "panel", "pdf", "presentation",
            "survey", "video", "training_pdf", "training_video", "live_video");

    /** The tag likes carry (the app's Asset.FAVORITES). */
    private static final String FAVORITES = "Favorites";
    /** The app's Asset.ASSET_TAG_DATE_PATTERN. */
    private static final DateTimeFormatter TAG_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Kept on the server: the banner's languages only select which banners a language gets. */
    private static final Set<String> PRIVATE_BANNER_FIELDS = Set.of("languages");

    private final Store store;
    private final Supplier<String> baseUrl;

    AssetCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "asset_sections/index.json", this::sections);
        server.route("POST", "asset_sections/set_user_sort_order.json", this::setSectionOrder);
        server.route("GET", "assets/index.json", this::assets);
        server.route("GET", "assets/detail.json", this::detail);
        server.route("GET", "assets/like.json", this::like);
        server.route("GET", "assets/remove_tag.json", this::removeTag);
        server.route("GET", "assets/tracking_link.json", this::trackingLink);
        server.route("GET", "banners/index.json", this::banners);
        server.mount(MEDIA, this::mediaFile);
        server.mount(TRACKING, this::openTrackingLink);
    }

    // ---- sections ----

    /**
     * The sections in the user's order (sort_order), with the user's enabled choice; filter_empty_assets=1 leaves
     * out sections with no asset in preferred_language.
     */
    private Reply sections(Call call) {
        JsonObject user = store.userByToken(call.token());
        Map<String, JsonObject> choices = user == null ? Map.of() : store.sectionChoices.getOrDefault(userId(user), Map.of());
        String language = call.param("preferred_language");
        boolean filterEmpty = "1".equals(call.param("filter_empty_assets"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.assetSections) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            JsonObject choice = choices.get(section.get("id").getAsString());
            if (choice != null) {
                section.add("sort_order", choice.get("sort_order"));
                section.add("enabled", choice.get("enabled"));
            }
            if (!section.has("enabled")) section.addProperty("enabled", true);
            // The keyboard's model reads the same flag as is_enabled, and the type as asset_type_parsed.
            section.add("is_enabled", section.get("enabled"));
            section.addProperty("asset_type_parsed", normalType(section.get("asset_type").getAsString()));
            if (filterEmpty && matching(user, section.get("asset_type").getAsString(), str(section, "tag"),
                    language, null).isEmpty()) {
                continue;
            }
            out.add((JsonObject) pointAtSelf(section));
        }
        out.sort(Comparator.comparingInt(s -> s.get("sort_order").getAsInt()));
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("asset_sections", list);
        return Reply.ok(body);
    }

    /**
     * A JSON body: {"asset_sections": [{"id", "sort_order", "enabled"}]}, or the bare array, or an array of
     * section ids in the order wanted (all enabled). Sections left out keep their place after the listed ones.
     */
    private Reply setSectionOrder(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonArray items;
        try {
            JsonElement body = JsonParser.parseString(call.body == null ? "" : call.body);
            if (body.isJsonObject() && body.getAsJsonObject().has("asset_sections")) {
                items = body.getAsJsonObject().getAsJsonArray("asset_sections");
            } else if (body.isJsonArray()) {
                items = body.getAsJsonArray();
            } else {
                return Reply.error(400, "Bad request", "Send the sections as a JSON list.");
            }
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return Reply.error(400, "Bad request", "The body is not valid JSON.");
        }
        Map<String, JsonObject> choices = new LinkedHashMap<>();
        int order = 1;
        for (JsonElement item : items) {
            String id;
            boolean enabled = true;
            int sortOrder = order;
            if (item.isJsonObject()) {
                JsonObject o = item.getAsJsonObject();
                if (!o.has("id")) return Reply.error(400, "Bad request", "Every section needs its id.");
                id = o.get("id").getAsString();
                if (o.has("enabled")) enabled = o.get("enabled").getAsBoolean();
                else if (o.has("is_enabled")) enabled = o.get("is_enabled").getAsBoolean();
                if (o.has("sort_order")) sortOrder = o.get("sort_order").getAsInt();
            } else {
                id = item.getAsString();
            }
            // The app lists its own local sections too (Downloads, and Favorites/Podcasts when the server has
            // none): they are not the server's, so they are passed over.
            if (section(id) == null) continue;
            JsonObject choice = new JsonObject();
            choice.addProperty("sort_order", sortOrder);
            choice.addProperty("enabled", enabled);
            choices.put(id, choice);
            order++;
        }
        int next = choices.values().stream().mapToInt(c -> c.get("sort_order").getAsInt()).max().orElse(0) + 1;
        List<JsonObject> rest = new ArrayList<>();
        for (JsonElement e : store.assetSections) {
            if (!choices.containsKey(e.getAsJsonObject().get("id").getAsString())) rest.add(e.getAsJsonObject());
        }
        rest.sort(Comparator.comparingInt(s -> s.get("sort_order").getAsInt()));
        Map<String, JsonObject> previous = store.sectionChoices.getOrDefault(userId(user), Map.of());
        for (JsonObject s : rest) {
            String id = s.get("id").getAsString();
            JsonObject choice = new JsonObject();
            choice.addProperty("sort_order", next++);
            JsonObject before = previous.get(id);
            choice.add("enabled", before != null ? before.get("enabled")
                    : new JsonPrimitive(!s.has("enabled") || s.get("enabled").getAsBoolean()));
            choices.put(id, choice);
        }
        store.sectionChoices.put(userId(user), choices);
        return Reply.ok(successOf(new JsonObject()));
    }

    // ---- assets ----

    /**
     * Assets of asset_type ("all" or none: every type; "likes"/"my_likes": the user's favourites; "downloads":
     * none, those are on the device), with the tag (a stored tag or one the user set), in the language and the
     * market (market_id), ordered by list_order then newest; limit and page (from 1) page through them.
     * output_type/output_view are the app's fixed detail/object shape: {"assets": {type: [Asset]}}.
     */
    private Reply assets(Call call) {
        JsonObject user = store.userByToken(call.token());
        List<JsonObject> found = matching(user, call.param("asset_type"), call.param("tag"), call.param("language"),
                call.param("market_id"));
        int limit;
        int page;
        try {
            limit = intParam(call, "limit", Integer.MAX_VALUE);
            page = intParam(call, "page", 1);
        } catch (NumberFormatException e) {
            return Reply.error(400, "Bad request", "limit and page must be numbers.");
        }
        if (limit < 1 || page < 1) return Reply.error(400, "Bad request", "limit and page must be 1 or more.");
        long from = (long) (page - 1) * limit;
        JsonObject lists = new JsonObject();
        for (String type : TYPE_LISTS) lists.add(type, new JsonArray());
        for (int i = 0; i < found.size(); i++) {
            if (i < from || i >= from + limit) continue;
            JsonObject asset = found.get(i);
            String type = asset.get("type").getAsString();
            if (!lists.has(type)) lists.add(type, new JsonArray());
            lists.getAsJsonArray(type).add(served(asset, user));
        }
        JsonObject body = new JsonObject();
        body.add("assets", lists);
        return Reply.ok(body);
    }

    /** asset_id is the app's key (type_id, e.g. video_101) or the bare id: {"success": {type: Asset}}. */
    private Reply detail(Call call) {
        JsonObject asset = assetOf(call.param("asset_id"));
        if (asset == null) return noSuchAsset(call.param("asset_id"));
        JsonObject byType = new JsonObject();
        byType.add(asset.get("type").getAsString(), served(asset, store.userByToken(call.token())));
        JsonObject body = successOf(byType);
        // A drip asset also carries its drip (DripWrapper, DripCalls).
        for (JsonElement d : store.drips) if (d.getAsJsonObject().get("id").equals(asset.get("id"))) body.add("drip", d);
        return Reply.ok(body);
    }

    /** Tags the asset for the user (tag, else Favorites), dated now. */
    private Reply like(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject asset = assetOf(call.param("asset_id"));
        if (asset == null) return noSuchAsset(call.param("asset_id"));
        String tag = call.param("tag") == null || call.param("tag").isEmpty() ? FAVORITES : call.param("tag");
        store.assetTags.computeIfAbsent(userId(user), k -> new LinkedHashMap<>())
                .computeIfAbsent(asset.get("id").getAsString(), k -> new LinkedHashMap<>())
                .put(tag, LocalDateTime.now(ZoneOffset.UTC).format(TAG_DATE));
        return Reply.ok(assetSuccess(asset, user));
    }

    /** Takes the user's tag (tag, else Favorites) off the asset. */
    private Reply removeTag(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject asset = assetOf(call.param("asset_id"));
        if (asset == null) return noSuchAsset(call.param("asset_id"));
        String tag = call.param("tag") == null || call.param("tag").isEmpty() ? FAVORITES : call.param("tag");
        Map<String, String> tags = store.assetTags.getOrDefault(userId(user), Map.of()).get(asset.get("id").getAsString());
        if (tags != null) tags.remove(tag);
        return Reply.ok(assetSuccess(asset, user));
    }

    /**
     * A link for the user to share the asset (asset_id, target, contact_id, market_id, source): a new code under
     * /t/ that leads to the asset's page. {"success": {"link": url}}.
     */
    private Reply trackingLink(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject asset = assetOf(call.param("asset_id"));
        if (asset == null) return noSuchAsset(call.param("asset_id"));
        JsonObject link = new JsonObject();
        link.addProperty("asset_id", asset.get("id").getAsString());
        link.addProperty("user_id", userId(user));
        for (String p : new String[]{"target", "contact_id", "market_id", "source"}) {
            link.addProperty(p, call.param(p) == null ? "" : call.param(p));
        }
        link.addProperty("opens", 0);
        // shorten=1 asks for a short link; without it the code is longer.
        String code = store.randomCode("1".equals(call.param("shorten")) ? 4 : 12);
        while (store.trackingLinks.containsKey(code)) code = store.randomCode(4);
        store.trackingLinks.put(code, link);
        JsonObject success = new JsonObject();
        success.addProperty("link", baseUrl.get() + TRACKING + code);
        return Reply.ok(successOf(success));
    }

    /** Opening a tracking link counts the open and leads to the asset's page. */
    private Reply openTrackingLink(Call call) {
        JsonObject link = store.trackingLinks.get(call.path);
        JsonObject asset = link == null ? null : store.asset(link.get("asset_id").getAsString());
        if (asset == null) return Reply.error(404, "Not found", "This link is not valid.");
        link.addProperty("opens", link.get("opens").getAsInt() + 1);
        String page = str(asset, "view_url");
        return Reply.redirect(page.startsWith("/") ? baseUrl.get() + page : page);
    }

    // ---- banners ----

    /** The banners of the language (a banner without languages is for all). */
    private Reply banners(Call call) {
        String language = call.param("language");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.banners) {
            JsonObject banner = e.getAsJsonObject();
            JsonArray languages = banner.getAsJsonArray("languages");
            if (language != null && !language.isEmpty() && languages != null && languages.size() > 0
                    && !containsIgnoreCase(languages, language)) {
                continue;
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : banner.entrySet()) {
                if (!PRIVATE_BANNER_FIELDS.contains(f.getKey())) out.add(f.getKey(), f.getValue().deepCopy());
            }
            list.add(pointAtSelf(out));
        }
        JsonObject body = new JsonObject();
        body.add("banners", list);
        return Reply.ok(body);
    }

    // ---- files ----

    /**
     * A placeholder for a file the data names (any string "/media/..."), made from its name: a PNG of one
     * colour, a one-page PDF, an HTML page, or for other kinds (video, audio) a short text in place of the media.
     */
    private Reply mediaFile(Call call) {
        String path = MEDIA + call.path;
        if (!referenced(path)) return Reply.error(404, "Not found", "No such file: " + path);
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        switch (ext) {
            case "png":
                return Reply.file("image/png", png(name));
            case "pdf":
                return Reply.file("application/pdf", pdf(name));
            case "html":
                return Reply.file("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + name + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            case "mp4":
                return Reply.file("video/mp4", placeholderText(name));
            case "mp3":
                return Reply.file("audio/mpeg", placeholderText(name));
            default:
                return Reply.file("text/plain; charset=utf-8", placeholderText(name));
        }
    }

    /** A path that the data names, alone or in a URL on the placeholder host (the app config's tab icons). */
    private boolean referenced(String path) {
        for (JsonElement data : List.of(store.assets, store.assetSections, store.banners, store.config, store.tileContainers, store.autologinProviders, store.learn)) {
            if (mentions(data, path)) return true;
        }
        return false;
    }

    private static boolean mentions(JsonElement element, String path) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) if (mentions(e.getValue(), path)) return true;
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) if (mentions(e, path)) return true;
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString().equals(path) || element.getAsString().matches("https?://[^/]+" + Pattern.quote(path));
        }
        return false;
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF (US letter) showing the file's name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", "");
        String content = "BT /F1 24 Tf 72 700 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] placeholderText(String name) {
        return ("Placeholder for " + name + " (the backend stand-in serves no real media).\n").getBytes(StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    /** The stored assets a list call selects, in list order. */
    private List<JsonObject> matching(JsonObject user, String assetType, String tag, String language, String marketId) {
        String type = assetType == null ? "" : normalType(assetType);
        Map<String, Map<String, String>> userTags = user == null ? Map.of() : store.assetTags.getOrDefault(userId(user), Map.of());
        boolean likes = type.equals("likes") || type.equals("my_likes");
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("downloads")) return out;
        for (JsonElement e : store.assets) {
            JsonObject asset = e.getAsJsonObject();
            String id = asset.get("id").getAsString();
            Map<String, String> mine = userTags.getOrDefault(id, Map.of());
            if (likes) {
                if (!mine.containsKey(FAVORITES)) continue;
            } else if (!type.isEmpty() && !type.equals("all") && !asset.get("type").getAsString().equals(type)) {
                continue;
            }
            if (tag != null && !tag.isEmpty() && !(likes && tag.equalsIgnoreCase(FAVORITES))
                    && !containsIgnoreCase(asset.getAsJsonArray("tags"), tag)
                    && mine.keySet().stream().noneMatch(tag::equalsIgnoreCase)) {
                continue;
            }
            if (language != null && !language.isEmpty() && !containsIgnoreCase(asset.getAsJsonArray("languages"), language)) {
                continue;
            }
            JsonArray markets = asset.getAsJsonArray("market_ids");
            if (marketId != null && !marketId.isEmpty() && markets != null && markets.size() > 0
                    && !containsIgnoreCase(markets, marketId)) {
                continue;
            }
            out.add(asset);
        }
        out.sort(Comparator.<JsonObject>comparingInt(a -> a.has("list_order") ? a.get("list_order").getAsInt() : 0)
                .thenComparing(a -> str(a, "created"), Comparator.reverseOrder()));
        return out;
    }

    /**
     * An asset as the user gets it: the user's own tags added to its tags (tag_date: when the user last tagged
     * it), its URLs on this server.
     */
    private JsonObject served(JsonObject asset, JsonObject user) {
        JsonObject out = asset.deepCopy();
        Map<String, String> mine = user == null ? Map.of()
                : store.assetTags.getOrDefault(userId(user), Map.of()).getOrDefault(asset.get("id").getAsString(), Map.of());
        Set<String> tags = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        JsonArray merged = new JsonArray();
        for (JsonElement t : asset.getAsJsonArray("tags")) if (tags.add(t.getAsString())) merged.add(t);
        for (String t : mine.keySet()) if (tags.add(t)) merged.add(t);
        out.add("tags", merged);
        mine.values().stream().max(Comparator.naturalOrder()).ifPresent(d -> out.addProperty("tag_date", d));
        return (JsonObject) pointAtSelf(out);
    }

    private JsonObject assetSuccess(JsonObject asset, JsonObject user) {
        JsonObject success = new JsonObject();
        success.add("asset", served(asset, user));
        return successOf(success);
    }

    /** The app's key is type + "_" + id (e.g. training_pdf_7); a bare id works too. */
    private JsonObject assetOf(String key) {
        if (key == null || key.isEmpty()) return null;
        JsonObject asset = store.asset(key);
        if (asset == null && key.contains("_")) {
            asset = store.asset(key.substring(key.lastIndexOf('_') + 1));
            if (asset != null && !asset.get("type").getAsString().equals(key.substring(0, key.lastIndexOf('_')))) asset = null;
        }
        return asset;
    }

    private JsonObject section(String id) {
        for (JsonElement e : store.assetSections) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Section types come plural or capitalised ("Videos", "pdfs"); assets carry the singular type. */
    private String normalType(String assetType) {
        String type = assetType.trim().toLowerCase(Locale.US).replace(' ', '_');
        if (type.equals("documents")) return "pdf";
        if (type.endsWith("s") && !type.equals("likes") && !type.equals("my_likes") && !type.equals("downloads")) {
            String single = type.substring(0, type.length() - 1);
            for (JsonElement e : store.assets) {
                if (e.getAsJsonObject().get("type").getAsString().equals(single)) return single;
            }
        }
        return type;
    }

    /** Every string that is a path on this server ("/media/...") becomes an absolute URL to it. */
    private JsonElement pointAtSelf(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) e.setValue(pointAtSelf(e.getValue()));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, pointAtSelf(array.get(i)));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith(MEDIA)) {
            return new JsonPrimitive(baseUrl.get() + element.getAsString());
        }
        return element;
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static boolean containsIgnoreCase(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    private static long userId(JsonObject user) {
        return user.get("user_id").getAsLong();
    }

    private static JsonObject successOf(JsonElement success) {
        JsonObject body = new JsonObject();
        body.add("success", success);
        return body;
    }

    private static Reply noSuchAsset(String key) {
        return Reply.error(404, "Not found", "There is no asset " + key + ".");
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

// Stand-in for the app's backend: the user's own media (presigned uploads, assets/add and edit), the add-tools terms,
// and a stand-in for the outside web pages a user links as a website.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * users/agree_to_current_tools_terms.json; assets/get_presigned_url.json (a URL under uploads/ on this server), the PUT
 * upload to it (the bytes are kept and served back by GET); assets/add.json, assets/edit.json (?removed=1 removes).
 * A user's own assets carry the tag "My Tools"; the first one adds the "My tools" section (data.json "create").
 * GET /web/<name>: a web page with og:title and og:image, as an outside site a user links.
 */
final class CreateCalls {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final Supplier<String> baseUrl;
    /** Uploaded files by path below uploads/: content type and bytes. */
    private final Map<String, String> uploadTypes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    CreateCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "users/agree_to_current_tools_terms.json", this::agreeToolsTerms);
        server.route("POST", "assets/get_presigned_url.json", this::presignedUrl);
        server.route("PUT", "uploads/*", this::upload);
        server.route("GET", "uploads/*", this::uploaded);
        server.route("POST", "assets/add.json", this::add);
        server.route("POST", "videos/add.json", this::add);
        server.route("PUT", "assets/edit.json", this::edit);
        server.mount("/web/", this::webPage);
    }

    private Reply agreeToolsTerms(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        user.addProperty("agreed_to_tools_terms", true);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    private Reply presignedUrl(Call call) {
        if (store.userByToken(call.token()) == null) return Reply.notSignedIn();
        String name = call.param("filename");
        if (name == null || name.isEmpty()) return Reply.error(400, "Bad request", "A file name is needed.");
        String path = store.randomCode(8) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploadTypes.put(path, call.param("mime_type") == null ? "application/octet-stream" : call.param("mime_type"));
        JsonObject url = new JsonObject();
        url.addProperty("presigned_url", baseUrl.get() + StubServer.PREFIX + "uploads/" + path);
        url.addProperty("source_url", baseUrl.get() + StubServer.PREFIX + "uploads/" + path);
        return Reply.ok(success(url));
    }

    private Reply upload(Call call) {
        String path = call.path.substring("uploads/".length());
        if (!uploadTypes.containsKey(path)) return Reply.error(403, "Forbidden", "This upload URL was not issued.");
        uploads.put(path, call.bytes);
        return Reply.ok(new JsonObject());
    }

    private Reply uploaded(Call call) {
        String path = call.path.substring("uploads/".length());
        byte[] bytes = uploads.get(path);
        return bytes == null ? Reply.error(404, "Not found", "No such file.") : Reply.file(uploadTypes.get(path), bytes);
    }

    private Reply add(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String title = call.param("title");
        if (title == null || title.isEmpty()) return Reply.error(400, "Missing title", "Give your media a title.");
        // videos/add.json: a video the video service holds, named by its nfusz_id.
        boolean video = call.path.startsWith("videos/");
        String type = video ? "video" : call.param("asset_type");
        if (!List.of("link", "image", "pdf", "video").contains(type)) return Reply.error(400, "Bad request", "Unknown asset type.");
        String nfuszId = call.param("nfusz_id");
        String url = !video ? call.param("url") : nfuszId == null || nfuszId.isEmpty() ? null : baseUrl.get() + StubServer.PREFIX + "video/uploads/" + nfuszId + ".mp4";
        if (url == null || url.isEmpty()) return Reply.error(400, "Missing file", "No file or address was given.");
        long id = 300;
        for (JsonElement e : store.assets) {
            try {
                id = Math.max(id, Long.parseLong(e.getAsJsonObject().get("id").getAsString()));
            } catch (NumberFormatException ignored) { }
        }
        JsonObject asset = new JsonObject();
        asset.addProperty("id", String.valueOf(id + 1));
        asset.addProperty("type", type.equals("pdf") || video ? type : "link");
        asset.addProperty("link_type", type.equals("image") ? "image" : type.equals("link") ? "external" : "");
        asset.addProperty("created", LocalDateTime.now().format(DATE));
        asset.addProperty("list_order", 0);
        asset.addProperty("owner_id", user.get("user_id").getAsLong());
        asset.addProperty("is_owned_by_user", true);
        asset.addProperty("user_can_edit", true);
        asset.addProperty("is_shareable", true);
        asset.addProperty("is_downloadable", true);
        asset.addProperty("removed", 0);
        asset.addProperty("display_type", asset.get("type").getAsString());
        asset.addProperty("author", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        for (String f : List.of("video_url", "audio_url", "pdf_url", "image_url", "preview_url", "view_url", "length", "featured")) {
            asset.addProperty(f, "");
        }
        fill(asset, call);
        if (video) {
            asset.addProperty("nfusz_id", nfuszId);
            asset.addProperty("video_url", url);
            asset.addProperty("length", call.param("length"));
        }
        store.assets.add(asset);
        ensureMyToolsSection();
        if (!video) return Reply.ok(linkOf(asset));
        JsonObject added = new JsonObject();
        added.add("asset", asset);
        return Reply.ok(success(added));
    }

    /** asset_id is the app's key (link_301, pdf_302); removed=1 removes the asset, else the sent fields change. */
    private Reply edit(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String key = call.param("asset_id");
        JsonObject asset = key == null ? null : store.asset(key.substring(key.lastIndexOf('_') + 1));
        if (asset == null) return Reply.error(404, "Not found", "No such asset.");
        if (!asset.has("owner_id") || asset.get("owner_id").getAsLong() != user.get("user_id").getAsLong()) {
            return Reply.error(403, "Not allowed", "Only your own media can be changed.");
        }
        if ("1".equals(call.param("removed"))) {
            store.assets.remove(asset);
            return Reply.ok(success(new JsonObject()));
        }
        fill(asset, call);
        return Reply.ok(linkOf(asset));
    }

    /** The fields the app sends (title, description, language, thumbnail_url, url, tags[], markets[]). */
    private static void fill(JsonObject asset, Call call) {
        for (String f : List.of("title", "description")) if (call.has(f)) asset.addProperty(f, call.param(f));
        if (call.has("language")) {
            asset.addProperty("language", call.param("language"));
            JsonArray languages = new JsonArray();
            languages.add(call.param("language"));
            asset.add("languages", languages);
        }
        if (call.has("thumbnail_url")) {
            asset.addProperty("preview_url", call.param("thumbnail_url"));
            if (!"image".equals(asset.get("link_type").getAsString())) asset.addProperty("image_url", call.param("thumbnail_url"));
        }
        String url = call.param("url");
        if (url != null && !url.isEmpty()) {
            String type = asset.get("type").getAsString();
            if (type.equals("pdf")) asset.addProperty("pdf_url", url);
            else if ("image".equals(asset.get("link_type").getAsString())) asset.addProperty("image_url", url);
            asset.addProperty("view_url", url);
        }
        if (call.has("tags[]")) asset.add("tags", list(call, "tags[]"));
        if (call.has("markets[]")) asset.add("market_ids", list(call, "markets[]"));
        asset.addProperty("modified", LocalDateTime.now().format(DATE));
    }

    private static JsonArray list(Call call, String name) {
        JsonArray out = new JsonArray();
        for (String v : call.params.get(name)) if (!v.isEmpty()) out.add(v);
        return out;
    }

    /** The section of the users' own media, from data.json "create", added once there is any. */
    private void ensureMyToolsSection() {
        JsonObject section = store.create.getAsJsonObject("my_tools_section");
        for (JsonElement e : store.assetSections) {
            if (e.getAsJsonObject().get("id").equals(section.get("id"))) return;
        }
        store.assetSections.add(section.deepCopy());
    }

    /** {"success": {"link": AddAsset}} (id a number, markets the market ids). */
    private static JsonObject linkOf(JsonObject asset) {
        JsonObject link = asset.deepCopy();
        link.addProperty("id", Long.parseLong(asset.get("id").getAsString()));
        link.addProperty("image", asset.get("image_url").getAsString());
        link.addProperty("thumbnail_url", asset.get("preview_url").getAsString());
        link.add("markets", asset.has("market_ids") ? asset.get("market_ids") : new JsonArray());
        JsonObject wrap = new JsonObject();
        wrap.add("link", link);
        return success(wrap);
    }

    private static JsonObject success(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("success", value);
        return body;
    }

    /** An outside web page: its name is its title; its og:image a PNG below it. */
    private Reply webPage(Call call) {
        if (call.path.endsWith(".png")) return Reply.file("image/png", png());
        String title = call.path.replace('-', ' ');
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta property=\"og:title\" content=\"" + title
                + "\"><meta property=\"og:description\" content=\"A page about " + title + ".\"><meta property=\"og:image\" content=\"/web/"
                + call.path + ".png\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] png() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, new Color(40, 120, 200).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}

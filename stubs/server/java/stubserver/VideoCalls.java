// Stand-in for the app's backend: the video service (app config verb_video), served below video/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * The config's verb_video.api_url is {@code <server>/remote/v9/video}; the app appends
 * /video/create/{client}/{user}, /video/status/{id}, /video/metadata/{client}/{user}[/{id}] and
 * /video/asset/create/{client}/{user}/{id}/{type}. Created videos are kept in the seed list "videos".
 */
final class VideoCalls {

    private final Store store;
    private final Supplier<String> baseUrl;
    /** Uploaded video files by video id. */
    private final Map<String, byte[]> files = new HashMap<>();

    VideoCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("POST", "video/video/create/*", this::create);
        server.route("GET", "video/video/status/*", call -> reply(last(call), "status", false));
        server.route("GET", "video/video/metadata/*", call -> reply(last(call).replaceAll("\\?.*", ""), "metadata", true));
        server.route("POST", "video/video/metadata/*", this::saveMetadata);
        server.route("POST", "video/video/asset/create/*", this::createAsset);
        server.route("PUT", "video/uploads/*", this::upload);
        server.route("GET", "video/uploads/*", call -> files.containsKey(id(call))
                ? Reply.file("video/mp4", files.get(id(call))) : Reply.error(404, "Not found", "No such file."));
    }

    /** A new video: where to upload it (PUT below video/uploads/) and where to poll its status. */
    private Reply create(Call call) {
        String[] p = call.path.split("/");
        String id = "vid_" + (store.seedArray("videos").size() + 1);
        JsonObject owner = new JsonObject();
        owner.addProperty("client_id", p.length > 3 ? p[3] : null);
        owner.addProperty("user_id", p.length > 4 ? p[4] : null);
        JsonObject created = new JsonObject();
        created.addProperty("status_id", id);
        created.addProperty("status_url", "/video/status/" + id);
        created.addProperty("upload_url", fileUrl(id));
        created.addProperty("upload_key_prefix", "uploads/" + id);
        created.addProperty("upload_method", "PUT");
        created.add("owner", owner);
        JsonObject status = new JsonObject();
        status.addProperty("video_id", id);
        status.addProperty("percent_complete", 0);
        status.addProperty("step_description", "waiting for upload");
        JsonObject video = new JsonObject();
        video.add("created", created);
        video.add("status", status);
        store.seedArray("videos").add(video);
        return Reply.ok(created);
    }

    /** The video's file, PUT to its upload_url: kept; the video is then ready (status 100 %, its location and thumbnail). */
    private Reply upload(Call call) {
        JsonObject video = find(id(call));
        if (video == null || !video.has("created")) return Reply.error(403, "Forbidden", "This upload URL was not issued.");
        files.put(id(call), call.bytes);
        JsonObject location = new JsonObject();
        location.addProperty("video_url", fileUrl(id(call)));
        location.addProperty("video_format", "mp4");
        JsonArray locations = new JsonArray();
        locations.add(location);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("id", id(call));
        metadata.addProperty("thumbnail_url", baseUrl.get() + "/media/thumbs/" + id(call) + ".png");
        metadata.addProperty("signature", Integer.toHexString(Arrays.hashCode(call.bytes)));
        metadata.add("locations", locations);
        JsonObject status = video.getAsJsonObject("status");
        status.addProperty("percent_complete", 100);
        status.addProperty("step_description", "ready");
        status.addProperty("started_at", ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)));
        status.add("metadata", metadata);
        return Reply.ok(new JsonObject());
    }

    private String fileUrl(String id) {
        return baseUrl.get() + StubServer.PREFIX + "video/uploads/" + id + ".mp4";
    }

    private static String id(Call call) {
        return last(call).replace(".mp4", "");
    }

    /** The metadata of the video named by its id (status_id, or its video's video_id). */
    private Reply saveMetadata(Call call) {
        JsonObject metadata = JsonParser.parseString(call.body).getAsJsonObject();
        String id = videoId(metadata);
        if (id == null) id = last(call);
        JsonObject video = find(id);
        if (video == null) {
            video = new JsonObject();
            store.seedArray("videos").add(video);
        }
        video.add("metadata", metadata);
        return Reply.ok(new JsonObject());
    }

    /** An image of a video's call-to-action: where to PUT it and its address afterwards. */
    private Reply createAsset(Call call) {
        String[] p = call.path.split("/");
        String name = p[p.length - 2] + "_" + store.seedArray("videos").size() + "." + p[p.length - 1];
        JsonObject asset = new JsonObject();
        asset.addProperty("assetId", name);
        asset.addProperty("assetName", name);
        asset.addProperty("assetUrl", baseUrl.get() + "/media/uploads/" + name);
        asset.addProperty("uploadContentType", "image/" + p[p.length - 1]);
        asset.addProperty("uploadMethod", "PUT");
        asset.addProperty("uploadUrl", baseUrl.get() + "/media/uploads/" + name);
        return Reply.ok(asset);
    }

    private static String videoId(JsonObject metadata) {
        JsonElement video = metadata.get("video");
        JsonElement id = video != null && video.isJsonObject() ? video.getAsJsonObject().get("video_id") : null;
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static String last(Call call) {
        String path = call.path.endsWith("/") ? call.path.substring(0, call.path.length() - 1) : call.path;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The stored part [key] of a video, bare or wrapped in {key: ...}; 404 for an unknown video. */
    private Reply reply(String id, String key, boolean wrapped) {
        JsonObject video = find(id);
        if (video == null || !video.has(key)) return Reply.error(404, "Not found", "No video " + id);
        if (!wrapped) return Reply.ok(video.get(key));
        JsonObject body = new JsonObject();
        body.add(key, video.get(key));
        return Reply.ok(body);
    }

    private JsonObject find(String id) {
        for (JsonElement e : store.seedArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.has("created") && v.getAsJsonObject("created").get("status_id").getAsString().equals(id)) return v;
            if (v.has("metadata") && id.equals(videoId(v.getAsJsonObject("metadata")))) return v;
        }
        return null;
    }

    // ---- Call-to-action buttons: saving an edited video of mine after its metadata. ----

    /** Registered on its own (StubServer), apart from the video service calls above. */
    void registerEdits(StubServer server) {
        server.route("POST", "videos/edit.json", this::editVideo);
    }

    /** My video (id) takes title, description, language, tags[] and markets[]; {"success": {"asset": ...}}. */
    private Reply editVideo(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject asset = call.param("id") == null ? null : store.asset(call.param("id"));
        if (asset == null) return Reply.error(404, "Not found", "No such video.");
        if (!asset.has("owner_id") || asset.get("owner_id").getAsLong() != user.get("user_id").getAsLong()) {
            return Reply.error(403, "Not allowed", "Only your own videos can be changed.");
        }
        for (String f : new String[] {"title", "description", "language"}) if (call.has(f)) asset.addProperty(f, call.param(f));
        for (String f : new String[] {"tags", "markets"}) {
            if (!call.has(f + "[]")) continue;
            JsonArray values = new JsonArray();
            for (String v : call.params.get(f + "[]")) if (!v.isEmpty()) values.add(v);
            asset.add(f.equals("tags") ? "tags" : "market_ids", values);
        }
        JsonObject success = new JsonObject();
        success.add("asset", asset);
        JsonObject body = new JsonObject();
        body.add("success", success);
        return Reply.ok(body);
    }
}

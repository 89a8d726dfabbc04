// Stand-in for the app's backend: the calls of the Business tab (tile containers, their order, back-office links).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * tile_containers/index, tile_containers/{id}, tile_containers/{id}/tile_items/{tile_id},
 * tile_containers/set_user_sort_order, users/create_autologin_link.
 */
final class BusinessCalls {

    private final Store store;
    private final Supplier<String> baseUrl;

    BusinessCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "tile_containers/index.json", this::containers);
        server.route("GET", "tile_containers/set_user_sort_order.json", this::setOrder);
        server.route("GET", "users/create_autologin_link.json", this::autologinLink);
        // The dispatcher matches whole paths, so each stored container gets its own routes.
        for (JsonElement e : store.tileContainers) {
            JsonObject c = e.getAsJsonObject();
            String id = c.get("id").getAsString();
            server.route("GET", "tile_containers/" + id + ".json", call -> container(call, id));
            JsonArray items = c.getAsJsonArray("tile_items");
            for (int i = 0; items != null && i < items.size(); i++) {
                JsonElement item = items.get(i);
                if (item.isJsonObject() && item.getAsJsonObject().has("id")) {
                    String itemId = item.getAsJsonObject().get("id").getAsString();
                    server.route("GET", "tile_containers/" + id + "/tile_items/" + itemId + ".json",
                            call -> tileItem(call, id, itemId));
                }
            }
        }
    }

    /** The user's tile containers without their items, in the user's order, with the user's enabled choice. */
    private Reply containers(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonArray out = new JsonArray();
        for (JsonObject c : ordered(user)) {
            JsonObject head = new JsonObject();
            head.add("id", c.get("id"));
            head.add("title", c.get("title"));
            head.add("sort_order", c.get("sort_order"));
            head.add("is_enabled", c.get("is_enabled"));
            out.add(head);
        }
        JsonObject body = new JsonObject();
        body.add("tile_containers", out);
        return Reply.ok(body);
    }

    /** One container with its items; rank_id picks the rank the rank items report on. */
    private Reply container(Call call, String id) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        for (JsonObject c : ordered(user)) {
            if (!c.get("id").getAsString().equals(id)) continue;
            String rankId = call.param("rank_id");
            if (rankId != null && !rankId.isEmpty()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : c.getAsJsonArray("tile_items")) items.add(forRank(item, rankId));
                c.add("tile_items", items);
            }
            JsonObject body = new JsonObject();
            body.add("tile_container", pointAtSelf(c));
            return Reply.ok(body);
        }
        return Reply.error(404, "Not found", "There is no tile container " + id + ".");
    }

    /** One tile item of a container, for a rank (rank_id). */
    private Reply tileItem(Call call, String containerId, String itemId) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        for (JsonElement e : store.tileContainers) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("id").getAsString().equals(containerId)) continue;
            for (JsonElement item : c.getAsJsonArray("tile_items")) {
                if (item.isJsonObject() && item.getAsJsonObject().has("id")
                        && item.getAsJsonObject().get("id").getAsString().equals(itemId)) {
                    return Reply.ok(pointAtSelf(forRank(item, call.param("rank_id"))));
                }
            }
        }
        return Reply.error(404, "Not found", "There is no tile " + itemId + " in container " + containerId + ".");
    }

    /**
     * The query lists tile_containers[id]=1|0 in the user's new order: each listed container takes its place
     * (sort_order from 1) and its enabled flag; unlisted ones keep theirs.
     */
    private Reply setOrder(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        Map<String, JsonObject> choices = store.tileChoices.computeIfAbsent(user.get("user_id").getAsLong(), k -> new HashMap<>());
        int order = 1;
        for (Map.Entry<String, List<String>> e : call.params.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith("tile_containers[") || !key.endsWith("]")) continue;
            String id = key.substring("tile_containers[".length(), key.length() - 1);
            if (raw(id) == null) return Reply.error(404, "Not found", "There is no tile container " + id + ".");
            JsonObject choice = new JsonObject();
            choice.addProperty("sort_order", order++);
            choice.addProperty("is_enabled", "1".equals(call.param(key)) ? "1" : "0");
            choices.put(id, choice);
        }
        JsonObject body = new JsonObject();
        body.add("success", new JsonObject());
        return Reply.ok(body);
    }

    /** A link that signs the user in at a back-office provider (by slug); an unknown provider answers an error. */
    private Reply autologinLink(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String provider = call.param("provider");
        JsonObject body = new JsonObject();
        JsonElement p = provider == null ? null : store.autologinProviders.get(provider.toLowerCase());
        if (p == null) {
            JsonObject error = new JsonObject();
            error.addProperty("title", "Not available");
            error.addProperty("message", "There is no back office link for " + provider + ".");
            body.add("error", error);
            return Reply.ok(body);
        }
        JsonObject link = p.getAsJsonObject();
        body.addProperty("url", baseUrl.get() + link.get("path").getAsString() + "?user=" + user.get("distributor_id").getAsString()
                + "&code=" + store.randomCode(8));
        body.addProperty("open_externally", link.has("open_externally") && link.get("open_externally").getAsBoolean());
        return Reply.ok(body);
    }

    // ---- helpers ----

    /** Copies of the containers with the user's choices applied, in the user's order. */
    private List<JsonObject> ordered(JsonObject user) {
        Map<String, JsonObject> choices = store.tileChoices.getOrDefault(user.get("user_id").getAsLong(), Map.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.tileContainers) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonObject choice = choices.get(c.get("id").getAsString());
            if (choice != null) {
                c.add("sort_order", choice.get("sort_order"));
                c.add("is_enabled", choice.get("is_enabled"));
            }
            out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.get("sort_order").getAsInt()));
        return out;
    }

    private JsonObject raw(String id) {
        for (JsonElement e : store.tileContainers) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A rank item for one rank: its "ranks_detail" (rank id -> fields) holds what each rank reports; the chosen
     * rank's fields are laid over the item. Items without it are the same for every rank.
     */
    private static JsonElement forRank(JsonElement item, String rankId) {
        if (!item.isJsonObject()) return item.deepCopy();
        JsonObject out = item.getAsJsonObject().deepCopy();
        JsonObject detail = out.has("ranks_detail") ? out.remove("ranks_detail").getAsJsonObject() : null;
        if (detail != null && rankId != null && detail.has(rankId)) {
            for (Map.Entry<String, JsonElement> e : detail.getAsJsonObject(rankId).entrySet()) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** Every string that is a path on this server ("/media/...") becomes an absolute URL to it. */
    private JsonElement pointAtSelf(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            o.remove("ranks_detail");
            for (Map.Entry<String, JsonElement> e : o.entrySet()) e.setValue(pointAtSelf(e.getValue()));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, pointAtSelf(array.get(i)));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith(AssetCalls.MEDIA)) {
            return new com.google.gson.JsonPrimitive(baseUrl.get() + element.getAsString());
        }
        return element;
    }
}

// Stand-in for the app's backend: the learn service (app config verb_learn), served below learn/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * learn/paths, learn/banners and learn/users/{user_id}/user_state (GET, PUT, DELETE). The config's
 * verb_learn.api_url points at {@code <server>/remote/v9/learn/}.
 */
final class LearnCalls {

    private final Store store;
    private final Supplier<String> baseUrl;

    LearnCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "learn/paths", this::paths);
        server.route("GET", "learn/banners", this::banners);
        // Routes are exact paths, so each stored user gets the user_state routes of its id.
        for (JsonElement e : store.users) {
            String id = e.getAsJsonObject().get("user_id").getAsString();
            String path = "learn/users/" + id + "/user_state";
            server.route("GET", path, call -> getState(id));
            server.route("PUT", path, call -> putState(id, call));
            server.route("DELETE", path, call -> deleteState(id));
        }
    }

    /** The stored paths; a path that names markets is only for those (market_id). */
    private Reply paths(Call call) {
        String market = call.param("market_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.learn.has("paths") ? store.learn.getAsJsonArray("paths") : new JsonArray()) {
            JsonObject path = e.getAsJsonObject();
            JsonArray markets = path.has("markets") ? path.getAsJsonArray("markets") : new JsonArray();
            boolean forMarket = markets.isEmpty() || market == null || market.isEmpty();
            for (JsonElement m : markets) forMarket |= m.getAsString().equals(market);
            if (forMarket) out.add(absoluteUrls(path.deepCopy()));
        }
        JsonObject body = new JsonObject();
        body.add("paths", out);
        return Reply.ok(body);
    }

    private Reply banners(Call call) {
        JsonObject body = new JsonObject();
        body.add("banners", store.learn.has("banners") ? store.learn.getAsJsonArray("banners").deepCopy() : new JsonArray());
        return Reply.ok(body);
    }

    private Reply getState(String userId) {
        JsonObject state = store.learnUserStates.get(userId);
        if (state == null) {
            state = new JsonObject();
            state.add("paths", new JsonArray());
            state.add("courses", new JsonArray());
            state.add("lessons", new JsonArray());
        }
        JsonObject body = new JsonObject();
        body.add("user_state", state.deepCopy());
        return Reply.ok(body);
    }

    private Reply putState(String userId, Call call) {
        JsonElement sent;
        try {
            sent = JsonParser.parseString(call.body);
        } catch (RuntimeException e) {
            return Reply.error(400, "Bad request", "The user state is not JSON.");
        }
        if (!sent.isJsonObject()) return Reply.error(400, "Bad request", "The user state must be an object.");
        store.learnUserStates.put(userId, sent.getAsJsonObject());
        return getState(userId);
    }

    private Reply deleteState(String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("success", store.learnUserStates.remove(userId) != null);
        return Reply.ok(body);
    }

    /** image_url, thumbnail_url, source_url, stream_url stored as /media/... are sent on this server. */
    private JsonElement absoluteUrls(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) absoluteUrls(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : o.keySet()) {
                JsonElement v = o.get(key);
                if (key.endsWith("_url") && v.isJsonPrimitive() && v.getAsString().startsWith("/")) {
                    o.addProperty(key, baseUrl.get() + v.getAsString());
                } else {
                    absoluteUrls(v);
                }
            }
        }
        return e;
    }
}

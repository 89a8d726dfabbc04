// Stand-in for the app's backend: the calls of the news feed (messages, reminders, interactions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/** messages/index, messages/mark, contact_activities/interactions. */
final class FeedCalls {

    /** Kept on the server: who a message is for, and the interactions behind a contact activity. */
    private static final Set<String> PRIVATE_FIELDS = Set.of("to_user_id", "interactions");

    private final Store store;

    FeedCalls(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "messages/index.json", this::messages);
        server.route("GET", "messages/mark.json", this::mark);
        server.route("GET", "contact_activities/interactions.json", this::interactions);
        server.route("GET", "video/livestream/events/*", this::livestreamEvents);
    }

    /**
     * The user's messages, newest first. contact_id: that contact's only; message_type[n] / team_code[n]: those
     * types / teams only; include_read=0: unread only; page (from 1) and limit page the list.
     */
    private Reply messages(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String contactId = call.param("contact_id");
        List<String> types = indexed(call, "message_type");
        List<String> teams = indexed(call, "team_code");
        boolean includeRead = !"0".equals(call.param("include_read"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to_user_id").getAsLong() != user.get("user_id").getAsLong()) continue;
            if (contactId != null && !contactId.isEmpty() && !contactId.equals(str(m, "contact_id"))) continue;
            if (!types.isEmpty() && !types.contains(str(m, "type"))) continue;
            if (!teams.isEmpty() && !teams.contains(str(m, "team_code"))) continue;
            if (!includeRead && "1".equals(str(m, "read"))) continue;
            mine.add(m);
        }
        mine.sort(Comparator.comparing((JsonObject m) -> str(m, "created_iso")).reversed());
        int limit = intParam(call, "limit", 20);
        int page = Math.max(1, intParam(call, "page", 1));
        int from = Math.min(mine.size(), (page - 1) * limit);
        int to = Math.min(mine.size(), from + limit);
        JsonArray out = new JsonArray();
        for (JsonObject m : mine.subList(from, to)) out.add(served(m));
        JsonObject paging = new JsonObject();
        paging.addProperty("next_page", to < mine.size());
        JsonObject body = new JsonObject();
        body.add("messages", out);
        body.add("paging", paging);
        return Reply.ok(body);
    }

    /** Sets a message's reminder flag (reminder=1|0); answers the stored flag as read_status. */
    private Reply mark(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject m = message(user, call.param("message_id"));
        if (m == null) return Reply.error(404, "Not found", "There is no message " + call.param("message_id") + ".");
        String reminder = call.param("reminder");
        if (reminder != null && !reminder.isEmpty()) m.addProperty("reminder", "1".equals(reminder) ? "1" : "0");
        String read = call.param("read");
        if (read != null && !read.isEmpty()) m.addProperty("read", "1".equals(read) ? "1" : "0");
        JsonObject success = new JsonObject();
        success.addProperty("read_status", Integer.parseInt(str(m, "reminder").isEmpty() ? "0" : str(m, "reminder")));
        JsonObject body = new JsonObject();
        body.add("success", success);
        return Reply.ok(body);
    }

    /** The interactions of a contact with an asset, from the user's contact activities. */
    private Reply interactions(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String assetId = call.param("asset_id");
        String contactId = call.param("contact_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to_user_id").getAsLong() != user.get("user_id").getAsLong() || !m.has("interactions")) continue;
            if (!str(m, "asset_id").equals(assetId) || !str(m, "contact_id").equals(contactId)) continue;
            for (JsonElement i : m.getAsJsonArray("interactions")) out.add(i.deepCopy());
        }
        JsonObject body = new JsonObject();
        body.add("interactions", out);
        return Reply.ok(body);
    }

    /** The video service (config verb_video.api_url): a livestream's events, {"count", "items"}; 404 for none. */
    private Reply livestreamEvents(Call call) {
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        JsonElement seeded = store.seedObject("livestream_events").get(id);
        if (seeded == null) return Reply.error(404, "Not found", "There is no livestream " + id + ".");
        JsonObject body = new JsonObject();
        body.addProperty("count", seeded.getAsJsonArray().size());
        body.add("items", seeded.deepCopy());
        return Reply.ok(body);
    }

    private JsonObject message(JsonObject user, String id) {
        for (JsonElement e : store.messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to_user_id").getAsLong() == user.get("user_id").getAsLong() && str(m, "id").equals(id)) return m;
        }
        return null;
    }

    /** A message as the app reads it: the flags always present ("0" unless set), private fields left out. */
    private static JsonObject served(JsonObject m) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!PRIVATE_FIELDS.contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!out.has("read")) out.addProperty("read", "0");
        if (!out.has("reminder")) out.addProperty("reminder", "0");
        out.addProperty("has_interactions", m.has("interactions") && m.getAsJsonArray("interactions").size() > 0);
        return out;
    }

    /** Values of name[0], name[1], ... (or of name itself). */
    private static List<String> indexed(Call call, String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : call.params.entrySet()) {
            if (e.getKey().equals(name) || e.getKey().startsWith(name + "[")) {
                for (String v : e.getValue()) if (!v.isEmpty()) out.add(v);
            }
        }
        return out;
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

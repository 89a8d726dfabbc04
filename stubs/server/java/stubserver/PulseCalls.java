// Stand-in for the app's backend: the pulse service (app config pulse.api_url), served below pulse/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * pulse/tasks (the rep's tasks in their buckets), pulse/followup-messages, GET|PUT pulse/task/{id}.
 * Every call names the rep (rep_id, the distributor id) and carries the config's pulse api_key as
 * client_id.
 */
final class PulseCalls {

    private final Store store;
    private final Supplier<String> baseUrl;

    PulseCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "pulse/tasks", this::tasks);
        server.route("GET", "pulse/followup-messages", this::messages);
        server.route("GET", "pulse/task/*", this::task);
        server.route("PUT", "pulse/task/*", this::update);
    }

    /** null when the client key is the config's, else the 401 to answer. */
    private Reply refused(Call call) {
        JsonObject pulse = store.config.getAsJsonObject("pulse");
        boolean ok = pulse != null && pulse.get("api_key").getAsString().equals(call.param("client_id"));
        return ok ? null : Reply.error(401, "Unauthorized", "Unknown client_id.");
    }

    private List<JsonObject> repTasks(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.pulse.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("rep_id").getAsString().equals(call.param("rep_id"))) out.add(t);
        }
        return out;
    }

    /** Each bucket with the rep's tasks of its category (completed ones in "completed"), in sections by sub_category. */
    private Reply tasks(Call call) {
        Reply refused = refused(call);
        if (refused != null) return refused;
        JsonObject names = store.pulse.getAsJsonObject("sub_categories");
        JsonArray data = new JsonArray();
        for (JsonElement b : store.pulse.getAsJsonArray("buckets")) {
            JsonObject bucket = b.getAsJsonObject().deepCopy();
            String category = bucket.get("category").getAsString();
            Map<String, JsonArray> sections = new LinkedHashMap<>();
            for (JsonObject t : repTasks(call)) {
                boolean completed = t.getAsJsonObject("status").get("completed").getAsBoolean();
                if (category.equals("completed") ? completed : !completed && category.equals(t.get("category").getAsString())) {
                    String sub = t.has("sub_category") ? t.get("sub_category").getAsString() : "";
                    sections.computeIfAbsent(sub, k -> new JsonArray()).add(t.deepCopy());
                }
            }
            JsonArray content = new JsonArray();
            for (Map.Entry<String, JsonArray> s : sections.entrySet()) {
                JsonObject section = new JsonObject();
                section.addProperty("sub_category", s.getKey().isEmpty() ? null : s.getKey());
                section.addProperty("sub_category_localize", names.has(s.getKey()) ? names.get(s.getKey()).getAsString() : null);
                section.addProperty("sort_order", content.size() + 1);
                section.add("tasks", s.getValue());
                content.add(section);
            }
            bucket.add("content", content);
            data.add(bucket);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    private Reply messages(Call call) {
        Reply refused = refused(call);
        if (refused != null) return refused;
        JsonArray data = store.pulse.getAsJsonArray("followup_messages").deepCopy();
        for (JsonElement m : data) {
            for (JsonElement media : m.getAsJsonObject().getAsJsonArray("media")) {
                JsonObject o = media.getAsJsonObject();
                o.addProperty("thumbnail_url", baseUrl.get() + o.get("thumbnail_url").getAsString());
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    private JsonObject taskOf(Call call) {
        String id = call.path.substring("pulse/task/".length());
        for (JsonObject t : repTasks(call)) if (t.get("task_id").getAsString().equals(id)) return t;
        return null;
    }

    private Reply task(Call call) {
        Reply refused = refused(call);
        if (refused != null) return refused;
        JsonObject t = taskOf(call);
        if (t == null) return Reply.error(404, "Not found", "There is no such task for this rep.");
        JsonObject body = new JsonObject();
        body.add("data", t.deepCopy());
        return Reply.ok(body);
    }

    /** Copies the sent status fields (new, completed, followup_later_date, message_sent_date, completed_date) onto the task. */
    private Reply update(Call call) {
        Reply refused = refused(call);
        if (refused != null) return refused;
        JsonObject t = taskOf(call);
        if (t == null) return Reply.error(404, "Not found", "There is no such task for this rep.");
        JsonElement sent;
        try {
            sent = JsonParser.parseString(call.body);
        } catch (RuntimeException e) {
            return Reply.error(400, "Bad request", "The update is not JSON.");
        }
        if (!sent.isJsonObject()) return Reply.error(400, "Bad request", "The update must be an object.");
        JsonObject status = t.getAsJsonObject("status");
        for (String key : new String[] {"new", "completed", "followup_later_date", "message_sent_date", "completed_date"}) {
            JsonElement v = sent.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull()) status.add(key, v);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }
}

// Stand-in for the AI message service and the FieldCheck compliance service the app config names (ai.api_url, fieldcheck.api_url).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * ai/generate.json (a share message written from the request's customer, link, format and tags),
 * fieldcheck/check.json (the text's risky terms from the seeded fieldcheck_terms, by category and level)
 * and fieldcheck/incidents.json (a message shared in spite of them, kept per check).
 */
final class SocialCalls {

    private static final List<String> CATEGORIES = List.of(
            "covid_income", "covid_health", "income_claim", "employment_claim", "product_claim");
    private static final List<String> LEVELS = List.of("high", "med", "low");

    private final Store store;

    SocialCalls(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("POST", "ai/generate.json", this::generate);
        server.route("POST", "fieldcheck/check.json", this::check);
        server.route("POST", "fieldcheck/incidents.json", this::incident);
    }

    /** {"message": text}: a greeting (the customer's name, if any), the tags as its tone, the link. */
    private Reply generate(Call call) {
        JsonObject request = JsonParser.parseString(call.body == null || call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        String name = str(request, "customer_name");
        String format = str(request, "format");
        List<String> tags = new ArrayList<>();
        if (request.has("tags")) for (JsonElement t : request.getAsJsonArray("tags")) if (!t.getAsString().isBlank()) tags.add(t.getAsString());
        StringBuilder text = new StringBuilder(name.isEmpty() ? "Hi there!" : "Hi " + name + "!");
        text.append("Contact".equalsIgnoreCase(format) ? " I thought of you when I saw this." : " Something I love sharing with everyone.");
        if (!tags.isEmpty()) text.append(" It is all about ").append(String.join(", ", tags).toLowerCase(Locale.ROOT)).append('.');
        String link = str(request, "asset");
        if (!link.isEmpty()) text.append(' ').append(link);
        JsonObject body = new JsonObject();
        body.addProperty("message", text.toString());
        return Reply.ok(body);
    }

    /** {"data": {content, violated_words: {category: {level: {term: count}}}, violation_count, record_id}}. */
    private Reply check(Call call) {
        JsonObject config = store.config().getAsJsonObject("fieldcheck");
        if (config == null || !str(config, "api_key").equals(call.param("client_token"))) {
            return Reply.error(401, "Not allowed", "Unknown client token.");
        }
        String content = call.param("content") == null ? "" : call.param("content");
        String lower = content.toLowerCase(Locale.ROOT);
        JsonObject terms = store.fieldcheckTerms;
        JsonObject words = new JsonObject();
        int violations = 0;
        for (String category : CATEGORIES) {
            JsonObject found = new JsonObject();
            JsonObject levels = terms.has(category) ? terms.getAsJsonObject(category) : new JsonObject();
            for (String level : LEVELS) {
                JsonObject counts = new JsonObject();
                if (levels.has(level)) for (JsonElement t : levels.getAsJsonArray(level)) {
                    String term = t.getAsString();
                    int n = 0;
                    for (int i = lower.indexOf(term.toLowerCase(Locale.ROOT)); i >= 0; i = lower.indexOf(term.toLowerCase(Locale.ROOT), i + 1)) n++;
                    if (n > 0) counts.addProperty(term, n);
                    violations += n;
                }
                found.add(level, counts);
            }
            words.add(category, found);
        }
        String recordId;
        synchronized (store) {
            recordId = "fc-" + (store.fieldcheckRecords.size() + 1);
            JsonObject record = new JsonObject();
            record.addProperty("content", content);
            record.addProperty("violation_count", violations);
            store.fieldcheckRecords.put(recordId, record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        data.add("violated_words", words);
        data.addProperty("violation_count", violations);
        data.addProperty("record_id", recordId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    /** JSON {content, rep_id, record_id, violation_count, client_token}: kept on the check it reports. */
    private Reply incident(Call call) {
        JsonObject request = JsonParser.parseString(call.body == null || call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        synchronized (store) {
            JsonObject record = store.fieldcheckRecords.get(str(request, "record_id"));
            if (record == null) return Reply.error(404, "Not found", "No such check.");
            JsonArray incidents = record.has("incidents") ? record.getAsJsonArray("incidents") : new JsonArray();
            incidents.add(request);
            record.add("incidents", incidents);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

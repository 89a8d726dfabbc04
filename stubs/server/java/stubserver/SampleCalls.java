// Stand-in for the app's backend: the sample credits (myship allowances).
package stubserver;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * myship_allowances/summary.json: the signed-in user's sample credits, from data.json
 * "myship_allowances" (user id -> AllowanceSummary); a user with none has a zero summary.
 */
final class SampleCalls {

    private final Store store;
    private final Supplier<String> baseUrl;

    SampleCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "myship_allowances/summary.json", this::summary);
    }

    private Reply summary(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.error(401, "Not signed in", "Sign in to see your credits.");
        String id = user.get("user_id").getAsString();
        JsonObject summary;
        if (store.allowances.has(id)) {
            summary = store.allowances.getAsJsonObject(id).deepCopy();
        } else {
            summary = new JsonObject();
            summary.addProperty("total", 0);
            summary.addProperty("needs_login", false);
        }
        JsonObject body = new JsonObject();
        body.add("allowance_summary", summary);
        return Reply.ok(body);
    }
}

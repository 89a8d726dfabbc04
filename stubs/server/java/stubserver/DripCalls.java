// Stand-in for the app's backend: the drip campaign calls (a contact's campaigns, start, stop, a drip's messages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.Map;
import java.util.function.Supplier;

/**
 * The site's drips (Store.drips, seeded from "drips" in data.json: id, title, drip_items with id,
 * subject, sms, preview_url; coach_bundle, a drip of the support contact's messages) and the user's campaigns, kept on the user as "drip_recipients"
 * (one per contact: id, drip_id, contact_id, coach_contact_id, date_to_send, next_item_to_send,
 * active); a stopped campaign stays as history.
 */
final class DripCalls {
    private final Store store;
    private final Supplier<String> baseUrl;
    private long nextId = 7001;

    DripCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "contacts/drips/*", this::campaigns);
        server.route("GET", "drip_recipients/add.json", this::start);
        server.route("GET", "drip_recipients/delete.json", this::stop);
        server.route("GET", "drip_items/index.json", this::items);
    }

    /** contacts/drips/{contactId}.json : {"active": [ContactCampaign], "history": [...]}. */
    private Reply campaigns(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String contactId = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".json", "");
        JsonArray active = new JsonArray(), history = new JsonArray();
        for (JsonElement e : recipients(user)) {
            JsonObject r = e.getAsJsonObject();
            if (!contactId.equals(r.get("contact_id").getAsString()) && !contactId.equals(r.get("coach_contact_id").getAsString())) continue;
            JsonObject campaign = new JsonObject();
            campaign.addProperty("drip_id", r.get("drip_id").getAsString());
            campaign.add("drip", drip(r.get("drip_id").getAsString()));
            JsonObject recipient = r.deepCopy();
            recipient.remove("active");
            campaign.add("recipient", recipient);
            (r.get("active").getAsBoolean() ? active : history).add(campaign);
        }
        JsonObject body = new JsonObject();
        body.add("active", active);
        body.add("history", history);
        return Reply.ok(body);
    }

    /** drip_recipients/add.json?drip_id=&date_to_send=&next_item_to_send=&coach_contact_id=&contacts[i][id]= (or contacts[i]=id). */
    private Reply start(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String dripId = call.param("drip_id");
        if (dripId == null || drip(dripId) == null) return Reply.error(404, "Not found", "There is no such drip.");
        int started = 0;
        for (Map.Entry<String, java.util.List<String>> p : call.params.entrySet()) {
            if (!p.getKey().matches("contacts\\[\\d+\\](\\[id\\])?")) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(nextId++));
            r.addProperty("drip_id", dripId);
            r.addProperty("contact_id", call.param(p.getKey()));
            r.addProperty("coach_contact_id", String.valueOf(call.param("coach_contact_id")).replace("null", ""));
            r.addProperty("date_to_send", call.param("date_to_send"));
            r.addProperty("next_item_to_send", call.param("next_item_to_send"));
            r.addProperty("active", true);
            recipients(user).add(r);
            started++;
        }
        if (started == 0) return Reply.error(400, "Bad request", "Pick at least one contact.");
        return success();
    }

    /** drip_recipients/delete.json?id= : the campaign ends (it stays as history). */
    private Reply stop(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        for (JsonElement e : recipients(user)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsString().equals(call.param("id"))) {
                r.addProperty("active", false);
                return success();
            }
        }
        return Reply.error(404, "Not found", "There is no such campaign.");
    }

    /** drip_items/index.json?drip_id= : {"drip_items": [{"drip_item": {id, subject, sms, preview_url}}]}. */
    private Reply items(Call call) {
        JsonObject drip = drip(String.valueOf(call.param("drip_id")));
        if (drip == null) return Reply.error(404, "Not found", "There is no such drip.");
        JsonArray list = new JsonArray();
        for (JsonElement e : drip.getAsJsonArray("drip_items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("preview_url")) item.addProperty("preview_url", baseUrl.get() + item.get("preview_url").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("drip_item", item);
            list.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("drip_items", list);
        return Reply.ok(body);
    }

    private JsonObject drip(String id) {
        for (JsonElement e : store.drips) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject().deepCopy();
        return null;
    }

    private static JsonArray recipients(JsonObject user) {
        if (!user.has("drip_recipients")) user.add("drip_recipients", new JsonArray());
        return user.getAsJsonArray("drip_recipients");
    }

    private static Reply success() {
        JsonObject body = new JsonObject();
        body.add("success", new JsonObject());
        return Reply.ok(body);
    }
}

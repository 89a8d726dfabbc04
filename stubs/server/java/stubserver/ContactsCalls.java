// Stand-in for the app's backend: the contacts calls (Contacts tab, sync, contact detail, external contacts, delete all).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The user's contacts on the server (Store.contacts, per user id), and the external (CRM) contacts
 * of the site (Store.externalContacts) that contacts/search.json finds. Contacts are sent as the
 * app's Contact model reads them.
 */
final class ContactsCalls {

    /** The fields a contact takes from contacts/add.json and contacts/edit/{id}.json. */
    private static final Set<String> FIELDS = Set.of("first_name", "last_name", "company", "email", "phone", "phone2",
            "sms_phone", "address", "address2", "city", "state", "zip", "country", "notes", "folders",
            "address_verified", "third_party_id", "device_contact_id");

    private final Store store;

    ContactsCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "contacts/index/*", this::index);
        server.route("GET", "contacts/view/*", this::view);
        server.route("GET", "contacts/view.json", this::viewBy);
        server.route("GET", "contacts/search.json", this::search);
        server.route("GET", "contacts/add.json", this::add);
        server.route("GET", "contacts/edit/*", this::edit);
        server.route("DELETE", "contacts/delete/*", this::delete);
        server.route("DELETE", "contacts/delete_all.json", this::deleteAll);
    }

    /**
     * contacts/index/{username}.json?page=&limit=&as_of_date= : a page (from 1) of the user's contacts; with
     * as_of_date ("yyyy-MM-dd HH:mm:ss Z") of those changed at or after it ("modified", stamped by add and edit).
     */
    private Reply index(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        List<JsonObject> all = store.contactsOf(user);
        String asOf = call.param("as_of_date");
        if (asOf != null && !asOf.isEmpty()) {
            long since;
            try {
                since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).parse(asOf).getTime();
            } catch (ParseException e) {
                return Reply.error(400, "Bad request", "as_of_date is no date.");
            }
            all = all.stream().filter(c -> c.has("modified") && c.get("modified").getAsLong() >= since).collect(Collectors.toList());
        }
        int limit = intParam(call, "limit", 100);
        int page = intParam(call, "page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(all.get(i).deepCopy());
        JsonObject body = new JsonObject();
        body.add("contacts", list);
        body.addProperty("page", page);
        body.addProperty("pages", Math.max(1, (all.size() + limit - 1) / limit));
        body.addProperty("count", all.size());
        return Reply.ok(body);
    }

    /** contacts/view/{id}.json : one of the user's contacts. */
    private Reply view(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject contact = find(user, "id", idIn(call.path));
        return contact == null ? noSuchContact() : contactBody(contact);
    }

    /** contacts/view.json?email= (the user's contact) or ?third_party_id= (an external contact). */
    private Reply viewBy(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String email = call.param("email");
        String thirdParty = call.param("third_party_id");
        JsonObject contact = null;
        if (email != null) contact = find(user, "email", email);
        else if (thirdParty != null) {
            for (JsonElement e : store.externalContacts) {
                if (thirdParty.equals(str(e.getAsJsonObject(), "third_party_id"))) contact = e.getAsJsonObject();
            }
        }
        return contact == null ? noSuchContact() : contactBody(contact);
    }

    /** contacts/search.json?searchString= : external contacts whose name or e-mail holds the text. */
    private Reply search(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String q = call.param("searchString");
        if (q == null || q.isBlank()) return Reply.error(400, "Bad request", "Type a name to search for.");
        q = q.toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.externalContacts) {
            JsonObject c = e.getAsJsonObject();
            String text = (str(c, "first_name") + " " + str(c, "last_name") + " " + str(c, "email")).toLowerCase();
            if (text.contains(q)) list.add(c.deepCopy());
        }
        JsonObject body = new JsonObject();
        body.add("contacts", list);
        return Reply.ok(body);
    }

    /** contacts/add.json?first_name=&... : stores a new contact; answers its id as success.contact_id. */
    private Reply add(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String first = call.param("first_name");
        String last = call.param("last_name");
        if ((first == null || first.isBlank()) && (last == null || last.isBlank()) && call.param("email") == null) {
            return Reply.error(400, "Bad request", "A contact needs a name or an e-mail.");
        }
        JsonObject contact = new JsonObject();
        long id = store.nextContactId++;
        contact.addProperty("id", id);
        copyFields(call, contact);
        contact.addProperty("full_name", (str(contact, "first_name") + " " + str(contact, "last_name")).trim());
        contact.addProperty("is_editable", true);
        contact.addProperty("modified", System.currentTimeMillis());
        store.contactsOf(user).add(contact);
        JsonObject success = new JsonObject();
        success.addProperty("contact_id", id);
        success.add("contact", contact.deepCopy());
        return ok(success);
    }

    /** contacts/edit/{id}.json?field=... : changes the given fields (tags_complete is stored as folders). */
    private Reply edit(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject contact = find(user, "id", idIn(call.path));
        if (contact == null) return noSuchContact();
        copyFields(call, contact);
        if (call.param("tags_complete") != null) contact.addProperty("folders", call.param("tags_complete"));
        contact.addProperty("full_name", (str(contact, "first_name") + " " + str(contact, "last_name")).trim());
        contact.addProperty("modified", System.currentTimeMillis());
        JsonObject success = new JsonObject();
        success.addProperty("contact_id", contact.get("id").getAsLong());
        success.add("contact", contact.deepCopy());
        return ok(success);
    }

    /** contacts/delete/{id}.json */
    private Reply delete(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject contact = find(user, "id", idIn(call.path));
        if (contact == null) return noSuchContact();
        store.contactsOf(user).remove(contact);
        JsonObject success = new JsonObject();
        success.addProperty("contact_id", contact.get("id").getAsLong());
        return ok(success);
    }

    /** contacts/delete_all.json?send_list={email} : removes all; the backup goes to send_list (recorded in Store.sentBackups). */
    private Reply deleteAll(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        List<JsonObject> all = store.contactsOf(user);
        String email = call.param("send_list");
        if (email != null && !email.isEmpty()) {
            if (!email.contains("@")) return Reply.error(400, "Bad request", "That is not an e-mail address.");
            store.sentBackups.put(email, all.size());
        }
        all.clear();
        return ok(new JsonObject());
    }

    // ---- helpers ----

    private JsonObject find(JsonObject user, String field, String value) {
        if (value == null) return null;
        for (JsonObject c : store.contactsOf(user)) if (value.equalsIgnoreCase(str(c, field))) return c;
        return null;
    }

    private static void copyFields(Call call, JsonObject contact) {
        for (Map.Entry<String, List<String>> p : call.params.entrySet()) {
            if (FIELDS.contains(p.getKey())) contact.addProperty(p.getKey(), call.param(p.getKey()));
        }
    }

    /** The id in ".../{id}.json". */
    private static String idIn(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        return last.endsWith(".json") ? last.substring(0, last.length() - 5) : last;
    }

    private static Reply contactBody(JsonObject contact) {
        JsonObject body = new JsonObject();
        body.add("contact", contact.deepCopy());
        return Reply.ok(body);
    }

    private static Reply ok(JsonObject success) {
        JsonObject body = new JsonObject();
        body.add("success", success);
        return Reply.ok(body);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Reply noSuchContact() {
        return Reply.error(404, "Not found", "There is no such contact.");
    }
}

// Stand-in for the app's backend: the calls of settings, notifications, launch steps, push tokens and subscriptions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * users/delete, POST users/edit (avatar upload), notifications/index|trigger_list|edit|send_test, launch_step_containers/mark|unmark,
 * user_device_tokens/add|delete, products/index|purchase. Per-user state is kept on the user object
 * ("notifications", "device_tokens", "purchases", "completed_launch_steps"); deleted users leave the store.
 */
final class SettingsCalls {

    private final Store store;
    private final Supplier<String> baseUrl;
    /** The fields of an edit go through the GET edit's rules. */
    private final StartCalls start;
    /** Uploaded avatars, by their path below AVATARS. */
    private final Map<String, byte[]> avatars = new HashMap<>();
    private static final String AVATARS = "/avatars/";

    SettingsCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.start = new StartCalls(store, baseUrl);
    }

    void register(StubServer server) {
        server.route("DELETE", "users/delete.json", this::deleteUser);
        server.route("POST", "users/edit.json", this::editWithImage);
        server.mount(AVATARS, call -> avatars.containsKey(call.path)
                ? Reply.file("image/jpeg", avatars.get(call.path)) : Reply.error(404, "Not found", "No such file: " + call.path));
        server.route("GET", "notifications/trigger_list.json", this::triggers);
        server.route("GET", "notifications/index.json", this::notifications);
        server.route("POST", "notifications/edit.json", this::editNotifications);
        server.route("GET", "notifications/edit.json", this::stopNotifications);
        server.route("GET", "notifications/send_test.json", this::sendTest);
        server.route("GET", "launch_step_containers/mark.json", call -> markStep(call, true));
        server.route("GET", "launch_step_containers/unmark.json", call -> markStep(call, false));
        server.route("GET", "user_device_tokens/add.json", this::addToken);
        server.route("GET", "user_device_tokens/delete.json", this::deleteToken);
        server.route("GET", "products/index.json", this::products);
        server.route("POST", "products/purchase.json", this::purchase);
    }

    private static Reply notSignedIn() {
        return Reply.error(401, "Not signed in", "Please log in again.");
    }

    private static Reply success(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("success", value);
        return Reply.ok(body);
    }

    private static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    private static JsonArray arr(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    // ---- account ----

    /** Removes the user and ends their sessions; send_list (an e-mail address) is kept as the backup's address. */
    private Reply deleteUser(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String sendList = call.param("send_list");
        if (sendList != null && !sendList.isEmpty()) store.deletedAccountBackups.add(sendList);
        store.users.remove(user);
        return success(new JsonObject());
    }

    /**
     * Multipart users/edit.json: the part profile_image_file becomes the user's image_url (served below /avatars/),
     * the query's fields are edited as GET users/edit.json edits them.
     */
    private Reply editWithImage(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        byte[] image = part(call.bytes, "profile_image_file");
        if (image == null) return Reply.error(400, "Missing image", "The part profile_image_file is missing.");
        String path = user.get("user_id").getAsString() + "/" + System.nanoTime() + ".jpg";
        avatars.put(path, image);
        user.addProperty("image_url", baseUrl.get() + AVATARS + path);
        return start.editUser(call);
    }

    /** The content of the named part of a multipart body (the body's first line is its boundary). */
    private static byte[] part(byte[] body, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        if (eol <= 0) return null;
        String boundary = "\r\n" + text.substring(0, eol);
        int header = text.indexOf("name=\"" + name + "\"");
        if (header < 0) return null;
        int from = text.indexOf("\r\n\r\n", header) + 4;
        int to = text.indexOf(boundary, from);
        return from < 4 || to < 0 ? null : text.substring(from, to).getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- notifications ----

    private Reply triggers(Call call) {
        if (store.userByToken(call.token()) == null) return notSignedIn();
        JsonObject body = new JsonObject();
        body.add("notification_triggers", store.notificationTriggers.deepCopy());
        return Reply.ok(body);
    }

    /** The user's settings per channel: {"email": {"enabled", "triggers"}, "sms": {...}}. */
    private Reply notifications(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        JsonObject body = new JsonObject();
        body.add("notifications", obj(user, "notifications").deepCopy());
        return Reply.ok(body);
    }

    /** type (email|sms), enabled (0|1), triggers[i] = slug; unknown slugs are refused. */
    private Reply editNotifications(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String type = call.param("type");
        if (!"email".equals(type) && !"sms".equals(type)) return Reply.error(400, "Invalid type", "The type must be email or sms.");
        JsonArray chosen = new JsonArray();
        for (int i = 0; call.has("triggers[" + i + "]"); i++) {
            String slug = call.param("triggers[" + i + "]");
            if (!triggerExists(slug)) return Reply.error(400, "Unknown trigger", "No notification trigger " + slug + ".");
            chosen.add(slug);
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("enabled", "1".equals(call.param("enabled")));
        channel.add("triggers", chosen);
        obj(user, "notifications").add(type, channel);
        return success(new JsonObject());
    }

    /** notifications/edit.json?notifications[]=[]: every channel off. */
    private Reply stopNotifications(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        JsonObject settings = obj(user, "notifications");
        for (String type : new String[]{"email", "sms"}) {
            JsonObject channel = new JsonObject();
            channel.addProperty("enabled", false);
            channel.add("triggers", new JsonArray());
            settings.add(type, channel);
        }
        return success(new JsonObject());
    }

    /** Counts the test notifications sent to the user. */
    private Reply sendTest(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        int sent = user.has("test_notifications_sent") ? user.get("test_notifications_sent").getAsInt() : 0;
        user.addProperty("test_notifications_sent", sent + 1);
        return success(new JsonObject());
    }

    private boolean triggerExists(String slug) {
        for (JsonElement e : store.notificationTriggers) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) return true;
        }
        return false;
    }

    // ---- launch steps ----

    /** Marks (or unmarks) launch_step_id done and answers the containers as launch_step_containers/index does. */
    private Reply markStep(Call call, boolean done) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String id = call.param("launch_step_id");
        JsonArray completed = arr(user, "completed_launch_steps");
        boolean known = false;
        for (JsonElement c : store.launchStepContainers) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("launch_steps")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(id)) known = true;
            }
        }
        if (id == null || !known) return Reply.error(404, "Unknown step", "No launch step " + id + ".");
        JsonElement key = new com.google.gson.JsonPrimitive(id);
        if (done && !completed.contains(key)) completed.add(key);
        if (!done) completed.remove(key);
        JsonArray containers = store.launchStepContainers.deepCopy();
        for (JsonElement c : containers) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("launch_steps")) {
                JsonObject step = s.getAsJsonObject();
                step.addProperty("completed", completed.contains(step.get("id")));
            }
        }
        JsonObject body = new JsonObject();
        body.add("launch_step_containers", containers);
        return Reply.ok(body);
    }

    // ---- push tokens ----

    private Reply addToken(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String token = call.param("token");
        if (token == null || token.isEmpty()) return Reply.error(400, "Missing token", "A device token is required.");
        JsonObject entry = new JsonObject();
        entry.addProperty("token", token);
        entry.addProperty("app_id", call.param("app_id"));
        JsonArray tokens = arr(user, "device_tokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (tokens.get(i).getAsJsonObject().get("token").getAsString().equals(token)) tokens.remove(i);
        }
        tokens.add(entry);
        return success(new JsonObject());
    }

    private Reply deleteToken(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String token = call.param("token");
        JsonArray tokens = arr(user, "device_tokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (tokens.get(i).getAsJsonObject().get("token").getAsString().equals(token)) tokens.remove(i);
        }
        return success(new JsonObject());
    }

    // ---- subscriptions ----

    /** {"success": {"products": [SubscribeProduct]}}, filtered by product_type when given. */
    private Reply products(Call call) {
        if (store.userByToken(call.token()) == null) return notSignedIn();
        String type = call.param("product_type");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.products) {
            JsonObject p = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(p.has("product_type") ? p.get("product_type").getAsString() : null)) {
                list.add(p.deepCopy());
            }
        }
        JsonObject success = new JsonObject();
        success.add("products", list);
        return success(success);
    }

    /**
     * id (product id), iap_type=google, iap_id (the Play purchase token). The stand-in can't ask
     * Google to verify the token, so any non-empty token for a known product counts: the user's
     * ias_status becomes valid_subscription.
     */
    private Reply purchase(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return notSignedIn();
        String id = call.param("id");
        JsonObject product = null;
        for (JsonElement e : store.products) {
            JsonObject p = e.getAsJsonObject();
            // The app sends the Play product id (the purchase's productId) as id.
            if (p.get("id").getAsString().equals(id) || p.get("iap_google_id").getAsString().equals(id)) product = p;
        }
        if (product == null) return Reply.error(404, "Unknown product", "No product " + id + ".");
        String token = call.param("iap_id");
        if (token == null || token.isEmpty()) return Reply.error(400, "Missing purchase", "The purchase token is missing.");
        JsonObject purchase = new JsonObject();
        purchase.addProperty("product_id", id);
        purchase.addProperty("iap_type", call.param("iap_type"));
        purchase.addProperty("iap_id", token);
        arr(user, "purchases").add(purchase);
        user.addProperty("ias_status", "valid_subscription");
        return success(new JsonObject());
    }
}

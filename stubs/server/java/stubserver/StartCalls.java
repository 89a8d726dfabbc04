// Stand-in for the app's backend: the calls of the start, login and main screen.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * users/check_login_details, users/check, sites/app_config, launch_step_containers/index,
 * quick_launch/index, users/agree_to_current_terms, translations/app_translations,
 * languages/index, markets/index, user_custom_fields/add and index, users/edit, users/add.
 */
final class StartCalls {

    /** Kept on the server, never sent back with a user. */
    private static final Set<String> PRIVATE_USER_FIELDS = Set.of(
            "password", "custom_fields", "completed_launch_steps", "ias_status", "ias_grace_period_expiration_date");

    /** What users/edit.json may change (username and distributor id have their own rules). */
    private static final Set<String> EDITABLE_USER_FIELDS = Set.of(
            "first_name", "last_name", "email", "phone", "password",
            "display_name", "display_phone", "display_email", "display_bio",
            "address1", "address2", "city", "state", "zip", "country",
            "timezone", "default_language");

    private static final Pattern URL_ORIGIN = Pattern.compile("^https?://[^/?#]+");

    private final Store store;
    private final Supplier<String> baseUrl;

    StartCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("POST", "users/check_login_details.json", this::login);
        server.route("GET", "users/check_login_details.json", this::loginWithToken);
        server.route("GET", "users/check.json", this::check);
        server.route("GET", "sites/app_config.json", this::appConfig);
        server.route("GET", "launch_step_containers/index.json", this::launchContainers);
        server.route("GET", "quick_launch/index.json", this::quickLaunch);
        server.route("GET", "users/agree_to_current_terms.json", this::agreeToTerms);
        server.route("GET", "translations/app_translations.json", this::translations);
        server.route("GET", "languages/index.json", this::languages);
        server.route("GET", "markets/index.json", this::markets);
        server.route("GET", "user_custom_fields/add.json", this::addCustomField);
        server.route("GET", "user_custom_fields/index.json", this::customFields);
        server.route("GET", "users/edit.json", this::editUser);
        server.route("GET", "users/add.json", this::addUser);
    }

    // ---- login ----

    /** Username and password against the stored users; a match opens a session. */
    private Reply login(Call call) {
        String username = call.param("username");
        String password = call.param("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            // id_token / access_token logins need the partner's identity server, which isn't here.
            return failedLogin("Enter your username and password.");
        }
        JsonObject user = store.userByUsername(username);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return failedLogin("The username or password is incorrect.");
        }
        return Reply.ok(successOf(loginDetails(user, store.openSession(user))));
    }

    /** Magic-link login: the stored token names the user. */
    private Reply loginWithToken(Call call) {
        String token = call.token();
        JsonObject user = store.userByToken(token);
        if (user == null) return failedLogin("This sign-in link is invalid or has expired.");
        return Reply.ok(successOf(loginDetails(user, token)));
    }

    /** A refused login is a normal answer: success.valid_login false with the message to show. */
    private static Reply failedLogin(String message) {
        JsonObject details = new JsonObject();
        details.addProperty("valid_login", false);
        details.addProperty("message", message);
        return Reply.ok(successOf(details));
    }

    private JsonObject loginDetails(JsonObject user, String token) {
        JsonObject details = publicUser(user);
        details.addProperty("valid_login", true);
        details.addProperty("jwt", token);
        return details;
    }

    // ---- user ----

    private Reply check(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject success = new JsonObject();
        success.add("user", publicUser(user));
        return Reply.ok(successOf(success));
    }

    private Reply agreeToTerms(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        user.addProperty("agreed_to_current_terms", true);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    Reply editUser(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String username = call.param("username");
        if (username != null && !username.isEmpty() && !username.equalsIgnoreCase(user.get("username").getAsString())) {
            if (!isTrue(user, "is_editable_username")) return Reply.error(403, "Not allowed", "The username can't be changed.");
            if (store.userByUsername(username) != null) return Reply.error(400, "Username taken", "That username is already in use.");
            user.addProperty("username", username);
        }
        String newDistributorId = call.param("updated_distributor_id");
        if (newDistributorId != null && !newDistributorId.isEmpty()
                && !newDistributorId.equals(user.get("distributor_id").getAsString())) {
            if (!isTrue(user, "change_distributor_id")) return Reply.error(403, "Not allowed", "The distributor id can't be changed.");
            if (store.distributorIdTaken(newDistributorId)) return Reply.error(400, "Distributor id taken", "That distributor id is already in use.");
            user.addProperty("distributor_id", newDistributorId);
        }
        String password = call.param("password");
        if (password != null && !password.isEmpty() && !isTrue(user, "is_editable_password")) {
            return Reply.error(403, "Not allowed", "The password can't be changed.");
        }
        for (String field : EDITABLE_USER_FIELDS) {
            String value = call.param(field);
            // An empty password means "unchanged"; other fields may be blanked.
            if (value == null || field.equals("password") && value.isEmpty()) continue;
            user.addProperty(field, value);
        }
        if (call.has("first_name") || call.has("last_name")) {
            user.addProperty("full_name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
        }
        JsonObject success = new JsonObject();
        success.add("user", publicUser(user));
        return Reply.ok(successOf(success));
    }

    /** Registers a user (the app's anonymous account); custom_* parameters become custom fields. */
    private Reply addUser(Call call) {
        String username = call.param("username");
        String password = call.param("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return Reply.error(400, "Missing fields", "A username and a password are required.");
        }
        if (store.userByUsername(username) != null) {
            return Reply.error(400, "Username taken", "That username is already in use.");
        }
        long id = store.nextUserId();
        String distributorId = call.param("distributor_id");
        if (distributorId == null || distributorId.isEmpty()) {
            long n = 100000 + id;
            while (store.distributorIdTaken(String.valueOf(n))) n++;
            distributorId = String.valueOf(n);
        } else if (store.distributorIdTaken(distributorId)) {
            return Reply.error(400, "Distributor id taken", "That distributor id is already in use.");
        }
        JsonObject user = store.newUser.deepCopy();
        user.addProperty("user_id", id);
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("distributor_id", distributorId);
        user.addProperty("site_id", store.siteId);
        for (String field : new String[]{"email", "first_name", "last_name", "phone"}) {
            String value = call.param(field);
            if (value != null) user.addProperty(field, value);
        }
        user.addProperty("full_name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
        if (!user.has("custom_fields")) user.add("custom_fields", new JsonObject());
        for (Map.Entry<String, List<String>> p : call.params.entrySet()) {
            if (p.getKey().startsWith("custom_")) {
                user.getAsJsonObject("custom_fields").addProperty(p.getKey().substring(7), call.param(p.getKey()));
            }
        }
        store.users.add(user);
        JsonObject success = new JsonObject();
        success.addProperty("user_id", id);
        success.addProperty("user_name", username);
        success.addProperty("distributor_id", distributorId);
        return Reply.ok(successOf(success));
    }

    // ---- custom fields ----

    private Reply addCustomField(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String name = call.param("name");
        String value = call.param("value");
        if (name == null || name.isEmpty() || value == null) {
            return Reply.error(400, "Missing fields", "A custom field needs a name and a value.");
        }
        user.getAsJsonObject("custom_fields").addProperty(name, value);
        JsonObject success = new JsonObject();
        success.addProperty("name", name);
        success.addProperty("value", value);
        return Reply.ok(successOf(success));
    }

    private Reply customFields(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> field : user.getAsJsonObject("custom_fields").entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", field.getKey());
            item.add("value", field.getValue());
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("user_custom_fields", list);
        return Reply.ok(body);
    }

    // ---- site ----

    /** The site's config; the caller's subscription status; every URL points at this server. */
    private Reply appConfig(Call call) {
        JsonObject config = store.config.deepCopy();
        JsonObject user = store.userByToken(call.token());
        if (user != null) {
            for (String key : new String[]{"ias_status", "ias_grace_period_expiration_date"}) {
                if (user.has(key)) config.add(key, user.get(key));
            }
        }
        JsonObject body = new JsonObject();
        body.add("config", (JsonObject) pointAtSelf(config));
        return Reply.ok(body);
    }

    private Reply launchContainers(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonArray done = user.getAsJsonArray("completed_launch_steps");
        JsonArray containers = store.launchStepContainers.deepCopy();
        for (JsonElement c : containers) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("launch_steps")) {
                JsonObject step = s.getAsJsonObject();
                step.addProperty("completed", done != null && done.contains(step.get("id")));
            }
        }
        JsonObject body = new JsonObject();
        body.add("launch_step_containers", containers);
        return Reply.ok(body);
    }

    /** What the app needs right after login; exists 0 when the caller is not a known user. */
    private Reply quickLaunch(Call call) {
        JsonObject user = store.userByToken(call.token());
        JsonObject body = new JsonObject();
        if (user == null) {
            body.addProperty("exists", 0);
            return Reply.ok(body);
        }
        body.addProperty("exists", 1);
        body.add("user_custom_fields", user.getAsJsonObject("custom_fields").deepCopy());
        body.add("display_languages", store.displayLanguages.deepCopy());
        JsonObject market = userMarket(user, null);
        body.add("media_languages", market == null ? new JsonObject() : market.getAsJsonObject("languages").deepCopy());
        body.add("markets", marketsFor(user, store.markets.size()));
        return Reply.ok(body);
    }

    private Reply translations(Call call) {
        String language = call.param("preferred_language");
        JsonElement map = language == null ? null : store.translations.get(language.toLowerCase());
        JsonObject body = new JsonObject();
        body.add("translations", map == null ? new JsonObject() : map.deepCopy());
        return Reply.ok(body);
    }

    /** context=assets: the media languages of the market asked for; otherwise the display languages. */
    private Reply languages(Call call) {
        JsonObject languages;
        if ("assets".equals(call.param("context"))) {
            JsonObject market = userMarket(store.userByToken(call.token()), call.param("market_id"));
            languages = market == null ? new JsonObject() : market.getAsJsonObject("languages").deepCopy();
        } else {
            languages = store.displayLanguages.deepCopy();
        }
        JsonObject success = new JsonObject();
        success.add("languages", languages);
        return Reply.ok(successOf(success));
    }

    private Reply markets(Call call) {
        int limit = Integer.MAX_VALUE;
        String l = call.param("limit");
        if (l != null && !l.isEmpty()) {
            try {
                limit = Integer.parseInt(l);
            } catch (NumberFormatException e) {
                return Reply.error(400, "Bad request", "limit must be a number.");
            }
        }
        JsonObject body = new JsonObject();
        body.add("markets", marketsFor(store.userByToken(call.token()), limit));
        return Reply.ok(body);
    }

    // ---- helpers ----

    /** The market asked for, else the user's chosen market (custom field default_market_id), else the default one. */
    private JsonObject userMarket(JsonObject user, String marketId) {
        JsonObject market = marketId == null || marketId.isEmpty() ? null : store.market(marketId);
        if (market == null && user != null) {
            JsonElement chosen = user.getAsJsonObject("custom_fields").get("default_market_id");
            if (chosen != null) market = store.market(chosen.getAsString());
        }
        if (market == null) {
            for (JsonElement e : store.markets) {
                if (isTrue(e.getAsJsonObject(), "is_default")) return e.getAsJsonObject();
            }
        }
        return market;
    }

    /** The markets, with is_default marking the user's market when there is a user. */
    private JsonArray marketsFor(JsonObject user, int limit) {
        JsonObject mine = user == null ? null : userMarket(user, null);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.markets) {
            if (out.size() >= limit) break;
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (mine != null) m.addProperty("is_default", m.get("id").equals(mine.get("id")));
            out.add(m);
        }
        return out;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!PRIVATE_USER_FIELDS.contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    /** Every http(s) URL in the element gets this server's scheme, host and port. */
    private JsonElement pointAtSelf(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) e.setValue(pointAtSelf(e.getValue()));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, pointAtSelf(array.get(i)));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            if (URL_ORIGIN.matcher(s).find()) return new JsonPrimitive(URL_ORIGIN.matcher(s).replaceFirst(Matcher.quoteReplacement(baseUrl.get())));
        }
        return element;
    }

    private static JsonObject successOf(JsonElement success) {
        JsonObject body = new JsonObject();
        body.add("success", success);
        return body;
    }

    private static boolean isTrue(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v != null && v.isJsonPrimitive() && v.getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

// Stand-in for the app's backend: its in-memory state, seeded from stubs/server/data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend's data, kept as JSON objects in the shape the app reads (the seed file uses the
 * app's JSON names). Users carry their password, custom fields and completed launch steps, which
 * the calls hand out only in part. Session tokens map to user ids. Callers hold the store's lock.
 */
public final class Store {

    final JsonArray users;
    final JsonObject newUser;
    final JsonObject config;
    final JsonObject displayLanguages;
    final JsonArray markets;
    final JsonObject translations;
    final JsonArray launchStepContainers;
    final String siteId;
    /** Media sections, assets (each with its type) and banners; URLs in them are paths on this server. */
    final JsonArray assetSections;
    final JsonArray assets;
    final JsonArray banners;
    /** The learn service: paths, banners; learnUserStates: user id -> saved user_state. */
    final JsonObject learn;
    public final Map<String, JsonObject> learnUserStates = new HashMap<>();
    /** Sample credits: user id -> allowance summary. */
    final JsonObject allowances;
    /** The pulse service: buckets, sub-category names, tasks (each with its rep_id), follow-up messages. */
    public final JsonObject pulse;
    /** Per user id: section id -> {"sort_order", "enabled"} the user chose. */
    final Map<Long, Map<String, JsonObject>> sectionChoices = new HashMap<>();
    /** Per user id: asset id -> tag -> tag date (likes are the tag "Favorites"). */
    final Map<Long, Map<String, Map<String, String>>> assetTags = new HashMap<>();
    /** Feed messages; each names its addressee in the server-side field "to_user_id". */
    public final JsonArray messages;
    /** Business tab: tile containers (with their tile items) and the back-office autologin providers by slug. */
    public final JsonArray tileContainers;
    final JsonObject autologinProviders;
    /** Per user id: tile container id -> {"sort_order", "is_enabled"} the user chose. */
    public final Map<Long, Map<String, JsonObject>> tileChoices = new HashMap<>();
    /** Tracking link code -> {"asset_id", "user_id", "target", "contact_id", "market_id", "source", "opens"}. */
    final Map<String, JsonObject> trackingLinks = new LinkedHashMap<>();
    /** Per user id: the user's contacts (ContactsCalls); external (CRM) contacts of the site; e-mail -> contacts in the backup sent by delete_all. */
    public final Map<Long, java.util.List<JsonObject>> contacts = new HashMap<>();
    final JsonArray externalContacts;
    /** The site's drip campaigns (DripCalls). */
    final JsonArray drips;
    public final Map<String, Integer> sentBackups = new HashMap<>();
    long nextContactId = 5001;
    /** Settings, notifications and subscriptions (SettingsCalls): triggers, products, backup addresses of deleted accounts. */
    final JsonArray notificationTriggers;
    final JsonArray products;
    /** The users' own media (CreateCalls): the "My tools" section added with the first one. */
    final JsonObject create;
    final java.util.List<String> deletedAccountBackups = new java.util.ArrayList<>();
    /** Social compose (SocialCalls): FieldCheck's risky terms (category -> level -> terms); record id -> {content, violation_count, incidents}. */
    final JsonObject fieldcheckTerms;
    public final Map<String, JsonObject> fieldcheckRecords = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The seed data, for the lists that a calls class keeps under its own keys (seedArray). */
    private final JsonObject seed;

    private Store(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        newUser = seed.getAsJsonObject("new_user");
        config = seed.getAsJsonObject("config");
        displayLanguages = seed.getAsJsonObject("display_languages");
        markets = seed.getAsJsonArray("markets");
        translations = seed.getAsJsonObject("translations");
        launchStepContainers = seed.getAsJsonArray("launch_step_containers");
        siteId = seed.get("site_id").getAsString();
        assetSections = seed.has("asset_sections") ? seed.getAsJsonArray("asset_sections") : new JsonArray();
        assets = seed.has("assets") ? seed.getAsJsonArray("assets") : new JsonArray();
        banners = seed.has("banners") ? seed.getAsJsonArray("banners") : new JsonArray();
        messages = seed.has("messages") ? seed.getAsJsonArray("messages") : new JsonArray();
        tileContainers = seed.has("tile_containers") ? seed.getAsJsonArray("tile_containers") : new JsonArray();
        autologinProviders = seed.has("autologin_providers") ? seed.getAsJsonObject("autologin_providers") : new JsonObject();
        externalContacts = seed.has("external_contacts") ? seed.getAsJsonArray("external_contacts") : new JsonArray();
        drips = seed.has("drips") ? seed.getAsJsonArray("drips") : new JsonArray();
        learn = seed.has("learn") ? seed.getAsJsonObject("learn") : new JsonObject();
        pulse = seed.has("pulse") ? seed.getAsJsonObject("pulse") : new JsonObject();
        allowances = seed.has("myship_allowances") ? seed.getAsJsonObject("myship_allowances") : new JsonObject();
        notificationTriggers = seed.has("notification_triggers") ? seed.getAsJsonArray("notification_triggers") : new JsonArray();
        products = seed.has("products") ? seed.getAsJsonArray("products") : new JsonArray();
        fieldcheckTerms = seed.has("fieldcheck_terms") ? seed.getAsJsonObject("fieldcheck_terms") : new JsonObject();
        create = seed.has("create") ? seed.getAsJsonObject("create") : new JsonObject();
        // The samples (SampleCalls) are served with the other assets.
        if (seed.has("myship_assets")) assets.addAll(seed.getAsJsonArray("myship_assets"));
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (!u.has("custom_fields")) u.add("custom_fields", new JsonObject());
            if (!u.has("completed_launch_steps")) u.add("completed_launch_steps", new JsonArray());
        }
    }

    public static Store load(Path data) {
        try {
            String text = Files.readString(data, StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("Can't read the stand-in's data file " + data.toAbsolutePath(), e);
        }
    }

    /** A top-level list of the seed data, kept live; made empty when the data file has none. */
    public JsonArray seedArray(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return seed.getAsJsonArray(key);
    }

    /** A top-level object of the seed data, kept live; made empty when the data file has none. */
    JsonObject seedObject(String key) {
        if (!seed.has(key)) seed.add(key, new JsonObject());
        return seed.getAsJsonObject(key);
    }

    /** The user's contacts on the server (ContactsCalls), made empty on first use. */
    public java.util.List<JsonObject> contactsOf(JsonObject user) {
        return contacts.computeIfAbsent(user.get("user_id").getAsLong(), id -> new java.util.ArrayList<>());
    }

    /** For tests: sets one of the user's feature flags (users/check.json and login hand them out). */
    public void setFeature(String username, String feature, int value) {
        userByUsername(username).getAsJsonObject("features").addProperty(feature, value);
    }

    /** For tests: the contacts of the user with this username. */
    public java.util.List<JsonObject> contactsOf(String username) {
        return contactsOf(userByUsername(username));
    }

    /** For tests: the stored user, a live object (change it while holding this store's lock), or null. */
    public JsonObject user(String username) {
        synchronized (this) {
            return userByUsername(username);
        }
    }

    /** For tests: the site's app config, a live object (change it while holding this store's lock). */
    public JsonObject config() {
        return config;
    }

    /** For tests: the e-mail addresses deleted accounts sent their contact list to (users/delete.json send_list). */
    public java.util.List<String> deletedAccountBackups() {
        synchronized (this) {
            return new java.util.ArrayList<>(deletedAccountBackups);
        }
    }

    JsonObject userByUsername(String username) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("username").getAsString().equalsIgnoreCase(username)) return u;
        }
        return null;
    }

    /** Sets a user's subscription status (what a completed purchase would store; for tests). */
    public void setIasStatus(String username, String iasStatus) {
        userByUsername(username).addProperty("ias_status", iasStatus);
    }

    JsonObject userById(long id) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("user_id").getAsLong() == id) return u;
        }
        return null;
    }

    /** The user holding this session token, or null. */
    JsonObject userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    /** Opens a session for the user and returns its new token. */
    String openSession(JsonObject user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, user.get("user_id").getAsLong());
        return token;
    }

    long nextUserId() {
        long max = 0;
        for (JsonElement e : users) max = Math.max(max, e.getAsJsonObject().get("user_id").getAsLong());
        return max + 1;
    }

    boolean distributorIdTaken(String distributorId) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("distributor_id").getAsString().equals(distributorId)) return true;
        }
        return false;
    }

    JsonObject asset(String id) {
        for (JsonElement e : assets) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    /** A new random token (session tokens, tracking link codes). */
    String randomCode(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    JsonObject market(String id) {
        for (JsonElement e : markets) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals(id)) return m;
        }
        return null;
    }
}

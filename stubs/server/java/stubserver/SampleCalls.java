// Stand-in for the app's backend: physical samples (myship assets), their credits (allowances) and orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * myship_allowances/summary.json: the signed-in user's sample credits, from data.json
 * "myship_allowances" (user id -> AllowanceSummary); a user with none has a zero summary.
 * myship_allowances/update.json?credits_used= takes used credits off (the sample's own product first, then any-product).
 * myship_orders/create?calculate: the charges of sending asset_id to each contact_id[] (one credit covers a
 * recipient, the others pay the sample's domestic_price in cents); myship_orders/create: places the orders
 * (amount must be that total; a total above 0 needs stripe_token, stripe_source or stripe_payment_intent_id;
 * create_payment_intent is refused: no Stripe payment intent can be made here).
 * myship_orders/stripe_ephemeral_key.json (api_version): a new ephemeral key of the user's card customer (cus_<user id>),
 * in Stripe's key JSON.
 * address/parse.json?address=: splits a one-line address "12 Main St, Town, ST 12345, US" into its parts.
 * address/verification.json?country=US&address=&address2=&city=&state=&zip=: the address as the postal service writes it.
 * The samples themselves are data.json "myship_assets", served with the other assets (AssetCalls).
 */
final class SampleCalls {

    private final Store store;
    private final Supplier<String> baseUrl;
    /** Per user id: the placed orders. */
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private int nextOrder = 9001;

    SampleCalls(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(StubServer server) {
        server.route("GET", "myship_allowances/summary.json", this::summary);
        server.route("GET", "myship_allowances/update.json", this::useCredits);
        server.route("GET", "myship_orders/create", this::create);
        server.route("GET", "address/parse.json", this::parseAddress);
        server.route("POST", "address/verification.json", this::verifyAddress);
        server.route("POST", "myship_orders/stripe_ephemeral_key.json", this::ephemeralKey);
    }

    private Reply summary(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.error(401, "Not signed in", "Sign in to see your credits.");
        JsonObject body = new JsonObject();
        body.add("allowance_summary", allowance(user).deepCopy());
        return Reply.ok(body);
    }

    /** The user's stored summary (made a zero one on first use). */
    private JsonObject allowance(JsonObject user) {
        String id = user.get("user_id").getAsString();
        if (!store.allowances.has(id)) {
            JsonObject summary = new JsonObject();
            summary.addProperty("total", 0);
            summary.addProperty("needs_login", false);
            store.allowances.add(id, summary);
        }
        return store.allowances.getAsJsonObject(id);
    }

    /** The products a credit for this sample can come from: its own first, then any-product. */
    private List<JsonObject> sources(JsonObject summary, String sampleId) {
        List<JsonObject> out = new ArrayList<>();
        if (summary.has("product_specific")) {
            for (JsonElement e : summary.getAsJsonArray("product_specific")) {
                if (sampleId == null || e.getAsJsonObject().get("id").getAsString().equals(sampleId)) out.add(e.getAsJsonObject());
            }
        }
        if (summary.has("any_product")) out.add(summary.getAsJsonObject("any_product"));
        return out;
    }

    private Reply useCredits(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        int used;
        try {
            used = Integer.parseInt(call.param("credits_used"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.error(400, "Bad request", "credits_used must be a number.");
        }
        JsonObject summary = allowance(user);
        int left = used;
        for (JsonObject product : sources(summary, null)) {
            int take = Math.min(left, product.get("total").getAsInt());
            product.addProperty("total", product.get("total").getAsInt() - take);
            left -= take;
        }
        if (left > 0) return Reply.error(400, "Not enough credits", "You have fewer credits than that.");
        summary.addProperty("total", summary.get("total").getAsInt() - used);
        return Reply.ok(success(new JsonObject()));
    }

    private Reply create(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String sampleId = call.param("asset_id");
        JsonObject sample = sampleId == null ? null : store.asset(sampleId);
        if (sample == null || !"myship_asset".equals(sample.get("type").getAsString())) return failed("There is no such sample.");
        List<String> contactIds = call.params.getOrDefault("contact_id[]", List.of());
        if (contactIds.isEmpty()) return failed("Add a recipient first.");
        for (String id : contactIds) {
            if (store.contactsOf(user).stream().noneMatch(c -> c.get("id").getAsString().equals(id))) {
                return failed("Contact " + id + " is not one of yours.");
            }
        }
        int credits = 0;
        for (JsonObject p : sources(allowance(user), sampleId)) credits += p.get("total").getAsInt();
        int price = Math.round(Float.parseFloat(sample.get("domestic_price").getAsString()) * 100);
        JsonArray costs = new JsonArray();
        int allowances = 0;
        int product = 0;
        for (String id : contactIds) {
            boolean byCredit = allowances < credits;
            JsonObject cost = new JsonObject();
            cost.addProperty("id", id);
            cost.addProperty("product", byCredit ? 0 : price);
            cost.addProperty("shipping", 0);
            cost.addProperty("tax", 0);
            cost.addProperty("total", byCredit ? 0 : price);
            cost.addProperty("allowances", byCredit ? 1 : 0);
            costs.add(cost);
            if (byCredit) allowances++; else product += price;
        }
        JsonObject total = new JsonObject();
        total.addProperty("product", product);
        total.addProperty("shipping", 0);
        total.addProperty("tax", 0);
        total.addProperty("total", product);
        total.addProperty("allowances", allowances);
        if (call.has("calculate")) {
            JsonObject body = new JsonObject();
            body.add("costs", costs);
            body.add("total", total);
            return Reply.ok(body);
        }
        String amount = call.param("amount");
        if (amount == null || !amount.equals(String.valueOf(product))) return failed("The amount does not match the order total.");
        boolean paid = notEmpty(call.param("stripe_token")) || notEmpty(call.param("stripe_source"))
                || notEmpty(call.param("stripe_payment_intent_id"));
        if (product > 0 && !paid) return failed("A card is needed to pay for this order.");
        if (call.has("create_payment_intent")) return failed("Card payments can't be taken here: no payment intent can be created.");
        JsonArray placed = new JsonArray();
        for (String id : contactIds) {
            JsonObject order = new JsonObject();
            order.addProperty("contact_id", Long.parseLong(id));
            order.addProperty("order_id", nextOrder++);
            order.addProperty("asset_id", sampleId);
            orders.computeIfAbsent(user.get("user_id").getAsString(), k -> new ArrayList<>()).add(order);
            placed.add(order);
        }
        JsonObject success = new JsonObject();
        success.add("orders", placed);
        return Reply.ok(success(success));
    }

    private Reply ephemeralKey(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        String version = call.param("api_version");
        if (version == null || version.isEmpty()) return Reply.error(400, "Bad request", "api_version is required.");
        String id = "ephkey_" + store.randomCode(12);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", "cus_" + user.get("user_id").getAsString());
        customer.addProperty("type", "customer");
        JsonArray objects = new JsonArray();
        objects.add(customer);
        JsonObject key = new JsonObject();
        key.addProperty("id", id);
        key.addProperty("object", "ephemeral_key");
        key.add("associated_objects", objects);
        long now = System.currentTimeMillis() / 1000;
        key.addProperty("created", now);
        key.addProperty("expires", now + 3600);
        key.addProperty("livemode", false);
        key.addProperty("secret", "ek_test_" + store.randomCode(24));
        return Reply.ok(key);
    }

    /**
     * "12 Main St, Apt 4, Springfield, OR 97477, US" (or "…, OR, 97477, US", as the app joins a contact's fields):
     * the last part is a country when it has no digit and a city and a postcode part come before it.
     */
    private Reply parseAddress(Call call) {
        String address = call.param("address");
        if (address == null || address.isBlank()) return Reply.error(400, "Bad request", "address is empty.");
        List<String> parts = new ArrayList<>(List.of(address.trim().split("\\s*,\\s*")));
        JsonObject out = new JsonObject();
        String street = parts.remove(0);
        String[] numberRoad = street.split("\\s+", 2);
        if (numberRoad.length == 2 && numberRoad[0].matches("\\d+\\w*")) {
            out.addProperty("house_number", numberRoad[0]);
            out.addProperty("road", numberRoad[1]);
        } else {
            out.addProperty("road", street);
        }
        if (!parts.isEmpty() && !parts.get(parts.size() - 1).matches(".*\\d.*") && parts.size() > 2) {
            out.addProperty("country", parts.remove(parts.size() - 1));
        }
        if (!parts.isEmpty() && parts.get(parts.size() - 1).matches(".*\\d.*")) {
            String[] statePostcode = parts.remove(parts.size() - 1).split("\\s+", 2);
            if (statePostcode.length == 2) {
                out.addProperty("state", statePostcode[0]);
                out.addProperty("postcode", statePostcode[1]);
            } else {
                out.addProperty("postcode", statePostcode[0]);
                // "…, OR, 97477": the state as a part of its own.
                if (parts.size() > 1 && parts.get(parts.size() - 1).matches("\\D{1,3}")) {
                    out.addProperty("state", parts.remove(parts.size() - 1));
                }
            }
        }
        if (!parts.isEmpty()) out.addProperty("city", parts.remove(parts.size() - 1));
        if (!parts.isEmpty()) out.addProperty("unit", String.join(", ", parts));
        return Reply.ok(success(out));
    }

    /** The postal service's standard abbreviations (USPS Publication 28) of the commonest street suffixes. */
    private static final Map<String, String> STREET_SUFFIXES = Map.ofEntries(
            Map.entry("street", "St"), Map.entry("avenue", "Ave"), Map.entry("road", "Rd"), Map.entry("drive", "Dr"),
            Map.entry("boulevard", "Blvd"), Map.entry("lane", "Ln"), Map.entry("court", "Ct"), Map.entry("place", "Pl"),
            Map.entry("circle", "Cir"), Map.entry("terrace", "Ter"), Map.entry("parkway", "Pkwy"), Map.entry("highway", "Hwy"));

    /**
     * {"success": {address, address2, city, state, zip}}: the address standardised as the postal service writes it
     * (spaces collapsed, the street's suffix abbreviated, the state in capitals). An address without a street, city
     * or state, or whose zip is not five digits (or ZIP+4), can't be delivered to: HTTP 422.
     */
    private Reply verifyAddress(Call call) {
        String street = clean(call.param("address"));
        String city = clean(call.param("city"));
        String state = clean(call.param("state"));
        String zip = clean(call.param("zip"));
        if (street.isEmpty() || city.isEmpty() || state.isEmpty() || !zip.matches("\\d{5}(-\\d{4})?")) {
            return Reply.error(422, "Address not found", "This address can't be delivered to: check its street, city, state and zip.");
        }
        String[] words = street.split(" ");
        String suffix = words[words.length - 1];
        words[words.length - 1] = STREET_SUFFIXES.getOrDefault(suffix.toLowerCase(Locale.ROOT), suffix);
        JsonObject out = new JsonObject();
        out.addProperty("address", String.join(" ", words));
        if (call.param("address2") != null) out.addProperty("address2", clean(call.param("address2")));
        out.addProperty("city", city);
        out.addProperty("state", state.toUpperCase(Locale.ROOT));
        out.addProperty("zip", zip);
        return Reply.ok(success(out));
    }

    private static String clean(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private static JsonObject success(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("success", value);
        return body;
    }

    /** What PaymentResponse / DetailedCharges read as a refusal: {"error": {"message"}}. */
    private static Reply failed(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Reply.ok(body);
    }
}

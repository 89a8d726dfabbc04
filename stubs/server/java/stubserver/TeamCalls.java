// Stand-in for the app's backend: the calls of teams (join/leave, my team, members), featured live videos and team announcements.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

/**
 * team_subscribers/add|delete|index, teams/add|edit|index|delete, live_videos/index, announcements/add.
 * State: the seed's "teams" ({id, name, code, owner_user_id}), "team_subscribers" ({id, team_id, user_id}),
 * "live_videos" ({id, title, featured}) and the announcements sent ("announcements", made empty at start).
 */
final class TeamCalls {

    private final Store store;
    private final JsonArray teams;
    private final JsonArray subscribers;
    private final JsonArray liveVideos;
    private int nextId = 1000;

    TeamCalls(Store store) {
        this.store = store;
        this.teams = store.seedArray("teams");
        this.subscribers = store.seedArray("team_subscribers");
        this.liveVideos = store.seedArray("live_videos");
    }

    void register(StubServer server) {
        server.route("POST", "team_subscribers/add.json", this::join);
        server.route("POST", "team_subscribers/delete.json", this::leave);
        server.route("GET", "team_subscribers/index.json", this::subscriptions);
        server.route("POST", "teams/add.json", call -> saveTeam(call, true));
        server.route("POST", "teams/edit.json", call -> saveTeam(call, false));
        server.route("POST", "teams/delete.json", this::deleteTeam);
        server.route("GET", "teams/index.json", this::myTeam);
        server.route("GET", "live_videos/index.json", this::liveVideos);
        server.route("POST", "announcements/add.json", this::announce);
    }

    /** Joins the team with this code; a second join answers the app's "already subscribed" message. */
    private Reply join(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject team = find(teams, "code", call.param("code"));
        if (team == null) return failed("There is no team with the code " + call.param("code") + ".");
        JsonObject wrapper = new JsonObject();
        JsonObject sub = subscription(team, userId(user));
        if (sub != null) {
            wrapper.addProperty("message", "This user was already subscribed to this team.");
            return success(wrapper);
        }
        sub = new JsonObject();
        sub.addProperty("id", String.valueOf(nextId++));
        sub.addProperty("team_id", str(team, "id"));
        sub.addProperty("user_id", userId(user));
        subscribers.add(sub);
        return success(wrapper(sub, false));
    }

    /** Ends one of the user's subscriptions (by its id). */
    private Reply leave(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject sub = find(subscribers, "id", call.param("id"));
        if (sub == null || !str(sub, "user_id").equals(userId(user))) return failed("You are not subscribed to this team.");
        subscribers.remove(sub);
        return success(wrapper(sub, false));
    }

    /**
     * subscriber_distributor_id: the teams that user joined (owner: the team's leader); owner_distributor_id: the
     * members of that user's team (owner: the member, as the app's member list reads it).
     */
    private Reply subscriptions(Call call) {
        if (store.userByToken(call.token()) == null) return Reply.notSignedIn();
        JsonObject subscriber = byDistributorId(call.param("subscriber_distributor_id"));
        JsonObject owner = byDistributorId(call.param("owner_distributor_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : subscribers) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject team = find(teams, "id", str(sub, "team_id"));
            if (subscriber != null && str(sub, "user_id").equals(userId(subscriber))) out.add(wrapper(sub, false));
            if (owner != null && str(team, "owner_user_id").equals(userId(owner))) out.add(wrapper(sub, true));
        }
        JsonObject body = new JsonObject();
        body.add("subscribers", out);
        return Reply.ok(body);
    }

    /** Creates the user's team (one per leader) or edits it; a code in use by another team is refused. */
    private Reply saveTeam(Call call, boolean create) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject team = find(teams, "owner_user_id", userId(user));
        if (create && team != null) return failed("You already have a team.");
        if (!create && team == null) return failed("You have no team yet.");
        String name = call.param("name");
        if (name == null || name.isBlank()) return failed("A team needs a name.");
        String code = call.param("code");
        if (code == null || code.isBlank()) code = team != null ? str(team, "code") : "T" + nextId++;
        JsonObject other = find(teams, "code", code);
        if (other != null && other != team) return failed("The code " + code + " is taken.");
        if (team == null) {
            team = new JsonObject();
            team.addProperty("id", String.valueOf(nextId++));
            team.addProperty("owner_user_id", userId(user));
            teams.add(team);
        }
        team.addProperty("name", name);
        team.addProperty("code", code);
        JsonObject out = team(team);
        out.addProperty("message", create ? "Team " + name + " created." : "Team " + name + " saved.");
        return success(out);
    }

    /** Deletes the user's team and its subscriptions. */
    private Reply deleteTeam(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject team = find(teams, "owner_user_id", userId(user));
        if (team == null) return failed("You have no team yet.");
        teams.remove(team);
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (str(subscribers.get(i).getAsJsonObject(), "team_id").equals(str(team, "id"))) subscribers.remove(i);
        }
        JsonObject out = team(team);
        out.addProperty("message", "Team " + str(team, "name") + " deleted.");
        return success(out);
    }

    /** The user's team with its members, or an error when the user leads none. */
    private Reply myTeam(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject team = find(teams, "owner_user_id", userId(user));
        if (team == null) return failed("You have no team yet.");
        JsonArray members = new JsonArray();
        for (JsonElement e : subscribers) {
            JsonObject sub = e.getAsJsonObject();
            if (str(sub, "team_id").equals(str(team, "id"))) members.add(member(str(sub, "user_id")));
        }
        JsonObject out = new JsonObject();
        out.add("team", team(team));
        out.add("subscribers", members);
        return success(out);
    }

    /** featured=1: the featured ones only; limit caps the list. */
    private Reply liveVideos(Call call) {
        if (store.userByToken(call.token()) == null) return Reply.notSignedIn();
        boolean featured = "1".equals(call.param("featured"));
        int limit = call.param("limit") == null ? 100 : Integer.parseInt(call.param("limit"));
        JsonArray data = new JsonArray();
        for (JsonElement e : liveVideos) {
            JsonObject v = e.getAsJsonObject();
            if (data.size() >= limit || (featured && !v.get("featured").getAsBoolean())) continue;
            JsonObject video = new JsonObject();
            video.addProperty("id", str(v, "id"));
            video.addProperty("title", str(v, "title"));
            JsonObject item = new JsonObject();
            item.add("live_video", video);
            data.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return success(out);
    }

    /** Stores an announcement of the user's team (team_code) as a feed message for each member. */
    private Reply announce(Call call) {
        JsonObject user = store.userByToken(call.token());
        if (user == null) return Reply.notSignedIn();
        JsonObject team = find(teams, "code", call.param("team_code"));
        if (team == null || !str(team, "owner_user_id").equals(userId(user))) return failed("This is not your team.");
        String title = call.param("title");
        if (title == null || title.isBlank()) return failed("An announcement needs a title.");
        JsonObject sent = new JsonObject();
        for (String key : call.params.keySet()) sent.addProperty(key, String.join(",", call.params.get(key)));
        store.seedArray("announcements").add(sent);
        for (JsonElement e : subscribers) {
            JsonObject sub = e.getAsJsonObject();
            if (!str(sub, "team_id").equals(str(team, "id"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("to_user_id", Long.parseLong(str(sub, "user_id")));
            m.addProperty("id", String.valueOf(nextId++));
            m.addProperty("type", "announcement");
            m.addProperty("trigger", title);
            m.addProperty("description", call.param("html_content"));
            m.addProperty("team_code", str(team, "code"));
            m.addProperty("created_iso", java.time.Instant.now().toString());
            if (call.param("asset_id") != null) m.addProperty("asset_id", call.param("asset_id"));
            m.addProperty("user_id", str(sub, "user_id"));
            store.messages.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", title);
        out.addProperty("start_date", call.param("start_date"));
        return success(out);
    }

    private JsonObject wrapper(JsonObject sub, boolean memberAsOwner) {
        JsonObject team = find(teams, "id", str(sub, "team_id"));
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", str(sub, "id"));
        subscription.addProperty("user_id", str(sub, "user_id"));
        subscription.addProperty("upstream_user_id", str(team, "owner_user_id"));
        JsonObject out = new JsonObject();
        out.add("team", team(team));
        out.add("owner", member(memberAsOwner ? str(sub, "user_id") : str(team, "owner_user_id")));
        out.add("subscription", subscription);
        return out;
    }

    private JsonObject member(String userId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        for (JsonElement e : store.users) {
            if (userId(e.getAsJsonObject()).equals(userId)) out.addProperty("full_name", str(e.getAsJsonObject(), "full_name"));
        }
        return out;
    }

    private static JsonObject team(JsonObject team) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "name", "code"}) out.addProperty(key, str(team, key));
        return out;
    }

    private JsonObject subscription(JsonObject team, String userId) {
        for (JsonElement e : subscribers) {
            JsonObject sub = e.getAsJsonObject();
            if (str(sub, "team_id").equals(str(team, "id")) && str(sub, "user_id").equals(userId)) return sub;
        }
        return null;
    }

    private JsonObject byDistributorId(String id) {
        return id == null || id.isEmpty() ? null : find(store.users, "distributor_id", id);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String userId(JsonObject user) {
        return str(user, "user_id");
    }

    /** HTTP 200 with an error part, as the teams answers (TeamAccessWrapper, TeamLeaderWrapper) read it. */
    private static Reply failed(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("title", "Teams");
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Reply.ok(body);
    }

    private static Reply success(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("success", value);
        return Reply.ok(body);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}

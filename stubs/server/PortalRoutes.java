// Stand-in for the portal REST API (/sharing/rest/...) that the mapping-SDK request classes call, which can't
// be had here. StubServer serves it under /sharing/rest/. It keeps portal users, groups, items with their data
// and comments, and OAuth codes and tokens in memory. JSON keys are the SDK response classes' field names
// without the m prefix, OAuth answers are snake_case, and a failure is a top-level "error" object.
package server;

import static server.StubServer.m;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class PortalRoutes implements HttpHandler {

    static final String OOB = "urn:ietf:wg:oauth:2.0:oob";
    static final long TOKEN_SECONDS = 1800;
    static final String NO_ITEM = "Item does not exist or is inaccessible.";

    static final class Group {
        final String id = newId(), title, owner;
        final List<String> members;

        Group(String title, String owner, String... members) {
            this.title = title;
            this.owner = owner;
            this.members = Arrays.asList(members);
        }
    }

    static final class Item {
        final String id = newId(), owner, type, title;
        final long created = System.currentTimeMillis();
        final Set<String> groups = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        String folder, url, dataType;
        byte[] data = new byte[0];
        boolean everyone, org;

        Item(String owner, String folder, String type, String title) {
            this.owner = owner;
            this.folder = folder;
            this.type = type;
            this.title = title;
        }
    }

    /** An OAuth code or token: the user and app it was issued to, the redirect of a code, expiry (0: none). */
    record Grant(String username, String clientId, String redirectUri, long expires) {
        boolean live() {
            return expires == 0 || expires > System.currentTimeMillis();
        }
    }

    /** One request's parameters: query, form body, or the fields of a multipart body. */
    static final class Call {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final byte[] body;
        final String type;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            type = ex.getRequestHeaders().getFirst("Content-Type");
            StubServer.decodeForm(ex.getRequestURI().getRawQuery(), params);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                StubServer.decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        byte[] part(String name) {
            return type != null && type.startsWith("multipart/") ? StubServer.multipartPart(body, type, name) : null;
        }

        String get(String name) {
            byte[] part = part(name);
            return part != null ? new String(part, StandardCharsets.UTF_8) : params.get(name);
        }

        String need(String name) {
            String v = get(name);
            if (v == null || v.isEmpty()) throw new StubServer.Fail(400, "'" + name + "' must be specified.");
            return v;
        }

        String token() {
            String h = ex.getRequestHeaders().getFirst("X-Esri-Authorization");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : get("token");
        }
    }

    private final Gson gson;
    private final String portalId = newId();
    /**
     * Only these fixed accounts can sign in; unlike a portal, these routes offer no way to add
     * users.
     */
    private final Map<String, String> passwords = Map.of("ann", "ann-walks1", "ben", "ben-trail2");
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Item> items = new LinkedHashMap<>();
    private final Map<String, Grant> codes = new HashMap<>(), access = new HashMap<>(), refresh = new HashMap<>();

    /**
     * The three groups are made here and never change; a portal lets users create and join groups,
     * which these routes cannot do.
     */
    PortalRoutes(Gson gson) {
        this.gson = gson;
        for (Group g : List.of(new Group("Morning walks", "ann", "ann"), new Group("Trail runners", "ben", "ben", "ann"),
                new Group("City cyclists", "ben", "ben"))) {
            groups.put(g.id, g);
        }
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Object out;
            try {
                String path = ex.getRequestURI().getPath();
                out = route(path.substring(path.indexOf("/sharing/rest/") + "/sharing/rest/".length()), new Call(ex));
            } catch (StubServer.Fail f) {
                out = m("error", m("code", f.code, "message", f.getMessage(), "details", List.of()));
            } catch (RuntimeException e) {
                out = m("error", m("code", 500, "message", String.valueOf(e), "details", List.of()));
            }
            StubServer.Raw raw = out instanceof StubServer.Raw r ? r
                    : new StubServer.Raw(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            if (raw.type() != null) ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
            ex.getResponseBody().write(raw.bytes());
        } finally {
            ex.close();
        }
    }

    private Object route(String path, Call c) {
        switch (path) {
            case "portals/self":
                String user = user(c);
                // A portal's portals/self reply carries many more properties than the id, name and
                // signed-in username given here.
                return m("id", portalId, "name", "Stub portal", "user", user == null ? null : m("username", user));
            case "community/groups": return searchGroups(c);
            case "oauth2/authorize": return authorize(c);
            case "oauth2/token": return token(c);
            case "oauth2/revokeToken": return revoke(c);
            default: break;
        }
        String[] s = path.split("/");
        if (s.length >= 3 && s[0].equals("content") && s[1].equals("items")) {
            String user = user(c);
            Item item = readable(s[2], user);
            switch (s.length == 3 ? "" : s[3]) {
                case "": return itemJson(item);
                case "data": return new StubServer.Raw(200, item.dataType, item.data);
                case "groups": return itemGroups(item, user);
                case "comments": return m("comments", item.comments);
                case "addComment": return addComment(item, signedIn(user), c);
                default: break;
            }
        }
        if (s.length >= 4 && s[0].equals("content") && s[1].equals("users")) {
            String user = signedIn(user(c));
            if (!user.equals(s[2])) throw new StubServer.Fail(403, "You do not have permissions to access this resource or perform this operation.");
            String op = s[s.length - 1];
            if (s.length <= 5 && op.equals("addItem")) return addItem(user, s.length == 5 ? s[3] : null, c);
            if (s.length == 4 && op.equals("moveItems")) return moveItems(user, c);
            int i = s.length - 3; // users/<user>/[<folder>/]items/<id>/<op>
            if ((i == 3 || i == 4) && s[i].equals("items")) {
                Item item = items.get(s[i + 1]);
                if (item == null || !item.owner.equals(user) || i == 4 && !s[3].equals(item.folder)) throw new StubServer.Fail(400, NO_ITEM);
                switch (op) {
                    case "share": return share(item, c);
                    case "unshare": return unshare(item, c);
                    case "move": return move(item, c.get("folder"));
                    case "delete":
                        items.remove(item.id);
                        return m("success", true, "itemId", item.id);
                    default: break;
                }
            }
        }
        throw new StubServer.Fail(400, "No such resource: " + path);
    }

    // ---- OAuth ----

    /** The signed-in user of a request; null when it carries no token. */
    private String user(Call c) {
        String token = c.token();
        if (token == null) return null;
        Grant g = access.get(token);
        if (g == null || !g.live()) throw new StubServer.Fail(498, "Invalid token.");
        return g.username();
    }

    /** The user of a request that needs one: 499 when it carries no token. */
    private static String signedIn(String user) {
        if (user == null) throw new StubServer.Fail(499, "Token Required.");
        return user;
    }

    /** The sign-in page; its form posts the user's name and password back here, which answers with a code. */
    private Object authorize(Call c) {
        // The expiration parameter, which a portal's authorize reads as the refresh token's
        // lifetime in minutes, is not read here.
        String client = c.need("client_id"), redirect = Objects.requireNonNullElse(c.get("redirect_uri"), OOB);
        if (!"code".equals(c.get("response_type"))) throw new StubServer.Fail(400, "Invalid response_type");
        String user = c.get("username");
        if (user == null) {
            return page("Sign in", "<form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                    + "<button>Sign in</button></form>");
        }
        if (!Objects.equals(passwords.get(user), c.get("password"))) throw new StubServer.Fail(400, "Invalid username or password.");
        String code = newId();
        codes.put(code, new Grant(user, client, redirect, System.currentTimeMillis() + 300_000));
        if (redirect.equals(OOB)) return page("SUCCESS code=" + code, "");
        c.ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        return new StubServer.Raw(302, null, new byte[0]);
    }

    private Object token(Call c) {
        String client = c.need("client_id"), grant = c.need("grant_type");
        Grant g;
        if (grant.equals("authorization_code")) {
            g = codes.remove(c.need("code"));
            if (g == null || !g.live() || !g.clientId().equals(client) || !g.redirectUri().equals(c.get("redirect_uri"))) {
                throw new StubServer.Fail(400, "Invalid authorization code");
            }
        } else if (grant.equals("refresh_token") || grant.equals("exchange_refresh_token")) {
            g = refresh.get(c.need("refresh_token"));
            if (g == null || !g.clientId().equals(client)) throw new StubServer.Fail(400, "Invalid refresh_token");
        } else {
            throw new StubServer.Fail(400, "Unsupported grant_type");
        }
        String token = newId();
        access.put(token, new Grant(g.username(), client, null, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        Map<String, Object> out = m("access_token", token, "expires_in", TOKEN_SECONDS, "username", g.username());
        if (!grant.equals("refresh_token")) {
            if (grant.startsWith("exchange")) refresh.remove(c.get("refresh_token"));
            String next = newId();
            // Refresh tokens made here never expire (expires 0), while a portal's refresh tokens
            // run out, after two weeks by default.
            refresh.put(next, new Grant(g.username(), client, null, 0));
            out.put("refresh_token", next);
        }
        return out;
    }

    private Object revoke(Call c) {
        Map<String, Grant> kind = "access_token".equals(c.get("token_type_hint")) ? access : refresh;
        Grant g = kind.get(c.need("auth_token"));
        if (g == null || !g.clientId().equals(c.get("client_id"))) throw new StubServer.Fail(400, "Invalid token");
        kind.remove(c.get("auth_token"));
        return m("success", true);
    }

    private static StubServer.Raw page(String title, String body) {
        return new StubServer.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- groups and items ----

    private Object searchGroups(Call c) {
        List<String> terms = Arrays.asList(c.need("q").toLowerCase(Locale.ROOT).split("\\s+"));
        int start = Integer.parseInt(Objects.requireNonNullElse(c.get("start"), "1"));
        int num = Integer.parseInt(Objects.requireNonNullElse(c.get("num"), "10"));
        // Matches each whitespace-separated word of q as a case-insensitive substring of the group
        // title only, while a portal's search takes a full query syntax over titles, tags, owners
        // and other fields.
        List<Object> hits = groups.values().stream().filter(g -> terms.stream().allMatch(g.title.toLowerCase(Locale.ROOT)::contains))
                .map(PortalRoutes::groupJson).collect(Collectors.toList());
        int from = Math.min(hits.size(), Math.max(0, start - 1)), to = Math.min(hits.size(), from + num);
        return m("query", c.get("q"), "total", hits.size(), "start", start, "num", num,
                "nextStart", to < hits.size() ? to + 1 : -1, "results", new ArrayList<>(hits.subList(from, to)));
    }

    private static Map<String, Object> groupJson(Group g) {
        return m("id", g.id, "title", g.title);
    }

    /** An item the caller may see: public, their own, shared with their organization or one of their groups. */
    private Item readable(String id, String user) {
        Item item = items.get(id);
        // Any signed-in user passes the organization check, as this portal has just one
        // organization and every account belongs to it.
        if (item == null || !(item.everyone || user != null && (item.org || user.equals(item.owner)
                || item.groups.stream().anyMatch(g -> groups.get(g).members.contains(user))))) {
            throw new StubServer.Fail(400, NO_ITEM);
        }
        return item;
    }

    private static Map<String, Object> itemJson(Item item) {
        return m("id", item.id, "owner", item.owner, "ownerFolder", item.folder, "title", item.title, "type", item.type,
                "url", item.url, "created", item.created, "numComments", item.comments.size(),
                "access", item.everyone ? "public" : item.org ? "org" : item.groups.isEmpty() ? "private" : "shared");
    }

    private Object itemGroups(Item item, String user) {
        List<Object> admin = new ArrayList<>(), member = new ArrayList<>(), other = new ArrayList<>();
        for (String id : item.groups) {
            Group g = groups.get(id);
            (g.owner.equals(user) ? admin : g.members.contains(user) ? member : other).add(groupJson(g));
        }
        return m("admin", admin, "member", member, "other", other);
    }

    private Object addComment(Item item, String user, Call c) {
        String id = newId();
        item.comments.add(m("id", id, "owner", user, "comment", c.need("comment"), "created", System.currentTimeMillis()));
        return m("success", true, "commentId", id);
    }

    /** Content is a file part, a "text" field or a "url" field. */
    private Object addItem(String user, String folder, Call c) {
        Item item = new Item(user, folder, c.need("type"), c.get("title"));
        byte[] file = c.part("file");
        String text = c.get("text");
        if (file != null) {
            item.data = file;
            item.dataType = "application/octet-stream";
        } else if (text != null) {
            item.data = text.getBytes(StandardCharsets.UTF_8);
            item.dataType = "application/json; charset=utf-8";
        }
        item.url = c.get("url");
        items.put(item.id, item);
        return m("success", true, "id", item.id, "folder", folder == null ? "" : folder);
    }

    /** Shares with the groups the owner belongs to; sets public and organization access when those are sent. */
    private Object share(Item item, Call c) {
        List<String> notShared = new ArrayList<>();
        String list = c.get("groups");
        for (String id : list == null || list.isEmpty() ? new String[0] : list.split(",")) {
            Group g = groups.get(id);
            if (g != null && g.members.contains(item.owner)) item.groups.add(id); else notShared.add(id);
        }
        if (c.get("everyone") != null) item.everyone = Boolean.parseBoolean(c.get("everyone"));
        if (c.get("org") != null) item.org = Boolean.parseBoolean(c.get("org"));
        return m("notSharedWith", notShared, "itemId", item.id);
    }

    private Object unshare(Item item, Call c) {
        List<String> notUnshared = new ArrayList<>();
        for (String id : c.need("groups").split(",")) {
            if (!item.groups.remove(id)) notUnshared.add(id);
        }
        return m("notUnsharedFrom", notUnshared, "itemId", item.id);
    }

    /** Moves to a folder of the owner; "/" or none is the root folder. */
    private Map<String, Object> move(Item item, String folder) {
        // Any folder name is accepted as given, while a portal moves items only into existing
        // folders of the owner, named by folder id.
        item.folder = folder == null || folder.isEmpty() || folder.equals("/") ? null : folder;
        return m("success", true, "itemId", item.id, "owner", item.owner, "folder", item.folder);
    }

    private Object moveItems(String user, Call c) {
        List<Object> results = new ArrayList<>();
        for (String id : c.need("items").split(",")) {
            Item item = items.get(id);
            results.add(item != null && item.owner.equals(user) ? move(item, c.get("folder"))
                    : m("success", false, "itemId", id, "error", m("code", 400, "message", NO_ITEM)));
        }
        return m("results", results);
    }
}

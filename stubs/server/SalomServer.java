/*
 * A stand-in for Salom's chat server, which can't be had. It keeps everything in memory and
 * serves the paths, query parameters, JSON fields, status codes and `detail` messages that the
 * app's client code sends and reads, under both /salom/api/ and /api/, plus the websocket
 * /api/ws that pushes events to the other accounts. MockWebServer carries HTTP and the
 * websocket. Start: mvn -q compile exec:java -Dexec.mainClass=server.SalomServer -Dexec.args=8080
 */
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All requests pass through dispatch, which parses each one into a Req and hands it to the route
 * handler for its first path segment. Every account, session, message, group, channel, call, share
 * and release lives only in the in-memory Store, so a restart loses all of it. Handlers and socket
 * callbacks touch the Store only while holding this object's monitor.
 */
public final class SalomServer extends Dispatcher {
    static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_]{3,24}");
    /**
     * Only the single-range forms "bytes=N-" and "bytes=N-M" match. A suffix range such as
     * "bytes=-500" fails to match and is answered with 416.
     */
    static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    // The reactions that channel posts accept, handed to the app as reaction_choices.
    static final List<String> REACTION_CHOICES = List.of("👍", "❤️", "🔥", "😂", "😮", "😢");
    /**
     * An account counts as online for 90 s after its last heartbeat, a typing flag lasts 6 s
     * unless refreshed, and a ringing call becomes missed once it is older than 45 s.
     */
    static final long ONLINE_MS = 90_000, TYPING_MS = 6_000, RING_MS = 45_000;

    final MockWebServer http = new MockWebServer();
    final SecureRandom random = new SecureRandom();
    final Store store = new Store();

    /**
     * With no argument the server binds port 8080. The printed line reads the bound port back, so
     * it also shows the real port when MockWebServer is given 0 and picks a free one.
     */
    public static void main(String[] args) throws IOException, JSONException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SalomServer server = new SalomServer();
        server.start(port);
        System.out.println("Salom stand-in server on http://127.0.0.1:" + server.http.getPort() + "/api/");
    }

    /**
     * The dispatcher must be set before start, so that the first request already reaches dispatch.
     * The server binds the loopback address only.
     */
    public void start(int port) throws IOException {
        http.setDispatcher(this);
        http.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public int port() {
        return http.getPort();
    }

    public void close() {
        http.close();
    }

    /** The stand-in's mailbox: the last sign-in code sent to an address (also printed). */
    public synchronized String lastCode(String email) {
        // emailStep stores codes under the trimmed, lower-cased address, so this lookup
        // lower-cases its argument and expects it without surrounding spaces. It returns null when
        // no code is pending, including after a successful verify has removed the code.
        EmailCode code = store.codes.get(email.toLowerCase());
        return code == null ? null : code.code;
    }

    /** The push token that an account's sessions registered, with whether notifications show there. */
    public synchronized String pushToken(String accountId) {
        // Sessions are scanned in creation order and the first one of the account with a token
        // wins, giving the token followed by " enabled" or " disabled". It returns null when none
        // of the account's sessions has registered a token.
        for (Session session : store.sessions.values()) {
            if (accountId.equals(session.accountId) && session.pushToken != null) {
                return session.pushToken + (session.pushEnabled ? " enabled" : " disabled");
            }
        }
        return null;
    }

    // ---- HTTP plumbing ----

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    /**
     * fail returns the error instead of throwing it, so callers write "throw fail(...)" and the
     * compiler knows that the branch ends there.
     */
    static ApiError fail(int code, String detail) {
        return new ApiError(code, detail);
    }

    /** One request: method, path segments after the api prefix, query, body and caller. */
    final class Req {
        final RecordedRequest raw;
        final String method;
        final List<String> path;
        final HttpUrl url;
        JSONObject body = new JSONObject();
        Session session;

        /**
         * Failures here (bad JSON) propagate out of the constructor and are caught by dispatch,
         * because it builds the Req inside its own try block.
         */
        Req(RecordedRequest raw, List<String> path) throws JSONException {
            this.raw = raw;
            this.method = raw.getMethod();
            this.path = path;
            this.url = raw.getUrl();
            String type = raw.getHeaders().get("Content-Type");
            byte[] bytes = bytes();
            // Only a non-empty body sent as application/json is parsed. Any other body leaves an
            // empty object, so text() gives null and the opt getters give their defaults.
            if (type != null && type.startsWith("application/json") && bytes.length > 0) {
                try {
                    body = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    throw fail(400, "Неверный JSON");
                }
            }
            String auth = raw.getHeaders().get("Authorization");
            // substring(7) drops the "Bearer " prefix. A token that names no session leaves
            // session null, so me() answers 401 exactly as it would with no header at all.
            if (auth != null && auth.startsWith("Bearer ")) session = store.sessions.get(auth.substring(7).trim());
        }

        /**
         * A route matches only when the method is equal and the segment counts are equal, and "*"
         * matches any single segment. For example, the path [chats, u1, messages] matches
         * is("GET", "chats", "*", "messages") but not is("GET", "chats", "*").
         */
        boolean is(String method, String... parts) {
            if (!this.method.equals(method) || parts.length != path.size()) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].equals("*") && !parts[i].equals(path.get(i))) return false;
            }
            return true;
        }

        /**
         * Handlers that use isWrite accept POST and PUT alike for the same path.
         */
        boolean isWrite(String... parts) {
            return (is("POST", parts) || is("PUT", parts));
        }

        String seg(int i) {
            return path.get(i);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        /**
         * An absent or empty parameter gives the fallback. Text that is not a long gives a 400
         * that names the parameter, so "offset=ten" is rejected instead of being read as 0.
         */
        long queryLong(String name, long fallback) {
            String value = query(name);
            try {
                return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw fail(400, "Неверный параметр " + name);
            }
        }

        /**
         * The body is read again on every call. The constructor uses it for the JSON body, and the
         * upload handlers use it for raw file bytes.
         */
        byte[] bytes() {
            return raw.getBody() == null ? new byte[0] : raw.getBody().toByteArray();
        }

        String header(String name) {
            return raw.getHeaders().get(name);
        }

        /**
         * Every handler that needs a caller starts here, so a request without a valid session
         * stops with 401 before it changes anything.
         */
        Account me() {
            if (session == null) throw fail(401, "Войди в аккаунт");
            return store.accounts.get(session.accountId);
        }

        /**
         * Only JSON strings count as text. {"text": 5} or {"text": null} both give null, as if the
         * field were absent.
         */
        String text(String name) {
            Object value = body.opt(name);
            return value instanceof String ? (String) value : null;
        }

        /**
         * A value that is absent, not a string, or only whitespace is rejected with 422 naming the
         * field. The value is returned untrimmed, so callers trim it where needed.
         */
        String required(String name) {
            String value = text(name);
            if (value == null || value.isBlank()) throw fail(422, "Поле " + name + " обязательно");
            return value;
        }

        /**
         * The download URL uses the Host header the client sent, so it points back at whatever
         * address the client used. Without that header it falls back to loopback and the bound
         * port.
         */
        String baseUrl() {
            String host = raw.getHeaders().get("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + http.getPort());
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // MockWebServer keeps every request for takeRequest; a long-running server drops them.
        try {
            // With a zero timeout takeRequest returns null as soon as the queue is empty, so this
            // loop empties the backlog without blocking.
            while (http.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // drained
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String encoded = request.getUrl().encodedPath();
        // Both path prefixes are served the same way, and any other path is answered 404 before
        // any parsing.
        String prefix = encoded.startsWith("/salom/api/") ? "/salom/api/" : encoded.startsWith("/api/") ? "/api/" : null;
        if (prefix == null) return error(404, "Не найдено");
        List<String> path = new ArrayList<>();
        // Segment lists include the prefix, so one segment is skipped for /api/ and two for
        // /salom/api/. Empty segments are dropped, so "/api/chats/" routes like "/api/chats".
        for (String part : request.getUrl().pathSegments().subList(prefix.equals("/api/") ? 1 : 2, request.getUrl().pathSegments().size())) {
            if (!part.isEmpty()) path.add(part);
        }
        // Request handling and the websocket callbacks lock the same monitor, so the Store is only
        // ever changed by one thread at a time.
        synchronized (this) {
            try {
                Req r = new Req(request, path);
                // The websocket route is checked before route because its answer is an upgrade
                // response and not a JSON body.
                if (r.is("GET", "ws")) return openSocket(r);
                Object out = route(r);
                // Handlers return a MockResponse for binary or custom-status replies, null when no
                // route matched (which gives 404), or a JSON value that is sent as a 200 body.
                if (out instanceof MockResponse) return (MockResponse) out;
                if (out == null) throw fail(404, "Не найдено");
                return new MockResponse.Builder().code(200)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .body(out.toString()).build();
            } catch (ApiError e) {
                return error(e.code, e.getMessage());
            } catch (JSONException | IllegalArgumentException e) {
                return error(400, "Неверный запрос: " + e.getMessage());
            }
        }
    }

    /**
     * JSONObject.quote escapes the detail, so quotes or newlines in a message still give valid
     * JSON.
     */
    static MockResponse error(int code, String detail) {
        return new MockResponse.Builder().code(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .body("{\"detail\":" + JSONObject.quote(detail) + "}").build();
    }

    static MockResponse bytes(int code, byte[] data, String mime) {
        return new MockResponse.Builder().code(code).setHeader("Content-Type", mime)
                .body(new Buffer().write(data)).build();
    }

    /**
     * Only the first segment is used here to choose a handler. Each handler then matches the full
     * path and returns null when nothing fits, which dispatch turns into 404.
     */
    Object route(Req r) throws JSONException {
        String root = r.path.isEmpty() ? "" : r.seg(0);
        switch (root) {
            case "auth":
            case "session":
                return auth(r);
            case "profile":
            case "profiles":
            case "users":
            case "search":
            case "avatars":
            case "presence":
                return profiles(r);
            case "messages":
            case "chats":
            case "conversations":
            case "attachments":
            case "typing":
                return chats(r);
            case "groups":
                return groups(r);
            case "channels":
            case "channel-posts":
                return channels(r);
            case "calls":
                return calls(r);
            case "locations":
                return locations(r);
            case "push-token":
                // Both POST and PUT register a token. The token belongs to the calling session, so
                // each device of an account keeps its own token. "enabled" defaults to true when
                // the field is absent.
                if (!r.isWrite("push-token")) return null;
                r.me();
                r.session.pushToken = r.required("token");
                r.session.pushEnabled = r.body.optBoolean("enabled", true);
                return new JSONObject().put("ok", true).put("enabled", r.session.pushEnabled);
            case "releases":
                return releases(r);
            default:
                return null;
        }
    }

    // ---- State ----

    static final class Account {
        String id, email, name, username, about = "", googleId;
        byte[] avatar;
        int avatarVersion;
        double joinedAt;
        long lastSeen;
        int socketCount, missedUnread;
        final Map<String, Long> clearedThrough = new HashMap<>();
        final Set<String> muted = new HashSet<>();
    }

    /**
     * A session is keyed by its token in the Store. Its sockets are the websockets opened with
     * that token, and push sends to them.
     */
    static final class Session {
        String token, accountId, label, pushToken;
        double created;
        boolean pushEnabled;
        final List<WebSocket> sockets = new ArrayList<>();
    }

    /**
     * expires is wall-clock milliseconds, and attempts counts verify calls made against this code.
     */
    static final class EmailCode {
        String code;
        long expires;
        int attempts;
    }

    /**
     * groupId is null for a direct message, and recipientId is null for a group message. receipt
     * goes from "sent" to "delivered" (the recipient fetched history) to "read". Direct reactions
     * use the two fields senderReaction and recipientReaction, while group reactions use the map
     * keyed by account id.
     */
    static final class Msg {
        long id;
        String senderId, recipientId, groupId, text, clientId, locationId;
        double created, editedAt;
        String receipt = "sent";
        long replyTo;
        String senderReaction, recipientReaction;
        final Map<String, String> reactions = new LinkedHashMap<>();
        final List<String> attachments = new ArrayList<>();
        final Set<String> hiddenFor = new HashSet<>();
        boolean deleted;
    }

    /**
     * Event ids come from the same counter as messages. a and b are the sender and recipient of
     * the message, and onlyFor, when set, limits the event to that one account.
     */
    static final class Event {
        long id, messageId;
        String kind, onlyFor;
        String a, b;
    }

    /**
     * peerId is either an account id (direct chat) or a group id, and sharedInGroup relies on the
     * second case.
     */
    static final class Attachment {
        String id, ownerId, peerId, name, mime, kind;
        byte[] data;
        long durationMs;
        JSONArray waveform = new JSONArray();
    }

    /**
     * roles keeps insertion order, so the owner comes first. readThrough maps account id to its
     * highest read message id. pinned is 0 when nothing is pinned.
     */
    static final class Group {
        String id, title, description, ownerId;
        final Map<String, String> roles = new LinkedHashMap<>();
        final Map<String, Long> readThrough = new HashMap<>();
        long pinned;
    }

    static final class Channel {
        String id, title, description, category, ownerId;
        final Set<String> subscribers = new HashSet<>();
        final Set<String> notify = new HashSet<>();
    }

    /**
     * A top-level post has parentId null, and a comment carries the id of the post it answers.
     */
    static final class Post {
        String id, channelId, parentId, authorId, body, fileName, fileMime;
        byte[] file;
        double created;
        final Map<String, String> reactions = new LinkedHashMap<>();
        final Set<String> viewers = new HashSet<>();
    }

    /**
     * state is one of ringing, accepted, declined, cancelled, missed or ended. started is epoch
     * milliseconds and is used for the 45 s ringing limit.
     */
    static final class Call {
        String id, callerId, calleeId, mode, state = "ringing";
        long started;
    }

    /**
     * The coordinates are boxed, so a live share stays null until its first update. expiresAt is
     * in epoch seconds, as given by now().
     */
    static final class Share {
        String id, ownerId, peerId;
        Double latitude, longitude;
        double expiresAt;
        boolean live;
    }

    static final class Release {
        long versionCode;
        String versionName, changelog, sha256;
        int minSdk;
        byte[] apk;
    }

    /**
     * The linked maps keep insertion order. For messages that order is ascending id, and history,
     * search and conversations depend on it when they scan.
     */
    static final class Store {
        final Map<String, Account> accounts = new LinkedHashMap<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final Map<String, EmailCode> codes = new HashMap<>();
        final Map<String, String> tickets = new HashMap<>();
        final Map<Long, Msg> messages = new LinkedHashMap<>();
        final List<Event> events = new ArrayList<>();
        final Map<String, Attachment> attachments = new HashMap<>();
        final Map<String, Group> groups = new LinkedHashMap<>();
        final Map<String, Channel> channels = new LinkedHashMap<>();
        final Map<String, Post> posts = new LinkedHashMap<>();
        final Map<String, Call> calls = new LinkedHashMap<>();
        final Map<String, Share> shares = new HashMap<>();
        final Map<String, Long> typing = new HashMap<>();
        Release release;
        /**
         * One counter serves message ids, event ids and the numeric part of "g", "c" and "p" ids.
         * Message ids are therefore unique and increasing but not consecutive.
         */
        long nextId = 1;
    }

    /**
     * Timestamps sent to the app are seconds with a fraction, while expiry checks elsewhere use
     * milliseconds.
     */
    static double now() {
        return System.currentTimeMillis() / 1000.0;
    }

    /**
     * 32 random bytes become a 43-character URL-safe Base64 string without padding. It is used for
     * session tokens and registration tickets.
     */
    String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    Account account(String id) {
        // A null id gives the same 404 as an unknown one instead of a NullPointerException.
        Account account = id == null ? null : store.accounts.get(id);
        if (account == null) throw fail(404, "Пользователь не найден");
        return account;
    }

    Account byUsername(String username) {
        // The input is trimmed, one leading @ is removed, and the name is compared without regard
        // to case, so " @Ali " finds the account "ali". The scan is linear over all accounts and
        // returns the first match.
        String name = username.trim();
        if (name.startsWith("@")) name = name.substring(1);
        for (Account account : store.accounts.values()) {
            if (account.username != null && account.username.equalsIgnoreCase(name)) return account;
        }
        return null;
    }

    boolean online(Account account) {
        // A new account has lastSeen 0 and no sockets, so it reads as offline until it connects or
        // posts presence.
        return account.socketCount > 0 || System.currentTimeMillis() - account.lastSeen < ONLINE_MS;
    }

    String avatarUrl(Req r, Account account) {
        // As the app checks it: the avatar host, the account's id and the picture's SHA-256 (a new picture, a new URL).
        return account.avatar == null ? "" : "https://avatars.example/salom/api/avatars/" + account.id + "/" + sha256(account.avatar) + ".jpg";
    }

    /**
     * is_active is always true. joined_at is cut to whole seconds.
     */
    JSONObject user(Req r, Account account) throws JSONException {
        return new JSONObject().put("id", account.id).put("name", account.name)
                .put("username", account.username).put("about", account.about)
                .put("avatar_url", avatarUrl(r, account)).put("is_active", true)
                .put("is_online", online(account)).put("joined_at", (long) account.joinedAt);
    }

    /** A profile object given both ways that the callers read it: as is and under "profile". */
    JSONObject profileReply(Req r, Account account) throws JSONException {
        // user is called twice so that the nested "profile" is a separate object and not a cycle.
        return user(r, account).put("profile", user(r, account));
    }

    void checkUsername(String username, Account self) {
        // Format is checked before uniqueness. Passing the account itself as self lets it keep its
        // current username, and a clash with another account, even one that differs only in case,
        // gives 409.
        if (!USERNAME.matcher(username).matches()) {
            throw fail(422, "Имя пользователя: 3–24 латинские буквы, цифры или _");
        }
        Account other = byUsername(username);
        if (other != null && other != self) throw fail(409, "Это имя пользователя уже занято");
    }

    // ---- Websocket ----

    MockResponse openSocket(Req r) throws JSONException {
        // me() runs before the upgrade, so a socket without a valid session is refused with 401.
        // The listener keeps this account and session for all of its callbacks.
        Account account = r.me();
        Session session = r.session;
        return new MockResponse.Builder().webSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (SalomServer.this) {
                    session.sockets.add(socket);
                    // The sync sent right after the socket opens makes the client fetch anything
                    // it missed while disconnected.
                    socket.send("{\"type\":\"sync\"}");
                    // Presence is announced only when the account goes from zero open sockets to
                    // one, so a second device does not repeat it.
                    if (account.socketCount++ == 0) presenceChanged(account);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (SalomServer.this) {
                    // Any text frame from the client counts as a heartbeat for online(). Its
                    // content is ignored.
                    account.lastSeen = System.currentTimeMillis();
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Replying with a normal close (1000) completes the close handshake started by the
                // client.
                socket.close(1000, null);
                gone(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                gone(socket);
            }

            void gone(WebSocket socket) {
                synchronized (SalomServer.this) {
                    // remove returns false for a socket that is already gone, so onClosing
                    // followed by onFailure cannot decrement the count twice. lastSeen is stamped
                    // at the last disconnect, so the 90-second window of online() counts from
                    // then.
                    if (session.sockets.remove(socket) && --account.socketCount == 0) {
                        account.lastSeen = System.currentTimeMillis();
                        presenceChanged(account);
                    }
                }
            }
        }).build();
    }

    /** Sends an event to every open socket of an account, except the one session given. */
    void push(String accountId, JSONObject event, Session except) throws JSONException {
        // Sessions are matched by account id, and the excluded session is compared by identity. A
        // null except reaches every socket of the account.
        for (Session session : store.sessions.values()) {
            if (!session.accountId.equals(accountId) || session == except) continue;
            for (WebSocket socket : session.sockets) socket.send(event.toString());
        }
    }

    Set<String> contacts(Account account) throws JSONException {
        // Contacts are derived from direct messages in either direction, ignoring group messages.
        Set<String> ids = new HashSet<>();
        for (Msg m : store.messages.values()) {
            if (m.groupId != null) continue;
            if (m.senderId.equals(account.id)) ids.add(m.recipientId);
            if (m.recipientId.equals(account.id)) ids.add(m.senderId);
        }
        // A note sent to oneself would add the account's own id, so that id is removed here.
        ids.remove(account.id);
        return ids;
    }

    /**
     * The event goes to every direct-message contact with the online value current at this moment.
     */
    void presenceChanged(Account account) {
        try {
            JSONObject event = new JSONObject().put("type", "presence").put("peer_id", account.id).put("online", online(account));
            for (String id : contacts(account)) push(id, event, null);
        } catch (JSONException e) {
            // JSONException is wrapped because the socket callbacks that call this cannot throw
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    // ---- Accounts and sessions ----

    JSONObject signedIn(Req r, Account account) throws JSONException {
        // Every sign-in makes a new session with a fresh token, so earlier devices stay signed in.
        Session session = new Session();
        session.token = token();
        session.accountId = account.id;
        session.created = now();
        String device = r.header("X-Salom-Device");
        // The device label comes from the X-Salom-Device header and defaults to "Android" when the
        // header is absent or blank.
        session.label = device == null || device.isBlank() ? "Android" : device;
        store.sessions.put(session.token, session);
        return new JSONObject().put("session_token", session.token).put("profile", user(r, account))
                .put("email", account.email == null ? "" : account.email);
    }

    Account newAccount(String name, String username) {
        // The username is checked before the name, so a request with both wrong reports the
        // username. The id is a random UUID.
        checkUsername(username, null);
        if (name == null || name.isBlank()) throw fail(422, "Укажи имя");
        Account account = new Account();
        account.id = UUID.randomUUID().toString();
        account.name = name.trim();
        account.username = username;
        account.joinedAt = now();
        store.accounts.put(account.id, account);
        return account;
    }

    Object auth(Req r) throws JSONException {
        // Every route that calls r.me() before it works answers 401 when there is no session.
        if (r.is("GET", "session")) return new JSONObject().put("profile", user(r, r.me()));
        if (r.is("DELETE", "session") || r.is("POST", "auth", "logout")) {
            r.me();
            // Only the sockets of the calling session are closed and only its token is removed, so
            // the account's other devices stay signed in.
            for (WebSocket socket : r.session.sockets) socket.close(1000, null);
            store.sessions.remove(r.session.token);
            return new JSONObject().put("ok", true);
        }
        if (r.is("GET", "auth", "me")) {
            Account me = r.me();
            return new JSONObject().put("profile", user(r, me)).put("email", me.email == null ? "" : me.email)
                    .put("google_linked", me.googleId != null);
        }
        if (r.is("GET", "auth", "devices")) {
            Account me = r.me();
            JSONArray devices = new JSONArray();
            // Devices are listed in session creation order. "current" marks the session that made
            // this request.
            for (Session s : store.sessions.values()) {
                if (!s.accountId.equals(me.id)) continue;
                devices.put(new JSONObject().put("label", s.label)
                        .put("created", s.created).put("current", s == r.session));
            }
            return new JSONObject().put("devices", devices);
        }
        if (r.is("GET", "auth", "username")) {
            String username = r.query("username");
            // A missing, badly formed or taken name all give false. Nothing is reserved, so a name
            // reported free can still be taken before registration.
            boolean free = username != null && USERNAME.matcher(username).matches() && byUsername(username) == null;
            return new JSONObject().put("available", free);
        }
        if (r.is("POST", "auth", "email", "*")) return emailStep(r, r.seg(2));
        if (r.is("POST", "auth", "identity")) {
            // Google sign-in is not rebuilt: the Firebase stand-in's token names the identity.
            String identity = r.required("firebase_token");
            // If several accounts carry the same identity, the last one in creation order is used.
            Account bound = null;
            for (Account account : store.accounts.values()) {
                if (identity.equals(account.googleId)) bound = account;
            }
            // With bind_current, the identity is linked to the signed-in account and replaces any
            // identity it had before. An identity already bound to another account gives 409.
            if (r.body.optBoolean("bind_current")) {
                Account me = r.me();
                if (bound != null && bound != me) throw fail(409, "Этот Google уже привязан к другому аккаунту");
                me.googleId = identity;
                return new JSONObject().put("profile", user(r, me)).put("google_linked", true);
            }
            if (bound != null) return signedIn(r, bound);
            String username = r.text("username");
            // An unknown identity without a username gets needs_username, and the client is
            // expected to repeat the call with a username and name.
            if (username == null || username.isBlank()) return new JSONObject().put("needs_username", true);
            Account account = newAccount(r.text("name"), username);
            account.googleId = identity;
            return signedIn(r, account);
        }
        return null;
    }

    Object emailStep(Req r, String step) throws JSONException {
        String email = r.required("email").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(422, "Неверный адрес почты");
        switch (step) {
            case "code": {
                EmailCode code = new EmailCode();
                // %06d keeps leading zeros, so 4217 becomes "004217". A new request replaces any
                // pending code, which also resets its attempt count. The code lives 600,000 ms,
                // that is 10 minutes.
                code.code = String.format("%06d", random.nextInt(1_000_000));
                code.expires = System.currentTimeMillis() + 600_000;
                store.codes.put(email, code);
                System.out.println("[mail] sign-in code for " + email + ": " + code.code);
                return new JSONObject().put("sent", true).put("email", email);
            }
            case "verify": {
                EmailCode code = store.codes.get(email);
                if (code == null || code.expires < System.currentTimeMillis()) throw fail(400, "Код устарел. Запроси новый");
                // The attempt is counted before the comparison, so the sixth try gets 429 even
                // with the right code. The code is not removed, so every later try also fails
                // until a new code is requested.
                if (++code.attempts > 5) throw fail(429, "Слишком много попыток. Запроси новый код");
                if (!code.code.equals(r.required("code").trim())) throw fail(400, "Неверный код");
                // The code is removed on success, so the same code cannot sign in twice.
                store.codes.remove(email);
                for (Account account : store.accounts.values()) {
                    if (email.equals(account.email)) return signedIn(r, account);
                }
                // The ticket ties the verified address to the register step, because no account
                // exists for it yet.
                String ticket = token();
                store.tickets.put(ticket, email);
                return new JSONObject().put("needs_username", true).put("ticket", ticket);
            }
            case "register": {
                String ticket = r.required("ticket");
                // The ticket must map to the same address given now. It is removed only after the
                // account has been made, so a rejected username can be retried with the same
                // ticket.
                if (!email.equals(store.tickets.get(ticket))) throw fail(400, "Подтверждение устарело. Войди заново");
                Account account = newAccount(r.text("name"), r.required("username").trim());
                account.email = email;
                store.tickets.remove(ticket);
                return signedIn(r, account);
            }
            default:
                return null;
        }
    }

    // ---- Profiles ----

    Object profiles(Req r) throws JSONException {
        // Avatars are matched before me() is called, so pictures load without a session. The last
        // segment (the hash in the URL) is not checked, and only the account id is used.
        if (r.is("GET", "avatars", "*", "*")) {
            Account account = account(r.seg(1));
            if (account.avatar == null) throw fail(404, "Нет фото");
            return bytes(200, account.avatar, "image/jpeg");
        }
        Account me = r.me();
        if (r.is("POST", "presence")) {
            // A presence post updates lastSeen, and contacts are told only when the account was
            // offline just before.
            boolean was = online(me);
            me.lastSeen = System.currentTimeMillis();
            if (!was) presenceChanged(me);
            return new JSONObject().put("online", true);
        }
        if (r.is("PUT", "profile")) {
            String name = r.required("name").trim();
            String username = r.required("username").trim();
            String about = r.text("about");
            // about is optional: null keeps the old text, and anything over 200 characters gives
            // 422.
            if (about != null && about.length() > 200) throw fail(422, "О себе: до 200 символов");
            checkUsername(username, me);
            me.name = name;
            me.username = username;
            if (about != null) me.about = about;
            return profileReply(r, me);
        }
        if (r.is("POST", "profile", "avatar")) {
            // This route takes the image as Base64 in the JSON body, while the PUT route below
            // takes raw bytes. Bad Base64 ends as a 400 through dispatch.
            setAvatar(me, Base64.getDecoder().decode(r.required("image")));
            return profileReply(r, me);
        }
        if (r.is("PUT", "profiles", "me", "avatar")) {
            setAvatar(me, r.bytes());
            return new JSONObject().put("avatar_url", avatarUrl(r, me));
        }
        if (r.is("GET", "users", "*") || r.is("GET", "profiles", "*")) {
            String key = r.seg(1);
            // The key is tried as an account id first and then as a username, so "@ali" also
            // works.
            Account account = store.accounts.containsKey(key) ? store.accounts.get(key) : byUsername(key);
            if (account == null) throw fail(404, "Пользователь не найден");
            return profileReply(r, account);
        }
        if (r.is("GET", "search")) {
            String q = r.query("q");
            JSONArray found = new JSONArray();
            Set<String> contacts = contacts(me);
            for (Account account : store.accounts.values()) {
                // A blank query lists the caller's contacts. Otherwise usernames are matched by
                // prefix with any "@" removed, without regard to case, and at most 50 results are
                // returned.
                boolean match = q == null || q.isBlank() ? contacts.contains(account.id)
                        : account.username.toLowerCase().startsWith(q.trim().toLowerCase().replace("@", ""));
                if (match && found.length() < 50) found.put(user(r, account));
            }
            return new JSONObject().put("profiles", found);
        }
        if (r.is("GET", "search", "messages")) {
            String q = r.query("q") == null ? "" : r.query("q").trim().toLowerCase();
            long offset = r.queryLong("offset", 0);
            JSONArray found = new JSONArray();
            List<Msg> all = new ArrayList<>(store.messages.values());
            int skipped = 0;
            // Messages are walked from newest to oldest. offset counts matches skipped, so offset
            // 50 returns the 51st to 100th newest matches. An empty query returns no messages at
            // all.
            for (int i = all.size() - 1; i >= 0 && found.length() < 50 && !q.isEmpty(); i--) {
                Msg m = all.get(i);
                if (m.groupId != null || !visible(m, me) || !m.text.toLowerCase().contains(q)) continue;
                if (skipped++ < offset) continue;
                found.put(message(r, m, me));
            }
            return new JSONObject().put("messages", found);
        }
        return null;
    }

    void setAvatar(Account me, byte[] image) throws JSONException {
        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A new picture changes the hash in
        // avatarUrl, so the URL changes too.
        if (image.length == 0) throw fail(422, "Пустое фото");
        if (image.length > 5 * 1024 * 1024) throw fail(413, "Фото больше 5 МБ");
        me.avatar = image;
        me.avatarVersion++;
    }

    // ---- Direct messages ----

    long nextId() {
        return store.nextId++;
    }

    boolean visible(Msg m, Account me) {
        // A message is hidden when deleted for all, hidden by this account, not addressed to or
        // from it, or at or below its cleared mark. With a mark of 40, message 40 is hidden and 41
        // is shown.
        if (m.deleted || m.hiddenFor.contains(me.id)) return false;
        if (!m.senderId.equals(me.id) && !me.id.equals(m.recipientId)) return false;
        String peer = m.senderId.equals(me.id) ? m.recipientId : m.senderId;
        return m.id > me.clearedThrough.getOrDefault(peer, 0L);
    }

    JSONObject attachment(Attachment a) throws JSONException {
        // size is the stored byte count, and waveform is the list of levels given at upload.
        return new JSONObject().put("id", a.id).put("name", a.name).put("mime", a.mime)
                .put("size", a.data.length).put("kind", a.kind).put("duration_ms", a.durationMs)
                .put("waveform", a.waveform);
    }

    JSONObject message(Req r, Msg m, Account me) throws JSONException {
        JSONObject json = new JSONObject().put("id", m.id).put("sender_id", m.senderId)
                .put("text", m.text).put("created", m.created).put("edited_at", m.editedAt);
        if (m.clientId != null) json.put("client_id", m.clientId);
        if (m.locationId != null) json.put("location_id", m.locationId);
        // The quote is shown only while the quoted message exists and is not deleted. Otherwise
        // reply_to is left out.
        if (m.replyTo > 0) {
            Msg quoted = store.messages.get(m.replyTo);
            if (quoted != null && !quoted.deleted) {
                json.put("reply_to", new JSONObject().put("id", quoted.id).put("text", quoted.text).put("sender_id", quoted.senderId));
            }
        }
        // "attachment" is always the first file. "album" is added only when there are two or more
        // files.
        if (!m.attachments.isEmpty()) {
            JSONArray album = new JSONArray();
            for (String id : m.attachments) album.put(attachment(store.attachments.get(id)));
            json.put("attachment", album.get(0));
            if (album.length() > 1) json.put("album", album);
        }
        if (m.groupId != null) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            // Group reactions are counted per emoji from the per-account map.
            for (String emoji : m.reactions.values()) counts.merge(emoji, 1, Integer::sum);
            json.put("group_id", m.groupId).put("sender_name", account(m.senderId).name).put("reaction_counts", new JSONObject(counts))
                    .put("my_reaction", m.reactions.get(me.id) == null ? JSONObject.NULL : m.reactions.get(me.id));
            return json;
        }
        JSONObject reactions = new JSONObject();
        if (m.senderReaction != null) reactions.put("sender", m.senderReaction);
        if (m.recipientReaction != null) reactions.put("recipient", m.recipientReaction);
        // Direct messages carry the two reaction slots under "sender" and "recipient", and a slot
        // is left out when it is empty.
        return json.put("recipient_id", m.recipientId).put("receipt", m.receipt).put("reactions", reactions);
    }

    /** A message object given both ways that the callers read it: as is and under "message". */
    JSONObject messageReply(Req r, Msg m, Account me) throws JSONException {
        // message is built twice, so the nested copy is a separate object.
        return message(r, m, me).put("message", message(r, m, me));
    }

    Msg newMessage(Req r, Account me, String peerId, String groupId, String text) throws JSONException {
        Msg m = new Msg();
        // The id is taken before any check, so a rejected message still uses up a number.
        m.id = nextId();
        m.senderId = me.id;
        m.recipientId = peerId;
        m.groupId = groupId;
        m.text = text == null ? "" : text;
        m.created = now();
        m.clientId = r.text("client_id");
        // reply_to_id defaults to 0, meaning no reply. A nonzero id must name a message that
        // exists and is not deleted, or the send gets 404.
        long reply = r.body.optLong("reply_to_id");
        if (reply > 0) {
            Msg quoted = store.messages.get(reply);
            if (quoted == null || quoted.deleted) throw fail(404, "Сообщение для ответа не найдено");
            m.replyTo = reply;
        }
        // A single attachment_id and the album_ids list are combined in that order. Every file
        // must have been uploaded by the sender, or the send gets 404.
        List<String> ids = new ArrayList<>();
        if (r.text("attachment_id") != null) ids.add(r.text("attachment_id"));
        JSONArray album = r.body.optJSONArray("album_ids");
        for (int i = 0; album != null && i < album.length(); i++) ids.add(album.getString(i));
        for (String id : ids) {
            Attachment a = store.attachments.get(id);
            if (a == null || !a.ownerId.equals(me.id)) throw fail(404, "Вложение не найдено");
        }
        m.attachments.addAll(ids);
        if (m.text.isBlank() && ids.isEmpty() && m.locationId == null) throw fail(422, "Пустое сообщение");
        // The 4000-character limit counts UTF-16 units.
        if (m.text.length() > 4000) throw fail(422, "Сообщение длиннее 4000 символов");
        store.messages.put(m.id, m);
        // Sending clears the sender's typing flag for this peer, whose key is "sender>recipient".
        store.typing.remove(me.id + ">" + peerId);
        return m;
    }

    Msg sendDirect(Req r, Account me, String peerId, String text) throws JSONException {
        // An unknown recipient gives 404 before any message is stored.
        Account peer = account(peerId);
        Msg m = newMessage(r, me, peer.id, null, text);
        deliver(r, m);
        return m;
    }

    void deliver(Req r, Msg m) throws JSONException {
        // Each side gets the message rendered for itself. The recipient gets it on every session,
        // the sender only on sessions other than the one that sent it, which already has it in the
        // reply.
        push(m.recipientId, new JSONObject().put("type", "message").put("peer_id", m.senderId)
                .put("message", message(r, m, account(m.recipientId))), null);
        push(m.senderId, new JSONObject().put("type", "message").put("peer_id", m.recipientId)
                .put("message", message(r, m, account(m.senderId))), r.session);
    }

    Msg ownMessage(Req r, long id, Account me, boolean mustBeSender) {
        Msg m = store.messages.get(id);
        // Group messages, unknown ids and messages the caller cannot see all give the same 404.
        if (m == null || m.groupId != null || !visible(m, me)) throw fail(404, "Сообщение не найдено");
        if (mustBeSender && !m.senderId.equals(me.id)) throw fail(403, "Можно менять только свои сообщения");
        return m;
    }

    void event(Req r, Msg m, String kind, String onlyFor) throws JSONException {
        // The event is kept for history to replay, so a client that missed the push still learns
        // of it through events_after.
        Event e = new Event();
        e.id = nextId();
        e.messageId = m.id;
        e.kind = kind;
        e.onlyFor = onlyFor;
        e.a = m.senderId;
        e.b = m.recipientId;
        store.events.add(e);
        JSONObject sync = new JSONObject().put("type", "sync");
        for (String id : new String[] {m.senderId, m.recipientId}) {
            // The same sync object is reused, and put replaces peer_id with the other party for
            // each recipient. With onlyFor set, only that account is told.
            if (onlyFor == null || onlyFor.equals(id)) push(id, sync.put("peer_id", id.equals(m.senderId) ? m.recipientId : m.senderId), r.session);
        }
    }

    Object chats(Req r) throws JSONException {
        Account me = r.me();
        if (r.is("POST", "messages")) return messageReply(r, sendDirect(r, me, r.required("recipient_id"), r.text("text")), me);
        if (r.is("POST", "chats", "*", "messages")) return messageReply(r, sendDirect(r, me, r.seg(1), r.text("text")), me);
        // This route passes -1 for events, so its reply has no receipts or events lists.
        if (r.is("GET", "chats", "*", "messages")) return history(r, me, r.seg(1), 0, 0, -1);
        if (r.is("GET", "messages")) {
            String peer = r.query("peer_id");
            if (peer == null) throw fail(422, "Нужен peer_id");
            // The three cursors are independent: messages after one id, receipts after another,
            // and events after a third.
            return history(r, me, account(peer).id, r.queryLong("after", 0), r.queryLong("receipts_after", 0),
                    r.queryLong("events_after", 0));
        }
        if (r.is("POST", "chats")) {
            String groupId = r.text("group_id");
            // With group_id the caller must be a member, or the request gets 404. Otherwise the
            // target is an account looked up by user_id.
            if (groupId != null) return new JSONObject().put("chat", group(r, member(groupId, me), me));
            return new JSONObject().put("chat", user(r, account(r.required("user_id"))));
        }
        if (r.isWrite("chats", "*", "read")) {
            Account peer = account(r.seg(1));
            long through = 0;
            for (Msg m : store.messages.values()) {
                // Only the peer's messages to the caller that are not yet read and are at or below
                // "through" are marked. With through 30 and unread ids 25, 28 and 35, ids 25 and
                // 28 become read and read_through is 28. read false marks nothing.
                if (r.body.optBoolean("read", true) && m.id <= r.body.optLong("through", Long.MAX_VALUE) && m.groupId == null && m.senderId.equals(peer.id) && me.id.equals(m.recipientId) && !m.receipt.equals("read")) {
                    m.receipt = "read";
                    through = m.id;
                }
            }
            // The peer is told to sync only when something actually changed.
            if (through > 0) {
                push(peer.id, new JSONObject().put("type", "sync").put("peer_id", me.id), null);
            }
            return new JSONObject().put("ok", true).put("read_through", through);
        }
        if (r.isWrite("chats", "*", "mute")) {
            account(r.seg(1));
            // A missing "muted" field counts as false, so it unmutes. The peer must exist.
            if (r.body.optBoolean("muted")) me.muted.add(r.seg(1)); else me.muted.remove(r.seg(1));
            return new JSONObject().put("muted", me.muted.contains(r.seg(1)));
        }
        if (r.is("POST", "chats", "*", "clear")) {
            Account peer = account(r.seg(1));
            long last = 0;
            // The last message in either direction between the two is found. Math.max then keeps
            // the mark from ever moving back. Only the caller's view is cleared.
            for (Msg m : store.messages.values()) {
                if (m.groupId == null && (m.senderId.equals(peer.id) || m.senderId.equals(me.id))
                        && (peer.id.equals(m.recipientId) || me.id.equals(m.recipientId))) last = m.id;
            }
            me.clearedThrough.put(peer.id, Math.max(last, me.clearedThrough.getOrDefault(peer.id, 0L)));
            push(me.id, new JSONObject().put("type", "sync").put("peer_id", peer.id), r.session);
            return new JSONObject().put("cleared_through", me.clearedThrough.get(peer.id));
        }
        if (r.is("PUT", "messages", "*")) {
            // A path id that is not a number gives 400 through dispatch. Only the sender may edit,
            // and the edit is replayed to both sides as an "edit" event.
            Msg m = ownMessage(r, Long.parseLong(r.seg(1)), me, true);
            String text = r.required("text");
            if (text.length() > 4000) throw fail(422, "Сообщение длиннее 4000 символов");
            m.text = text;
            m.editedAt = now();
            event(r, m, "edit", null);
            return messageReply(r, m, me);
        }
        if (r.is("DELETE", "messages", "*")) {
            Msg m = ownMessage(r, Long.parseLong(r.seg(1)), me, false);
            // for_all is true unless it is exactly "false". Deleting for all needs the sender,
            // while hiding works on any visible message and is reported only to the caller.
            boolean forAll = !"false".equals(r.query("for_all"));
            if (forAll && !m.senderId.equals(me.id)) throw fail(403, "Удалить у всех можно только своё сообщение");
            if (forAll) m.deleted = true; else m.hiddenFor.add(me.id);
            event(r, m, forAll ? "delete" : "hide", forAll ? null : me.id);
            return new JSONObject().put("ok", true).put("id", m.id);
        }
        if (r.is("PUT", "messages", "*", "reaction")) {
            Msg m = ownMessage(r, Long.parseLong(r.seg(1)), me, false);
            String reaction = r.text("reaction");
            // An absent or blank reaction clears the slot. The slot used depends on whether the
            // caller sent the message.
            if (reaction != null && reaction.isBlank()) reaction = null;
            if (m.senderId.equals(me.id)) m.senderReaction = reaction; else m.recipientReaction = reaction;
            event(r, m, "reaction", null);
            return messageReply(r, m, me);
        }
        if (r.is("GET", "conversations")) {
            List<JSONObject> list = new ArrayList<>();
            // For each contact, every message is scanned, so the work grows with contacts times
            // messages. Contacts whose messages are all cleared or hidden are left out.
            for (String peerId : contacts(me)) {
                Msg last = null;
                int unread = 0;
                for (Msg m : store.messages.values()) {
                    if (m.groupId != null || !visible(m, me) || !(peerId.equals(m.senderId) || peerId.equals(m.recipientId))) continue;
                    last = m;
                    if (m.senderId.equals(peerId) && !m.receipt.equals("read")) unread++;
                }
                if (last == null) continue;
                // A message with only files shows the name of its first file as the preview.
                String text = last.text.isBlank() && !last.attachments.isEmpty() ? store.attachments.get(last.attachments.get(0)).name : last.text;
                list.add(new JSONObject().put("profile", user(r, account(peerId))).put("last_text", text)
                        .put("unread_count", unread).put("last_message_at", last.created));
            }
            // Conversations are sorted by the time of their last message, newest first.
            list.sort((x, y) -> Double.compare(y.optDouble("last_message_at"), x.optDouble("last_message_at")));
            return new JSONObject().put("conversations", new JSONArray(list));
        }
        if (r.is("POST", "typing")) {
            Account peer = account(r.required("peer_id"));
            boolean typing = r.body.optBoolean("typing");
            // The timestamp is stored under "me>peer", and the peer's polling reads the reverse
            // key.
            if (typing) store.typing.put(me.id + ">" + peer.id, System.currentTimeMillis()); else store.typing.remove(me.id + ">" + peer.id);
            push(peer.id, new JSONObject().put("type", "typing").put("peer_id", me.id).put("typing", typing), null);
            return new JSONObject().put("ok", true);
        }
        if (r.is("GET", "typing")) {
            Long at = store.typing.get(account(r.query("peer_id")).id + ">" + me.id);
            // The flag is true only if set less than 6 s ago, so a client that stops refreshing
            // stops looking like it is typing. A missing peer_id gives 404.
            return new JSONObject().put("typing", at != null && System.currentTimeMillis() - at < TYPING_MS);
        }
        if (r.is("POST", "attachments")) return upload(r, me);
        if (r.is("GET", "attachments", "*")) {
            Attachment a = store.attachments.get(r.seg(1));
            // The owner, the direct peer or a member of the target group may fetch the file, and
            // anyone else gets the same 404 as a missing file.
            if (a == null || !(a.ownerId.equals(me.id) || me.id.equals(a.peerId) || sharedInGroup(a, me))) {
                throw fail(404, "Файл не найден");
            }
            return bytes(200, a.data, a.mime);
        }
        return null;
    }

    JSONObject history(Req r, Account me, String peerId, long after, long receiptsAfter, long eventsAfter) throws JSONException {
        JSONArray messages = new JSONArray(), receipts = new JSONArray(), events = new JSONArray();
        boolean more = false;
        boolean delivered = false;
        for (Msg m : store.messages.values()) {
            // Only direct messages between exactly these two accounts count. Group messages and
            // messages with third parties are skipped.
            boolean ours = m.groupId == null && (m.senderId.equals(peerId) && me.id.equals(m.recipientId)
                    || m.senderId.equals(me.id) && peerId.equals(m.recipientId));
            if (!ours || !visible(m, me)) continue;
            // Fetching history is what moves the peer's "sent" messages to "delivered".
            if (m.senderId.equals(peerId) && m.receipt.equals("sent")) {
                m.receipt = "delivered";
                delivered = true;
            }
            if (m.id > after) {
                // At most 100 messages after the cursor are returned, oldest first. With 150 new
                // ones, the first 100 come back with has_more true, and the client asks again
                // after the last id it got.
                if (messages.length() < 100) messages.put(message(r, m, me)); else more = true;
            }
            // Receipts cover only the caller's own messages after receiptsAfter, and they have no
            // cap.
            if (m.senderId.equals(me.id) && m.id > receiptsAfter) receipts.put(new JSONObject().put("id", m.id).put("receipt", m.receipt));
        }
        // The peer is told to sync so that it sees its messages as delivered.
        if (delivered) push(peerId, new JSONObject().put("type", "sync").put("peer_id", me.id), null);
        JSONObject out = new JSONObject().put("messages", messages).put("has_more", more)
                .put("cleared_through", me.clearedThrough.getOrDefault(peerId, 0L));
        // A negative eventsAfter returns without "receipts" or "events" keys at all.
        if (eventsAfter < 0) return out;
        for (Event e : store.events) {
            boolean ours = e.a.equals(me.id) && e.b.equals(peerId) || e.a.equals(peerId) && e.b.equals(me.id);
            // Events are taken in order after the cursor, for this pair only, and only if
            // addressed to the caller or to both. At most 300 are returned per call.
            if (e.id <= eventsAfter || !ours || e.onlyFor != null && !e.onlyFor.equals(me.id) || events.length() >= 300) continue;
            Msg m = store.messages.get(e.messageId);
            JSONObject json = new JSONObject().put("id", e.id).put("message_id", e.messageId).put("kind", e.kind);
            // Only edits and reactions carry the message. Deletes and hides send just the id and
            // kind, as do events on messages the caller no longer sees.
            if (visible(m, me) && (e.kind.equals("edit") || e.kind.equals("reaction"))) json.put("message", message(r, m, me));
            events.put(json);
        }
        return out.put("receipts", receipts).put("events", events);
    }

    boolean sharedInGroup(Attachment a, Account me) {
        // peerId is looked up as a group id. An account id finds no group and gives false.
        Group g = a.peerId == null ? null : store.groups.get(a.peerId);
        return g != null && g.roles.containsKey(me.id);
    }

    Object upload(Req r, Account me) throws JSONException {
        String peerId = r.query("peer_id");
        // The target must be an existing account or group, or the upload gets 404.
        if (peerId == null || !store.accounts.containsKey(peerId) && !store.groups.containsKey(peerId)) {
            throw fail(404, "Собеседник не найден");
        }
        byte[] data = r.bytes();
        if (data.length == 0) throw fail(422, "Пустой файл");
        // The limit is 25 × 1024 × 1024 bytes. When the client sends X-Content-SHA256, the hex
        // digest must match without regard to case, or the upload gets 400.
        if (data.length > 25L * 1024 * 1024) throw fail(413, "Файл больше 25 МБ");
        String sha = r.header("X-Content-SHA256");
        if (sha != null && !sha.equalsIgnoreCase(sha256(data))) throw fail(400, "Файл повреждён при передаче");
        Attachment a = new Attachment();
        String uploadId = r.query("upload_id");
        try {
            // A missing or malformed upload_id makes UUID.fromString throw (NullPointerException
            // or IllegalArgumentException), and a random id is used instead.
            a.id = UUID.fromString(uploadId).toString();
        } catch (RuntimeException e) {
            a.id = UUID.randomUUID().toString();
        }
        Attachment earlier = store.attachments.get(a.id);
        // A repeat upload by the same owner returns the earlier record and keeps the old bytes, so
        // retrying an upload is harmless. An id already owned by someone else gets a fresh random
        // id.
        if (earlier != null) {
            if (earlier.ownerId.equals(me.id)) return attachment(earlier);
            a.id = UUID.randomUUID().toString();
        }
        a.ownerId = me.id;
        a.peerId = peerId;
        a.name = r.query("name") == null ? "file" : r.query("name");
        a.kind = r.query("kind") == null ? "file" : r.query("kind");
        a.mime = mime(a.name, a.kind);
        a.data = data;
        a.durationMs = r.queryLong("duration_ms", 0);
        String waveform = r.query("waveform");
        // Levels come as a comma-separated list and blanks are skipped, so "3,,5" gives [3, 5]. A
        // non-integer level gives 400 through dispatch.
        for (String level : waveform == null ? new String[0] : waveform.split(",")) {
            if (!level.isBlank()) a.waveform.put(Integer.parseInt(level.trim()));
        }
        store.attachments.put(a.id, a);
        return attachment(a);
    }

    static String mime(String name, String kind) {
        // The JDK's guess from the file name comes first. Then three extensions are tried, and
        // last the declared kind, so a file named "photo" with kind "photo" is served as
        // image/jpeg.
        String guessed = URLConnection.guessContentTypeFromName(name);
        if (guessed != null) return guessed;
        String lower = name.toLowerCase();
        if (lower.endsWith(".m4a")) return "audio/mp4";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".webp")) return "image/webp";
        switch (kind) {
            case "image":
            case "photo":
                return "image/jpeg";
            case "video":
            case "video_note":
                return "video/mp4";
            case "voice":
                return "audio/mp4";
            default:
                return "application/octet-stream";
        }
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            // The result is 64 lowercase hex characters, two per digest byte.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 is a required algorithm on Java platforms, so this catch is not expected to
            // be reached.
            throw new IllegalStateException(e);
        }
    }

    // ---- Groups ----

    Group member(String groupId, Account me) {
        Group g = store.groups.get(groupId);
        // A missing group and one the caller is not in give the same 404.
        if (g == null || !g.roles.containsKey(me.id)) throw fail(404, "Группа не найдена");
        return g;
    }

    JSONObject group(Req r, Group g, Account me) throws JSONException {
        // my_role is "owner", "member" or an empty string for a non-member.
        return new JSONObject().put("id", g.id).put("title", g.title).put("description", g.description)
                .put("members", g.roles.size()).put("my_role", g.roles.getOrDefault(me.id, ""));
    }

    void groupEvent(Req r, Group g, Account actor) throws JSONException {
        JSONObject event = new JSONObject().put("type", "group_event").put("group_id", g.id);
        // Every member is told, except the acting session of the actor.
        for (String id : g.roles.keySet()) push(id, event, id.equals(actor.id) ? r.session : null);
    }

    Object groups(Req r) throws JSONException {
        Account me = r.me();
        if (r.is("GET", "groups")) {
            JSONArray list = new JSONArray();
            for (Group g : store.groups.values()) {
                if (g.roles.containsKey(me.id)) list.put(group(r, g, me));
            }
            return new JSONObject().put("groups", list);
        }
        if (r.is("POST", "groups")) {
            String title = r.required("title").trim();
            if (title.length() > 64) throw fail(422, "Название до 64 символов");
            Group g = new Group();
            // Group ids are "g" followed by the shared counter.
            g.id = "g" + nextId();
            g.title = title;
            g.description = r.text("description") == null ? "" : r.text("description").trim();
            g.ownerId = me.id;
            g.roles.put(me.id, "owner");
            store.groups.put(g.id, g);
            return group(r, g, me);
        }
        // The routes below all name a group in the second segment, and the caller must be a
        // member.
        if (r.path.size() < 2) return null;
        Group g = member(r.seg(1), me);
        if (r.is("POST", "groups", "*", "members")) {
            // Only the owner adds members, by username. An unknown user gives 404 and an existing
            // member gives 409.
            if (!"owner".equals(g.roles.get(me.id))) throw fail(403, "Добавлять участников может только владелец");
            Account added = byUsername(r.required("username"));
            if (added == null) throw fail(404, "Пользователь не найден");
            if (g.roles.containsKey(added.id)) throw fail(409, "Уже в группе");
            g.roles.put(added.id, "member");
            groupEvent(r, g, me);
            return group(r, g, me);
        }
        if (r.is("GET", "groups", "*", "messages")) {
            long after = r.queryLong("after", 0);
            // The limit is clamped to between 1 and 200, so limit=0 gives 1 and limit=500 gives
            // 200. It defaults to 100 and counts from the "after" cursor.
            long limit = Math.max(1, Math.min(200, r.queryLong("limit", 100)));
            JSONArray list = new JSONArray();
            boolean more = false;
            for (Msg m : store.messages.values()) {
                if (!g.id.equals(m.groupId) || m.deleted || m.hiddenFor.contains(me.id) || m.id <= after) continue;
                if (list.length() < limit) list.put(message(r, m, me)); else more = true;
            }
            return new JSONObject().put("messages", list).put("has_more", more);
        }
        if (r.is("POST", "groups", "*", "messages")) {
            Msg m = newMessage(r, me, null, g.id, r.text("text"));
            // Members get only a group_event and fetch the new message themselves.
            groupEvent(r, g, me);
            return new JSONObject().put("message", message(r, m, me));
        }
        if (r.is("GET", "groups", "*", "messages", "*")) {
            Msg m = store.messages.get(Long.parseLong(r.seg(3)));
            if (m == null || !g.id.equals(m.groupId) || m.deleted || m.hiddenFor.contains(me.id)) throw fail(404, "Сообщение не найдено");
            // Without scope=me, only the sender may fetch a single group message.
            if (!"me".equals(r.query("scope")) && !m.senderId.equals(me.id)) throw fail(403, "Нет доступа");
            return new JSONObject().put("message", message(r, m, me));
        }
        if (r.isWrite("groups", "*", "read")) {
            // A missing message_id gives 400 through dispatch. merge with max keeps the mark from
            // moving back.
            long id = r.body.getLong("message_id");
            g.readThrough.merge(me.id, id, Math::max);
            return new JSONObject().put("ok", true).put("read_through", g.readThrough.get(me.id));
        }
        if (r.is("GET", "groups", "*", "pin")) {
            // pinned 0 finds no message, so "pinned" is null.
            Msg m = store.messages.get(g.pinned);
            return new JSONObject().put("pinned", m == null || m.deleted ? JSONObject.NULL : message(r, m, me));
        }
        if (r.isWrite("groups", "*", "pin")) {
            long id = r.body.optLong("message_id");
            Msg m = store.messages.get(id);
            // message_id 0 (or absent) unpins, and any other id must be a message of this group
            // that is not deleted. Any member may pin.
            if (id != 0 && (m == null || !g.id.equals(m.groupId) || m.deleted)) throw fail(404, "Сообщение не найдено");
            g.pinned = id;
            groupEvent(r, g, me);
            return new JSONObject().put("pinned", m == null ? JSONObject.NULL : message(r, m, me));
        }
        return null;
    }

    // ---- Channels ----

    Channel channel(String id) {
        // An unknown channel gives 404.
        Channel c = store.channels.get(id);
        if (c == null) throw fail(404, "Канал не найден");
        return c;
    }

    JSONObject channelJson(Channel c, Account me) throws JSONException {
        // "subscribers" and "members" carry the same count, and the two flags are sent as 1 or 0.
        // The owner is reported as owner even after unsubscribing.
        return new JSONObject().put("id", c.id).put("title", c.title).put("description", c.description)
                .put("category", c.category).put("subscribers", c.subscribers.size()).put("members", c.subscribers.size())
                .put("subscribed", c.subscribers.contains(me.id) ? 1 : 0).put("notify_enabled", c.notify.contains(me.id) ? 1 : 0)
                .put("owner_id", c.ownerId)
                .put("my_role", c.ownerId.equals(me.id) ? "owner" : c.subscribers.contains(me.id) ? "subscriber" : "");
    }

    JSONObject postJson(Post p, Account me) throws JSONException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String emoji : p.reactions.values()) counts.merge(emoji, 1, Integer::sum);
        // "reactions" counts the accounts that reacted, and "views" counts distinct viewers.
        JSONObject json = new JSONObject().put("id", p.id).put("author", account(p.authorId).name)
                .put("body", p.body).put("created", p.created).put("views", p.viewers.size())
                .put("reactions", p.reactions.size()).put("reaction_counts", new JSONObject(counts))
                .put("my_reaction", p.reactions.containsKey(me.id) ? p.reactions.get(me.id) : JSONObject.NULL);
        // A text-only post has file_name null and no file_mime or file_size keys.
        if (p.file == null) return json.put("file_name", JSONObject.NULL);
        return json.put("file_name", p.fileName).put("file_mime", p.fileMime).put("file_size", p.file.length);
    }

    boolean kindMatches(Post p, String kind) {
        // Media means an image or video MIME type. "files" is any other attached file, "links" is
        // any body with an http or https URL, and any other kind, or none, matches every post.
        boolean media = p.fileMime != null && (p.fileMime.startsWith("image/") || p.fileMime.startsWith("video/"));
        switch (kind == null ? "all" : kind) {
            case "media":
                return media;
            case "files":
                return p.file != null && !media;
            case "links":
                return p.body.contains("http://") || p.body.contains("https://");
            default:
                return true;
        }
    }

    JSONObject page(String key, List<JSONObject> items, long offset) throws JSONException {
        // Pages hold 30 items, and the offset is clamped to the list. With 70 items, offset 30
        // gives items 30 to 59 with has_more true, and offset 60 gives items 60 to 69 with
        // has_more false.
        int from = (int) Math.min(Math.max(offset, 0), items.size());
        int to = Math.min(from + 30, items.size());
        return new JSONObject().put(key, new JSONArray(items.subList(from, to))).put("has_more", to < items.size())
                .put("reaction_choices", new JSONArray(REACTION_CHOICES));
    }

    Post newPost(Account me, Channel c, String parentId, String body) throws JSONException {
        // Post ids are "p" followed by the shared counter. The 4000-character limit applies to
        // posts and comments alike.
        if (body.length() > 4000) throw fail(422, "Текст до 4000 символов");
        Post p = new Post();
        p.id = "p" + nextId();
        p.channelId = c.id;
        p.parentId = parentId;
        p.authorId = me.id;
        p.body = body;
        p.created = now();
        store.posts.put(p.id, p);
        return p;
    }

    Object channels(Req r) throws JSONException {
        Account me = r.me();
        if (r.is("GET", "channels")) {
            boolean mine = "true".equals(r.query("mine"));
            String q = r.query("q") == null ? "" : r.query("q").trim().toLowerCase();
            String category = r.query("category");
            List<JSONObject> list = new ArrayList<>();
            for (Channel c : store.channels.values()) {
                // mine keeps channels the caller owns or is subscribed to. category must match
                // exactly, and q is matched as a substring of the title and description together,
                // without regard to case.
                if (mine && !c.ownerId.equals(me.id) && !c.subscribers.contains(me.id)) continue;
                if (category != null && !category.isBlank() && !category.equals(c.category)) continue;
                if (!q.isEmpty() && !(c.title + " " + c.description).toLowerCase().contains(q)) continue;
                list.add(channelJson(c, me));
            }
            // Channels are sorted by subscriber count, largest first. List.sort is stable, so ties
            // keep creation order.
            list.sort((x, y) -> Integer.compare(y.optInt("subscribers"), x.optInt("subscribers")));
            return page("channels", list, r.queryLong("offset", 0));
        }
        if (r.is("POST", "channels")) {
            Channel c = new Channel();
            c.id = "c" + nextId();
            c.title = r.required("title").trim();
            if (c.title.length() > 64) throw fail(422, "Название до 64 символов");
            c.description = r.text("description") == null ? "" : r.text("description").trim();
            c.category = r.text("category") == null || r.text("category").isBlank() ? "other" : r.text("category");
            c.ownerId = me.id;
            // The owner starts as a subscriber, which also lets the owner comment. An absent or
            // blank category becomes "other".
            c.subscribers.add(me.id);
            store.channels.put(c.id, c);
            return channelJson(c, me).put("chat", channelJson(c, me));
        }
        if (r.is("GET", "channels", "*")) {
            Channel c = channel(r.seg(1));
            return channelJson(c, me).put("chat", channelJson(c, me));
        }
        if (r.is("PUT", "channels", "*", "subscription")) {
            Channel c = channel(r.seg(1));
            // Each field is applied only when present. Leaving the channel also drops its
            // notifications, so notify without a subscription never sticks.
            if (r.body.has("subscribed")) {
                if (r.body.getBoolean("subscribed")) c.subscribers.add(me.id); else c.subscribers.remove(me.id);
            }
            if (r.body.has("notify")) {
                if (r.body.getBoolean("notify")) c.notify.add(me.id); else c.notify.remove(me.id);
            }
            if (!c.subscribers.contains(me.id)) c.notify.remove(me.id);
            return channelJson(c, me);
        }
        if (r.is("GET", "channels", "*", "posts")) {
            Channel c = channel(r.seg(1));
            List<JSONObject> list = new ArrayList<>();
            List<Post> posts = new ArrayList<>(store.posts.values());
            // Posts are walked newest first, and comments and posts that fail the kind filter are
            // skipped.
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post p = posts.get(i);
                if (!c.id.equals(p.channelId) || p.parentId != null || !kindMatches(p, r.query("kind"))) continue;
                // Each listed post records the caller as a viewer before it is rendered, so the
                // views count already includes this call.
                p.viewers.add(me.id);
                list.add(postJson(p, me));
            }
            return page("posts", list, r.queryLong("offset", 0)).put("chat", channelJson(c, me));
        }
        if (r.is("POST", "channels", "*", "posts")) {
            Channel c = channel(r.seg(1));
            // Only the owner publishes, both text and media posts.
            if (!c.ownerId.equals(me.id)) throw fail(403, "Публиковать может только владелец канала");
            return postJson(newPost(me, c, null, r.required("text")), me);
        }
        if (r.is("POST", "channels", "*", "media-posts", "*")) {
            Channel c = channel(r.seg(1));
            if (!c.ownerId.equals(me.id)) throw fail(403, "Публиковать может только владелец канала");
            byte[] data = r.bytes();
            if (data.length == 0) throw fail(422, "Пустой файл");
            if (data.length > 25L * 1024 * 1024) throw fail(413, "Файл больше 25 МБ");
            // The caption header is percent-encoded. Parsing it as a query parameter of a
            // throwaway URL decodes it, so "Hello%20world" becomes "Hello world".
            String caption = r.header("X-Salom-Caption") == null ? "" : HttpUrl.parse("http://x/?c=" + r.header("X-Salom-Caption")).queryParameter("c");
            if (caption != null && caption.length() > 400) throw fail(422, "Подпись может содержать до 400 символов");
            Post p = newPost(me, c, null, caption == null ? "" : caption);
            p.fileName = r.query("name") == null ? "file" : r.query("name");
            // The last path segment is the declared kind, used only when the file name gives no
            // MIME type.
            p.fileMime = mime(p.fileName, r.seg(3));
            p.file = data;
            return postJson(p, me);
        }
        // The routes below all need channel-posts followed by a post id, and an unknown post gives
        // 404.
        if (r.path.size() < 2 || !r.seg(0).equals("channel-posts")) return null;
        Post post = store.posts.get(r.seg(1));
        if (post == null) throw fail(404, "Публикация не найдена");
        if (r.is("GET", "channel-posts", "*", "file")) {
            if (post.file == null) throw fail(404, "Файл не найден");
            return bytes(200, post.file, post.fileMime);
        }
        if (r.is("GET", "channel-posts", "*", "comments")) {
            List<JSONObject> list = new ArrayList<>();
            for (Post p : store.posts.values()) {
                // Comments come in creation order, oldest first, and are paged like posts.
                if (post.id.equals(p.parentId)) list.add(postJson(p, me));
            }
            return page("comments", list, r.queryLong("offset", 0));
        }
        if (r.is("POST", "channel-posts", "*", "comments")) {
            Channel c = channel(post.channelId);
            // Only subscribers may comment. The owner qualifies while subscribed.
            if (!c.subscribers.contains(me.id)) throw fail(403, "Комментировать могут подписчики канала");
            return postJson(newPost(me, c, post.id, r.required("text")), me);
        }
        if (r.is("PUT", "channel-posts", "*", "reaction")) {
            Object emoji = r.body.opt("emoji");
            // A string must be one of REACTION_CHOICES. Any non-string value, or no "emoji" field
            // at all, removes the caller's reaction, and each account holds at most one.
            if (emoji instanceof String && !REACTION_CHOICES.contains(emoji)) throw fail(422, "Такой реакции нет");
            if (emoji instanceof String) post.reactions.put(me.id, (String) emoji); else post.reactions.remove(me.id);
            JSONObject json = postJson(post, me);
            return new JSONObject().put("emoji", json.get("my_reaction")).put("reactions", json.getInt("reactions"))
                    .put("reaction_counts", json.getJSONObject("reaction_counts"));
        }
        return null;
    }

    // ---- Calls ----

    Call call(String id, Account me) throws JSONException {
        Call c = store.calls.get(id);
        if (c == null || !(c.callerId.equals(me.id) || c.calleeId.equals(me.id))) throw fail(404, "Звонок не найден");
        // Expiry is applied lazily. Reading a call that has rung past 45 s turns it into "missed"
        // and tells both sides.
        if (c.state.equals("ringing") && System.currentTimeMillis() - c.started > RING_MS) setCallState(c, "missed", null);
        return c;
    }

    boolean busy(String accountId) {
        for (Call c : store.calls.values()) {
            // Only a call still inside its ringing window, or one that is accepted, makes an
            // account busy. Stale ringing calls are not changed here.
            if ((c.callerId.equals(accountId) || c.calleeId.equals(accountId))
                    && (c.state.equals("ringing") && System.currentTimeMillis() - c.started <= RING_MS || c.state.equals("accepted"))) {
                return true;
            }
        }
        return false;
    }

    void setCallState(Call c, String state, Req r) throws JSONException {
        c.state = state;
        // Every call that ends as missed raises the callee's unread missed count.
        if (state.equals("missed")) account(c.calleeId).missedUnread++;
        // Both parties are told. With a request given, the acting session is left out, because it
        // gets the state in its reply.
        push(c.callerId, new JSONObject().put("type", "call_state").put("call_id", c.id).put("peer_id", c.calleeId).put("state", state),
                r == null ? null : r.session);
        push(c.calleeId, new JSONObject().put("type", "call_state").put("call_id", c.id).put("peer_id", c.callerId).put("state", state),
                r == null ? null : r.session);
    }

    Object calls(Req r) throws JSONException {
        Account me = r.me();
        if (r.is("GET", "calls", "config")) {
            JSONArray servers = new JSONArray();
            // ICE server URLs come from the salom.ice system property, then from the SALOM_ICE
            // variable, as a comma-separated list. Nothing set gives an empty list.
            String urls = System.getProperty("salom.ice", System.getenv().getOrDefault("SALOM_ICE", ""));
            for (String url : urls.split(",")) {
                if (!url.isBlank()) servers.put(new JSONObject().put("urls", new JSONArray().put(url.trim())));
            }
            return new JSONObject().put("ice_servers", servers);
        }
        if (r.is("GET", "calls", "missed")) {
            // The app shows the count once, so fetching it marks those missed calls as seen.
            int unread = me.missedUnread;
            me.missedUnread = 0;
            return new JSONObject().put("unread_count", unread);
        }
        if (r.is("POST", "calls")) {
            Account peer = account(r.required("peer_id"));
            // Comparing by identity works because account() returns the stored Account objects.
            if (peer == me) throw fail(422, "Нельзя позвонить себе");
            // A caller already ringing or in an accepted call cannot start another, and nothing is
            // stored.
            if (busy(me.id)) throw fail(409, "Другой звонок уже открыт");
            Call c = new Call();
            c.id = UUID.randomUUID().toString();
            c.callerId = me.id;
            c.calleeId = peer.id;
            c.mode = "video".equals(r.text("mode")) ? "video" : "audio";
            c.started = System.currentTimeMillis();
            if (busy(peer.id)) {
                // The callee is in another call: the attempt is recorded as missed for them.
                c.state = "missed";
                peer.missedUnread++;
                store.calls.put(c.id, c);
                throw fail(409, "Собеседник сейчас разговаривает");
            }
            store.calls.put(c.id, c);
            // Only the callee gets the invite, and the caller gets the new id in the reply.
            push(peer.id, new JSONObject().put("type", "call_invite").put("call_id", c.id).put("peer_id", me.id)
                    .put("caller_name", me.name).put("mode", c.mode), null);
            return new JSONObject().put("call_id", c.id).put("state", c.state);
        }
        // The call routes below need calls, an id and an action segment. An unknown call, or one
        // the caller is not part of, gives 404.
        if (r.path.size() < 3) return null;
        Call c = call(r.seg(1), me);
        if (r.is("POST", "calls", "*", "state")) {
            String action = r.required("action");
            boolean callee = c.calleeId.equals(me.id);
            boolean ringing = c.state.equals("ringing");
            switch (action) {
                case "heartbeat":
                    // A heartbeat changes nothing here, though the lookup above may already have
                    // marked the call missed.
                    break;
                case "accept":
                    // Only the callee may accept, and only while the call is ringing.
                    if (!callee || !ringing) throw fail(409, "Звонок уже завершён");
                    setCallState(c, "accepted", r);
                    break;
                case "accept_leased":
                    // The call screen's accept once its media is ready: a ringing call is accepted,
                    // one already accepted stays so; the state answers either way.
                    if (!callee) throw fail(409, "Звонок уже завершён");
                    if (ringing) setCallState(c, "accepted", r);
                    break;
                case "decline":
                    // While ringing, the callee declining gives "declined" and the caller
                    // declining gives "cancelled". In any other state nothing changes.
                    if (ringing) setCallState(c, callee ? "declined" : "cancelled", r);
                    break;
                case "cancel":
                    // A call that the caller drops before an answer counts as missed for the callee.
                    if (ringing) setCallState(c, callee ? "declined" : "missed", r);
                    break;
                case "end":
                    // "end" works like "cancel" while ringing, turns an accepted call into
                    // "ended", and leaves a finished call as it is. Every action replies with the
                    // state as it now stands.
                    if (ringing) setCallState(c, callee ? "declined" : "missed", r);
                    else if (c.state.equals("accepted")) setCallState(c, "ended", r);
                    break;
                default:
                    throw fail(422, "Неизвестное действие");
            }
            return new JSONObject().put("call_id", c.id).put("state", c.state);
        }
        if (r.is("POST", "calls", "*", "signal")) {
            // Signals pass only while a call is ringing or accepted. The payload must be a JSON
            // object, or the request gets 400 through dispatch.
            if (!c.state.equals("ringing") && !c.state.equals("accepted")) throw fail(409, "Звонок уже завершён");
            String other = c.callerId.equals(me.id) ? c.calleeId : c.callerId;
            // The payload is relayed to the other party as received, without being read.
            push(other, new JSONObject().put("type", "call_signal").put("call_id", c.id).put("peer_id", me.id)
                    .put("kind", r.required("kind")).put("payload", r.body.getJSONObject("payload")), null);
            return new JSONObject().put("ok", true).put("state", c.state);
        }
        return null;
    }

    // ---- Locations ----

    Object locations(Req r) throws JSONException {
        Account me = r.me();
        if (r.is("POST", "locations", "once") || r.is("POST", "locations")) {
            Account peer = account(r.required("peer_id"));
            // POST /locations (one segment) starts a live share, and /locations/once sends fixed
            // coordinates.
            boolean live = r.path.size() == 1;
            Share s = new Share();
            s.id = UUID.randomUUID().toString();
            s.ownerId = me.id;
            s.peerId = peer.id;
            s.live = live;
            if (live) {
                int minutes = r.body.optInt("duration_minutes");
                // The app's own rule for the share's length (LiveShareStarter, its dialog's hint).
                if (minutes < 15 || minutes > 1440) throw fail(422, "Укажи время от 15 до 1440 минут");
                // The share ends at now plus the given minutes, so 60 minutes gives 3600 s. The
                // coordinates stay null until the first update.
                s.expiresAt = now() + minutes * 60.0;
            } else {
                s.latitude = coordinate(r, "latitude", 90);
                s.longitude = coordinate(r, "longitude", 180);
            }
            store.shares.put(s.id, s);
            // The text is written into the request body because newMessage reads the text and
            // client_id from the same Req.
            r.body.put("text", live ? "📍 Трансляция геопозиции" : "📍 Геопозиция");
            Msg sent = newMessageWithLocation(r, me, peer, s.id);
            return new JSONObject().put("id", s.id).put("message", message(r, sent, me));
        }
        // Only a path with exactly one id segment is looked up. Any other shape finds nothing and
        // gives 404. Both the owner and the peer may read a share.
        Share s = store.shares.get(r.path.size() == 2 ? r.seg(1) : "");
        if (s == null || !(s.ownerId.equals(me.id) || s.peerId.equals(me.id))) throw fail(404, "Геопозиция не найдена");
        if (r.is("PUT", "locations", "*")) {
            if (!s.ownerId.equals(me.id)) throw fail(403, "Нет доступа");
            // Only the owner may update. A one-time share, or a live share past its end, gives
            // 410.
            if (!s.live || s.expiresAt < now()) throw fail(410, "Трансляция завершена");
            s.latitude = coordinate(r, "latitude", 90);
            s.longitude = coordinate(r, "longitude", 180);
            // The peer is told to sync, and its client then fetches the new position.
            push(s.peerId, new JSONObject().put("type", "sync").put("peer_id", me.id), null);
            return new JSONObject().put("ok", true);
        }
        if (r.is("DELETE", "locations", "*")) {
            // The sharer ends a live share early (LiveLocationService's stop, ShareSessionTask 29).
            if (!s.ownerId.equals(me.id)) throw fail(403, "Нет доступа");
            // Ending early moves the end time to now, so later updates get 410. An expired or
            // one-time share is left alone, and the reply is ok either way.
            if (s.live && s.expiresAt > now()) s.expiresAt = now();
            return new JSONObject().put("ok", true);
        }
        if (r.is("GET", "locations", "*")) {
            // Expiry is not checked here, so the last known position stays readable.
            return new JSONObject().put("latitude", s.latitude == null ? JSONObject.NULL : s.latitude)
                    .put("longitude", s.longitude == null ? JSONObject.NULL : s.longitude);
        }
        return null;
    }

    Msg newMessageWithLocation(Req r, Account me, Account peer, String shareId) throws JSONException {
        Msg m = newMessage(r, me, peer.id, null, r.text("text"));
        // The location id is set after newMessage has stored the message but before deliver, so
        // the pushed copy already carries it.
        m.locationId = shareId;
        deliver(r, m);
        return m;
    }

    static double coordinate(Req r, String name, double limit) throws JSONException {
        // A missing or non-numeric field gives 400 through dispatch. NaN is rejected, and so is
        // anything beyond ±90 for latitude or ±180 for longitude, including infinity.
        double value = r.body.getDouble(name);
        if (Double.isNaN(value) || Math.abs(value) > limit) throw fail(422, "Неверная координата " + name);
        return value;
    }

    // ---- Releases ----

    JSONObject releaseJson(Req r, Release rel) throws JSONException {
        // The URL names the version code, and only the current release is served under it.
        return new JSONObject().put("version_code", rel.versionCode).put("version_name", rel.versionName)
                .put("min_sdk", rel.minSdk).put("size", rel.apk.length).put("sha256", rel.sha256)
                .put("changelog", rel.changelog).put("url", r.baseUrl() + "/api/releases/" + rel.versionCode + ".apk");
    }

    Object releases(Req r) throws JSONException {
        if (r.is("GET", "releases", "latest")) {
            // Before any release is uploaded, "latest" gives 404.
            if (store.release == null) throw fail(404, "Обновлений пока нет");
            return releaseJson(r, store.release);
        }
        if (r.is("POST", "releases")) {
            // Any signed-in account may publish a release.
            r.me();
            Release rel = new Release();
            rel.apk = r.bytes();
            if (rel.apk.length == 0) throw fail(422, "Пустой APK");
            rel.versionCode = r.queryLong("version_code", -1);
            if (rel.versionCode < 1) throw fail(422, "Нужен version_code");
            // The version code must be 1 or more and greater than the current one, so re-uploading
            // the same version gives 409. min_sdk defaults to 24 and version_name defaults to the
            // code.
            if (store.release != null && rel.versionCode <= store.release.versionCode) throw fail(409, "Версия должна быть новее");
            rel.versionName = r.query("version_name") == null ? String.valueOf(rel.versionCode) : r.query("version_name");
            rel.minSdk = (int) r.queryLong("min_sdk", 24);
            rel.changelog = r.query("changelog") == null ? "" : r.query("changelog");
            rel.sha256 = sha256(rel.apk);
            store.release = rel;
            return releaseJson(r, rel);
        }
        if (r.is("GET", "releases", "*")) {
            Release rel = store.release;
            // Only the current version's file name is served, so an older version's URL gives 404.
            if (rel == null || !r.seg(1).equals(rel.versionCode + ".apk")) throw fail(404, "Файл не найден");
            String range = r.header("Range");
            // Without a Range header the whole APK is sent with status 200.
            if (range == null) return bytes(200, rel.apk, "application/vnd.android.package-archive");
            Matcher m = RANGE.matcher(range.trim());
            long size = rel.apk.length;
            long start = m.matches() ? Long.parseLong(m.group(1)) : -1;
            // An open or too-large end is clamped to the last byte. With 1000 bytes, "bytes=900-"
            // and "bytes=900-5000" both give bytes 900 to 999. "bytes=1000-" fails the check
            // below, and a start too large for a long makes parsing throw, which dispatch answers
            // with 400.
            long end = m.matches() && !m.group(2).isEmpty() ? Math.min(Long.parseLong(m.group(2)), size - 1) : size - 1;
            if (start < 0 || start >= size || end < start) {
                return new MockResponse.Builder().status("HTTP/1.1 416 Range Not Satisfiable").setHeader("Content-Range", "bytes */" + size)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .body(new JSONObject().put("detail", "Неверный диапазон").toString()).build();
            }
            return new MockResponse.Builder().status("HTTP/1.1 206 Partial Content").setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setHeader("Content-Range", "bytes " + start + "-" + end + "/" + size)
                    .body(new Buffer().write(rel.apk, (int) start, (int) (end - start + 1))).build();
        }
        return null;
    }
}

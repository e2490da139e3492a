package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in server through plain HTTP and its websocket, as two accounts would. */
public class SalomServerTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient http = new OkHttpClient();
    private SalomServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = new SalomServer();
        server.start(0);
        base = "http://127.0.0.1:" + server.port() + "/api/";
    }

    @After
    public void stop() {
        server.close();
    }

    private int lastCode;

    private JSONObject call(String method, String path, String token, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path)
                .method(method, body == null ? null : RequestBody.create(body.toString(), JSON));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            lastCode = response.code();
            return new JSONObject(response.body().string());
        }
    }

    /** Signs up by e-mail code: code, verify (needs a username), register. */
    private JSONObject signUp(String email, String username) throws Exception {
        call("POST", "auth/email/code", null, new JSONObject().put("email", email));
        assertEquals(200, lastCode);
        String code = server.lastCode(email);
        JSONObject verified = call("POST", "auth/email/verify", null, new JSONObject().put("email", email).put("code", code));
        assertTrue(verified.getBoolean("needs_username"));
        JSONObject session = call("POST", "auth/email/register", null, new JSONObject().put("email", email)
                .put("ticket", verified.getString("ticket")).put("username", username).put("name", username));
        assertEquals(200, lastCode);
        assertEquals(username, session.getJSONObject("profile").getString("username"));
        return session;
    }

    @Test
    public void signInMessageAndEvent() throws Exception {
        JSONObject alice = signUp("alice@example.org", "alice");
        JSONObject bob = signUp("bob@example.org", "bob");
        String aliceToken = alice.getString("session_token");
        String bobToken = bob.getString("session_token");
        String aliceId = alice.getJSONObject("profile").getString("id");
        String bobId = bob.getJSONObject("profile").getString("id");

        // Signing in again with a fresh code reaches the same account.
        call("POST", "auth/email/code", null, new JSONObject().put("email", "alice@example.org"));
        JSONObject again = call("POST", "auth/email/verify", null, new JSONObject().put("email", "alice@example.org")
                .put("code", server.lastCode("alice@example.org")));
        assertEquals(aliceId, again.getJSONObject("profile").getString("id"));
        assertEquals(aliceId, call("GET", "session", again.getString("session_token"), null).getJSONObject("profile").getString("id"));

        // Bob listens on the websocket.
        LinkedBlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        WebSocket socket = http.newWebSocket(new Request.Builder().url(base + "ws").header("Authorization", "Bearer " + bobToken).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        try {
                            events.add(new JSONObject(text));
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
        assertEquals("sync", events.poll(5, TimeUnit.SECONDS).getString("type"));

        JSONObject sent = call("POST", "messages", aliceToken, new JSONObject().put("recipient_id", bobId)
                .put("text", "Салом, Bob").put("client_id", "c-1")).getJSONObject("message");
        assertEquals("sent", sent.getString("receipt"));

        JSONObject event = events.poll(5, TimeUnit.SECONDS);
        while (event != null && !event.getString("type").equals("message")) event = events.poll(5, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals(aliceId, event.getString("peer_id"));
        assertEquals(sent.getLong("id"), event.getJSONObject("message").getLong("id"));

        JSONObject page = call("GET", "messages?peer_id=" + aliceId + "&after=0&receipts_after=0&events_after=0", bobToken, null);
        JSONObject fetched = page.getJSONArray("messages").getJSONObject(0);
        assertEquals("Салом, Bob", fetched.getString("text"));
        assertEquals(aliceId, fetched.getString("sender_id"));
        assertEquals("c-1", fetched.getString("client_id"));

        // Bob reads the chat; Alice then sees the receipt.
        call("PUT", "chats/" + aliceId + "/read", bobToken, new JSONObject().put("read", true));
        JSONObject receipts = call("GET", "messages?peer_id=" + bobId + "&after=0&receipts_after=0&events_after=0", aliceToken, null);
        assertEquals("read", receipts.getJSONArray("receipts").getJSONObject(0).getString("receipt"));
        socket.close(1000, null);

        // Errors carry a status and a detail.
        JSONObject taken = call("PUT", "profile", bobToken, new JSONObject().put("name", "Bob").put("username", "alice"));
        assertEquals(409, lastCode);
        assertEquals("Это имя пользователя уже занято", taken.getString("detail"));
        JSONObject anonymous = call("GET", "conversations", null, null);
        assertEquals(401, lastCode);
        assertEquals("Войди в аккаунт", anonymous.getString("detail"));
    }
}

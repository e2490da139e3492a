package unnamed;

import org.json.JSONObject;

/** Takes a sign-in reply (session token and profile) and keeps the session; SessionManager is one. */
public interface LoginHandler {
    void accept(JSONObject json);
}

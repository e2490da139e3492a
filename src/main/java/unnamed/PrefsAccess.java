package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The app's local settings ("salom_local", which the push service reads too). */
public final class PrefsAccess {
    public final SharedPreferences prefs;

    public PrefsAccess(Context context) {
        prefs = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE);
    }

    /** Keeps value under key (a peer's missed calls, "0" once its chat is seen). */
    public void b(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The entries kept under key (a JSON array, newest first); none when nothing readable is kept. */
    public List<SavedEntry> query(String key) {
        List<SavedEntry> entries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                entries.add(new SavedEntry(item.optString("text"), item.optLong("saved_at")));
            }
        } catch (JSONException e) {
            entries.clear();
        }
        return entries;
    }

    /** Keeps entry under key, before the ones already there. */
    public void add(String key, SavedEntry entry) {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("text", entry.text).put("saved_at", entry.savedAt));
            for (SavedEntry kept : query(key)) {
                array.put(new JSONObject().put("text", kept.text).put("saved_at", kept.savedAt));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, array.toString()).apply();
    }

    /** Forgets what is kept for the chat (the Saved chat's notes under its key). */
    public void remove(CallParams chat) {
        prefs.edit().remove(chat.key).apply();
    }
}

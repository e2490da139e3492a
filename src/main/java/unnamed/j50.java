/*
 * Parses a JSON string into list a, filled from the authorizedDomains array; zza runs the same
 * parse and returns this.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class j50 implements la4 {
    public ArrayList a;

    public void a(String jsonString) throws s94 {
        try {
            JSONObject json = new JSONObject(jsonString);
            // Replaced only after the JSON parses. Unparseable input keeps the previous list, and
            // a missing array leaves an empty one.
            this.a = new ArrayList();
            JSONArray domains = json.optJSONArray("authorizedDomains");
            if (domains != null) {
                for (int i = 0; i < domains.length(); i++) {
                    this.a.add(domains.getString(i));
                }
            }
        } catch (JSONException e) {
            // Every JSONException is passed to q83.i with the class name and the input string, and
            // the result is thrown.
            throw q83.i(e, "j50", jsonString);
        }
    }

    @Override
    public la4 zza(String jsonString) throws s94 {
        a(jsonString);
        return this;
    }
}

/*
 * Lets an object render itself as JSON text, possibly throwing JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonSerializable {
    String toJson() throws JSONException;
}

package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A delivered push: its payload bundle, the data pairs in it and its notification part. */
public final class PushMessage {
    public final Bundle bundle;
    /** Parsed from the bundle on first use, then kept. */
    public PushNotification notification;
    private Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The string values of the payload, less the transport's own keys. */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> pairs = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    pairs.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(pairs);
        }
        return data;
    }
}

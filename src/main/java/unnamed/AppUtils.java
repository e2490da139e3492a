package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

/** Small helpers shared by the app's classes. */
public final class AppUtils {
    /** Null-safe equality, as data classes compare their fields. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The release that updateSource read last: the hourly check downloads it once announced, without a second fetch. */
    public static volatile UpdateInfo lastRelease;

    /** The latest release as the server announces it, which the update check compares. */
    public static UpdateInfo updateSource() throws IOException, JSONException {
        HttpURLConnection connection = UpdateFiles.openHttpConnection("https://server.example/salom/api/releases/latest");
        try {
            if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
            JSONObject release;
            try (InputStream in = connection.getInputStream()) {
                release = new JSONObject(new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8));
            }
            return lastRelease = parseRelease(release);
        } finally {
            connection.disconnect();
        }
    }

    /** A release from its JSON, as the server announces it. */
    public static UpdateInfo parseRelease(JSONObject release) throws JSONException {
        return new UpdateInfo(release.getString("version_name"), release.getLong("version_code"),
                release.optInt("min_sdk", 0), release.getString("url"), release.getLong("size"),
                release.getString("sha256"));
    }
}

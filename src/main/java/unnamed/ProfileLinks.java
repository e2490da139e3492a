package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Profile links: https://app.example/u/USERNAME, or salom://u/USERNAME. A username is 1 to 24
 * letters, digits or underscores, as the server's username pattern.
 */
public final class ProfileLinks {
    static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_]{1,24}");

    private ProfileLinks() {
    }

    /** The username of a profile link, or null when data is no profile link. */
    public static String parseUsername(String data) {
        Uri uri = Uri.parse(data);
        List<String> segments = uri.getPathSegments();
        String scheme = uri.getScheme();
        String username;
        if ("salom".equals(scheme) && "u".equals(uri.getHost()) && segments.size() == 1) {
            username = segments.get(0);
        } else if ("https".equals(scheme) && "app.example".equals(uri.getHost()) && segments.size() == 2 && segments.get(0).equals("u")) {
            username = segments.get(1);
        } else {
            return null;
        }
        if (username.startsWith("@")) {
            username = username.substring(1);
        }
        return USERNAME.matcher(username).matches() ? username : null;
    }

    /** The https profile link of a username, or null when it is no username (blank, say). */
    public static String forUsername(String username) {
        return username != null && USERNAME.matcher(username).matches() ? "https://app.example/u/" + username : null;
    }
}

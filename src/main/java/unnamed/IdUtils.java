package unnamed;

/** Ids as the server issues them (UUIDs): 1 to 36 letters, digits, '-' or '_'. */
public final class IdUtils {
    public static boolean isValidId(String id) {
        if (id.isEmpty() || id.length() > 36) return false;
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c == '-' || c == '_')) return false;
        }
        return true;
    }
}

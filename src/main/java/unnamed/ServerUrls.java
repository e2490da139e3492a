package unnamed;

/**
 * Where the server URLs that the code names point. The setting salom.server (a system property
 * such as http://127.0.0.1:8080) replaces their scheme and host; unset, they stay as written.
 */
public final class ServerUrls {
    public static String resolve(String url) {
        String server = System.getProperty("salom.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }
}

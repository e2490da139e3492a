package unnamed;

/** The API 26 notification-channel helpers; callers call prepare() before they make a channel. */
public final class ChannelApi {
    // Channels need nothing set up first on the platform versions the app runs on.
    public static void prepare() {
    }
}

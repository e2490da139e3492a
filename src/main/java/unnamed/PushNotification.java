package unnamed;

/** The title and body of a push's notification part. */
public final class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(NotificationParams params) {
        title = params.getString("title");
        body = params.getString("body");
    }
}

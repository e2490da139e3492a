package unnamed;

import android.content.Context;

/** The chats screen's source bound to one device id; the chat list loader reads through it. */
public final class CallRepository {
    public final Context context;
    public final String deviceId;

    public CallRepository(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }
}

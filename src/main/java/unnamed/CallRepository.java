package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** The chats screen's source bound to one device id; the chat list loader reads through it. */
public final class CallRepository {
    public final Context context;
    public final String deviceId;
    /** Work that outlives the screens (a call's end on the server): SalomClient's shared IO scope. */
    public static final CoroutineScope appScope = SalomClient.scope;

    public CallRepository(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }
}

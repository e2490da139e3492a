package unnamed;

import android.content.SharedPreferences;

/** The cached messages, kept per chat and device (a), and the directory preferences with the device id (b). */
public final class MessageStore {
    public final SharedPreferences a;
    public final SharedPreferences b;

    public MessageStore(SharedPreferences messages, SharedPreferences directory) {
        this.a = messages;
        this.b = directory;
    }
}

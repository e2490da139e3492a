package unnamed;

import android.content.Context;

/** The server client as the screens name it: the one ApiClient, built per composition of the app root. */
public class ChatClient extends ApiClient {
    public static final ClientCompanion COMPANION = new ClientCompanion();

    public ChatClient(Context context) {
        super(context);
    }
}

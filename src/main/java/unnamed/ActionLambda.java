package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.WebSocket;

/** A no-argument action chosen by kind. 12: the websocket's close action once its flow ends. */
public final class ActionLambda implements Function0<Unit> {
    public final int kind;
    public final SalomClient client;
    public final WebSocket socket;

    public ActionLambda(int kind, SalomClient client, WebSocket socket) {
        this.kind = kind;
        this.client = client;
        this.socket = socket;
    }

    @Override
    public Unit invoke() {
        // Normal closure; the client forgets the socket only if it is still this one.
        socket.close(1000, null);
        if (client.socket == socket) {
            client.socket = null;
        }
        return Unit.INSTANCE;
    }
}

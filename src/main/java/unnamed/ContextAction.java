package unnamed;

import android.content.Context;

/** A channel's button action (UpdateStatusLambda 5) over its client, handle and context; its body is in no file. */
public final class ContextAction implements CallActions {
    public final ClientHandle client;
    public final CallActions handle;
    public final Context context;
    public final int kind;

    public ContextAction(ClientHandle client, CallActions handle, Context context, int kind) {
        this.client = client;
        this.handle = handle;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

/** 29: the notification permission was answered: the push token is registered again with the new state. */
public final class ContextLambda implements Action1 {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        Dispatcher.registerToken(context);
        return kotlin.Unit.INSTANCE;
    }
}

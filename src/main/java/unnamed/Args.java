package unnamed;

import androidx.room.RoomDatabase;

/**
 * Arguments by kind. 3: what a HandlerChain hands each handler for a run of the whole chain (first its scope).
 * 16: a lazy layout's item animation asks its animator (first) to redraw the items.
 * 18: the chat cache's DAO (MessageCache) over the database in first, made on the first chatDao().
 */
public final class Args implements CallActions {
    public final Object first;
    public final int kind;

    public Args(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            ((androidx.compose.foundation.lazy.layout.b) first).invalidateDraw();
            return kotlin.Unit.INSTANCE;
        }
        return new MessageCache((RoomDatabase) first);
    }
}

package unnamed;

import androidx.room.RoomDatabase;

/**
 * Arguments by kind. 3: what a HandlerChain hands each handler for a run of the whole chain (first its scope).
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
        return new MessageCache((RoomDatabase) first);
    }
}

package unnamed;

import java.lang.reflect.Field;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Http2Connection;

/**
 * The two OkHttp 5 Http2Connection members that have no accessor: a reader's connection (its
 * synthetic this$0) and the private settingsListenerQueue, read through reflection.
 */
public final class Http2Internals {
    private Http2Internals() {
    }

    public static Http2Connection connection(Http2Connection.ReaderRunnable reader) {
        return (Http2Connection) read(Http2Connection.ReaderRunnable.class, "this$0", reader);
    }

    public static TaskQueue settingsListenerQueue(Http2Connection connection) {
        return (TaskQueue) read(Http2Connection.class, "settingsListenerQueue", connection);
    }

    private static Object read(Class<?> type, String name, Object target) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Builds a Handler for a looper, preferring an asynchronous one. At class load it also tries to
 * wrap a main-looper handler in a coroutine dispatcher. On API 28 and above it calls
 * Handler.createAsync by reflection. Below that it looks up the three-argument constructor that
 * takes an async flag, and uses a plain Handler if that constructor is absent. Reflective failures
 * are rethrown unchanged without being declared.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public abstract class HandlerFactory {

    public static final int defaultId;

    private static volatile Choreographer choreographer;

    static {
        defaultId = 0;
        Object result;
        try {
            result = HandlerDispatcherKt.from(createMainHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            // A setup failure is captured as a Failure instead of propagating, so class
            // initialization itself does not throw.
            result = new Failure(error);
        }
        // A captured Failure maps to null; any other result is cast to the dispatcher type.
        final HandlerDispatcher holder = (HandlerDispatcher) (result instanceof Failure ? null : result);
    }

    public static final Handler createMainHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // API 28+ offers Handler.createAsync
                final Class[] parameterTypes = {Looper.class};
                final Object handler = Handler.class
                    .getDeclaredMethod("createAsync", parameterTypes)
                    .invoke(null, looper);
                return (Handler) handler;
            }

            // Older API levels: use the async constructor if it exists
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            // Null callback and async set to true.
            return constructor.newInstance(looper, null, Boolean.TRUE);

        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw, so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

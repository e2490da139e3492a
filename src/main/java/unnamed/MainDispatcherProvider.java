/*
 * Resolves a coroutine dispatcher bound to the Android main looper once, in a static initializer,
 * and publishes it in mainDispatcher. It takes the first AndroidDispatcherFactory, builds a main
 * handler from the main looper and wraps it with HandlerDispatcherKt.from. If no factory or no
 * main looper is available, it logs a warning and leaves the field null, so readers must handle
 * null.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherProvider {
    public static final kotlinx.coroutines.android.HandlerDispatcher mainDispatcher;

    static {
        Object next = null;
        String property = null;
        // A SecurityException leaves property null, so the parse below is skipped.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator factories;
        // Any failure while creating the factory list is rethrown as ServiceConfigurationError,
        // which aborts class initialization.
        try {
            factories = Arrays.asList(new AndroidDispatcherFactory()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The list holds exactly one factory, so the first element is chosen and the loop over
        // further elements never runs.
        Iterator it = SequencesKt.toList(SequencesKt.asSequence(factories)).iterator();
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                AndroidDispatcherFactory firstFactory = (AndroidDispatcherFactory) next;
                firstFactory.getClass();
                do {
                    AndroidDispatcherFactory otherFactory = (AndroidDispatcherFactory) it.next();
                    otherFactory.getClass();
                } while (it.hasNext());
            }
        }
        AndroidDispatcherFactory factory = (AndroidDispatcherFactory) next;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = HandlerDispatcherKt.from(HandlerFactory.createMainHandler(mainLooper));
            } else {
                Log.w("kotlinx.coroutines", "The main looper is not available");
                mainDispatcher = null;
            }
        } else {
            Log.w("kotlinx.coroutines", "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            mainDispatcher = null;
        }
    }
}

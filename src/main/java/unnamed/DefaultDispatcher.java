package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that composables take where none is provided. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}

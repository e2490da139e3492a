package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers under the code's name. */
public final class DispatcherSet {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherSet() {
    }
}

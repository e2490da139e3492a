package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers under the name that the services read. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's Dispatchers under the name that the compiled code and the services read them by. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}

package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's Dispatchers under the name that the compiled code reads them by. */
public final class DispatcherHolder {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}

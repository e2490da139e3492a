package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's IO dispatcher (Dispatchers.IO) under the code's name. */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}

package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's MainDispatcherLoader under its shrunk name: a, the main thread's dispatcher. */
public final class s12 {
    public static final MainCoroutineDispatcher a = DispatcherHolder.main;

    private s12() {
    }
}

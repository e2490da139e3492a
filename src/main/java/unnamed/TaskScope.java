package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The code's name for a coroutine scope that screens remember and launch their work in. */
public interface TaskScope extends CoroutineScope {
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under its shrunk name; TaskScope (the remembered scope) is one. */
public interface jk0 extends CoroutineScope {
}

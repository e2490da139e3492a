package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under the code's name. */
public interface Emitter2 extends FlowCollector {
}

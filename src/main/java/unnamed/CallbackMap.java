package unnamed;

import java.util.HashMap;

/** Callbacks by key. */
public final class CallbackMap extends HashMap<Object, StoppableCallback> {
}

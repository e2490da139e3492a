package unnamed;

import kotlin.jvm.functions.Function1;

/** A location card's tap: onOpenLocation (when given) with the message's location id. */
public final class LocationClick implements CallActions {
    public final Function1 handler;
    public final String location;

    public LocationClick(Function1 handler, String location, int kind) {
        this.handler = handler;
        this.location = location;
    }

    @Override
    public Object invoke() {
        if (handler != null) {
            handler.invoke(location);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The jobs that a scope started: b, cancelled together on dispose. */
public final class ap {
    public final CopyOnWriteArrayList<w00> b = new CopyOnWriteArrayList<>();
}

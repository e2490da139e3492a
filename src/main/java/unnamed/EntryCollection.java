package unnamed;

import java.util.ArrayList;

/** The KeyedEntry list that StateUpdateLambda's grouping case reads. */
public class EntryCollection {
    public final ArrayList entries = new ArrayList();
}

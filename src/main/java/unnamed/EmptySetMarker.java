package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The set that asks a preferences migration to migrate every key (DataStore's MIGRATE_ALL_KEYS), told apart by identity. */
public final class EmptySetMarker {
    public static final Set a = new LinkedHashSet();
}

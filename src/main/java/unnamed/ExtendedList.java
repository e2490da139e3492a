package unnamed;

import java.util.List;

/**
 * Combines List with MappedMarker and adds no methods of its own.
 */
public interface ExtendedList extends List, MappedMarker {
}

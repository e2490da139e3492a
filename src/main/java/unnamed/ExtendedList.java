/*
 * Combines java.util.List with Kotlin's KMappedMarker and declares no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface ExtendedList extends List, KMappedMarker {
}

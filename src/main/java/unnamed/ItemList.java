package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members: a List that also has the KMappedMarker type.
 */
public interface ItemList extends List, KMappedMarker {
}

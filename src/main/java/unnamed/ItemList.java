package unnamed;

import java.util.List;

/**
 * Adds no members: a List that also has the c81 type.
 */
public interface ItemList extends List, c81 {
}

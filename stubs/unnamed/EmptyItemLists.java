package unnamed;

import androidx.collection.ItemList;

// Stand-in for androidx.collection's emptyObjectList() as MultiValueMapWrapper reads it.
public final class EmptyItemLists {
    public static final ItemList EMPTY = new ItemList();
}

package unnamed;

// Stand-in for androidx.collection emptyObjectList().
public abstract class EntryLists {
    public static final EntryList empty = new EntryList(0);
}

package unnamed;

// Stand-in for a source with a selected index into its values (read by StateHolder.lookup).
public class IndexedSource {
    public int selectedIndex = -1;
    public Object[] values;

    public Object valueAt(Object[] values, int index) {
        return values[index];
    }
}
